/*
 * Turns one change record for a relation table into MySQL SQL through DistributeUtil.getSql, then
 * checks the same record. The call writes the generated statement into the record's data content
 * and replaces its target key with a column-and-value key.
 */
package com.galralia.pf.prodcore.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import com.galralia.pf.prodcore.core.model.enums.DbmsDscdEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

/**
 * A published change becomes the SQL the data receiver runs and the key it reports back.
 */
public class DistributeUtilTest {

    @Test
    public void aRelationRowWithOnlyKeyColumnsBecomesAValidUpsertWithItsKeyInSeconds() {
        ProductInfoChangeRecord record = new ProductInfoChangeRecord();
        record.setTntInstId("000");
        record.setChangeType("C");
        record.setTargetTableName("PD_PD_CUSEG_R");
        record.setTargetTableKey("P001@1@SEG01@2026-12-17 10:20:30.123456");
        // Every JSON field is a key column, so no ordinary column is left to update. The start
        // date here is in whole seconds, while the key above carries microseconds.
        record.setDataContent("{\"tntInstId\":\"000\",\"pdCd\":\"P001\",\"pdInfoDscd\":\"1\",\"custSgmntCd\":\"SEG01\","
                + "\"aplyStartDt\":\"2026-12-17 10:20:30\"}");

        DistributeUtil.getSql(Collections.singletonList(record), DbmsDscdEnum.MYSQL.getCode());

        // With no non-key column, the duplicate-key clause only resets the two timestamps. The
        // data content is passed as the assertion message so that a failure shows the generated
        // SQL.
        assertTrue(record.getDataContent(), record.getDataContent()
                .endsWith("ON DUPLICATE KEY UPDATE gmt_create=CURRENT_TIMESTAMP, gmt_modified=CURRENT_TIMESTAMP"));
        // Each camel-case field becomes a snake-case column written as column='value', and the
        // pairs are joined by @. The date is the seconds value from the JSON, not the microsecond
        // value from the old key.
        assertEquals("tnt_inst_id='000'@pd_cd='P001'@pd_info_dscd='1'@cust_sgmnt_cd='SEG01'@aply_start_dt='2026-12-17 10:20:30'",
                record.getTargetTableKey());
    }
}
