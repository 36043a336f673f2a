package com.galralia.pf.prodfactory.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

import com.galralia.pf.prodfactory.core.engine.batch.UserInfoSaveJob;

/**
 * The web app's start from its real configuration on MariaDB (database pf_test_web), and the jobs
 * the start joins: user import, login, an index page and the session check.
 */
public class WebAppStartTest {

    private static final String DB = "pf_test_web";

    private static ClassPathXmlApplicationContext root;

    private static XmlWebApplicationContext mvc;

    private static MockMvc mockMvc;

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
    }

    @AfterClass
    public static void stop() {
        mvc.close();
        root.close();
        System.clearProperty("jdbc.url");
    }

    @Test
    public void bothContextsHoldEveryController() {
        assertTrue(mvc.getBeansWithAnnotation(org.springframework.stereotype.Controller.class).size() > 400);
    }

    @Test
    public void userImportLoginAndPages() throws Exception {
        execute(url(), "INSERT INTO PD_USER_INTF (EAI_SND_DATA_CRTN_DT, EAI_SND_DATA_CRTN_SEQ_NBR,"
                       + " EAI_SND_DATA_PRCS_TP_CD, BIZ_PRCS_RSLT_CD, CODE, NAME) VALUES ('20261217', '1', 'I', 'N', 'kim', 'Kim')");
        UserInfoSaveJob.main(new String[] { "000" });
        assertEquals("CHANGE_ME", query("SELECT PASSWD FROM PD_USER_INFO_M WHERE TNT_INST_ID = '000' AND STAFF_ID = 'kim'"));
        assertEquals("S", query("SELECT BIZ_PRCS_RSLT_CD FROM PD_USER_INTF WHERE CODE = 'kim'"));

        MvcResult wrong = login("wrong");
        assertTrue(body(wrong).contains("responseError"));
        assertEquals(null, wrong.getRequest().getSession().getAttribute("PF_SESSION_ID"));

        MvcResult right = login("CHANGE_ME");
        assertTrue(body(right), body(right).contains("\"staffNm\":\"Kim\""));
        MockHttpSession session = (MockHttpSession) right.getRequest().getSession();

        MvcResult page = mockMvc.perform(get("/product/index.htm").session(session).header("Accept-Language", "en")).andReturn();
        assertTrue(body(page).contains("ProductStatusCode"));
    }

    @Test
    public void jsonCallWithoutSessionIsRedirected() throws Exception {
        MvcResult result = mockMvc.perform(post("/product/createProductBase.json")).andReturn();
        assertEquals(302, result.getResponse().getStatus());
        assertEquals("/index.html", result.getResponse().getRedirectedUrl());
    }

    private MvcResult login(String password) throws Exception {
        String body = "{\"staffId\":\"kim\",\"passwd\":\"" + password
                      + "\",\"commonHeaderMessage\":\"{\\\"loginTntInstId\\\":\\\"000\\\"}\"}";
        return mockMvc.perform(post("/login.json").contentType(org.springframework.http.MediaType.APPLICATION_JSON)
            .content(body.getBytes("UTF-8"))).andReturn();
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
            Statement statement = connection.createStatement();
            statement.execute(sql);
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
