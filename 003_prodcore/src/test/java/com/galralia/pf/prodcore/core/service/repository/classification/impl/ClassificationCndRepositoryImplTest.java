/*
 * Tests the classification-condition repository against MariaDB. Three versions of one condition
 * are inserted out of date order, and the list comes back newest first.
 */
package com.galralia.pf.prodcore.core.service.repository.classification.impl;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdClCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ClassificationCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;

/**
 * Classification conditions through the repository on MariaDB, as the condition history screen
 * reads them: every version of one condition, the newest first, so that dropping the first row
 * leaves the history.
 */
public class ClassificationCndRepositoryImplTest {

    private ClassificationCndRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        repository = new ClassificationCndRepositoryImpl();
        // The DAO is wired to the test database, and the table is cleared, so rows left by earlier
        // runs do not change the count.
        repository.setPdClCndMDAO(PdSqlMapTestDatabase.wire(new IbatisPdClCndMDAO(), PdSqlMapTestDatabase.create()));
        PdSqlMapTestDatabase.clear("PD_CL_CND_M");
        // The rows are inserted as 2025, 2026, 2024, so the expected order can only come from the
        // query itself.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_CL_CND_M (TNT_INST_ID, PD_INFO_DSCD, PD_CL_STRCTR_DSCD, PD_CL_CD, CND_CD,"
            + " APLY_START_DT, APLY_END_DT, CND_TP_CD, CMPX_CND_YN) VALUES"
            + " ('T1', '1', 'S1', 'C1', 'K1', '2025-01-01', '2026-01-01', '01', 'N'),"
            + " ('T1', '1', 'S1', 'C1', 'K1', '2026-01-01', '9999-12-31', '01', 'N'),"
            + " ('T1', '1', 'S1', 'C1', 'K1', '2024-01-01', '2025-01-01', '01', 'N')");
    }

    @Test
    public void versionsOfOneConditionComeNewestFirst() throws Exception {
        SimpleCondition in = new SimpleCondition();
        in.setTntInstId("T1");
        in.setPdInfoDscd("1");
        in.setClassificationStructureDscd("S1");
        in.setClassificationCode("C1");
        in.setConditionCode("K1");
        List<ClassificationCndMaster> out = repository.getListClassificationCndMaster(in);
        // The expected dates are parsed as local midnight to match the DATE column values.
        // 2026-01-01 is first and 2024-01-01 is last.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        assertEquals(3, out.size());
        assertEquals(day.parse("20260101"), out.get(0).getApplyStart());
        assertEquals(day.parse("20240101"), out.get(2).getApplyStart());
    }
}
