/*
 * Checks ProdFactoryDistributeUtil's mapping of a receiver report to the publish history of one
 * system: JSON.parseObject first reads the report into a DistributeStateVO, then the util converts
 * that bean. The two tests differ only in the success flag and the record's state, and the
 * expected status follows them: true with S gives SUCCESS_TEST, false with E gives FAIL_TEST.
 */
package com.galralia.pf.prodfactory.common.util;

import static org.junit.Assert.assertEquals;

import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeChangeHistroyInfoForSystem;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.DistributeStateVO;

import org.junit.Test;

/**
 * The data receiver's report after it applied a publish (the body PFactoryURLCall posts to
 * /publish/publishUpdateState.json), read the way the web app reads it, becomes the publish state.
 */
public class ProdFactoryDistributeUtilTest {

    /** A report as the receiver sends it: the common header as a JSON object, not as text. */
    private static String report(boolean success, String processState) {
        // Only success, written to the sucess key, and the single record's processState vary;
        // dataContent is itself JSON text escaped inside the string.
        return "{\"commonHeaderMessage\":{\"lastModifier\":\"0002\",\"loginTntInstId\":\"000\",\"motherTntInstId\":\"\"},"
                + "\"distributeVO\":{\"distributeCheckInterfaceId\":\"\",\"distributeInterfaceId\":\"127.0.0.1:8081\","
                + "\"productInfoRecordList\":[{\"changeType\":\"C\",\"dataContent\":\"{\\\"pdCd\\\":\\\"00000000001\\\"}\","
                + "\"processState\":\"" + processState + "\",\"publishId\":\"\",\"sequenceNumber\":1,"
                + "\"targetTableKey\":\"tnt_inst_id='000'@pd_cd='00000000001'@pd_info_dscd='1'\","
                + "\"targetTableName\":\"PD_PD_M\",\"tntInstId\":\"000\"}],"
                + "\"projectId\":\"00001\",\"publishId\":\"0000000001\",\"sequenceNumber\":2,\"sucess\":" + success + ","
                + "\"targetSystemCode\":\"0002\",\"targetSystemEnvrnmntDscd\":\"01\",\"tntInstId\":\"000\"}}";
    }

    @Test
    public void aSuccessfulReportMarksTheTestPublishSucceeded() {
        // Parsed the way the web app reads the body, so the nested commonHeaderMessage object ends
        // up as text in the bean, which the last assertion relies on.
        DistributeStateVO state = JSON.parseObject(report(true, "S"), DistributeStateVO.class);

        DistributeChangeHistroyInfoForSystem info =
                ProdFactoryDistributeUtil.convertDistributeStateVO2DistributeChangeHistroyInfoForSystem(state);

        assertEquals(PublishStatusEnum.SUCCESS_TEST.getCode(), info.getDistributeStateDscd());
        // distributeId comes from the report's publishId.
        assertEquals("0000000001", info.getDistributeId());
        // The record carries sequenceNumber 1 and the distributeVO 2, so expecting 2 shows the
        // value is taken from the distributeVO.
        assertEquals(2, info.getSequenceNumber());
        // The record's processState passes through unchanged.
        assertEquals("S", info.getPublishChangeHistoryInfoList().get(0).getProcessState());
        // the receiver's header text reaches the web app as text
        assertEquals("0002", JSON.parseObject(state.getCommonHeaderMessage()).get("lastModifier"));
    }

    @Test
    public void aFailedReportMarksTheTestPublishFailed() {
        DistributeStateVO state = JSON.parseObject(report(false, "E"), DistributeStateVO.class);

        DistributeChangeHistroyInfoForSystem info =
                ProdFactoryDistributeUtil.convertDistributeStateVO2DistributeChangeHistroyInfoForSystem(state);

        // With sucess false the status is FAIL_TEST, and the record's E is kept as sent.
        assertEquals(PublishStatusEnum.FAIL_TEST.getCode(), info.getDistributeStateDscd());
        assertEquals("E", info.getPublishChangeHistoryInfoList().get(0).getProcessState());
    }
}
