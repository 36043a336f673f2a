/*
 * Checks the apply-rule repository against a test SQL map database that loads the rule, group and
 * group-compose maps. setUp seeds four CR_RULE_M rows through the DAO, and the query tests then
 * read them back through the repository with orders that set different conditions. The last test
 * also wires group and compose repositories on the same SQL map client. It replaces numbering and
 * change history with proxies, saves a rule whose content is a nested expression, and reads the
 * stored group tree back.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.CalcnSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.IbatisCrRuleGrpCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.IbatisCrRuleGrpMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.IbatisCrRuleMDAO;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitAplyRuleDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RuleApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;
import com.ibatis.sqlmap.client.SqlMapClient;

/**
 * Apply rules (CR_RULE_M): a unit's rule for a transaction and target is its newest one, the
 * list takes only the conditions given, and "last" is the newest version of one rule id. A saved
 * rule's content is stored as a group per function (CR_RULE_GRP_M) linked to its arguments
 * (CR_RULE_GRP_CMPS_D).
 */
public class CalculationApplyRuleRepositoryImplTest {

    /**
     * Target codes come from the enum, so the seeded rows and the orders stay in step with
     * whatever codes the enum defines.
     */
    private static final String CALCULATOR = RuleApplyTargetDistinctionCodeEnum.CALCULATOR_RULE.getCode();

    private static final String JUDGMENT = RuleApplyTargetDistinctionCodeEnum.JUDGMENT_CND.getCode();

    /**
     * The same DAO seeds rows in setUp and is injected into the repository, so both work on one
     * database.
     */
    private IbatisCrRuleMDAO dao;

    private CalculationApplyRuleRepositoryImpl repository;

    /**
     * Kept as a field because the last test builds the group and compose DAOs on this client; they
     * must see the rows the repository writes.
     */
    private SqlMapClient sqlMapClient;

    @Before
    public void setUp() throws Exception {
        // The group and compose maps are loaded for every test, though only the content-tree test
        // uses them.
        sqlMapClient = CalcnSqlMapTestDatabase.create("cr_rule_m.xml", "cr_rule_grp_m.xml", "cr_rule_grp_cmps_d.xml");
        dao = new IbatisCrRuleMDAO();
        dao.setSqlMapClient(sqlMapClient);
        repository = new CalculationApplyRuleRepositoryImpl();
        // The DAO is injected under the name "crRuleMDAO", so that name has to match what the
        // repository reads.
        CalcnSqlMapTestDatabase.inject(repository, "crRuleMDAO", dao);

        // AR1 has two versions under U1/TX1/CALCULATOR, with "new" starting later. AR2 shares the
        // unit and transaction but has the judgment target. AR3 differs only in transaction, so it
        // tests the transaction filter.
        rule("AR1", "20200101", "U1", "TX1", CALCULATOR, "old");
        rule("AR1", "20210101", "U1", "TX1", CALCULATOR, "new");
        rule("AR2", "20220101", "U1", "TX1", JUDGMENT, "judgment");
        rule("AR3", "20220101", "U1", "TX2", CALCULATOR, "other transaction");
    }

    /**
     * Each seeded rule belongs to tenant T1 and stays open until 99991231, so only the start date
     * separates AR1's versions.
     */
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
        // The insert has to report exactly one affected row, so a failed seed stops the test here
        // rather than showing up later as a wrong query result.
        assertEquals(1, dao.insert(in));
    }

    /**
     * Sets only the tenant; each test adds the conditions it is checking.
     */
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
        // U1/TX1/CALCULATOR matches both AR1 rows, and the one starting 20210101 wins over
        // 20200101.
        assertEquals("new", repository.getCalculationApplyRuleByUnit(order).getRuleContent());

        order.setRuleApplyTargetDistinctionCode(JUDGMENT);
        // Changing only the target selects AR2, so the target is part of the match.
        assertEquals("judgment", repository.getCalculationApplyRuleByUnit(order).getRuleContent());

        // The target is still JUDGMENT, but no row has TX9, so the repository returns null rather
        // than throwing.
        order.setTransactionId("TX9");
        assertNull(repository.getCalculationApplyRuleByUnit(order));
    }

    @Test
    public void listFiltersOnlyOnGivenConditions() {
        CalculationApplyRuleQueryOrder order = order();
        // Only the transaction is set; the unit and target stay null and must not act as filters.
        order.setTransactionId("TX1");
        List<String> found = new ArrayList<String>();
        for (CalculationApplyRule rule : repository.getCalculationApplyRuleList(order)) {
            found.add(rule.getApplyRuleId() + "@" + rule.getApplyStartDate());
        }
        // Sorted so the assertion does not depend on the order the query returns rows in. AR3 is
        // left out because it is on TX2.
        Collections.sort(found);
        assertEquals("[AR1@20200101, AR1@20210101, AR2@20220101]", found.toString());
    }

    @Test
    public void lastRuleIsNewestVersion() {
        CalculationApplyRuleQueryOrder order = order();
        order.setApplyRuleId("AR1");
        // With only the rule id set, the newest AR1 version (20210101) comes back. Asking for the
        // version before it gives 20200101.
        CalculationApplyRule last = repository.getLastCalculationApplyRule(order);
        assertEquals("20210101", last.getApplyStartDate());
        assertEquals("20200101", repository.getPreviousCalculationApplyRule(last).getApplyStartDate());
    }

    @Test
    public void ruleContentIsStoredAsGroupTreeFromTheRoot() throws Exception {
        // numbering hands out G1, G2, ...; change history is not kept here
        final int[] keys = {0};
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // Any method named getGeneratedKey yields G1, G2 and so on, and every other call
                // returns null. Returning null from a proxy for a primitive return type would
                // throw NullPointerException.
                return "getGeneratedKey".equals(method.getName()) ? "G" + (++keys[0]) : null;
            }
        };
        ClassLoader loader = getClass().getClassLoader();
        Object numbering = Proxy.newProxyInstance(loader, new Class<?>[] {NumberingRepository.class}, handler);
        // Both proxies share one handler and therefore one counter.
        Object history = Proxy.newProxyInstance(loader, new Class<?>[] {ChangeHistoryRepository.class}, handler);

        IbatisCrRuleGrpCmpsDDAO composeDao = new IbatisCrRuleGrpCmpsDDAO();
        composeDao.setSqlMapClient(sqlMapClient);
        CalculationApplyRuleGroupComposeRepositoryImpl composes = new CalculationApplyRuleGroupComposeRepositoryImpl();
        CalcnSqlMapTestDatabase.inject(composes, "crRuleGrpCmpsDDAO", composeDao);
        CalcnSqlMapTestDatabase.inject(composes, "changeHistoryRepository", history);
        IbatisCrRuleGrpMDAO groupDao = new IbatisCrRuleGrpMDAO();
        groupDao.setSqlMapClient(sqlMapClient);
        CalculationApplyRuleGroupRepositoryImpl groups = new CalculationApplyRuleGroupRepositoryImpl();
        CalcnSqlMapTestDatabase.inject(groups, "crRuleGrpMDAO", groupDao);
        CalcnSqlMapTestDatabase.inject(groups, "changeHistoryRepository", history);
        CalcnSqlMapTestDatabase.inject(repository, "numberingRepository", numbering);
        CalcnSqlMapTestDatabase.inject(repository, "changeHistoryRepository", history);
        // The group and compose repositories run on the same client, so their rows land in the
        // database queried below.
        CalcnSqlMapTestDatabase.inject(repository, "calculationApplyRuleGroupRepository", groups);
        CalcnSqlMapTestDatabase.inject(repository, "calculationApplyRuleGroupComposeRepository", composes);

        CalculationApplyRule in = new CalculationApplyRule();
        in.setTntInstId("T1");
        in.setProjectId("P1");
        in.setLastModifier("tester");
        in.setApplyRuleId("AR9");
        in.setApplyStartDate("20230101");
        in.setApplyEndDate("99991231");
        in.setCalculationUnitId("U1");
        in.setTransactionId("TX1");
        in.setRuleApplyTargetDistinctionCode(JUDGMENT);
        // The root "and" takes the literal 1 and a nested "or" over 2 and 3, so two groups are
        // expected.
        in.setRuleContent("and(1, or(2, 3))");
        // create hands back an object equal to its input.
        assertEquals(in, repository.createCalculationApplyRule(in));

        CalculationApplyRuleGroupQueryOrder groupOrder = new CalculationApplyRuleGroupQueryOrder();
        groupOrder.setTntInstId("T1");
        groupOrder.setApplyRuleId("AR9");
        List<String> found = new ArrayList<String>();
        for (CalculationApplyRuleGroup group : groups.getCalculationApplyRuleGroupByRuleId(groupOrder)) {
            CalculationApplyRuleGroupComposeQueryOrder composeOrder = new CalculationApplyRuleGroupComposeQueryOrder();
            composeOrder.setTntInstId("T1");
            composeOrder.setCalculationApplyRuleGroupId(group.getCalculationApplyRuleGroupId());
            List<String> arguments = new ArrayList<String>();
            for (CalculationApplyRuleGroupCompose compose : composes.getCalculationApplyRuleGroupComposeByGroupId(composeOrder)) {
                // The argument id holds either a literal argument or the id of a nested group; G1
                // lists G2 this way.
                arguments.add(compose.getCalculationApplyRuleGroupId1());
            }
            Collections.sort(arguments);
            // Each group is written as id:code@level[arguments]. G1 (and) is at level 2 with [1,
            // G2], and G2 (or) is at level 1 with [2, 3]. The innermost group has the lowest
            // level.
            found.add(group.getCalculationApplyRuleGroupId() + ":" + group.getCalculationApplyRuleDistinctionCode()
                + "@" + group.getCalculationApplyRuleLevelNumber().intValue() + arguments);
        }
        Collections.sort(found);
        // the root "and" is numbered first, then its argument group "or"
        assertEquals("[G1:" + BenefitAplyRuleDistinctionCodeEnum.AND.getCode() + "@2[1, G2], G2:"
            + BenefitAplyRuleDistinctionCodeEnum.OR.getCode() + "@1[2, 3]]", found.toString());
    }
}
