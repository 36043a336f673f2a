/*
 * Runs ApprovalUpdateStatusManager against a scratch database built from iBATIS SQL maps, with
 * real DAOs and repositories set into its private fields by reflection. setUp stores publish P1 on
 * approval A1 and a later-created publish P2 on A2, then two steps of A1: kim at step 1 with code
 * "02" and admin at step 2 with "01". decide runs check and then handle with a fresh context, as
 * one decision. status reads a publish's stored status code back, so the tests check what was
 * written, not just what handle returned.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.IbatisPdAprvlDAO;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.IbatisPdfDstbMCustomDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfDstbMDAO;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.impl.ApprovalRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.impl.PublishBaseRepositoryImpl;
import com.ibatis.sqlmap.client.SqlMapClient;

/**
 * The last approver's accept approves the publish that carries the approval id, even when a newer
 * publish exists; a rejection or an approver out of turn leaves the publish waiting.
 */
public class ApprovalUpdateStatusManagerTest {

    /**
     * Rebuilt by setUp before each test, together with the rows it works on.
     */
    private ApprovalUpdateStatusManager manager;

    /**
     * Kept as a field so status can query publishes after the manager has written them.
     */
    private PublishBaseRepositoryImpl publishes;

    /**
     * getDeclaredField looks only at the target's own class, not its superclasses, so the named
     * field must be declared there or NoSuchFieldException is thrown.
     */
    private static void inject(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Every step belongs to approval A1 of tenant "000". seq orders the approvers, and the
     * approver is also recorded as last modifier.
     */
    private static Approval approval(int seq, String approver, String status) {
        Approval in = new Approval();
        in.setTntInstId("000");
        in.setApprovalId("A1");
        in.setApprovalSeqNbr(seq);
        in.setApprover(approver);
        in.setApprovalStatusCode(status);
        in.setLastModifier(approver);
        return in;
    }

    private String status(String publishId) {
        PublishQueryOrder order = new PublishQueryOrder();
        order.setTntInstId("000");
        order.setPublishId(publishId);
        return publishes.queryBase(order).getStatus();
    }

    /**
     * Carries no seq or approver, only who as last modifier, so the asserted outcomes depend on
     * the manager matching who against the stored A1 steps.
     */
    private Boolean decide(String who, String code) {
        Approval in = new Approval();
        in.setTntInstId("000");
        in.setApprovalId("A1");
        in.setApprovalStatusCode(code);
        in.setLastModifier(who);
        ProductOperationContext context = new ProductOperationContext();
        // check runs before handle; an exception from either leaves decide without a return value.
        manager.check(in, context);
        return manager.handle(in, context);
    }

    @Before
    public void setUp() throws Exception {
        // PD_DSTB_M's own map lives under sqlmap/pdf; the scratch database holds the pdf tables too.
        SqlMapClient client = CustomSqlMapTestDatabase.create("PD_DSTB_M_CUSTOM.xml", "PD_APRVL.xml", "../pdf/pdf_dstb_m.xml");
        // All DAOs share one client, so rows written through one are visible to the others'
        // queries.
        IbatisPdfDstbMDAO publishDao = new IbatisPdfDstbMDAO();
        publishDao.setSqlMapClient(client);
        IbatisPdfDstbMCustomDAO publishQueryDao = new IbatisPdfDstbMCustomDAO();
        publishQueryDao.setSqlMapClient(client);
        publishes = new PublishBaseRepositoryImpl();
        publishes.setPdfDstbMDAO(publishDao);
        publishes.setPdfDstbMCustomDAO(publishQueryDao);
        IbatisPdAprvlDAO approvalDao = new IbatisPdAprvlDAO();
        approvalDao.setSqlMapClient(client);
        ApprovalRepositoryImpl approvals = new ApprovalRepositoryImpl();
        approvals.setPdAprvlDAO(approvalDao);
        manager = new ApprovalUpdateStatusManager();
        inject(manager, "publishBaseRepository", publishes);
        inject(manager, "approvalRepository", approvals);

        // P1 has status "02" and approval A1. P2 has status "01", approval A2 and a later creation
        // time, so a manager that took the newest publish instead of the one carrying A1 would
        // change P2.
        CustomSqlMapTestDatabase.execute(
            "INSERT INTO PD_DSTB_M (TNT_INST_ID, DSTB_ID, DVLP_TASK_ID, DSTB_STS_DSCD, APRVL_ID, GMT_CREATE) VALUES ('000', 'P1', 'DT1', '02', 'A1', '2026-12-01 10:00:00')",
            "INSERT INTO PD_DSTB_M (TNT_INST_ID, DSTB_ID, DVLP_TASK_ID, DSTB_STS_DSCD, APRVL_ID, GMT_CREATE) VALUES ('000', 'P2', 'DT2', '01', 'A2', '2026-12-02 10:00:00')");
        // kim's step is already stored with "02", leaving admin's step 2 at "01" as the step that
        // can still decide.
        approvals.create(approval(1, "kim", "02"));
        approvals.create(approval(2, "admin", "01"));
    }

    @Test
    public void lastAcceptApprovesThePublishOfThatApproval() {
        // admin holds the last step, so accepting with "02" is expected to move P1 to "03" and
        // leave P2 at "01".
        assertTrue(decide("admin", "02"));

        assertEquals("03", status("P1"));
        assertEquals("01", status("P2"));
    }

    @Test
    public void rejectionOrAnApproverOutOfTurnLeavesThePublishWaiting() {
        try {
            // kim's step already carries "02", so another decision from kim is expected to fail
            // with APPROVER_SEQ_ERROR.
            decide("kim", "02");
            fail("an approver out of turn was accepted");
        } catch (ProdcoreException e) {
            assertEquals(ErrorCodeEnum.APPROVER_SEQ_ERROR, e.getErrorCodeEnum());
        }

        // admin answering "03" succeeds as a call, yet P1 keeps the "02" it was inserted with.
        assertTrue(decide("admin", "03"));
        assertEquals("02", status("P1"));
    }
}
