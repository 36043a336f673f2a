/*
 * Tests the numbering repository on a test SQL map database. It writes DEFAULT, prefix (PX@, PXV@)
 * and counter rows through the repository, then reads them back. The master list returns only the
 * counter rows of one distinction code, and the by-ref-key query returns the prefix items.
 */
package com.galralia.pf.prodcore.core.service.repository.common.numbering.impl;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfNbrgMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdfSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;

/**
 * Numbering table (PD_NBRG_M): the DEFAULT and prefix rows are settings, the other rows are the
 * counters of numbers already issued.
 */
public class NumberingManagementMasterRepositoryImplTest {

    private NumberingManagementMasterRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        IbatisPdfNbrgMDAO dao = new IbatisPdfNbrgMDAO();
        dao.setSqlMapClient(PdfSqlMapTestDatabase.create("pdf_nbrg_m.xml"));
        repository = new NumberingManagementMasterRepositoryImpl();
        repository.setPdfNbrgMDAO(dao);
    }

    /**
     * Every row gets two total digits. The last-modifier value is set per row, and for the prefix
     * rows it is 1, 2, 3.
     */
    private void row(String dscd, String refKey, String lastNbr, String lastModifier) {
        NumberingManagementMaster in = new NumberingManagementMaster();
        in.setTntInstId("T1");
        in.setDscd(dscd);
        in.setRefKey(refKey);
        in.setLastNbr(lastNbr);
        in.setTotDigitCnt(2);
        in.setLastModifier(lastModifier);
        repository.createNumberingManagementMaster(in);
    }

    private NumberingManagementMaster probe(String dscd) {
        NumberingManagementMaster in = new NumberingManagementMaster();
        in.setTntInstId("T1");
        in.setDscd(dscd);
        return in;
    }

    @Test
    public void masterListHoldsOnlyTheIssuedCounters() {
        // Under ML, the DEFAULT and prefix rows are settings and 0101 is the only counter. The DL
        // row checks that the distinction code filters.
        row("ML", "DEFAULT", null, "admin");
        row("ML", "PX@ID", "ID", "1");
        row("ML", "PXV@BIZ@01", "BIZ@01", "2");
        row("ML", "0101", "03", "admin");
        row("DL", "010101", "01", "admin");

        List<NumberingManagementMaster> out = repository.queryNumberingManagementMasterList(probe("ML"));

        assertEquals(1, out.size());
        assertEquals("0101", out.get(0).getRefKey());
        // A code with no rows gives an empty list, not null.
        assertEquals(0, repository.queryNumberingManagementMasterList(probe("CD")).size());
    }

    @Test
    public void prefixItemsComeBackInTheOrderTheyWereSaved() {
        row("DL", "DEFAULT", null, "admin");
        row("DL", "PX@SECOND_CATALOG_ID", "SECOND_CATALOG_ID", "1");
        row("DL", "PX@INDUSTRY_DISTINCTION_CODE", "INDUSTRY_DISTINCTION_CODE", "2");
        row("DL", "PX@FIRST_CATALOG_ID", "FIRST_CATALOG_ID", "3");

        // Only the three PX@ items are returned, not DEFAULT.
        List<NumberingManagementMaster> out = repository.queryListNumberingByRefKey(probe("DL"));

        assertEquals(3, out.size());
        // The order follows both saving order and the last-modifier values 1, 2, 3. It is not
        // alphabetical, or FIRST_CATALOG_ID would lead.
        assertEquals("SECOND_CATALOG_ID", out.get(0).getLastNbr());
        assertEquals("INDUSTRY_DISTINCTION_CODE", out.get(1).getLastNbr());
        assertEquals("FIRST_CATALOG_ID", out.get(2).getLastNbr());
    }
}
