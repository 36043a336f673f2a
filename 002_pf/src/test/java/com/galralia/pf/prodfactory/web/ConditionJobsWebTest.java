/*
 * Runs the condition web calls against the project created in start(). start() logs in, saves the
 * numbering prefixes and creates and completes one project, whose id goes into hp, which every
 * test body carries. All tests therefore share one database, one logged-in session and that
 * project. call posts JSON and asserts on the answer text, val pulls a string field out of it, and
 * day builds the yyyyMMdd dates the bodies use.
 */
package com.galralia.pf.prodfactory.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockMultipartFile;

import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;

/**
 * Condition jobs through the web app's own contexts on MariaDB (database pf_test_web_conditions),
 * after the numbering prefixes a fresh install saves first: preferential interest "define", the
 * Excel import's error answer, the condition group template copy's answer and generated
 * condition template codes.
 */
public class ConditionJobsWebTest {

    /**
     * Database name handed to WebAppTestSupport.start, which drops and recreates it before the
     * contexts load.
     */
    private static final String DB = "pf_test_web_conditions";

    /**
     * Header fields every JSON body starts with. commonHeaderMessage is a JSON string that itself
     * holds JSON, hence the doubled escaping of its inner quotes.
     */
    private static final String H = "\"tntInstId\":\"000\",\"commonHeaderMessage\":"
                                    + "\"{\\\"loginTntInstId\\\":\\\"000\\\",\\\"lastModifier\\\":\\\"kim\\\"}\"";

    private static WebAppTestSupport web;

    /**
     * H plus the projectId from start(). It stays null until start() has run, so only test methods
     * may use it.
     */
    private static String hp;

    @BeforeClass
    public static void start() throws Exception {
        web = WebAppTestSupport.start(DB);
        // Importing and logging in first gives web the session that every later postJson sends;
        // without it the JSON calls get no logged-in session.
        web.importAndLogin("kim", "Kim");

        // The set-up of a fresh install: numbering prefixes of product types and condition templates.
        call("/numbering/saveNumberingPreFix.json", "{" + H + ",\"dscd\":\"ML\",\"wayDscd\":\"01\",\"voList\":["
                                                     + "{\"dscd\":\"ML\",\"numberingItem\":\"INDUSTRY_DISTINCTION_CODE\",\"refDigitCnt\":0,\"process\":\"C\"},"
                                                     + "{\"dscd\":\"ML\",\"numberingItem\":\"ID\",\"refDigitCnt\":0,\"process\":\"C\"}]}", "true");
        // Builds the comma-separated voList of catalog prefixes. The empty-builder check keeps a
        // comma off the first element.
        StringBuilder items = new StringBuilder();
        // Each entry splits into a two-character numbering value and a one-character reference
        // key. For example, "01A" gives catalog "01" with key "A" and "08I" gives "08" with "I",
        // which are the letters the template-code test expects.
        for (String pair : new String[] { "01A", "02D", "03F", "04N", "05R", "06Y", "07L", "08I", "09K", "10C", "11P", "12M", "13V" }) {
            items.append(items.length() == 0 ? "" : ",").append("{\"dscd\":\"CD\",\"numberingItem\":\"CURRENT_CATALOG_ID\",\"numberingItemValue\":\"")
                .append(pair.substring(0, 2)).append("\",\"refKey\":\"").append(pair.substring(2))
                .append("\",\"refDigitCnt\":1,\"process\":\"C\"}");
        }
        // Saved after the ML prefixes. Condition template codes generated later take their letter
        // from these CD entries.
        call("/numbering/saveNumberingPreFix.json", "{" + H + ",\"dscd\":\"CD\",\"wayDscd\":\"01\",\"voList\":[" + items + "]}", "true");

        // The project starts three days from today, the same day(3) later used as the apply start
        // of the template items.
        String pj = val(call("/project/createProjectBase.json", "{" + H + ",\"name\":\"Conditions\",\"content\":\"c\",\"startDate\":\""
                                                                + day(3) + "\",\"endDate\":\"20991231\",\"registUserId\":\"kim\"}", "projectId"), "projectId");
        call("/project/completeProjectBase.json", "{" + H + ",\"projectId\":\"" + pj + "\"}", "true");
        // Every later body carries this project as well as the header.
        hp = H + ",\"projectId\":\"" + pj + "\"";
    }

    @AfterClass
    public static void stop() {
        web.stop();
    }

    @Test
    public void generatedConditionTemplateCodesTakeTheLetterOfTheirCatalog() throws Exception {
        // Catalog 01 was saved with key A and catalog 08 with key I, so each generated code is
        // that letter followed by three digits.
        assertTrue(template("Generated amount", "02", "01").matches("A\\d{3}"));
        assertTrue(template("Generated rate", "03", "08").matches("I\\d{3}"));
    }

    @Test
    public void defineSavesItsConditionOnTheFirstDayTheConditionSaveAccepts() throws Exception {
        String p = template("Preferential", "03", "11");
        // A condition group template of type 02 that will hold the preferential condition p.
        String g = val(call("/conditionGroup/template/createConditionGroupTemplateBase.json",
            "{" + hp + ",\"name\":\"Preferential group\",\"type\":\"02\"}", "code"), "code");
        // Adds p to the group with an apply window from day(3) to 99991231. The body's
        // currentCatalogId 11 matches the catalog p was created under.
        call("/conditionGroup/template/saveConditionGroupTemplate.json", "{" + hp + ",\"code\":\"" + g
                + "\",\"name\":\"Preferential group\",\"type\":\"02\",\"conditionTemplateItemList\":[{\"process\":\"C\",\"applyStart\":\""
                + day(3) + "\",\"applyEnd\":\"99991231\",\"conditionTemplateType\":\"03\",\"conditionValueDecisionLevel\":\"01\","
                + "\"cndQrySeq\":1,\"conditionTemplate\":{\"code\":\"" + p + "\",\"type\":\"03\",\"currentCatalogId\":\"11\"}}]}", "true");
        // The create answer returns the new catalog's id as "01." plus a number; the captured
        // number becomes the second catalog id of the product template.
        Matcher catalog = Pattern.compile("\"id\":\"01\\.(\\d+)\"").matcher(
            call("/catalog/createCatalog.json", "{" + hp + ",\"type\":\"04\",\"id\":\"01\",\"name\":\"Savings\"}", "\"id\":\"01."));
        assertTrue(catalog.find());
        String ct = catalog.group(1);
        String pt = "\"pdInfoDscd\":\"1\",\"firstCatalogId\":\"01\",\"secondCatalogId\":\"" + ct + "\"";
        String t = val(call("/product/template/createProductTemplateBase.json", "{" + hp + "," + pt + ",\"name\":\"Savings template\"}", "code"),
            "code");
        call("/product/template/saveProductTemplate.json", "{" + hp + "," + pt + ",\"code\":\"" + t + "\",\"name\":\"Savings template\","
                + "\"conditionGroupTemplateItemList\":[{\"tntInstId\":\"000\",\"code\":\"" + g + "\",\"process\":\"C\",\"applyStart\":\""
                + day(3) + "\",\"applyEnd\":\"99991231\",\"inquirySequence\":\"1\",\"mandatoryYn\":\"N\"}]}", "true");
        // Sets the template's status to 04 directly in the database, keyed by template code and
        // the catalog number as type code, before the product is created from it.
        web.execute("UPDATE PD_PDT_M SET PD_TMPLT_STS_CD = '04' WHERE PD_TMPLT_CD = '" + t + "' AND PD_TP_CD = '" + ct + "'");
        String pd = val(call("/product/createProductBase.json", "{" + hp + "," + pt + ",\"productTemplateCode\":\"" + t + "\",\"name\":\"Savings\"}",
            "code"), "code");

        // Unlike the other calls, this one expects the boolean responseMessage true rather than a
        // string field.
        call("/product_condition/savePreferentialInterestList.json", "{" + hp + ",\"pdInfoDscd\":\"1\",\"voList\":[{\"tntInstId\":\"000\","
                + "\"pdInfoDscd\":\"1\",\"process\":\"C\",\"applyMethod\":\"01\",\"productCode\":\"" + pd
                + "\",\"conditionGroupTemplateCode\":\"" + g + "\",\"conditionCode\":\"" + p + "\"}]}", "\"responseMessage\":true");
        // The stored condition must start on today plus CommonContextManager.getAddDaysAmount()
        // days, with status 01 and value-null flag Y. For example, if that amount were 1, the
        // expected text would be tomorrow's yyyyMMdd followed by " 01 Y".
        assertEquals(day(CommonContextManager.getAddDaysAmount()) + " 01 Y",
            web.query("SELECT CONCAT(DATE_FORMAT(APLY_START_DT, '%Y%m%d'), ' ', CND_STS_CD, ' ', CND_VAL_NULL_YN) FROM PD_PD_CND_M"
                  + " WHERE CND_GRP_TMPLT_CD = '" + g + "' AND CND_CD = '" + p + "'"));
    }

    @Test
    public void importOfAnUnreadableSheetAnswersItsOwnCode() throws Exception {
        // The uploaded bytes are plain text under an .xls name and Excel content type, so the
        // import cannot read them as a sheet.
        String body = web.perform(fileUpload("/product/upload.json")
            .file(new MockMultipartFile("file", "conditions.xls", "application/vnd.ms-excel", "not a sheet".getBytes("UTF-8")))
            .param("tntInstId", "000").param("conditionGroupTemplateCode", "001").param("conditionGroupCode", "001001")
            .param("conditionCode", "A0001").param("conditionType", "02"));
        // The body is passed as the message so a failure shows the whole answer.
        assertTrue(body, body.contains("\"errorCode\":\"AE15012020001256\""));
    }

    @Test
    public void copyOfAConditionGroupTemplateAnswersTheNewName() throws Exception {
        String g = val(call("/conditionGroup/template/createConditionGroupTemplateBase.json",
            "{" + hp + ",\"name\":\"Source group\",\"type\":\"01\"}", "code"), "code");
        // The answer must contain "code"; val then takes its first "code" and "name" string
        // fields.
        String copy = call("/conditionGroup/template/copyConditionGroupTemplate.json", "{" + hp + ",\"conditionGroupTemplateCode\":\"" + g
                                                                                    + "\",\"conditionGroupTemplateName\":\"Copied group\"}", "code");
        assertEquals("Copied group", val(copy, "name"));
        // The copy must get a code different from its source.
        assertTrue(copy, !g.equals(val(copy, "code")));
    }

    private static String template(String name, String type, String catalog) throws Exception {
        // Creates a condition template under the given catalog and answers the code generated for
        // it.
        return val(call("/condition/template/createConditionTemplateBase.json", "{" + hp + ",\"name\":\"" + name + "\",\"type\":\"" + type
                                                                                + "\",\"currentCatalogId\":\"" + catalog + "\"}", "code"), "code");
    }

    /** Posts a JSON body in the logged-in session and fails unless the answer holds the expected text. */
    private static String call(String path, String json, String expected) throws Exception {
        // Sent through web's logged-in session with Accept-Language en.
        String body = web.postJson(path, json);
        // The path and body go into the assertion message, so a failed call names the URL and its
        // answer.
        assertTrue(path + ": " + body, body.contains(expected));
        return body;
    }

    private static String val(String body, String key) {
        // Only string values match, and the first occurrence anywhere in the body wins, including
        // inside nested objects. Absence gives null.
        Matcher m = Pattern.compile("\"" + key + "\":\"([^\"]*)\"").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    private static String day(int days) {
        // Uses the default time zone. For example, day(0) is today and day(3) is three days on,
        // with month and year rollover handled by Calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
    }
}
