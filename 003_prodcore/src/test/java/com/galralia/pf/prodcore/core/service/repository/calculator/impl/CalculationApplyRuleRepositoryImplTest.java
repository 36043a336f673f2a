package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.CalcnSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.IbatisCrRuleMDAO;
import com.galralia.pf.prodcore.common.service.facade.enums.RuleApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;

/**
 * Apply rules (CR_RULE_M): a unit's rule for a transaction and target is its newest one, the
 * list takes only the conditions given, and "last" is the newest version of one rule id.
 */
public class CalculationApplyRuleRepositoryImplTest {

    private static final String CALCULATOR = RuleApplyTargetDistinctionCodeEnum.CALCULATOR_RULE.getCode();

    private static final String JUDGMENT = RuleApplyTargetDistinctionCodeEnum.JUDGMENT_CND.getCode();

    private IbatisCrRuleMDAO dao;

    private CalculationApplyRuleRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        dao = new IbatisCrRuleMDAO();
        dao.setSqlMapClient(CalcnSqlMapTestDatabase.create("cr_rule_m.xml"));
        repository = new CalculationApplyRuleRepositoryImpl();
        CalcnSqlMapTestDatabase.inject(repository, "crRuleMDAO", dao);

        rule("AR1", "20200101", "U1", "TX1", CALCULATOR, "old");
        rule("AR1", "20210101", "U1", "TX1", CALCULATOR, "new");
        rule("AR2", "20220101", "U1", "TX1", JUDGMENT, "judgment");
        rule("AR3", "20220101", "U1", "TX2", CALCULATOR, "other transaction");
    }

    private void rule(String id, String start, String unit, String tx, String target, String content) {
        CrRuleMDO in = new CrRuleMDO();
        in.setTntInstId("T1");
        in.setAplyRuleId(id);
        in.setAplyStartDt(start);
        in.setAplyEndDt("99991231");
        in.setCalcnUnitId(unit);
        in.setTxId(tx);
        in.setRuleAplyTrgtDscd(target);
        in.setRuleCntnt(content);
        in.setLastModifier("tester");
        assertEquals(1, dao.insert(in));
    }

    private CalculationApplyRuleQueryOrder order() {
        CalculationApplyRuleQueryOrder order = new CalculationApplyRuleQueryOrder();
        order.setTntInstId("T1");
        return order;
    }

    @Test
    public void ruleOfUnitIsNewestOfItsTransactionAndTarget() {
        CalculationApplyRuleQueryOrder order = order();
        order.setCalculationUnitId("U1");
        order.setTransactionId("TX1");
        order.setRuleApplyTargetDistinctionCode(CALCULATOR);
        assertEquals("new", repository.getCalculationApplyRuleByUnit(order).getRuleContent());

        order.setRuleApplyTargetDistinctionCode(JUDGMENT);
        assertEquals("judgment", repository.getCalculationApplyRuleByUnit(order).getRuleContent());

        order.setTransactionId("TX9");
        assertNull(repository.getCalculationApplyRuleByUnit(order));
    }

    @Test
    public void listFiltersOnlyOnGivenConditions() {
        CalculationApplyRuleQueryOrder order = order();
        order.setTransactionId("TX1");
        List<String> found = new ArrayList<String>();
        for (CalculationApplyRule rule : repository.getCalculationApplyRuleList(order)) {
            found.add(rule.getApplyRuleId() + "@" + rule.getApplyStartDate());
        }
        Collections.sort(found);
        assertEquals("[AR1@20200101, AR1@20210101, AR2@20220101]", found.toString());
    }

    @Test
    public void lastRuleIsNewestVersion() {
        CalculationApplyRuleQueryOrder order = order();
        order.setApplyRuleId("AR1");
        CalculationApplyRule last = repository.getLastCalculationApplyRule(order);
        assertEquals("20210101", last.getApplyStartDate());
        assertEquals("20200101", repository.getPreviousCalculationApplyRule(last).getApplyStartDate());
    }
}
