/*
 * Wires the distribute result repository to a DAO on a database mapping and registers target
 * systems S1 and S2 for distribution D1. Each test inserts result rows with SQL, one per system,
 * environment and run number. The repository then derives the next run number and the overall
 * publish status for an environment. It also writes a run's end result while keeping the run's
 * start timestamp.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.IbatisPdDstbRsltHDAO;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;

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
        // The publish status check covers both systems registered here, S1 and S2.
        CustomSqlMapTestDatabase.execute(
            "INSERT INTO PD_DSTB_SYS_D (TNT_INST_ID, DSTB_ID, TGT_SYS_CD) VALUES ('T1', 'D1', 'S1'), ('T1', 'D1', 'S2')");
    }

    /**
     * Inserts one result row for D1 in environment 01, with the given system, run number and
     * status code spliced into the SQL.
     */
    private void result(String sys, int seq, String status) throws Exception {
        CustomSqlMapTestDatabase.execute("INSERT INTO PD_DSTB_RSLT_H (TNT_INST_ID, DSTB_ID, TGT_SYS_CD, SYS_ENVRNMNT_DSCD, SEQ_NBR, DSTB_STS_DSCD)"
            + " VALUES ('T1', 'D1', '" + sys + "', '01', " + seq + ", '" + status + "')");
    }

    @Test
    public void nextRunNumberCountsPerSystemAndEnvironment() throws Exception {
        // With no result rows, numbering starts at 1.
        assertEquals(1, repository.getNumber("T1", "D1", "S1", "01"));
        result("S1", 1, "06");
        result("S1", 2, "05");
        // Runs 1 and 2 exist for S1 in environment 01, so the next number is 2 + 1 = 3.
        assertEquals(3, repository.getNumber("T1", "D1", "S1", "01"));
        // S1's rows in environment 01 count neither for another system nor for another
        // environment, so both of these start again at 1.
        assertEquals(1, repository.getNumber("T1", "D1", "S2", "01"));
        assertEquals(1, repository.getNumber("T1", "D1", "S1", "02"));
    }

    @Test
    public void publishSucceedsOnlyWhenTheLatestResultOfEverySystemIsSuccess() throws Exception {
        result("S1", 1, "05");
        result("S2", 1, "05");
        result("S2", 2, "06");
        // S2 failed last, so the test publish is still distributing, as in the other environments
        assertEquals(PublishStatusEnum.DISTRIBUTING_TEST, repository.checkPublishResult("T1", "D1", "01"));

        result("S2", 3, "05");
        // Run 3 with 05 is now S2's latest result, and S1's only result is also 05, so the status
        // becomes SUCCESS_TEST.
        assertEquals(PublishStatusEnum.SUCCESS_TEST, repository.checkPublishResult("T1", "D1", "01"));
    }

    @Test
    public void theEndResultKeepsTheStartTimestampOfTheRun() throws Exception {
        CustomSqlMapTestDatabase.execute("INSERT INTO PD_DSTB_RSLT_H (TNT_INST_ID, DSTB_ID, TGT_SYS_CD, SYS_ENVRNMNT_DSCD, SEQ_NBR,"
            + " DSTB_STS_DSCD, DSTB_EXEC_TMSTMP) VALUES ('T1', 'D1', 'S1', '01', 1, '04', '2026-03-01 10:00:00')");
        // the target system reports its result: status and end time, no start time
        DistributeResultHistory end = new DistributeResultHistory();
        end.setTntInstId("T1");
        end.setDistributeId("D1");
        end.setTargetSystemCode("S1");
        end.setSystemEnvrnmntDscd("01");
        end.setSequenceNumber(1);
        end.setDistributeStatusDscd("05");
        end.setDistributeExecuteEndTimestamp(new Date());
        // The update object carries no start timestamp, yet the stored one must survive the
        // update; the last assertion checks exactly this.
        repository.update(end);

        DistributeResultHistory in = new DistributeResultHistory();
        in.setTntInstId("T1");
        in.setDistributeId("D1");
        List<DistributeResultHistory> rows = repository.queryList(in);
        assertEquals(1, rows.size());
        assertEquals("05", rows.get(0).getDistributeStatusDscd());
        // Comparing epoch milliseconds works whether the value read back is a Timestamp or a plain
        // Date, and it shows that the inserted start time came back unchanged.
        assertEquals(Timestamp.valueOf("2026-03-01 10:00:00").getTime(), rows.get(0).getDistributeExecuteTimestamp().getTime());
    }
}
