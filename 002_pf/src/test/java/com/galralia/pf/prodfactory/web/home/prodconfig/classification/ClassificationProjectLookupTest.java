/*
 * Creates a project, then one classification master and one detail under it, all through logged-in
 * JSON posts. It then reads both lists with GET and checks that each shows the project. Master and
 * detail share the same project and apply window, and the detail is tied to the master by the code
 * the master's create call answers.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.galralia.pf.prodfactory.web.WebAppTestSupport;

/**
 * Classification lists (web app on MariaDB, database pf_test_web_classif) show the project that
 * changed each classification structure, looked up under the key its link is stored with.
 */
public class ClassificationProjectLookupTest {

    private static final String DB = "pf_test_web_classif";

    /**
     * Header fields for every posted body. The nested commonHeaderMessage is a JSON string, so its
     * inner quotes are escaped twice.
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

    /**
     * Wraps the fields in braces after the header and posts them in the logged-in session.
     */
    private static String json(String url, String body) throws Exception {
        return web.postJson(url, "{" + H + "," + body + "}");
    }

    /**
     * Matches only string values and takes the first occurrence, or null if there is none.
     */
    private static String value(String name, String answer) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(answer);
        return m.find() ? m.group(1) : null;
    }

    /**
     * A GET whose query string carries the filters, in the same session.
     */
    private static String list(String url) throws Exception {
        return web.getJson(url);
    }

    @Test
    public void masterAndDetailListsShowTheProjectThatChangedThem() throws Exception {
        // Three days ahead in milliseconds (3 × 24 × 3600 × 1000 = 259,200,000), formatted
        // yyyyMMdd in the default time zone.
        String start = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + 3L * 24 * 3600 * 1000));
        String project = value("projectId", json("/project/createProjectBase.json",
            "\"name\":\"Classif\",\"content\":\"c\",\"startDate\":\"" + start + "\",\"endDate\":\"20991231\",\"registUserId\":\"admin\""));
        // The project is completed before any classification is created under it.
        json("/project/completeProjectBase.json", "\"projectId\":\"" + project + "\"");
        // Shared by master and detail: same project, info code 1, inactive, and apply window from
        // start to 99991231.
        String keys = "\"projectId\":\"" + project + "\",\"pdInfoDscd\":\"1\",\"activeYn\":\"N\",\"applyStartDate\":\"" + start + "\",\"applyEndDate\":\"99991231\"";
        // The create answer's responseMessage is a string holding the new structure's distinction
        // code, which links the detail below and filters the detail list.
        String master = value("responseMessage", json("/classification/createClassificationMaster.json", keys
            + ",\"classificationStructureName\":\"Channel\",\"classificationStructureContent\":\"c\",\"classificationStructureTypeCode\":\"1\",\"classificationStructureUsageDistinctionCode\":\"01\""));
        json("/classification/createClassificationDetail.json", keys
            + ",\"classificationStructureDistinctionCode\":\"" + master + "\",\"classificationName\":\"Branch\",\"levelNumber\":0");

        String masters = list("/classification/getListClassificationMaster.json?tntInstId=000&pdInfoDscd=1");
        // The master list must carry both the project id and the project's name Classif.
        assertTrue(masters, masters.contains("\"projectId\":\"" + project + "\"") && masters.contains("\"projectName\":\"Classif\""));
        String details = list("/classification/getListClassificationDetail.json?tntInstId=000&pdInfoDscd=1&classificationStructureDistinctionCode=" + master);
        assertTrue(details, details.contains("\"classificationName\":\"Branch\"") && details.contains("\"projectId\":\"" + project + "\""));
    }
}
