package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.sql.Connection;
import java.sql.DriverManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

import com.galralia.pf.prodfactory.core.engine.batch.UserInfoSaveJob;

/**
 * Classification lists (web app on MariaDB, database pf_test_web_classif) show the project that
 * changed each classification structure, looked up under the key its link is stored with.
 */
public class ClassificationProjectLookupTest {

    private static final String DB = "pf_test_web_classif";

    private static final String H = "\"tntInstId\":\"000\",\"commonHeaderMessage\":\"{\\\"loginTntInstId\\\":\\\"000\\\",\\\"lastModifier\\\":\\\"admin\\\"}\"";

    private static ClassPathXmlApplicationContext root;

    private static XmlWebApplicationContext mvc;

    private static MockMvc mockMvc;

    private static MockHttpSession session;

    @BeforeClass
    public static void start() throws Exception {
        execute("jdbc:mariadb://127.0.0.1:3306/", "DROP DATABASE IF EXISTS " + DB);
        System.setProperty("jdbc.url", "jdbc:mariadb://127.0.0.1:3306/" + DB + "?createDatabaseIfNotExist=true");
        root = new ClassPathXmlApplicationContext("spring/root-context.xml");
        MockServletContext servletContext = new MockServletContext();
        mvc = new XmlWebApplicationContext();
        mvc.setParent(root);
        mvc.setServletContext(servletContext);
        mvc.setConfigLocation("classpath:spring/mvc-context.xml");
        mvc.refresh();
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, mvc);
        mockMvc = org.springframework.test.web.servlet.setup.MockMvcBuilders.webAppContextSetup(mvc).build();
        execute("jdbc:mariadb://127.0.0.1:3306/" + DB, "INSERT INTO PD_USER_INTF (EAI_SND_DATA_CRTN_DT, EAI_SND_DATA_CRTN_SEQ_NBR,"
            + " EAI_SND_DATA_PRCS_TP_CD, BIZ_PRCS_RSLT_CD, CODE, NAME) VALUES ('20261217', '1', 'I', 'N', 'admin', 'Admin')");
        UserInfoSaveJob.main(new String[] { "000" });
        session = (MockHttpSession) mockMvc.perform(post("/login.json").contentType(MediaType.APPLICATION_JSON)
            .content("{\"staffId\":\"admin\",\"passwd\":\"CHANGE_ME\",\"commonHeaderMessage\":\"{\\\"loginTntInstId\\\":\\\"000\\\"}\"}".getBytes("UTF-8")))
            .andReturn().getRequest().getSession();
    }

    @AfterClass
    public static void stop() {
        mvc.close();
        root.close();
        System.clearProperty("jdbc.url");
    }

    private static String json(String url, String body) throws Exception {
        return mockMvc.perform(post(url).session(session).header("Accept-Language", "en").contentType(MediaType.APPLICATION_JSON)
            .content(("{" + H + "," + body + "}").getBytes("UTF-8"))).andReturn().getResponse().getContentAsString();
    }

    private static String value(String name, String answer) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(answer);
        return m.find() ? m.group(1) : null;
    }

    private static String list(String url) throws Exception {
        return mockMvc.perform(get(url).session(session).header("Accept-Language", "en")).andReturn().getResponse().getContentAsString();
    }

    @Test
    public void masterAndDetailListsShowTheProjectThatChangedThem() throws Exception {
        String start = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + 3L * 24 * 3600 * 1000));
        String project = value("projectId", json("/project/createProjectBase.json",
            "\"name\":\"Classif\",\"content\":\"c\",\"startDate\":\"" + start + "\",\"endDate\":\"20991231\",\"registUserId\":\"admin\""));
        json("/project/completeProjectBase.json", "\"projectId\":\"" + project + "\"");
        String keys = "\"projectId\":\"" + project + "\",\"pdInfoDscd\":\"1\",\"activeYn\":\"N\",\"applyStartDate\":\"" + start + "\",\"applyEndDate\":\"99991231\"";
        String master = value("responseMessage", json("/classification/createClassificationMaster.json", keys
            + ",\"classificationStructureName\":\"Channel\",\"classificationStructureContent\":\"c\",\"classificationStructureTypeCode\":\"1\",\"classificationStructureUsageDistinctionCode\":\"01\""));
        json("/classification/createClassificationDetail.json", keys
            + ",\"classificationStructureDistinctionCode\":\"" + master + "\",\"classificationName\":\"Branch\",\"levelNumber\":0");

        String masters = list("/classification/getListClassificationMaster.json?tntInstId=000&pdInfoDscd=1");
        assertTrue(masters, masters.contains("\"projectId\":\"" + project + "\"") && masters.contains("\"projectName\":\"Classif\""));
        String details = list("/classification/getListClassificationDetail.json?tntInstId=000&pdInfoDscd=1&classificationStructureDistinctionCode=" + master);
        assertTrue(details, details.contains("\"classificationName\":\"Branch\"") && details.contains("\"projectId\":\"" + project + "\""));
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
