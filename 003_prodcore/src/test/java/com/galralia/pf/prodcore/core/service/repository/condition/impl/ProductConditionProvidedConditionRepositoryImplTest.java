/*
 * Seeds provided condition versions straight into the table with SQL, then reads them through the
 * repository, whose DAO uses the same mapping. For tenant T1, sequence 1 has two versions: PC1
 * from 2026-01-01 to 2026-03-31, and PC2 from 2026-04-01 onwards. Sequence 2 has one version, PC1,
 * from 2026-02-01. A T2 row with the same condition codes checks that the tenant filter holds. The
 * two tests probe the latest, previous and dated views against this seed.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.PdBnftPrvdCndMDAOImpl;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;

/**
 * Benefit provided conditions (PD_BNFT_PRVD_CND_M) keep one row per version (apply start date):
 * the last list holds only the latest version of each, the previous version is the one that
 * started before, and an inquiry date picks the version in force then.
 */
public class ProductConditionProvidedConditionRepositoryImplTest {

    private ProductConditionProvidedConditionRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        PdBnftPrvdCndMDAOImpl dao = new PdBnftPrvdCndMDAOImpl();
        dao.setSqlMapClient(CustomSqlMapTestDatabase.create("PD_BNFT_PRVD_CND_M.xml"));
        repository = new ProductConditionProvidedConditionRepositoryImpl();
        repository.setPdBnftPrvdCndMDAO(dao);
        version(1, "2026-01-01", "2026-03-31", "PC1");
        version(1, "2026-04-01", "9999-12-31", "PC2");
        version(2, "2026-02-01", "9999-12-31", "PC1");
        // This row shares condition group and condition codes with the T1 rows but belongs to
        // tenant T2, so no T1 result may contain it; that is why the T1 counts stay at 2.
        CustomSqlMapTestDatabase.execute("INSERT INTO PD_BNFT_PRVD_CND_M (TNT_INST_ID, PRVD_CND_SEQ_NBR, APLY_START_DT, APLY_END_DT,"
            + " CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD) VALUES ('T2', 1, '2026-05-01', '9999-12-31', 'CGT1', 'CG1', 'C1')");
    }

    /**
     * Every version row shares the template, group and condition codes that condition() puts in
     * its probe; only sequence, dates and provided condition code vary, and the values are spliced
     * into the SQL text.
     */
    private void version(int seq, String start, String end, String prvdCndCd) throws Exception {
        CustomSqlMapTestDatabase.execute("INSERT INTO PD_BNFT_PRVD_CND_M (TNT_INST_ID, PRVD_CND_SEQ_NBR, APLY_START_DT, APLY_END_DT,"
            + " CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, PRVD_CND_CD) VALUES ('T1', " + seq + ", '" + start + "', '" + end
            + "', 'CGT1', 'CG1', 'C1', '" + prvdCndCd + "')");
    }

    private ProductProvidedCondition condition() {
        ProductProvidedCondition in = new ProductProvidedCondition();
        in.setTntInstId("T1");
        in.setConditionGroupTemplateCode("CGT1");
        in.setConditionGroupCode("CG1");
        in.setConditionCode("C1");
        return in;
    }

    @Test
    public void lastListHoldsTheLatestVersionOfEachProvidedCondition() {
        List<ProductProvidedCondition> last = repository.getLastListProductConditionProvidedCondition(condition());

        assertEquals(2, last.size());
        // Sequence numbers come back as strings, in sequence order, and sequence 1 appears once,
        // with its later version PC2.
        assertEquals("1", last.get(0).getProvidedConditionSequenceNumber());
        assertEquals("PC2", last.get(0).getProvidedConditionCode());
        assertEquals("2", last.get(1).getProvidedConditionSequenceNumber());
    }

    @Test
    public void previousAndInquiryDatePickTheVersionThatApplies() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        ProductProvidedCondition in = condition();
        in.setProvidedConditionSequenceNumber("1");
        in.setApplyStartDate(day.parse("2026-04-01"));
        // The version of sequence 1 that started before 2026-04-01 is the one from 2026-01-01,
        // which is PC1.
        assertEquals("PC1", repository.getPreviousProductProvidedCondition(in).getProvidedConditionCode());

        in.setApplyStartDate(day.parse("2026-01-01"));
        // No version of sequence 1 starts before 2026-01-01, so there is no previous version and
        // the result is null.
        assertNull(repository.getPreviousProductProvidedCondition(in));

        ProductProvidedCondition inquiry = condition();
        inquiry.setApplyStartDate(day.parse("2026-03-15"));
        // On 2026-03-15 sequence 1 is still in its first version, PC1 (ending 2026-03-31), and
        // sequence 2 began on 2026-02-01, so both apply and the count is 2.
        List<ProductProvidedCondition> inForce = repository.getListProductConditionProvidedConditionByInquiryDate(inquiry);
        assertEquals(2, inForce.size());
        assertEquals("PC1", inForce.get(0).getProvidedConditionCode());
    }
}
