/*
 * Checks the rule-compose repository on a test SQL map database that holds five element rows of
 * two rules. The tests read the newest-version list, the versions in force on a base date, and the
 * last/previous chain of one element. Results are reduced to sorted "id@start" strings, so row
 * order never affects the outcome.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleCmpsDDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.CalcnSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.IbatisCrCalRuleCmpsDDAO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;

/**
 * Calculation rule elements (CR_CAL_RULE_CMPS_D) are kept in versions by apply start date
 * (yyyyMMdd): the list of a rule shows each element's newest version, a base date picks the
 * versions in force on it, and the previous version is the one started just before.
 */
public class CalculationRuleComposeRepositoryImplTest {

    private IbatisCrCalRuleCmpsDDAO dao;

    private CalculationRuleComposeRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        dao = new IbatisCrCalRuleCmpsDDAO();
        // Each test builds its database from the single compose map and reseeds it.
        dao.setSqlMapClient(CalcnSqlMapTestDatabase.create("cr_cal_rule_cmps_d.xml"));
        repository = new CalculationRuleComposeRepositoryImpl();
        CalcnSqlMapTestDatabase.inject(repository, "crCalRuleCmpsDDAO", dao);

        // E1's first version ends 20201231 and the second starts 20210101. E3 starts mid-2021.
        // R2's E9 checks that the rule id filters.
        element("R1", "E1", "20200101", "20201231", "ROOT");
        element("R1", "E1", "20210101", "99991231", "ROOT");
        element("R1", "E2", "20200101", "99991231", "E1");
        element("R1", "E3", "20210601", "99991231", "E1");
        element("R2", "E9", "20200101", "99991231", "ROOT");
    }

    private void element(String rule, String id, String start, String end, String up) {
        CrCalRuleCmpsDDO in = new CrCalRuleCmpsDDO();
        in.setTntInstId("T1");
        in.setCalcnRuleId(rule);
        in.setCalcnRuleCmpsElmntId(id);
        in.setAplyStartDt(start);
        in.setAplyEndDt(end);
        in.setUpCmpsElmntId(up);
        // The condition code is derived from the id, e.g. "C-E1", so each row is complete without
        // extra parameters.
        in.setCmpsElmntCndCd("C-" + id);
        in.setLastModifier("tester");
        assertEquals(1, dao.insert(in));
    }

    private CalculationRuleComposeQueryOrder order(String rule) {
        CalculationRuleComposeQueryOrder order = new CalculationRuleComposeQueryOrder();
        order.setTntInstId("T1");
        order.setCalculationRuleId(rule);
        return order;
    }

    /**
     * Sorting makes the string comparable however the query orders its rows.
     */
    private static List<String> versions(List<CalculationRuleCompose> list) {
        List<String> out = new ArrayList<String>();
        for (CalculationRuleCompose c : list) {
            out.add(c.getCalculationRuleComposeElementId() + "@" + c.getApplyStartDate());
        }
        Collections.sort(out);
        return out;
    }

    @Test
    public void listOfRuleHoldsNewestVersionOfEachElement() {
        List<CalculationRuleCompose> list = repository.getCalculationRuleComposeList(order("R1"));

        // E1 appears once, at 20210101, and R2's E9 is absent.
        assertEquals("[E1@20210101, E2@20200101, E3@20210601]", versions(list).toString());
    }

    @Test
    public void baseDatePicksVersionsInForce() {
        CalculationRuleComposeQueryOrder order = order("R1");
        // On 20200615 the 2020 version of E1 and E2 are in force. E3 has not started until
        // 20210601.
        order.setBaseDate("20200615");
        assertEquals("[E1@20200101, E2@20200101]", versions(repository.getCalculationRuleComposeByBaseDate(order)).toString());

        // On 20210101 the new E1 version applies on its start day, so the start date counts as
        // inclusive. The old version ended 20201231.
        order.setBaseDate("20210101");
        assertEquals("[E1@20210101, E2@20200101]", versions(repository.getCalculationRuleComposeByBaseDate(order)).toString());
    }

    @Test
    public void lastAndPreviousVersionOfElement() {
        CalculationRuleComposeQueryOrder order = order("R1");
        order.setCalculationRuleComposeElementId("E1");
        CalculationRuleCompose last = repository.getLastCalculationRuleCompose(order);
        assertEquals("20210101", last.getApplyStartDate());

        CalculationRuleCompose previous = repository.getPreviousCalculationRuleCompose(last);
        assertEquals("20200101", previous.getApplyStartDate());
        // The oldest version has nothing before it, so the result is null.
        assertNull(repository.getPreviousCalculationRuleCompose(previous));
    }
}
