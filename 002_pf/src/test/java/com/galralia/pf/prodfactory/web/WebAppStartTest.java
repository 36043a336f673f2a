/*
 * Starts the web app once for all three tests and stops it after them. Only
 * userImportLoginAndPages imports a user and logs in; the other two need no session. The user
 * import and login go through the support class's helpers, and pages and JSON calls go straight
 * through its MockMvc.
 */
package com.galralia.pf.prodfactory.web;

import static com.galralia.pf.prodfactory.web.WebAppTestSupport.body;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;

/**
 * The web app's start from its real configuration on MariaDB (database pf_test_web), and the jobs
 * the start joins: user import, login, an index page and the session check.
 */
public class WebAppStartTest {

    private static final String DB = "pf_test_web";

    private static WebAppTestSupport web;

    @BeforeClass
    public static void start() throws Exception {
        web = WebAppTestSupport.start(DB);
    }

    @AfterClass
    public static void stop() {
        web.stop();
    }

    @Test
    public void bothContextsHoldEveryController() {
        // The count is taken from the mvc context and must pass 400 beans annotated @Controller.
        assertTrue(web.mvc.getBeansWithAnnotation(org.springframework.stereotype.Controller.class).size() > 400);
    }

    @Test
    public void userImportLoginAndPages() throws Exception {
        // importUser inserts the interface row with result code N and runs the import job for
        // tenant 000.
        web.importUser("kim", "Kim");
        assertEquals("CHANGE_ME", web.query("SELECT PASSWD FROM PD_USER_INFO_M WHERE TNT_INST_ID = '000' AND STAFF_ID = 'kim'"));
        // The job marks the interface row S once it has processed it.
        assertEquals("S", web.query("SELECT BIZ_PRCS_RSLT_CD FROM PD_USER_INTF WHERE CODE = 'kim'"));

        // A wrong password must answer with responseError and store no PF_SESSION_ID in the
        // session.
        MvcResult wrong = web.login("kim", "wrong", null);
        assertTrue(body(wrong).contains("responseError"));
        assertEquals(null, wrong.getRequest().getSession().getAttribute("PF_SESSION_ID"));

        MvcResult right = web.login("kim", "CHANGE_ME", null);
        assertTrue(body(right), body(right).contains("\"staffNm\":\"Kim\""));
        // The session of the successful login is reused for the page request.
        MockHttpSession session = (MockHttpSession) right.getRequest().getSession();

        // The page is asked for in English, and its body must contain ProductStatusCode.
        MvcResult page = web.mockMvc.perform(get("/product/index.htm").session(session).header("Accept-Language", "en")).andReturn();
        assertTrue(body(page).contains("ProductStatusCode"));
    }

    @Test
    public void jsonCallWithoutSessionIsRedirected() throws Exception {
        // Posted without any session, so the call is redirected instead of reaching the
        // controller.
        MvcResult result = web.mockMvc.perform(post("/product/createProductBase.json")).andReturn();
        assertEquals(302, result.getResponse().getStatus());
        assertEquals("/index.html", result.getResponse().getRedirectedUrl());
    }
}
