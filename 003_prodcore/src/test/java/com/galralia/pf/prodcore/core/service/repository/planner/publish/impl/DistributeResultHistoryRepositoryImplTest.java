package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.IbatisPdDstbRsltHDAO;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;

/**
 * Publish results (PD_DSTB_RSLT_H): the next run number per target system and environment, and
 * the publish status taken from the latest result of every target system (PD_DSTB_SYS_D).
 */
public class DistributeResultHistoryRepositoryImplTest {

    private DistributeResultHistoryRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        IbatisPdDstbRsltHDAO dao = new IbatisPdDstbRsltHDAO();
        dao.setSqlMapClient(CustomSqlMapTestDatabase.create("PD_DSTB_RSLT_H.xml"));
        repository = new DistributeResultHistoryRepositoryImpl();
        repository.setPdDstbRsltHDAO(dao);
        CustomSqlMapTestDatabase.execute(
            "INSERT INTO PD_DSTB_SYS_D (TNT_INST_ID, DSTB_ID, TGT_SYS_CD) VALUES ('T1', 'D1', 'S1'), ('T1', 'D1', 'S2')");
    }

    private void result(String sys, int seq, String status) throws Exception {
        CustomSqlMapTestDatabase.execute("INSERT INTO PD_DSTB_RSLT_H (TNT_INST_ID, DSTB_ID, TGT_SYS_CD, SYS_ENVRNMNT_DSCD, SEQ_NBR, DSTB_STS_DSCD)"
            + " VALUES ('T1', 'D1', '" + sys + "', '01', " + seq + ", '" + status + "')");
    }

    @Test
    public void nextRunNumberCountsPerSystemAndEnvironment() throws Exception {
        assertEquals(1, repository.getNumber("T1", "D1", "S1", "01"));
        result("S1", 1, "06");
        result("S1", 2, "05");
        assertEquals(3, repository.getNumber("T1", "D1", "S1", "01"));
        assertEquals(1, repository.getNumber("T1", "D1", "S2", "01"));
        assertEquals(1, repository.getNumber("T1", "D1", "S1", "02"));
    }

    @Test
    public void publishSucceedsOnlyWhenTheLatestResultOfEverySystemIsSuccess() throws Exception {
        result("S1", 1, "05");
        result("S2", 1, "05");
        result("S2", 2, "06");
        // S2 failed last, so the test publish has neither succeeded nor failed everywhere
        assertNull(repository.checkPublishResult("T1", "D1", "01"));

        result("S2", 3, "05");
        assertEquals(PublishStatusEnum.SUCCESS_TEST, repository.checkPublishResult("T1", "D1", "01"));
    }
}
