/*
 * Tests the interest-calculation-state repository on a test SQL map database seeded with two
 * versions of S1 and one of S2. They check the last version and the full history for one id. With
 * no id set, they check the distinct start-date summary and the states in force on a base date.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalStMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.CalcnSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.IbatisCrIntCalStMDAO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateQueryOrder;

/**
 * Interest calculation states (CR_INT_CAL_ST_M) in versions by apply start date: the last state
 * is the newest version, the history summary lists each start date once, newest first, and a
 * base date picks the versions in force on it.
 */
public class InterestCalculationStateRepositoryImplTest {

    private IbatisCrIntCalStMDAO dao;

    private InterestCalculationStateRepositoryImpl repository;

    /**
     * GregorianCalendar months count from 0, hence month - 1. day(2021, 1, 1) is January 1 2021 at
     * local midnight, which keeps it equal to the dates read back.
     */
    private static Date day(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    @Before
    public void setUp() throws Exception {
        dao = new IbatisCrIntCalStMDAO();
        dao.setSqlMapClient(CalcnSqlMapTestDatabase.create("cr_int_cal_st_m.xml"));
        repository = new InterestCalculationStateRepositoryImpl();
        CalcnSqlMapTestDatabase.inject(repository, "crIntCalStMDAO", dao);

        // S1's first version closes on 2020-12-31 and its second opens 2021-01-01. S2 also opens
        // 2021-01-01, so one start date is shared.
        state("S1", day(2020, 1, 1), day(2020, 12, 31), "first");
        state("S1", day(2021, 1, 1), day(9999, 12, 31), "second");
        state("S2", day(2021, 1, 1), day(9999, 12, 31), "other");
    }

    private void state(String id, Date start, Date end, String description) {
        CrIntCalStMDO in = new CrIntCalStMDO();
        in.setTntInstId("T1");
        in.setIntCalStId(id);
        in.setAplyStartDt(start);
        in.setAplyEndDt(end);
        in.setDescription(description);
        in.setLastModifier("tester");
        assertEquals(1, dao.insert(in));
    }

    private InterestCalculationStateQueryOrder order(String id) {
        InterestCalculationStateQueryOrder order = new InterestCalculationStateQueryOrder();
        order.setTntInstId("T1");
        order.setId(id);
        return order;
    }

    @Test
    public void lastStateIsNewestVersion() {
        InterestCalculationState last = repository.getLastInterestCalculationState(order("S1"));
        assertEquals("second", last.getDescription());
        assertEquals(day(2021, 1, 1), last.getApplyStartDate());
        // The history of S1 holds both of its versions, not only the newest.
        assertEquals(2, repository.getInterestCalculationStateHistory(order("S1")).size());
    }

    @Test
    public void historySummaryListsStartDatesNewestFirst() {
        // No id, so the summary covers every state of T1. S1's second version and S2 share
        // 2021-01-01, which appears once and before 2020-01-01.
        List<Date> dates = repository.getInterestCalculationStateHistorySummary(order(null));
        List<Date> expected = new ArrayList<Date>();
        expected.add(day(2021, 1, 1));
        expected.add(day(2020, 1, 1));
        assertEquals(expected, dates);
    }

    @Test
    public void baseDatePicksVersionsInForce() {
        InterestCalculationStateQueryOrder order = order(null);
        // On 2020-06-01 only S1's first version is in force; S2 starts in 2021.
        order.setBaseDate(day(2020, 6, 1));
        List<InterestCalculationState> states = repository.getInterestCalculationStateByBaseDate(order);
        assertEquals(1, states.size());
        assertEquals("first", states.get(0).getDescription());
    }
}
