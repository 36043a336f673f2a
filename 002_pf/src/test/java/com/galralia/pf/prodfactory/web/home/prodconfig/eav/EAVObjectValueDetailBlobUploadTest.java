/*
 * Posts JSON to create an object and two attributes, saves a text value for one attribute, then
 * uploads a file for the other as multipart form fields. A GET then reads the object's values
 * back. The text value is saved before the upload, so the final read shows whether the upload left
 * it in place.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import org.apache.commons.codec.binary.Base64;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockMultipartFile;

import com.galralia.pf.prodfactory.web.WebAppTestSupport;

/**
 * A file uploaded to an EAV object's BLOB attribute (web app on MariaDB, database pf_test_web_eav)
 * is stored, answered like the other saves, read back by the blob query, and leaves the object's
 * other values in place.
 */
public class EAVObjectValueDetailBlobUploadTest {

    private static final String DB = "pf_test_web_eav";

    /**
     * Header fields for each JSON body, with the nested commonHeaderMessage escaped twice.
     */
    private static final String H = "\"tntInstId\":\"000\",\"commonHeaderMessage\":\"{\\\"loginTntInstId\\\":\\\"000\\\",\\\"lastModifier\\\":\\\"admin\\\"}\"";

    private static WebAppTestSupport web;

    @BeforeClass
    public static void start() throws Exception {
        web = WebAppTestSupport.start(DB);
        web.importAndLogin("admin", "Admin");
    }

    @AfterClass
    public static void stop() {
        web.stop();
    }

    private static String json(String url, String body) throws Exception {
        return web.postJson(url, "{" + H + "," + body + "}");
    }

    @Test
    public void uploadedFileIsStoredAndReadBackBesideTheObjectsOtherValues() throws Exception {
        json("/eav/createEntity.json", "\"objectId\":\"OB1\",\"objectName\":\"Extra\",\"objectDescription\":\"d\",\"objectTypeDscd\":\"01\"");
        // AT1 with data type 02 takes the text value; AT3 with data type 05 is the attribute the
        // upload writes to.
        json("/eav/saveAttribute.json", "\"voList\":[{\"process\":\"C\",\"atrbtId\":\"AT1\",\"atrbtNm\":\"Memo\",\"atrbtTpDscd\":\"01\",\"dataTpDscd\":\"02\"},"
            + "{\"process\":\"C\",\"atrbtId\":\"AT3\",\"atrbtNm\":\"Brochure\",\"atrbtTpDscd\":\"01\",\"dataTpDscd\":\"05\"}]");
        // Saved first, so the read after the upload can check that this value survives it.
        String saved = json("/eav/saveEAVObjectValueDetail.json",
            "\"objectId\":\"OB1\",\"voList\":[{\"objectId\":\"OB1\",\"atrbtId\":\"AT1\",\"dataTpDscd\":\"02\",\"valSeqNbr\":1,\"atrbtVal\":\"memo one\"}]");
        assertTrue(saved, saved.contains("\"responseMessage\":true"));

        // The bytes include 0 and 0xff, so the read-back compares exact bytes, not text. The
        // (byte) cast turns 0xff into -1.
        byte[] file = new byte[] { 'P', 'D', 'F', 0, 1, (byte) 0xff };
        // Multipart with no content type; the keys go as request parameters, not in a JSON header,
        // and lastModifier is given directly.
        String uploaded = web.perform(fileUpload("/eav/saveEAVObjectValueDetailBlob.json").file(new MockMultipartFile("file", "b.pdf", null, file))
            .param("tntInstId", "000").param("lastModifier", "admin").param("objectId", "OB1").param("dataTpDscd", "05")
            .param("atrbtId", "AT3").param("valSeqNbr", "1"));
        assertTrue(uploaded, uploaded.contains("\"responseMessage\":true"));

        String read = web.perform(get("/eav/getEAVObjectValueDetailBlobInfo.json").param("tntInstId", "000").param("objectId", "OB1"));
        // The blob comes back Base64-encoded, so it must equal the encoding of the same six bytes.
        assertTrue(read, read.contains("\"blobObject\":\"" + Base64.encodeBase64String(file) + "\""));
        // The text value saved before the upload must still be returned beside the blob.
        assertTrue(read, read.contains("memo one"));
    }
}
