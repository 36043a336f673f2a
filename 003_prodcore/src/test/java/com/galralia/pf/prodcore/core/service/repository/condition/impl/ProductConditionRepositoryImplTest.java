/*
 * Inserts the tier rows of one complex range condition through the DAO, then has the repository
 * read the whole condition for a base date. Tier 1 has two versions: minimum 100 from 2027-01-01
 * and minimum 150 from 2027-06-01. Tier 2 has one version, minimum 200 from 2027-01-01. All tiers
 * end on 9999-12-31, so each expected value follows from the start dates alone.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdfSqlMapTestDatabase;

/**
 * Complex range condition values (PD_PD_CX_RNG_CND_D): each tier keeps its value history, and a
 * condition is read with the values of every tier as in force on the base date.
 */
public class ProductConditionRepositoryImplTest {

    private ProductConditionRepositoryImpl repository;

    private IbatisPdfPdCxRngCndDDAO dao;

    @Before
    public void setUp() throws Exception {
        dao = new IbatisPdfPdCxRngCndDDAO();
        dao.setSqlMapClient(PdfSqlMapTestDatabase.create("pdf_pd_cx_rng_cnd_d.xml"));
        repository = new ProductConditionRepositoryImpl();
        repository.setPdfPdCxRngCndDDAO(dao);
    }

    /**
     * Only tier number, start date and minimum value vary. Every row shares the tenant, the
     * condition keys and the structure id CX1, which the lookup condition below repeats, and every
     * row's end date stays open.
     */
    private void tier(long tierNbr, String start, String minVal) {
        PdfPdCxRngCndDDO in = new PdfPdCxRngCndDDO();
        in.setTntInstId("T1");
        in.setCndGrpTmpltCd("001");
        in.setCndGrpCd("002");
        in.setCndCd("A0001");
        in.setCmpxStrctrId("CX1");
        in.setTierNbr(tierNbr);
        in.setAplyStartDt(DateUtil.parseDate(start));
        in.setAplyEndDt(DateUtil.parseDate("99991231"));
        in.setMinVal(new BigDecimal(minVal));
        in.setLastModifier("tester");
        dao.insert(in);
    }

    @Test
    public void everyTierIsReadAsInForceOnTheBaseDate() {
        tier(1, "20270101", "100");
        tier(1, "20270601", "150");
        tier(2, "20270101", "200");
        PdfPdCndMDO cnd = new PdfPdCndMDO();
        cnd.setTntInstId("T1");
        cnd.setCndGrpTmpltCd("001");
        cnd.setCndGrpCd("002");
        cnd.setCndCd("A0001");
        cnd.setCmpxStrctrId("CX1");

        // On 2027-03-01 tier 1's second version (2027-06-01) has not started, so tier 1 reads 100
        // and tier 2 reads 200.
        List<PdfPdCxRngCndDDO> march = repository.getComplexRangeConditionFromDB(cnd, DateUtil.parseDate("20270301"));
        // A null base date yields the newest version of each tier: 150 for tier 1 and 200 for tier
        // 2.
        List<PdfPdCxRngCndDDO> latest = repository.getComplexRangeConditionFromDB(cnd, (Date) null);

        assertEquals(2, march.size());
        // compareTo ignores scale, so a value read back as 100.00 still equals 100; equals would
        // fail on it.
        assertEquals(0, new BigDecimal("100").compareTo(march.get(0).getMinVal()));
        assertEquals(0, new BigDecimal("200").compareTo(march.get(1).getMinVal()));
        assertEquals(2, latest.size());
        assertEquals(0, new BigDecimal("150").compareTo(latest.get(0).getMinVal()));
        assertEquals(0, new BigDecimal("200").compareTo(latest.get(1).getMinVal()));
    }
}
