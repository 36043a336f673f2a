package com.galralia.pf.prodfactory.web;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

import com.galralia.pf.prodfactory.core.engine.batch.UserInfoSaveJob;

/**
 * The web app started from its real configuration (root-context.xml, mvc-context.xml) on a MariaDB
 * database of the test's own, dropped and made anew, with the SQL, login and request helpers the
 * web tests share.
 */
public class WebAppTestSupport {

    private static final String SERVER = "jdbc:mariadb://127.0.0.1:3306/";

    private final String db;

    public final ClassPathXmlApplicationContext root;

    public final XmlWebApplicationContext mvc;

    public final MockMvc mockMvc;

    /** the session {@link #perform} sends */
    public MockHttpSession session;

    private WebAppTestSupport(String db) throws Exception {
        this.db = db;
        execute(SERVER, "DROP DATABASE IF EXISTS " + db);
        System.setProperty("jdbc.url", SERVER + db + "?createDatabaseIfNotExist=true");
        root = new ClassPathXmlApplicationContext("spring/root-context.xml");
        MockServletContext servletContext = new MockServletContext();
        mvc = new XmlWebApplicationContext();
        mvc.setParent(root);
        mvc.setServletContext(servletContext);
        mvc.setConfigLocation("classpath:spring/mvc-context.xml");
        mvc.refresh();
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, mvc);
        mockMvc = MockMvcBuilders.webAppContextSetup(mvc).build();
    }

    /** Starts the web app on a fresh database of this name. */
    public static WebAppTestSupport start(String db) throws Exception {
        return new WebAppTestSupport(db);
    }

    public void stop() {
        mvc.close();
        root.close();
        System.clearProperty("jdbc.url");
    }

    public String url() {
        return SERVER + db;
    }

    public void execute(String sql) throws Exception {
        execute(url(), sql);
    }

    /** The first column of the first row, or null. */
    public String query(String sql) throws Exception {
        Connection connection = DriverManager.getConnection(url(), "root", "");
        try {
            ResultSet rs = connection.createStatement().executeQuery(sql);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            connection.close();
        }
    }

    /** Imports a user of tenant 000 through the user import job, which gives it the password CHANGE_ME. */
    public void importUser(String staffId, String name) throws Exception {
        execute("INSERT INTO PD_USER_INTF (EAI_SND_DATA_CRTN_DT, EAI_SND_DATA_CRTN_SEQ_NBR, EAI_SND_DATA_PRCS_TP_CD, BIZ_PRCS_RSLT_CD, CODE, NAME)"
                + " VALUES ('20261217', '1', 'I', 'N', '" + staffId + "', '" + name + "')");
        UserInfoSaveJob.main(new String[] { "000" });
    }

    /** Imports the user and logs it in with CHANGE_ME: its session is the one {@link #perform} sends. */
    public void importAndLogin(String staffId, String name) throws Exception {
        importUser(staffId, name);
        session = (MockHttpSession) login(staffId, "CHANGE_ME", null).getRequest().getSession();
    }

    /** Posts a login of tenant 000; a null password leaves passwd out, a null language the Accept-Language header. */
    public MvcResult login(String staffId, String password, String language) throws Exception {
        String body = "{\"staffId\":\"" + staffId + "\"" + (password == null ? "" : ",\"passwd\":\"" + password + "\"")
                      + ",\"commonHeaderMessage\":\"{\\\"loginTntInstId\\\":\\\"000\\\"}\"}";
        MockHttpServletRequestBuilder request = post("/login.json").contentType(MediaType.APPLICATION_JSON).content(body.getBytes("UTF-8"));
        if (language != null) {
            request.header("Accept-Language", language);
        }
        return mockMvc.perform(request).andReturn();
    }

    /** Performs the request in the session with Accept-Language en and answers the body. */
    public String perform(MockHttpServletRequestBuilder request) throws Exception {
        return body(mockMvc.perform(request.session(session).header("Accept-Language", "en")).andReturn());
    }

    public String postJson(String path, String json) throws Exception {
        return perform(post(path).contentType(MediaType.APPLICATION_JSON).content(json.getBytes("UTF-8")));
    }

    public String getJson(String path) throws Exception {
        return perform(get(path));
    }

    public static String body(MvcResult result) throws Exception {
        return result.getResponse().getContentAsString();
    }

    private static void execute(String url, String sql) throws Exception {
        Connection connection = DriverManager.getConnection(url, "root", "");
        try {
            connection.createStatement().execute(sql);
        } finally {
            connection.close();
        }
    }
}
