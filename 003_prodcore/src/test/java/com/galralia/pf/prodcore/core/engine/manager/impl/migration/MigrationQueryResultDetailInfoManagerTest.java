/*
 * Checks MigrationQueryResultDetailInfoManager against real result, staging and to-be tables, with
 * its four repositories wired by hand. The column and count queries need a
 * ProductFacoty.properties resource, which setUp serves from a replacement context class loader
 * and tearDown removes again. The seeded rows span two steps of run M1, one staged table, one
 * legacy table and two tenants, so each asserted count can be traced to a filter.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import static com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.CalcnSqlMapTestDatabase.inject;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdMigClDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdMigRsltDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfInfoChngHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisTableColumnDynamicDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdfSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.migration.impl.MigrationProductClassificationRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.migration.impl.MigrationResultRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.system.impl.ChangeHistoryRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.system.impl.TableColumnDynamicRepositoryImpl;

/**
 * The result detail of one step of a run lists its rows with the columns and row count of the
 * staging table the stored table code names, and the row count of the to-be table; a table that
 * is no staging table has no as-is count. Run and step are both needed.
 */
public class MigrationQueryResultDetailInfoManagerTest {

    private MigrationQueryResultDetailInfoManager manager;
    /**
     * The context class loader in place before setUp; tearDown restores it so that later tests on
     * the same thread do not see the replacement.
     */
    private ClassLoader loader;

    @Before
    public void setUp() throws Exception {
        loader = Thread.currentThread().getContextClassLoader();
        // Answers only that one resource name, setting the dbms to mysql and the schema to the
        // test database; any other name goes to the original loader.
        Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
            @Override
            public InputStream getResourceAsStream(String name) {
                if ("ProductFacoty.properties".equals(name)) {
                    return new ByteArrayInputStream(("system.dbms=mysql\ndb.schema.name=" + PdSqlMapTestDatabase.DATABASE).getBytes());
                }
                return super.getResourceAsStream(name);
            }
        });
        PdSqlMapTestDatabase.clear("PD_MIG_RSLT", "PD_MIG_CL", "PD_CL_M");
        MigrationResultRepositoryImpl results = new MigrationResultRepositoryImpl();
        inject(results, "pdMigRsltDAO", PdSqlMapTestDatabase.wire(new IbatisPdMigRsltDAO(), PdSqlMapTestDatabase.create()));
        ChangeHistoryRepositoryImpl changeHistory = new ChangeHistoryRepositoryImpl();
        inject(changeHistory, "pdfInfoChngHDAO", PdSqlMapTestDatabase.wire(new IbatisPdfInfoChngHDAO(),
                PdfSqlMapTestDatabase.create("pdf_info_chng_h.xml")));
        MigrationProductClassificationRepositoryImpl classification = new MigrationProductClassificationRepositoryImpl();
        inject(classification, "pdMigClDAO", PdSqlMapTestDatabase.wire(new IbatisPdMigClDAO(), PdSqlMapTestDatabase.create()));
        TableColumnDynamicRepositoryImpl tableColumns = new TableColumnDynamicRepositoryImpl();
        tableColumns.setTableColumnDynamicDAO(PdSqlMapTestDatabase.wire(new IbatisTableColumnDynamicDAO(), PdSqlMapTestDatabase.create()));
        manager = new MigrationQueryResultDetailInfoManager();
        inject(manager, "migrationResultRepository", results);
        inject(manager, "changeHistoryRepository", changeHistory);
        inject(manager, "migrationProductClassificationRepository", classification);
        inject(manager, "tableColumnDynamicRepository", tableColumns);

        // Step S1 of M1 has a row for PD_MIG_CL_M with to-be table PD_CL_M and a row for LEGACY_X
        // with no to-be table; the S2 row must be left out of an S1 query.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_MIG_RSLT (MIG_ID, DATA_MIG_STEP_ID, MIG_TBL_NM, MIG_TBL_KEY_VAL, TOBE_TBL_NM, RSLT_CD) VALUES"
                + " ('M1', 'S1', 'PD_MIG_CL_M', '{\"a\":1}', 'PD_CL_M', '01'), ('M1', 'S1', 'LEGACY_X', '{\"a\":2}', NULL, '02'),"
                + " ('M1', 'S2', 'PD_MIG_CL_M', '{\"a\":3}', 'PD_CL_M', '01')");
        // Two staging rows for tenant 000, which is the as-is count expected for the PD_MIG_CL_M
        // row.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_MIG_CL (TNT_INST_ID, PD_CL_STRC_DSCD) VALUES ('000', 'C1'), ('000', 'C1')");
        // One to-be row per tenant; since the query is for tenant 000, the expected to-be count is
        // 1, not 2.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_CL_M (TNT_INST_ID, PD_INFO_DSCD, PD_CL_STRCTR_DSCD, APLY_START_DT) VALUES ('000', '1', 'C1', '2027-01-01'), ('001', '1', 'C1', '2027-01-01')");
    }

    @After
    public void tearDown() {
        Thread.currentThread().setContextClassLoader(loader);
    }

    /**
     * The tenant is fixed at 000 while run and step come from the caller; a null step is the case
     * that check must refuse.
     */
    private MigrationQueryOrder order(String migrationId, String stepId) {
        MigrationQueryOrder order = new MigrationQueryOrder();
        order.setTntInstId("000");
        order.setMigrationId(migrationId);
        order.setDataMigrationStepId(stepId);
        return order;
    }

    @Test
    public void theStepsRowsCarryTheStagingColumnsAndBothCounts() {
        List<MigrationWrap> detail = manager.query(order("M1", "S1"));

        // Two rows, because the S2 row of M1 is filtered out.
        assertEquals(2, detail.size());
        // The row order is not relied on: the staged row is picked by table name and the other row
        // is whichever is left.
        MigrationWrap staged = detail.get(0).getMigrationTableName().equals("PD_MIG_CL_M") ? detail.get(0) : detail.get(1);
        MigrationWrap other = staged == detail.get(0) ? detail.get(1) : detail.get(0);
        assertTrue(staged.getAllTableColumns().contains("PD_CL_STRC_DSCD"));
        assertEquals(2, staged.getAsisCount());
        assertEquals(1, staged.getTobeCount());
        // LEGACY_X has neither a staging table nor a to-be table, so both of its counts are
        // expected to stay at zero.
        assertEquals(0, other.getAsisCount());
        assertEquals(0, other.getTobeCount());
    }

    @Test
    public void aDetailWithoutStepIsRejected() {
        try {
            // check is called on its own, with a run but no step.
            manager.check(order("M1", null));
            throw new AssertionError("detail without step accepted");
        } catch (ProdcoreException e) {
            assertEquals(ErrorCodeEnum.MIG_RESULT_DETARIL_QUERY_MANDATORY_IS_EMPTY, e.getErrorCodeEnum());
        }
    }
}
