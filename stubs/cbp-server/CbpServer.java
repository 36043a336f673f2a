/*
 * Stand-in for the core banking system's service endpoint that the product factory calls after a
 * successful publish (CbpServiceCall, service code SPD0010407: clear the target system's product
 * cache). The real core system is not part of this project. This stand-in accepts any POST,
 * prints the JSON request ({"header":{...},"input":{...}}) and answers HTTP 200 with "{}".
 *
 * Start (JDK 11 or later, no build needed):  java stubs/cbp-server/CbpServer.java [port]
 * Port defaults to 8082. The web app calls it where ProductFacoty.properties maps the target
 * system's interface id (colons as dots) to this address, e.g. 127.0.0.1.8081=http://127.0.0.1:8082/cbp
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class CbpServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8082;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", CbpServer::answer);
        server.start();
        System.out.println("core system stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
        byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
