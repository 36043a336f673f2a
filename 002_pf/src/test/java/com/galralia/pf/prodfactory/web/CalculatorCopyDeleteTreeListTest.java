/*
 * Drives calculator endpoints through WebAppTestSupport against a dedicated MariaDB database,
 * checking answers both in the JSON returned and by direct SQL on the tables. The start method
 * logs in, creates a project and completes it. Every later body is then built from the shared
 * prefix p, so each change carries tenant 000, the header message and that project id. The helpers
 * unit and rule create the rows most tests build on, and val pulls ids out of answers with a regex
 * instead of a JSON parser.
 */
package com.galralia.pf.prodfactory.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Calculator jobs through the web app's real contexts on MariaDB (database pf_test_web_calc): a
 * calculation unit copy, deletes through save, the compose element template tree after a child is
 * deleted, the rule list with a rule without formula, and the interest rate structure seen from a
 * product.
 */
public class CalculatorCopyDeleteTreeListTest {

    /**
     * Each web test class uses its own database name, so its rows do not mix with another class's.
     */
    private static final String DB = "pf_test_web_calc";

    /**
     * Tenant 000 plus commonHeaderMessage, whose value is itself a JSON object written as an
     * escaped string; it opens every request body.
     */
    private static final String H = "\"tntInstId\":\"000\",\"commonHeaderMessage\":"
                                    + "\"{\\\"loginTntInstId\\\":\\\"000\\\",\\\"lastModifier\\\":\\\"admin\\\"}\"";

    private static WebAppTestSupport web;

    /** header, tenant and the completed project of every change */
    private static String p;

    /** a start date after the project start */
    private static String d1;

    @BeforeClass
    public static void start() throws Exception {
        web = WebAppTestSupport.start(DB);
        web.importAndLogin("admin", "Admin");

        // Three days ahead, so rule, condition and template start dates fall after the project's
        // start of day(1).
        d1 = day(3);
        String project = val(web.postJson("/project/createProjectBase.json", "{" + H + ",\"name\":\"calc\",\"content\":\"c\",\"startDate\":\""
                                                                     + day(1) + "\",\"endDate\":\"20991231\",\"registUserId\":\"admin\"}"), "projectId");
        // Completing the project comes before any calculator change, and every later body carries
        // this project id through p.
        web.postJson("/project/completeProjectBase.json", "{" + H + ",\"projectId\":\"" + project + "\"}");
        p = H + ",\"projectId\":\"" + project + "\"";
    }

    @AfterClass
    public static void stop() {
        web.stop();
    }

    @Test
    public void unitCopyHoldsRulesComposesRuleConditionsAndDetermineConditionsUnderTheNewUnit() throws Exception {
        String unit = unit("U101", "TX1");
        // Shared date range and active flag for the two compose element templates and the composed
        // relation below.
        String e = "\"applyStartDate\":\"" + d1 + "\",\"applyEndDate\":\"99991231\",\"activeYn\":\"Y\"";
        // C101 is composed of B101 through its composeElementList; B101 is created as a template
        // of its own next.
        web.postJson("/calculator/createCalculationComposeElementTemplate.json", "{" + p + "," + e
            + ",\"composeElementConditionCode\":\"C101\",\"valueComputationMethodDistinctionCode\":\"02\",\"calculationClassName\":\"RateCalc\","
            + "\"composeElementList\":[{\"composeElementConditionCode\":\"C101\",\"composeConditionCode\":\"B101\"," + e + "}]}");
        web.postJson("/calculator/createCalculationComposeElementTemplate.json", "{" + p + "," + e
            + ",\"composeElementConditionCode\":\"B101\",\"valueComputationMethodDistinctionCode\":\"04\"}");
        // Rule 1 names A101 and C101, and rule 2 names only A101, which is what the compose
        // element query below expects.
        String rule1 = rule(unit, "#A101 * #C101 / 100", null);
        String rule2 = rule(unit, "max(#A101, 100)", null);
        for (String rule : new String[] { rule1, rule2 }) {
            web.postJson("/calculator/createCalculationRuleCondition.json", "{" + p + ",\"calculationRuleId\":\"" + rule + "\",\"applyStartDate\":\"" + d1
                + "\",\"applyEndDate\":\"99991231\",\"conditionStatusCode\":\"01\",\"conditionCode\":\"A101\",\"conditionTypeCode\":\"02\","
                + "\"complexConditionYn\":\"N\",\"detailList\":[{\"rangeTypeCode\":\"01\",\"basicValue\":1000}]}");
        }
        // Shared prefix for both determine conditions: the unit, its transaction TX1 and the date
        // range.
        String d = p + ",\"calculationUnitId\":\"" + unit + "\",\"transactionId\":\"TX1\",\"valueComputationMethodDistinctionCode\":\"04\",\"applyStartDate\":\""
                   + d1 + "\",\"applyEndDate\":\"99991231\"";
        web.postJson("/calculator/createCalculationDetermineCondition.json", "{" + d + ",\"calculationRuleId\":\"" + rule1
            + "\",\"conditionCode\":\"A101\",\"conditionTypeCode\":\"02\",\"minValue\":0,\"maxValue\":1000}");
        web.postJson("/calculator/createCalculationDetermineCondition.json", "{" + d + ",\"calculationRuleId\":\"" + rule2
            + "\",\"conditionCode\":\"L101\",\"conditionTypeCode\":\"01\",\"calculationDetermineListConditionDetailList\":[{\"listCode\":\"01\",\"applyStartDate\":\""
            + d1 + "\",\"applyEndDate\":\"99991231\"}]}");

        // Copies the unit under transaction TX2; the answer carries the new unit id and the new
        // transaction.
        String copy = web.postJson("/calculator/copyCalculationUnit.json", "{" + p + ",\"calculationUnitId\":\"" + unit
                                                                  + "\",\"calculationUnitConditionCode\":\"U101\",\"transactionId\":\"TX2\"}");
        String newUnit = val(copy, "calculationUnitId");
        assertTrue(copy, copy.contains("\"transactionId\":\"TX2\""));

        String rules = "SELECT GROUP_CONCAT(CALCN_RULE_ID ORDER BY CALCN_RULE_ID) FROM CR_CAL_RULE_M WHERE CALCN_UNIT_ID = '" + newUnit + "'";
        String[] newRules = web.query(rules).split(",");
        assertEquals(2, newRules.length);
        // Worked example: ordered by new rule id, rule 1 names A101 and C101, and C101 brings its
        // child B101, giving A101,B101,C101; rule 2 gives A101 alone. This assumes the copied
        // rules keep the order of their sources.
        assertEquals("A101,B101,C101|A101", web.query("SELECT GROUP_CONCAT(C ORDER BY R SEPARATOR '|') FROM (SELECT CALCN_RULE_ID R, GROUP_CONCAT("
                                                 + "CMPS_ELMNT_CND_CD ORDER BY CMPS_ELMNT_CND_CD) C FROM CR_CAL_RULE_CMPS_D WHERE CALCN_RULE_ID IN ('"
                                                 + newRules[0] + "','" + newRules[1] + "') GROUP BY CALCN_RULE_ID) X"));
        // Both copied rules must carry the A101 rule condition.
        assertEquals(newRules[0] + "," + newRules[1], web.query("SELECT GROUP_CONCAT(CALCN_RULE_ID ORDER BY CALCN_RULE_ID) FROM CR_RULE_CND_M WHERE CND_CD = 'A101'"
                                                            + " AND CALCN_RULE_ID IN ('" + newRules[0] + "','" + newRules[1] + "')"));
        // the copied determine conditions stand on the new unit, its transaction and its own rules
        assertEquals("TX2 " + newRules[0] + " A101|TX2 " + newRules[1] + " L101",
            web.query("SELECT GROUP_CONCAT(CONCAT(TX_ID, ' ', CALCN_RULE_ID, ' ', CND_CD) ORDER BY CND_CD SEPARATOR '|') FROM CR_DTRMN_CND_M WHERE CALCN_UNIT_ID = '"
                  + newUnit + "'"));
        // The list endpoint must show both copied determine conditions, including the list code of
        // the list-type condition.
        String list = web.getJson("/calculator/getCalculationDetermineConditionForList.json?tntInstId=000&calculationUnitId=" + newUnit + "&transactionId=TX2");
        assertTrue(list, list.contains("\"conditionCode\":\"A101\"") && list.contains("\"conditionCode\":\"L101\"") && list.contains("\"listCode\":\"01\""));
        // the source keeps its own
        assertEquals("TX1 " + rule1 + "|TX1 " + rule2, web.query("SELECT GROUP_CONCAT(CONCAT(TX_ID, ' ', CALCN_RULE_ID) ORDER BY CND_CD SEPARATOR '|')"
                                                             + " FROM CR_DTRMN_CND_M WHERE CALCN_UNIT_ID = '" + unit + "'"));
    }

    @Test
    public void unitCopyOfAUnitWithoutRulesOrDetermineConditionsMakesTheUnitAlone() throws Exception {
        // A unit whose rules and determine conditions were never created, to copy as it stands.
        String unit = unit("U106", "TX5");
        String copy = web.postJson("/calculator/copyCalculationUnit.json", "{" + p + ",\"calculationUnitId\":\"" + unit
                                                                      + "\",\"calculationUnitConditionCode\":\"U106\",\"transactionId\":\"TX6\"}");
        String newUnit = val(copy, "calculationUnitId");
        // The copy must still write the unit's transaction relation, with the new transaction id.
        assertEquals("TX6", web.query("SELECT TX_ID FROM CR_SRVC_CAL_UNIT_R WHERE CALCN_UNIT_ID = '" + newUnit + "'"));
        assertEquals("0", web.query("SELECT COUNT(*) FROM CR_CAL_RULE_M WHERE CALCN_UNIT_ID = '" + newUnit + "'"));
    }

    @Test
    public void deletesThroughSaveAnswerWithoutErrorAndRemoveTheRow() throws Exception {
        String unit = unit("U102", "TX3");
        // Process D on a save endpoint deletes; the answer then holds a null responseMessage and
        // no responseError, and the row is checked gone by SQL.
        String answer = web.postJson("/calculator/saveCalculationUnit.json", "{" + p + ",\"process\":\"D\",\"calculationUnitId\":\"" + unit
                                                                     + "\",\"calculationUnitStatusCode\":\"01\"}");
        assertNullAnswer(answer);
        assertEquals("0", web.query("SELECT COUNT(*) FROM CR_CAL_UNIT_M WHERE CALCN_UNIT_ID = '" + unit + "'"));

        // An interest calculation section and then a determine condition go through the same
        // create, delete-by-save and count check as the unit.
        String section = val(web.postJson("/calculator/interestcalculation/createSection.json", "{" + p + ",\"startDateDscd\":\"01\",\"endDateDscd\":\"02\","
            + "\"targetAmountCalculationWayDscd\":\"01\",\"baseTermCountCalculationWayDscd\":\"02\",\"interestKindDscd\":\"01\",\"interestTypeDscd\":\"01\",\"content\":\"S\"}"), "id");
        answer = web.postJson("/calculator/interestcalculation/saveSection.json", "{" + p + ",\"process\":\"D\",\"id\":\"" + section + "\"}");
        assertNullAnswer(answer);
        assertEquals("0", web.query("SELECT COUNT(*) FROM CR_INT_CAL_SCTN_M WHERE INT_CAL_SCTN_ID = '" + section + "'"));

        String condition = val(web.postJson("/calculator/interestcalculation/createDetermineCondition.json", "{" + p
            + ",\"operand1Content\":\"#U102\",\"operand2Content\":\"1000\",\"operatorDscd\":\"01\",\"content\":\"C\"}"), "id");
        answer = web.postJson("/calculator/interestcalculation/saveDetermineCondition.json", "{" + p + ",\"process\":\"D\",\"id\":\"" + condition + "\"}");
        assertNullAnswer(answer);
        assertEquals("0", web.query("SELECT COUNT(*) FROM CR_INT_CAL_DTRMN_CND_M WHERE INT_CAL_DTRMN_CND_ID = '" + condition + "'"));
    }

    @Test
    public void composeElementTemplateTreeLeavesOutADeletedChild() throws Exception {
        // All three templates share this range and are created inactive, matching the activeYn
        // sent with the delete below.
        String e = "\"applyStartDate\":\"" + d1 + "\",\"applyEndDate\":\"99991231\"";
        // The two children are created first; E301 then lists both as its composed elements.
        web.postJson("/calculator/createCalculationComposeElementTemplate.json", "{" + p + "," + e + ",\"composeElementConditionCode\":\"E302\","
            + "\"valueComputationMethodDistinctionCode\":\"04\",\"activeYn\":\"N\"}");
        web.postJson("/calculator/createCalculationComposeElementTemplate.json", "{" + p + "," + e + ",\"composeElementConditionCode\":\"E303\","
            + "\"valueComputationMethodDistinctionCode\":\"04\",\"activeYn\":\"N\"}");
        web.postJson("/calculator/createCalculationComposeElementTemplate.json", "{" + p + "," + e + ",\"composeElementConditionCode\":\"E301\","
            + "\"valueComputationMethodDistinctionCode\":\"02\",\"calculationClassName\":\"Calc\",\"activeYn\":\"N\",\"composeElementList\":["
            + "{\"composeElementConditionCode\":\"E301\",\"composeConditionCode\":\"E302\"," + e + "},"
            + "{\"composeElementConditionCode\":\"E301\",\"composeConditionCode\":\"E303\"," + e + "}]}");
        String deleted = web.postJson("/calculator/deleteCalculationComposeElementTemplate.json", "{" + p + ",\"composeElementConditionCode\":\"E303\",\"activeYn\":\"N\"}");
        // This delete answers with exactly this body, unlike the save-based deletes.
        assertEquals("{\"responseMessage\":true}", deleted);

        String tree = web.getJson("/calculator/getCalculationComposeElementTemplateForTree.json?tntInstId=000&composeElementConditionCode=E301");
        // E301 must still show a non-empty children list holding E302, while E303 is gone and no
        // error is reported.
        assertTrue(tree, tree.contains("\"children\":[{") && tree.contains("\"composeElementConditionCode\":\"E302\""));
        assertFalse(tree, tree.contains("\"composeElementConditionCode\":\"E303\"") || tree.contains("responseError"));
    }

    @Test
    public void ruleListShowsEveryRuleAndTheFormulaNameOnlyWhereARuleHasOne() throws Exception {
        String unit = unit("U104", "TX4");
        String formula = val(web.postJson("/calculator/createCalculationFormula.json", "{" + p + ",\"formulaName\":\"Formula 104\",\"formulaContent\":\"1+2\","
            + "\"formulaTypeCode\":\"01\",\"applyStartDate\":\"" + d1 + "\",\"applyEndDate\":\"99991231\",\"activeYn\":\"Y\"}"), "formulaId");
        String withFormula = rule(unit, "#A104 + 1", formula);
        String without = rule(unit, "#A104 + 2", null);

        String list = web.getJson("/calculator/getCalculationRuleForList.json?tntInstId=000&calculationUnitId=" + unit);
        // The [^}]* part stops the match at the first closing brace, so the formula name must
        // appear in the same rule object after the rule id.
        assertTrue(list, Pattern.compile("\"calculationRuleId\":\"" + withFormula + "\"[^}]*\"formulaName\":\"Formula 104\"").matcher(list).find());
        // A rule without a formula still appears in the list, with formulaName written as JSON
        // null.
        assertTrue(list, Pattern.compile("\"calculationRuleId\":\"" + without + "\"[^}]*\"formulaName\":null").matcher(list).find());
    }

    @Test
    public void productSideShowsTheStructureInEffectNowAndTheListWithoutDateEveryVersion() throws Exception {
        // Three versions of structure S105: one that ended in 2020, one running from 2020 to 30
        // days ahead, and one starting 30 days ahead; only the middle one covers today.
        String insert = "INSERT INTO PD_INT_RT_STRCTR_M (TNT_INST_ID, INT_RT_STRCTR_CD, APLY_START_DT, APLY_END_DT, INT_RT_STRCTR_NM,"
                        + " INT_RT_STRCTR_TP_CD, INT_RT_STRCTR_CL_CD, INT_RT_STRCTR_STS_CD, INT_RT_STRCTR_CNTNT) VALUES ('000', 'S105', ";
        web.execute(insert + "'2019-01-01', '2020-01-01', 'Old 105', '01', 'CL105', '01', '5 + 6')");
        web.execute(insert + "'2020-01-01', '" + day(30) + "', 'Now 105', '01', 'CL105', '01', '1 + 2')");
        web.execute(insert + "'" + day(30) + "', '9999-12-31', 'Later 105', '01', 'CL105', '01', '3 + 4')");
        // The relation row has a wildcard template and product code, and the product query with P1
        // and 9105 below must still find it.
        web.execute("INSERT INTO PD_PD_INT_RT_STRCTR_R (TNT_INST_ID, PD_INFO_DSCD, APLY_START_DT, APLY_END_DT, BIZ_DSCD, PD_TP_CD, PD_TMPLT_CD,"
                       + " PD_CD, INT_RT_STRCTR_CD, PD_REL_STS_CD) VALUES ('000', '1', '2020-01-01', '9999-12-31', '01', 'T105', '*', '*', 'S105', '01')");

        String product = web.getJson("/interestRateStructure/ProductRelationQueryPdInterestRateStructureRelationListController.json?tntInstId=000"
                             + "&pdInfoDscd=1&bizDscd=01&productTypeCode=T105&productTemplateCode=P1&productCode=9105");
        // The product side shows only the version in effect today.
        assertTrue(product, product.contains("\"intRtStructureName\":\"Now 105\"") && product.contains("\"intRtStructureContent\":\"1 + 2\""));

        // Without a date, the master list returns all three versions.
        String list = web.getJson("/interestRateStructure/getListInterestRateStructureMaster.json?tntInstId=000&intRtStructureCode=S105");
        assertTrue(list, list.contains("\"intRtStructureName\":\"Old 105\"") && list.contains("\"intRtStructureName\":\"Now 105\"")
                         && list.contains("\"intRtStructureName\":\"Later 105\""));
    }

    /**
     * Asserts that the answer has a null responseMessage and no responseError, the form save-based
     * deletes answer with.
     */
    private static void assertNullAnswer(String answer) {
        assertTrue(answer, answer.contains("\"responseMessage\":null") && !answer.contains("responseError"));
    }

    /**
     * Creates a unit template with the given condition code, then a unit for that code and
     * transaction. It returns the new unit id and fails the test if the answer carries none.
     */
    private static String unit(String code, String transaction) throws Exception {
        web.postJson("/calculator/createCalculationUnitTemplate.json", "{" + p + ",\"calculationUnitConditionCode\":\"" + code
            + "\",\"activeYn\":\"Y\",\"calculationRuleExistenceYn\":\"Y\",\"amountTypeCode\":\"01\",\"calculationUnitDistinctionCode\":\"01\"}");
        String unit = val(web.postJson("/calculator/createCalculationUnit.json", "{" + p + ",\"transactionId\":\"" + transaction
                                                                         + "\",\"calculationUnitConditionCode\":\"" + code + "\"}"), "calculationUnitId");
        assertNotNull(unit);
        return unit;
    }

    /**
     * Creates a rule in the given unit from the test's start date to 99991231. formulaId is sent
     * only when formula is non-null. content is placed in the JSON as it stands, so it must hold
     * no double quotes.
     */
    private static String rule(String unit, String content, String formula) throws Exception {
        String rule = val(web.postJson("/calculator/createCalculationRule.json", "{" + p + ",\"calculationUnitId\":\"" + unit
            + "\",\"calculationRuleStatusCode\":\"01\",\"applyStartDate\":\"" + d1 + "\",\"applyEndDate\":\"99991231\",\"calculationRuleContent\":\""
            + content + "\"" + (formula == null ? "" : ",\"formulaId\":\"" + formula + "\"") + "}"), "calculationRuleId");
        assertNotNull(rule);
        return rule;
    }

    /**
     * Returns the first quoted string value for key anywhere in the text, or null when the key is
     * absent or its value is not a quoted string. For example, an answer containing "id":"7" gives
     * 7.
     */
    private static String val(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\":\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /**
     * Today moved by the given number of days, formatted as yyyyMMdd; day(30) is thirty days
     * ahead.
     */
    private static String day(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyyMMdd").format(calendar.getTime());
    }
}
