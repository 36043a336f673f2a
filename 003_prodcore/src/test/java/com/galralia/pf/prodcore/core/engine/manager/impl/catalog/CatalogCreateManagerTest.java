/*
 * Wires CatalogCreateManager to a detail type repository over the PD_PD_DTL_TYP_M map and writes a
 * chain of detail type levels straight into the table over JDBC. It then runs the create check for
 * a 5I catalog above that chain: three levels pass, and four are refused with the more-than-four
 * error.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfPdDtlTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdfSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.catalog.impl.CatalogProductDetailTypeRepositoryImpl;

/**
 * Inserting a product type (5I) puts a new level 1 above every detail type row of the product type
 * (PD_PD_DTL_TYP_M, MariaDB), so it is refused only when those rows already reach level 4.
 */
public class CatalogCreateManagerTest {

    private CatalogCreateManager manager;

    @Before
    public void setUp() throws Exception {
        IbatisPdfPdDtlTypMDAO dao = new IbatisPdfPdDtlTypMDAO();
        dao.setSqlMapClient(PdfSqlMapTestDatabase.create("pdf_pd_dtl_typ_m.xml"));
        CatalogProductDetailTypeRepositoryImpl repository = new CatalogProductDetailTypeRepositoryImpl();
        repository.setPdfPdDtlTypMDAO(dao);
        manager = new CatalogCreateManager();
        manager.setCatalogProductDetailTypeRepository(repository);
    }

    /** Detail types 01 to depth of product type 01.pdTpCd, each under the one before. */
    private void chain(String pdTpCd, int depth) throws Exception {
        // Opens its own connection to the database the map uses; the finally block closes it even
        // if an insert fails.
        Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/" + PdfSqlMapTestDatabase.DATABASE, "root", "");
        try {
            for (int level = 1; level <= depth; level++) {
                // Level n gets code 0n, and its parent is 0(n-1), or empty for level 1. For depth
                // 3 that gives 01 with an empty parent, 02 under 01 and 03 under 02. The codes
                // stay two characters only up to level 9.
                connection.createStatement().execute("INSERT INTO PD_PD_DTL_TYP_M (TNT_INST_ID, INDS_DSCD, BIZ_DSCD, PD_TP_CD,"
                    + " PD_DTLS_TP_CD1, PD_DTLS_TP_CD2, PD_DTLS_TP_NM, PD_DTLS_TP_LVL_NBR) VALUES ('000', '01', '01', '" + pdTpCd
                    + "', '0" + level + "', '" + (level == 1 ? "" : "0" + (level - 1)) + "', 'L" + level + "', " + level + ")");
            }
        } finally {
            connection.close();
        }
    }

    /**
     * Builds a 5I catalog for tenant 000 and industry 01, whose id joins 01 and the product type
     * code with a dot, e.g. 01.02.
     */
    private Catalog insertAbove(String pdTpCd) {
        Catalog catalog = new Catalog();
        catalog.setTntInstId("000");
        catalog.setIndustryDistinctionCode("01");
        catalog.setType("5I");
        catalog.setId("01." + pdTpCd);
        catalog.setName("Top");
        return catalog;
    }

    @Test
    public void threeLevelsTakeAProductTypeInsert() throws Exception {
        // Three existing levels plus the new top level make four, which is allowed.
        chain("02", 3);
        manager.check(insertAbove("02"), new ProductOperationContext());
    }

    @Test
    public void fourLevelsRefuseAProductTypeInsert() throws Exception {
        // Type 09 keeps this chain apart from the 02 rows the other test writes. Four levels plus
        // a new top would make five.
        chain("09", 4);
        try {
            manager.check(insertAbove("09"), new ProductOperationContext());
            fail("a fifth level accepted");
        } catch (ProdcoreException e) {
            assertEquals(ErrorCodeEnum.PROD_DETAIL_TYPE_CANNOT_MAKE_MORE_FOUR, e.getErrorCodeEnum());
        }
    }
}
