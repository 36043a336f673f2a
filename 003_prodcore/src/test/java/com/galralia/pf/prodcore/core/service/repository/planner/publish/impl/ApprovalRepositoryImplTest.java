/*
 * Creates approval steps for approval A1 through the repository, which runs on a database mapping,
 * and checks which step counts as current and which as last. It also checks how status updates
 * feed the history table. A user row is seeded for U1 only, so the current approver query can
 * return a name for U1. Each test creates its steps with status 01 and changes only step 1.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdAprvlDO;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.IbatisPdAprvlDAO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;

/**
 * Approvals (PD_APRVL_M, PD_APRVL_H): the current approver is the first one still waiting, the
 * last approver the highest sequence, and every status change adds a history row.
 */
public class ApprovalRepositoryImplTest {

    private ApprovalRepositoryImpl repository;

    private IbatisPdAprvlDAO dao;

    @Before
    public void setUp() throws Exception {
        dao = new IbatisPdAprvlDAO();
        dao.setSqlMapClient(CustomSqlMapTestDatabase.create("PD_APRVL.xml"));
        repository = new ApprovalRepositoryImpl();
        repository.setPdAprvlDAO(dao);
        // Only U1 gets a user row, so an approver name is checked for U1 alone.
        CustomSqlMapTestDatabase.execute(
            "INSERT INTO PD_USER_INFO_M (TNT_INST_ID, STAFF_ID, STAFF_NM) VALUES ('T1', 'U1', 'First Approver')");
    }

    private Approval approval(int seq, String approver, String status) {
        Approval in = new Approval();
        in.setTntInstId("T1");
        in.setApprovalId("A1");
        in.setApprovalSeqNbr(seq);
        in.setApprover(approver);
        in.setApprovalStatusCode(status);
        in.setLastModifier("tester");
        return in;
    }

    @Test
    public void currentApproverMovesOnWhenTheFirstAccepts() throws Exception {
        repository.create(approval(1, "U1", "01"));
        repository.create(approval(2, "U2", "01"));

        // Step 1 still has status 01 and the lowest sequence, so U1 is current, and the name comes
        // from the user row seeded in setUp.
        Approval current = repository.queryForCurrentApprover("T1", "A1");
        assertEquals("U1", current.getApprover());
        assertEquals("First Approver", current.getApproverName());
        // The last approver is the step with the highest sequence, here 2, which is U2.
        assertEquals("U2", repository.queryForLastApprover("T1", "A1").getApprover());

        assertTrue(repository.updateStatus(approval(1, "U1", "02")));

        // After step 1 moves to 02, step 2 is the only step still at 01, so the current approver
        // becomes U2.
        assertEquals("U2", repository.queryForCurrentApprover("T1", "A1").getApprover());
        List<Approval> list = repository.queryList("T1", "A1");
        assertEquals(2, list.size());
        // The list is in sequence order: step 1 carries the new status, and step 2 is unchanged.
        assertEquals("02", list.get(0).getApprovalStatusCode());
        assertEquals("01", list.get(1).getApprovalStatusCode());
    }

    @Test
    public void eachChangeGetsTheNextHistorySequenceAndDeleteAllEmptiesBoth() throws Exception {
        repository.create(approval(1, "U1", "01"));
        repository.create(approval(2, "U2", "01"));
        repository.updateStatus(approval(1, "U1", "03"));

        PdAprvlDO probe = new PdAprvlDO();
        probe.setTntInstId("T1");
        probe.setAprvlId("A1");
        // Two creates and one status update make three history rows, so the highest change
        // sequence is 3.
        assertEquals(3, dao.queryHistoryMaxChngSeqNbr(probe));

        repository.deleteAll("T1", "A1");
        // Once deleteAll removes the history of A1, the maximum reads 0 rather than failing on an
        // empty table.
        assertEquals(0, dao.queryHistoryMaxChngSeqNbr(probe));
        assertTrue(repository.queryList("T1", "A1").isEmpty());
    }
}
