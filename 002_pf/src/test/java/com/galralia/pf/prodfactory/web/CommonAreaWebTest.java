/*
 * Runs common-area endpoints through WebAppTestSupport against a dedicated MariaDB database: login
 * refusal and session handling, message language taken from Accept-Language, marketing priority
 * save, list and delete, and common file save. start inserts one staff row and logs in once. Its
 * session is kept on web.session for requests that need a logged-in user, while login tests make
 * fresh login calls of their own.
 */
package com.galralia.pf.prodfactory.web;

import static com.galralia.pf.prodfactory.web.WebAppTestSupport.body;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Jobs of the common area through the web app's real configuration on MariaDB (database
 * pf_test_web_common): login refusal of an unknown staff id, the language of a browser's
 * Accept-Language header, marketing priority save-then-list and the common file save answer.
 */
public class CommonAreaWebTest {

    private static final String DB = "pf_test_web_common";

    /**
     * Tenant 000 plus commonHeaderMessage, whose value is a JSON object written as an escaped
     * string.
     */
    private static final String H = "\"tntInstId\":\"000\",\"commonHeaderMessage\":\"{\\\"loginTntInstId\\\":\\\"000\\\",\\\"lastModifier\\\":\\\"admin\\\"}\"";

    private static WebAppTestSupport web;

    @BeforeClass
    public static void start() throws Exception {
        web = WebAppTestSupport.start(DB);
        // The staff row is inserted directly, so the login below and the login tests have a known
        // id and password.
        web.execute("INSERT INTO PD_USER_INFO_M (TNT_INST_ID, STAFF_ID, STAFF_NM, PASSWD) VALUES ('000', 'kim', 'Kim', 'CHANGE_ME')");
        web.session = (MockHttpSession) web.login("kim", "CHANGE_ME", "en").getRequest().getSession();
    }

    @AfterClass
    public static void stop() {
        web.stop();
    }

    @Test
    public void unknownStaffIdIsRefusedLikeAWrongPassword() throws Exception {
        // An unknown id with no password must give the same answer as a wrong password, and as an
        // unknown id with a right password, so the two cases cannot be told apart. No
        // PF_SESSION_ID is set on the session either way.
        MvcResult unknown = web.login("nobody", null, "en");
        assertTrue(body(unknown), body(unknown).contains("AE15012020000990"));
        assertNull(unknown.getRequest().getSession().getAttribute("PF_SESSION_ID"));
        assertEquals(body(web.login("kim", "wrong", "en")), body(unknown));
        assertEquals(body(unknown), body(web.login("nobody", "CHANGE_ME", "en")));
    }

    @Test
    public void loginStartsAFreshSessionOfHalfAnHour() throws Exception {
        MockHttpSession before = new MockHttpSession();
        MvcResult login = web.mockMvc.perform(post("/login.json").session(before).contentType(MediaType.APPLICATION_JSON)
            .content("{\"staffId\":\"kim\",\"passwd\":\"CHANGE_ME\",\"commonHeaderMessage\":\"{\\\"loginTntInstId\\\":\\\"000\\\"}\"}")).andReturn();
        // A successful login invalidates the session the request came with and gives the new one
        // 1800 seconds, which is thirty minutes.
        assertTrue(before.isInvalid());
        assertEquals(1800, login.getRequest().getSession().getMaxInactiveInterval());
    }

    @Test
    public void failedLoginAnswersInTheRequestLanguage() throws Exception {
        // Both a bare language code and a full browser header with weights choose the language of
        // the failure message.
        assertTrue(body(web.login("kim", "wrong", "cn")).contains("用户名或密码错误"));
        assertTrue(body(web.login("kim", "wrong", "ko-KR,ko;q=0.9")).contains("아이디 또는 비밀번호 오류"));
    }

    @Test
    public void failedLoginAnswersAChineseBrowserInChinese() throws Exception {
        assertTrue(body(web.login("kim", "wrong", "zh-CN,zh;q=0.9")).contains("用户名或密码错误"));
    }

    @Test
    public void pagesAndJsonAnswerABrowserHeaderAndNone() throws Exception {
        // null stands for a request sent with no Accept-Language header; the language also serves
        // as the assertion message, so a failure shows which case broke.
        for (String language : new String[] { "en-US,en;q=0.9", "ko-KR,ko;q=0.9", null }) {
            MockHttpServletRequestBuilder page = get("/product/index.htm").session(web.session);
            MockHttpServletRequestBuilder json = get("/commonCode/getCommonCodeMasterList.json").param("tntInstId", "000").session(web.session);
            if (language != null) {
                page.header("Accept-Language", language);
                json.header("Accept-Language", language);
            }
            MvcResult pageResult = web.mockMvc.perform(page).andReturn();
            assertEquals(language, 200, pageResult.getResponse().getStatus());
            assertTrue(language, body(pageResult).contains("ProductStatusCode"));
            MvcResult jsonResult = web.mockMvc.perform(json).andReturn();
            assertEquals(language, 200, jsonResult.getResponse().getStatus());
            assertFalse(language, body(jsonResult).contains("responseError"));
        }
    }

    @Test
    public void savedMarketingPriorityIsListedUpdatedInPlaceAndDeleted() throws Exception {
        // Both bodies use the same product and dates except the end date, so the second save lands
        // on the same key as the first.
        String first = marketingPriority("99991231");
        String second = marketingPriority("20991231");
        assertTrue(web.postJson("/marketingpriority/savePdMarketingPriority.json", first).contains("\"responseMessage\":true"));
        assertTrue(web.postJson("/marketingpriority/savePdMarketingPriority.json", second).contains("\"responseMessage\":true"));

        String list = web.perform(get("/marketingpriority/getMarketingPriorityList.json")
            .param("tntInstId", "000").param("pdInfoDscd", "1"));
        assertTrue(list, list.contains("\"productCode\":\"MP1\""));
        // After both saves there is one row for MP1, holding the second save's end date, so the
        // second save updated the row in place.
        assertEquals("1", web.query("SELECT COUNT(*) FROM PD_PD_MKTG_PRITY WHERE PD_CD = 'MP1'"));
        assertEquals("2099-12-31", web.query("SELECT DATE(APLY_END_DT) FROM PD_PD_MKTG_PRITY WHERE PD_CD = 'MP1'"));

        // The delete takes the same body as the save and removes the single row.
        assertTrue(web.postJson("/marketingpriority/deletePdMarketingPriorityMaster.json", second).contains("\"responseMessage\":true"));
        assertEquals("0", web.query("SELECT COUNT(*) FROM PD_PD_MKTG_PRITY WHERE PD_CD = 'MP1'"));
    }

    @Test
    public void commonFileSaveAnswersTrue() throws Exception {
        // One file detail with process C; the saved local file name is then read back by the
        // relation key PD1.
        String files = "{" + H + ",\"relationObjectKey\":\"PD1\",\"relationObjectTypeCode\":\"01\",\"commonFileDetailVOList\":["
                       + "{\"localFileName\":\"terms.pdf\",\"serverFileName\":\"s1.pdf\",\"fileUrl\":\"/atch/s1.pdf\",\"fileSize\":1234,\"fileExtension\":\"pdf\",\"process\":\"C\"}]}";
        assertTrue(web.postJson("/common/attachmentUpload.json", files).contains("\"responseMessage\":true"));
        assertEquals("terms.pdf", web.query("SELECT LOCAL_FILE_NM FROM PD_CMN_FILE_M WHERE REL_OBJ_KEY_VAL = 'PD1'"));
    }

    /**
     * Builds a save body with one priority entry for product MP1, starting 20990101 and ending on
     * the given date.
     */
    private static String marketingPriority(String applyEndDate) {
        return "{" + H + ",\"pdInfoDscd\":\"1\",\"voList\":[{\"businessDistinctionCode\":\"01\",\"productCode\":\"MP1\","
               + "\"channelDistinctionCode\":\"01\",\"customTypeDistinctionCode\":\"01\",\"prioritySequence\":1,"
               + "\"applyStartDate\":\"20990101\",\"applyEndDate\":\"" + applyEndDate + "\"}]}";
    }
}
