package com.galralia.pf.prodwsvc.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.ExecuteInfoRecord;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;
import com.galralia.pf.prodwsvc.model.ProductInfoRecord;
import com.galralia.pf.prodwsvc.model.WsvcMeta;
import com.galralia.pf.prodwsvc.service.ConnectionManager;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The receiver as the product factory reaches it: DataReceiver deployed by server-config.wsdd
 * behind an in-process Axis server, called over SOAP with the bean mappings of the web app's
 * client, against the scratch target database of the test settings; the report back to the
 * product factory is caught on the settings' HTTP address.
 */
public class DataReceiverSoapTest {

	private static final String MODEL_NAMESPACE = "http://model.prodwsvc.pf.galralia.com";
	private static final Class<?>[] BEANS = { WsvcMeta.class, DistributeVO.class, ProductInfoRecord.class,
			ExecuteSqlVO.class, ExecuteInfoRecord.class };

	private SimpleAxisServer axis;
	private String endpoint;
	private HttpServer pfactory;
	/**
	 * Holds at most four bodies; offer drops any report beyond that instead of blocking the HTTP
	 * handler.
	 */
	private final BlockingQueue<String> reports = new ArrayBlockingQueue<String>(4);

	@Before
	public void setUp() throws Exception {
		Connection connection = ConnectionManager.getConnection();
		Statement st = connection.createStatement();
		// Dropping and recreating gives each test an empty table, so the insert in the consistency
		// test cannot collide with the primary key left by the publish test.
		st.executeUpdate("DROP TABLE IF EXISTS WSVC_SOAP_PD_M");
		st.executeUpdate("CREATE TABLE WSVC_SOAP_PD_M (TNT_INST_ID VARCHAR(10) NOT NULL, PD_CD VARCHAR(20) NOT NULL,"
				+ " PD_NM VARCHAR(100), GMT_MODIFIED DATETIME, PRIMARY KEY (TNT_INST_ID, PD_CD))");
		connection.close();

		// A fixed port: if another server is already bound there, create throws BindException and
		// setUp fails.
		pfactory = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
		pfactory.createContext("/publish/publishUpdateState.json", exchange -> {
			reports.offer(read(exchange.getRequestBody()));
			// A length of -1 sends the 200 status with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		pfactory.start();

		// Port 0 lets the system choose a free port; the endpoint below reads it back from the
		// socket.
		ServerSocket socket = new ServerSocket(0);
		axis = new SimpleAxisServer();
		axis.setMyConfig(new FileProvider(new FileInputStream("src/main/webapp/WEB-INF/server-config.wsdd")));
		axis.setServerSocket(socket);
		axis.start(true);
		endpoint = "http://127.0.0.1:" + socket.getLocalPort() + "/axis/services/DataReceiver";
	}

	@After
	public void tearDown() {
		axis.stop();
		pfactory.stop(0);
	}

	@Test
	public void aPublishedRowLandsInTheTargetAndIsReportedApplied() throws Exception {
		ProductInfoRecord record = new ProductInfoRecord();
		record.setTntInstId("T1");
		record.setChangeType("C");
		record.setTargetTableName("WSVC_SOAP_PD_M");
		// The key lists column conditions written as column='value' and joined by @.
		record.setTargetTableKey("tnt_inst_id='T1'@pd_cd='P1'");
		// the statement the product factory's DistributeUtil writes for a MySQL target
		record.setDataContent("insert into WSVC_SOAP_PD_M ( tnt_inst_id, pd_cd, pd_nm, gmt_modified ) values ( 'T1', 'P1',"
				+ " 'Easy Savings', CURRENT_TIMESTAMP ) ON DUPLICATE KEY UPDATE pd_nm='Easy Savings', gmt_modified=CURRENT_TIMESTAMP");
		DistributeVO distributeVO = new DistributeVO();
		distributeVO.setTntInstId("T1");
		distributeVO.setPublishId("0000000001");
		distributeVO.setTargetSystemCode("0002");
		distributeVO.setTargetSystemEnvrnmntDscd("01");
		distributeVO.setSequenceNumber(1);
		distributeVO.setDistributeInterfaceId("127.0.0.1:8081");
		distributeVO.setDistributeCheckInterfaceId("");
		distributeVO.setProductInfoRecordList(new ProductInfoRecord[] { record });
		WsvcMeta meta = new WsvcMeta();
		meta.setServiceDscd("SPRING");
		meta.setTxCode("TX-DISTRIBUTE");
		meta.setDataCount(1);

		Call call = call("pushDistribute", WsvcMeta.class);
		call.addParameter("in0", qname(WsvcMeta.class), WsvcMeta.class, ParameterMode.IN);
		call.addParameter("in1", qname(DistributeVO.class), DistributeVO.class, ParameterMode.IN);
		// The arguments follow the order of the in0 and in1 parameters declared above.
		WsvcMeta reply = (WsvcMeta) call.invoke(new Object[] { meta, distributeVO });

		assertTrue(reply.isSucess());
		// Waits up to ten seconds for the receiver's report; a null after that fails the assertion
		// with a null message.
		String report = reports.poll(10, TimeUnit.SECONDS);
		// The report is matched as text: a success flag spelled sucess and a process state of S.
		assertTrue(report, report != null && report.contains("\"sucess\":true") && report.contains("\"processState\":\"S\""));
		Connection connection = ConnectionManager.getConnection();
		ResultSet rs = connection.createStatement().executeQuery(
				"select PD_NM from WSVC_SOAP_PD_M where TNT_INST_ID='T1' and PD_CD='P1'");
		assertTrue(rs.next());
		assertEquals("Easy Savings", rs.getString(1));
		connection.close();
	}

	@Test
	public void theConsistencyCheckSelectReturnsTheTargetRowAsItIsNow() throws Exception {
		Connection connection = ConnectionManager.getConnection();
		connection.createStatement().executeUpdate(
				"insert into WSVC_SOAP_PD_M (TNT_INST_ID, PD_CD, PD_NM) values ('T1', 'P1', 'Easy Savings (changed)')");
		connection.close();
		ExecuteInfoRecord record = new ExecuteInfoRecord();
		record.setTntInstId("T1");
		record.setTable("WSVC_SOAP_PD_M");
		record.setSqlContent(new String[] { "SELECT * FROM WSVC_SOAP_PD_M WHERE 1=1 AND TNT_INST_ID = 'T1'" });
		ExecuteSqlVO executeSqlVO = new ExecuteSqlVO();
		// The system address packs host and port with three codes, joined by $.
		executeSqlVO.setSysUrl(new String[] { "127.0.0.1:8081$0002$01$01" });
		executeSqlVO.setExecuteInfoRecord(new ExecuteInfoRecord[] { record });

		Call call = call("executeSql", ExecuteSqlVO.class);
		call.addParameter("in0", qname(ExecuteSqlVO.class), ExecuteSqlVO.class, ParameterMode.IN);
		ExecuteSqlVO reply = (ExecuteSqlVO) call.invoke(new Object[] { executeSqlVO });

		ExecuteInfoRecord result = reply.getExecuteInfoRecord()[0];
		assertTrue(result.isSuccess());
		assertEquals(1, result.getResultContent().length);
		// The row comes back as JSON with camel-case keys, PD_NM as pdNm, holding the value
		// inserted above.
		assertTrue(result.getResultContent()[0], result.getResultContent()[0].contains("\"pdNm\":\"Easy Savings (changed)\""));
	}

	/** A call as the web app's DataReceiverStub makes it. */
	private Call call(String operation, Class<?> returnClass) throws Exception {
		// Each model class is mapped to the bean serializer under MODEL_NAMESPACE and its simple
		// name, the same QName that qname gives, so the return type set below resolves to one of
		// these mappings.
		Call call = (Call) new Service().createCall();
		for (Class<?> bean : BEANS) {
			call.registerTypeMapping(bean, qname(bean), BeanSerializerFactory.class, BeanDeserializerFactory.class);
		}
		call.setTargetEndpointAddress(endpoint);
		call.setOperationName(new QName("urn:DataReceiver", operation));
		call.setReturnType(qname(returnClass), returnClass);
		return call;
	}

	private static QName qname(Class<?> bean) {
		return new QName(MODEL_NAMESPACE, bean.getSimpleName());
	}

	private static String read(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		// Copies the body in 4096-byte chunks until read returns -1 at the end of the stream.
		for (int n; (n = in.read(chunk)) > 0;) {
			buffer.write(chunk, 0, n);
		}
		return new String(buffer.toByteArray(), "UTF-8");
	}
}
