/*
 * Handles a migration wrap with a real result repository on the test database and a numbering
 * proxy, then reads the stored rows back by the numbered id; a second test calls the check step
 * alone with an empty list. setUp rebuilds the manager and repository and empties the result table
 * before each test, so rows from earlier runs cannot match the id.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import static com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.CalcnSqlMapTestDatabase.inject;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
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
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

/**
 * Creating migration info numbers one migration id for the wrap and stores each migration the wrap
 * carries as a result row of that id, with its step.
 */
public class MigrationCreateInfoManagerTest {

    private MigrationCreateInfoManager manager;
    private MigrationResultRepositoryImpl results;

    @Before
    public void setUp() throws Exception {
        PdSqlMapTestDatabase.clear("PD_MIG_RSLT");
        results = new MigrationResultRepositoryImpl();
        inject(results, "pdMigRsltDAO", PdSqlMapTestDatabase.wire(new IbatisPdMigRsltDAO(), PdSqlMapTestDatabase.create()));
        manager = new MigrationCreateInfoManager();
        inject(manager, "migrationResultRepository", results);
        // Every numbering call returns M7, so the id is known in advance and can be queried.
        inject(manager, "numberingRepository", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { NumberingRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "M7";
                    }
                }));
    }

    /**
     * Result code 01 is the same for every migration built here; only the step and table names
     * differ.
     */
    private Migration migration(String step, String table, String tobeTable) {
        Migration mig = new Migration();
        mig.setMigrationStepId(step);
        mig.setMigrationTableName(table);
        mig.setTobeTableName(tobeTable);
        mig.setResultCode("01");
        return mig;
    }

    @Test
    public void eachMigrationIsStoredWithItsStepUnderTheNumberedId() {
        MigrationWrap wrap = new MigrationWrap();
        wrap.setTntInstId("000");
        wrap.setLastModifier("admin");
        // Two migrations, so one id must cover two rows.
        wrap.setMigrationList(Arrays.asList(migration("S1", "PD_MIG_CL_M", "PD_CL_M"),
                migration("S2", "PD_MIG_PRVD_CND_M", "PD_BNFT_PRVD_CND_M")));

        MigrationWrap out = manager.handle(wrap, new ProductOperationContext());

        // The returned wrap carries the numbered id.
        assertEquals("M7", out.getMigrationId());
        MigrationQueryOrder order = new MigrationQueryOrder();
        order.setMigrationId("M7");
        List<String> stored = new ArrayList<String>();
        for (MigrationWrap row : results.getMigrationListInfo(order)) {
            stored.add(row.getMigrationStepId() + " " + row.getMigrationTableName() + " " + row.getTobeTableName());
        }
        // The comparison is order-sensitive, so the query must yield S1 before S2.
        assertEquals(Arrays.asList("S1 PD_MIG_CL_M PD_CL_M", "S2 PD_MIG_PRVD_CND_M PD_BNFT_PRVD_CND_M"), stored);
    }

    @Test
    public void aWrapWithoutMigrationsIsRejected() {
        MigrationWrap wrap = new MigrationWrap();
        // An empty list rather than null.
        wrap.setMigrationList(new ArrayList<Migration>());
        try {
            // Only the check step runs, so numbering and storing are never reached.
            manager.check(wrap, new ProductOperationContext());
            // AssertionError is not a ProdcoreException, so it escapes the catch and fails the
            // test.
            throw new AssertionError("empty list accepted");
        } catch (ProdcoreException e) {
            // Compared as the enum constant itself, not by its code.
            assertEquals(ErrorCodeEnum.MIG_STEP_INFO_IS_MANDATORY, e.getErrorCodeEnum());
        }
    }
}
