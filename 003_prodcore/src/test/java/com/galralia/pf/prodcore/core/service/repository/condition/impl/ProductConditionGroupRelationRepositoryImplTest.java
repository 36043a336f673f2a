/*
 * Checks that the product to condition group repository returns only relations whose start lies
 * before now and whose end lies after it. The repository is wired to a database-backed DAO and to
 * a change history proxy. Relations are created at whole-day offsets from the current time, so the
 * outcome does not depend on the calendar date of the run. Product P1 gets one relation for each
 * case: ended, in force and starting later. One relation for P2 checks that the product filter
 * keeps other products out.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdfSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

/**
 * Product to condition group relations (PD_PD_CG_R): only relations whose apply period holds
 * today count as currently active.
 */
public class ProductConditionGroupRelationRepositoryImplTest {

    /**
     * Milliseconds in one day, used to shift dates by whole days from now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private ProductConditionGroupRelationRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        IbatisPdfPdCgRDAO dao = new IbatisPdfPdCgRDAO();
        dao.setSqlMapClient(PdfSqlMapTestDatabase.create("pdf_pd_cg_r.xml"));
        repository = new ProductConditionGroupRelationRepositoryImpl();
        repository.setPdfPdCgRDAO(dao);
        // The proxy answers null to every method, so any change history call made while creating
        // relations records nothing.
        repository.setChangeHistoryRepository((ChangeHistoryRepository) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { ChangeHistoryRepository.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return null;
                }
            }));
    }

    /**
     * startDays and endDays are offsets from now in days, and negative values lie in the past: -30
     * and -1 give a period that ended yesterday. The end date is set on the condition, while the
     * start date is passed to the create call as its own argument.
     */
    private void relation(String pdCd, String cndGrpCd, long startDays, long endDays) {
        Date now = new Date();
        Condition in = new SimpleCondition();
        in.setTntInstId("T1");
        in.setPdInfoDscd("01");
        in.setProductCode(pdCd);
        in.setConditionGroupTemplateCode("CGT1");
        in.setConditionGroupCode(cndGrpCd);
        in.setApplyEnd(new Date(now.getTime() + endDays * DAY));
        in.setLastModifier("tester");
        repository.createProductConditionGroupRel(in, new Date(now.getTime() + startDays * DAY));
    }

    @Test
    public void onlyRelationsInForceTodayAreCurrentlyActive() {
        relation("P1", "ENDED", -30, -1);
        relation("P1", "NOW", -1, 30);
        relation("P1", "LATER", 1, 30);
        relation("P2", "OTHER", -1, 30);

        List<Condition> active = repository.getCurrentlyActivePdCndGroupList("T1", "01", "P1");

        assertEquals(1, active.size());
        assertEquals("NOW", active.get(0).getConditionGroupCode());
        // A product with no relations gives null rather than an empty list, so a caller has to
        // handle null.
        assertNull(repository.getCurrentlyActivePdCndGroupList("T1", "01", "P3"));
    }
}
