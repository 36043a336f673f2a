/*
 * Checks that CompareJsonDataUtil.preCompareJsonData reports a target row only when its content
 * differs from the local row, whatever the property order, and that it throws when there is no
 * local row. Each test builds one local PD_PD_M table and one target system holding one PD_PD_M
 * row, so each compares one local row with one target row.
 */
package com.galralia.pf.prodfactory.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTableData;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodwsvc.model.ExecuteInfoRecord;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The consistency check's comparison of the product factory's rows with the rows the data
 * receiver read from a target system.
 */
public class CompareJsonDataUtilTest {

    /**
     * The target system's URL; it also begins the result key the second test looks up.
     */
    private static final String SYSTEM = "127.0.0.1:8081$0002$01$01";

    /** The product factory's PD_PD_M row (properties in the order of the data object). */
    private static final String SOURCE_ROW = "{\"pdInfoDscd\":\"1\",\"tntInstId\":\"000\",\"pdCd\":\"00000000001\","
            + "\"pdNm\":\"Easy Savings\",\"saleStartDt\":1797552000000,\"pdStsCd\":\"04\"}";

    private static Map<String, List<String>> compare(String targetRow) {
        return compare(new String[] { SOURCE_ROW }, targetRow);
    }

    /**
     * Both sides name the table PD_PD_M and are passed as one-by-one arrays; the target side also
     * carries SYSTEM as its only URL.
     */
    private static Map<String, List<String>> compare(String[] sourceRows, String targetRow) {
        CnstncyChkTableData source = new CnstncyChkTableData();
        source.setTable("PD_PD_M");
        source.setResultContent(sourceRows);

        ExecuteInfoRecord record = new ExecuteInfoRecord();
        record.setTable("PD_PD_M");
        record.setResultContent(new String[] { targetRow });
        ExecuteSqlVO target = new ExecuteSqlVO();
        target.setSysUrl(new String[] { SYSTEM });
        target.setExecuteInfoRecord(new ExecuteInfoRecord[] { record });

        return CompareJsonDataUtil.preCompareJsonData(new CnstncyChkTableData[][] { { source } },
                new ExecuteSqlVO[][] { { target } });
    }

    @Test
    public void theSameRowInAnotherPropertyOrderIsNoDifference() {
        // the receiver writes a HashMap, so its properties come in another order
        Map<String, List<String>> result = compare("{\"pdCd\":\"00000000001\",\"saleStartDt\":1797552000000,"
                + "\"pdNm\":\"Easy Savings\",\"tntInstId\":\"000\",\"pdInfoDscd\":\"1\",\"pdStsCd\":\"04\"}");

        // An empty map means no difference; the map's text serves as the failure message.
        assertTrue(result.toString(), result.isEmpty());
    }

    @Test
    public void aChangedTargetRowIsReportedAsDiffering() {
        Map<String, List<String>> result = compare("{\"pdCd\":\"00000000001\",\"saleStartDt\":1797552000000,"
                + "\"pdNm\":\"Easy Savings (changed)\",\"tntInstId\":\"000\",\"pdInfoDscd\":\"1\",\"pdStsCd\":\"04\"}");

        assertEquals(1, result.size());
        // The key is SYSTEM, then @03#, the table name and the row's pdCd and pdInfoDscd values
        // joined by @.
        List<String> differing = result.get(SYSTEM + "@03#PD_PD_M@00000000001@1");
        // Checking for null inside the assertion makes a missing key fail with the whole map as
        // message instead of throwing NullPointerException.
        assertTrue(result.toString(), differing != null && differing.get(0).contains("Easy Savings (changed)"));
    }

    @Test(expected = ProdFactoryException.class)
    public void noLocalRowsFailTheCheckInsteadOfPassingIt() {
        // No local rows against one target row must throw rather than return an empty map that
        // would read as no difference.
        compare(new String[0], SOURCE_ROW);
    }
}
