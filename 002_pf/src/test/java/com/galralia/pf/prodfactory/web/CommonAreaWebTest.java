package com.galralia.pf.prodfactory.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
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

/**
 * Jobs of the common area through the web app's real configuration on MariaDB (database
 * pf_test_web_common): login refusal of an unknown staff id, the language of a browser's
 * Accept-Language header, marketing priority save-then-list and the common file save answer.
 */
public class CommonAreaWebTest {

    private static final String DB = "pf_test_web_common";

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
        mockMvc = MockMvcBuilders.webAppContextSetup(mvc).build();
        execute(url(), "INSERT INTO PD_USER_INFO_M (TNT_INST_ID, STAFF_ID, STAFF_NM, PASSWD) VALUES ('000', 'kim', 'Kim', 'CHANGE_ME')");
        session = (MockHttpSession) login("kim", "\"CHANGE_ME\"", "en").getRequest().getSession();
    }

    @AfterClass
    public static void stop() {
        mvc.close();
        root.close();
        System.clearProperty("jdbc.url");
    }

    @Test
    public void unknownStaffIdIsRefusedLikeAWrongPassword() throws Exception {
        MvcResult unknown = login("nobody", null, "en");
        assertTrue(body(unknown), body(unknown).contains("AE15012020000990"));
        assertNull(unknown.getRequest().getSession().getAttribute("PF_SESSION_ID"));
        assertEquals(body(login("kim", "\"wrong\"", "en")), body(unknown));
        assertEquals(body(unknown), body(login("nobody", "\"CHANGE_ME\"", "en")));
    }

    @Test
    public void failedLoginAnswersInTheRequestLanguage() throws Exception {
        assertTrue(body(login("kim", "\"wrong\"", "cn")).contains("用户名或密码错误"));
        assertTrue(body(login("kim", "\"wrong\"", "ko-KR,ko;q=0.9")).contains("아이디 또는 비밀번호 오류"));
    }

    @Test
    public void pagesAndJsonAnswerABrowserHeaderAndNone() throws Exception {
        for (String language : new String[] { "en-US,en;q=0.9", "ko-KR,ko;q=0.9", null }) {
            MockHttpServletRequestBuilder page = get("/product/index.htm").session(session);
            MockHttpServletRequestBuilder json = get("/commonCode/getCommonCodeMasterList.json").param("tntInstId", "000").session(session);
            if (language != null) {
                page.header("Accept-Language", language);
                json.header("Accept-Language", language);
            }
            MvcResult pageResult = mockMvc.perform(page).andReturn();
            assertEquals(language, 200, pageResult.getResponse().getStatus());
            assertTrue(language, body(pageResult).contains("ProductStatusCode"));
            MvcResult jsonResult = mockMvc.perform(json).andReturn();
            assertEquals(language, 200, jsonResult.getResponse().getStatus());
            assertFalse(language, body(jsonResult).contains("responseError"));
        }
    }

    @Test
    public void savedMarketingPriorityIsListedUpdatedInPlaceAndDeleted() throws Exception {
        String first = marketingPriority("99991231");
        String second = marketingPriority("20991231");
        assertTrue(body(postJson("/marketingpriority/savePdMarketingPriority.json", first)).contains("\"responseMessage\":true"));
        assertTrue(body(postJson("/marketingpriority/savePdMarketingPriority.json", second)).contains("\"responseMessage\":true"));

        String list = body(mockMvc.perform(get("/marketingpriority/getMarketingPriorityList.json").session(session).header("Accept-Language", "en")
            .param("tntInstId", "000").param("pdInfoDscd", "1")).andReturn());
        assertTrue(list, list.contains("\"productCode\":\"MP1\""));
        assertEquals("1", query("SELECT COUNT(*) FROM PD_PD_MKTG_PRITY WHERE PD_CD = 'MP1'"));
        assertEquals("2099-12-31", query("SELECT DATE(APLY_END_DT) FROM PD_PD_MKTG_PRITY WHERE PD_CD = 'MP1'"));

        assertTrue(body(postJson("/marketingpriority/deletePdMarketingPriorityMaster.json", second)).contains("\"responseMessage\":true"));
        assertEquals("0", query("SELECT COUNT(*) FROM PD_PD_MKTG_PRITY WHERE PD_CD = 'MP1'"));
    }

    @Test
    public void commonFileSaveAnswersTrue() throws Exception {
        String files = "{" + H + ",\"relationObjectKey\":\"PD1\",\"relationObjectTypeCode\":\"01\",\"commonFileDetailVOList\":["
                       + "{\"localFileName\":\"terms.pdf\",\"serverFileName\":\"s1.pdf\",\"fileUrl\":\"/atch/s1.pdf\",\"fileSize\":1234,\"fileExtension\":\"pdf\",\"process\":\"C\"}]}";
        assertTrue(body(postJson("/common/attachmentUpload.json", files)).contains("\"responseMessage\":true"));
        assertEquals("terms.pdf", query("SELECT LOCAL_FILE_NM FROM PD_CMN_FILE_M WHERE REL_OBJ_KEY_VAL = 'PD1'"));
    }

    private static String marketingPriority(String applyEndDate) {
        return "{" + H + ",\"pdInfoDscd\":\"1\",\"voList\":[{\"businessDistinctionCode\":\"01\",\"productCode\":\"MP1\","
               + "\"channelDistinctionCode\":\"01\",\"customTypeDistinctionCode\":\"01\",\"prioritySequence\":1,"
               + "\"applyStartDate\":\"20990101\",\"applyEndDate\":\"" + applyEndDate + "\"}]}";
    }

    private static MvcResult postJson(String uri, String body) throws Exception {
        return mockMvc.perform(post(uri).session(session).header("Accept-Language", "en")
            .contentType(MediaType.APPLICATION_JSON).content(body.getBytes("UTF-8"))).andReturn();
    }

    private static MvcResult login(String staffId, String password, String language) throws Exception {
        String body = "{\"staffId\":\"" + staffId + "\"" + (password == null ? "" : ",\"passwd\":" + password)
                      + ",\"commonHeaderMessage\":\"{\\\"loginTntInstId\\\":\\\"000\\\"}\"}";
        return mockMvc.perform(post("/login.json").header("Accept-Language", language)
            .contentType(MediaType.APPLICATION_JSON).content(body.getBytes("UTF-8"))).andReturn();
    }

    private static String body(MvcResult result) throws Exception {
        return result.getResponse().getContentAsString();
    }

    private static String url() {
        return "jdbc:mariadb://127.0.0.1:3306/" + DB;
    }

    private static void execute(String url, String sql) throws Exception {
        Connection connection = DriverManager.getConnection(url, "root", "");
        try {
            connection.createStatement().execute(sql);
        } finally {
            connection.close();
        }
    }

    private static String query(String sql) throws Exception {
        Connection connection = DriverManager.getConnection(url(), "root", "");
        try {
            ResultSet rs = connection.createStatement().executeQuery(sql);
            return rs.next() ? rs.getString(1) : null;
        } finally {
            connection.close();
        }
    }
}
