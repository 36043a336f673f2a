package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.sql.Connection;
import java.sql.DriverManager;

import org.apache.commons.codec.binary.Base64;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

import com.galralia.pf.prodfactory.core.engine.batch.UserInfoSaveJob;

/**
 * A file uploaded to an EAV object's BLOB attribute (web app on MariaDB, database pf_test_web_eav)
 * is stored, answered like the other saves, read back by the blob query, and leaves the object's
 * other values in place.
 */
public class EAVObjectValueDetailBlobUploadTest {

    private static final String DB = "pf_test_web_eav";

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

    @Test
    public void uploadedFileIsStoredAndReadBackBesideTheObjectsOtherValues() throws Exception {
        json("/eav/createEntity.json", "\"objectId\":\"OB1\",\"objectName\":\"Extra\",\"objectDescription\":\"d\",\"objectTypeDscd\":\"01\"");
        json("/eav/saveAttribute.json", "\"voList\":[{\"process\":\"C\",\"atrbtId\":\"AT1\",\"atrbtNm\":\"Memo\",\"atrbtTpDscd\":\"01\",\"dataTpDscd\":\"02\"},"
            + "{\"process\":\"C\",\"atrbtId\":\"AT3\",\"atrbtNm\":\"Brochure\",\"atrbtTpDscd\":\"01\",\"dataTpDscd\":\"05\"}]");
        String saved = json("/eav/saveEAVObjectValueDetail.json",
            "\"objectId\":\"OB1\",\"voList\":[{\"objectId\":\"OB1\",\"atrbtId\":\"AT1\",\"dataTpDscd\":\"02\",\"valSeqNbr\":1,\"atrbtVal\":\"memo one\"}]");
        assertTrue(saved, saved.contains("\"responseMessage\":true"));

        byte[] file = new byte[] { 'P', 'D', 'F', 0, 1, (byte) 0xff };
        String uploaded = mockMvc.perform(fileUpload("/eav/saveEAVObjectValueDetailBlob.json").file(new MockMultipartFile("file", "b.pdf", null, file))
            .param("tntInstId", "000").param("lastModifier", "admin").param("objectId", "OB1").param("dataTpDscd", "05")
            .param("atrbtId", "AT3").param("valSeqNbr", "1").session(session).header("Accept-Language", "en"))
            .andReturn().getResponse().getContentAsString();
        assertTrue(uploaded, uploaded.contains("\"responseMessage\":true"));

        String read = mockMvc.perform(get("/eav/getEAVObjectValueDetailBlobInfo.json").param("tntInstId", "000").param("objectId", "OB1")
            .session(session).header("Accept-Language", "en")).andReturn().getResponse().getContentAsString();
        assertTrue(read, read.contains("\"blobObject\":\"" + Base64.encodeBase64String(file) + "\""));
        assertTrue(read, read.contains("memo one"));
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
