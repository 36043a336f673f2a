/*
 * Runs MigrationDeleteInfoManager against a real PD_MIG_RSLT table, wired by hand to its result
 * repository, and reads the remaining rows back through that same repository. setUp seeds four
 * rows across two runs. Each test drives the manager through check or handle with a request built
 * by wrap, and steps turns what is left of a run into its list of step ids.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import static com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.CalcnSqlMapTestDatabase.inject;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdMigRsltDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.migration.impl.MigrationResultRepositoryImpl;

/**
 * Deleting migration info removes the rows of each named step of the run, or the whole run when
 * no step is named; other runs keep their rows. A run must be named.
 */
public class MigrationDeleteInfoManagerTest {

    private MigrationDeleteInfoManager manager;
    /**
     * Kept as a field so that steps reads back through the same repository the manager deletes
     * through.
     */
    private MigrationResultRepositoryImpl results;

    @Before
    public void setUp() throws Exception {
        // Emptied first so that the row lists asserted below hold only the four rows inserted at
        // the end of setUp.
        PdSqlMapTestDatabase.clear("PD_MIG_RSLT");
        results = new MigrationResultRepositoryImpl();
        inject(results, "pdMigRsltDAO", PdSqlMapTestDatabase.wire(new IbatisPdMigRsltDAO(), PdSqlMapTestDatabase.create()));
        manager = new MigrationDeleteInfoManager();
        inject(manager, "migrationResultRepository", results);
        // Run M1 has two S1 rows and one S2 row, and run M2 has one S2 row; that M2 row shows that
        // a delete stays within its own run.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_MIG_RSLT (MIG_ID, DATA_MIG_STEP_ID, MIG_TBL_NM, MIG_TBL_KEY_VAL, RSLT_CD) VALUES"
                + " ('M1', 'S1', 'PD_MIG_CL_M', '{\"a\":1}', '01'), ('M1', 'S1', 'PD_MIG_CL_M', '{\"a\":2}', '01'),"
                + " ('M1', 'S2', 'PD_MIG_PRVD_CND_M', '{\"b\":1}', '01'), ('M2', 'S2', 'PD_MIG_PRVD_CND_M', '{\"b\":1}', '01')");
    }

    /**
     * Returns the step id of each remaining row of the run, one entry per row, so duplicates
     * count: two S1 rows give [S1, S1].
     */
    private List<String> steps(String migrationId) {
        MigrationQueryOrder order = new MigrationQueryOrder();
        order.setMigrationId(migrationId);
        List<String> steps = new ArrayList<String>();
        for (MigrationWrap row : results.getMigrationListInfo(order)) {
            steps.add(row.getMigrationStepId());
        }
        return steps;
    }

    /**
     * With no step ids the migration list is empty rather than null, which the tests use as the
     * case where no step is named.
     */
    private MigrationWrap wrap(String migrationId, String... steps) {
        MigrationWrap wrap = new MigrationWrap();
        wrap.setMigrationId(migrationId);
        List<Migration> list = new ArrayList<Migration>();
        for (String step : steps) {
            Migration mig = new Migration();
            mig.setMigrationStepId(step);
            list.add(mig);
        }
        wrap.setMigrationList(list);
        return wrap;
    }

    @Test
    public void aNamedStepLosesItsRowsAndAnUnnamedStepTheWholeRun() {
        // Deleting step S2 of M1 leaves only M1's two S1 rows.
        manager.handle(wrap("M1", "S2"), new ProductOperationContext());
        assertEquals(java.util.Arrays.asList("S1", "S1"), steps("M1"));

        // With no step named, all of M1 goes while M2 keeps its S2 row.
        manager.handle(wrap("M1"), new ProductOperationContext());
        assertEquals(Collections.<String>emptyList(), steps("M1"));
        assertEquals(Collections.singletonList("S2"), steps("M2"));
    }

    @Test
    public void aDeleteWithoutMigrationIdIsRejected() {
        try {
            // Only check runs here; a null id with an empty step list must be refused before
            // handle would be reached.
            manager.check(wrap(null), new ProductOperationContext());
            throw new AssertionError("delete without id accepted");
        } catch (ProdcoreException e) {
            assertEquals(ErrorCodeEnum.MIG_ID_IS_MANDATORY, e.getErrorCodeEnum());
        }
    }
}
