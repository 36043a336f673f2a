/*
 * Tests the base-interest list on MariaDB with two rates that differ only in currency and value. A
 * zero rate must list both, while a real rate selects one.
 */
package com.galralia.pf.prodcore.core.service.repository.common.impl;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdBaseIntMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.order.common.BaseInterestMasterOrder;

/**
 * The base interest list through the repository on MariaDB, as the list screen asks for it: the
 * screen sends an empty rate as zero, which must not become a rate condition.
 */
public class BaseInterestMasterRepositoryImplTest {

    private BaseInterestMasterRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        repository = new BaseInterestMasterRepositoryImpl();
        repository.setPdBaseIntMDAO(PdSqlMapTestDatabase.wire(new IbatisPdBaseIntMDAO(), PdSqlMapTestDatabase.create()));
        PdSqlMapTestDatabase.clear("PD_BASE_INT_M");
        // KRW at 3.5 and USD at 1.25 share tenant, industry and kind, so only the rate can tell
        // them apart.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_BASE_INT_M (TNT_INST_ID, INDS_DSCD, BASE_INT_RT_KND_CD, CRNCY_CD,"
            + " APLY_START_DT, APLY_END_DT, BASE_INT_RT) VALUES"
            + " ('T1', '01', '01', 'KRW', '2026-01-01', '9999-12-31', 3.5),"
            + " ('T1', '01', '01', 'USD', '2026-01-01', '9999-12-31', 1.25)");
    }

    @Test
    public void zeroRateFromAnEmptyFieldListsEveryRate() {
        // If zero were used as a rate condition, no row would match. Both rows come back instead.
        assertEquals(2, repository.queryBaseInterestMasterList(order(BigDecimal.ZERO)).size());
    }

    @Test
    public void givenRateIsACondition() {
        // 1.25 matches only the USD row.
        List<BaseInterestMaster> out = repository.queryBaseInterestMasterList(order(new BigDecimal("1.25")));
        assertEquals(1, out.size());
        assertEquals("USD", out.get(0).getCurrencyCode());
    }

    /**
     * The tenant, industry and kind are fixed so the rate is the only condition that varies
     * between tests.
     */
    private static BaseInterestMasterOrder order(BigDecimal rate) {
        BaseInterestMasterOrder in = new BaseInterestMasterOrder();
        in.setTntInstId("T1");
        in.setIndustryDistinctionCode("01");
        in.setBaseInterestRateKindCode("01");
        in.setBaseInterestRate(rate);
        return in;
    }
}
