/*
 * Drives MigrationManager through a full migration run on real tables. The step master and the
 * step-table relation put table PD_MIG_PRVD_CND under step S1, a class mapping row names the bean
 * to call for that table, and the bean is looked up by that name in a Spring
 * StaticApplicationContext. The provide-condition repository reads the staged conditions, writes
 * masters and list details into the custom database and records result rows through the same
 * result repository the manager uses. A proxy numbering repository hands out sequential numbers so
 * that the expected ids can be asserted, and each test inserts its own mapping row before calling
 * handle.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.migration;

import static com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.CalcnSqlMapTestDatabase.inject;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.StaticApplicationContext;

import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.PdBnftPrvdCndMDAOImpl;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.PdBnftPrvdListCndDDAOImpl;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdDnmcCallClassMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdMigPrvdCndDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdMigRsltDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdMigStepMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdMigStepTableRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.impl.DynamicCallClassMasterRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationExecuteRepository;
import com.galralia.pf.prodcore.core.service.repository.migration.impl.MigrationProvideConditionRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.migration.impl.MigrationResultRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.impl.MigrationStepRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.impl.MigrationStepTableRepositoryImpl;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

/**
 * A migration run calls the bean that the class mapping in force today names for each table of
 * the step (a mapping runs from its start to its end date); the provide-condition bean gives each
 * product's conditions a master of its own number, with list details under it, and every result
 * row carries the run and the step.
 */
public class MigrationManagerTest {

    private MigrationManager manager;
    private StaticApplicationContext context;
    /**
     * Counter behind the numbering proxy; JUnit builds a new test instance for each test, so it
     * starts at zero every time.
     */
    private int number;

    @Before
    public void setUp() throws Exception {
        PdSqlMapTestDatabase.clear("PD_MIG_RSLT", "PD_MIG_PRVD_CND", "PD_MIG_STEP_M", "PD_MIG_STEP_TABLE_R", "PD_DNMC_CALL_CLASS_M");
        // Every method of the proxy, whatever its name or arguments, returns the next counter
        // value as a string: the first call gives "1", the next "2", and so on.
        NumberingRepository numbering = (NumberingRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { NumberingRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return String.valueOf(++number);
                    }
                });
        MigrationResultRepositoryImpl results = new MigrationResultRepositoryImpl();
        inject(results, "pdMigRsltDAO", PdSqlMapTestDatabase.wire(new IbatisPdMigRsltDAO(), PdSqlMapTestDatabase.create()));

        MigrationProvideConditionRepositoryImpl provideConditions = new MigrationProvideConditionRepositoryImpl();
        inject(provideConditions, "pdMigPrvdCndDAO", PdSqlMapTestDatabase.wire(new IbatisPdMigPrvdCndDAO(), PdSqlMapTestDatabase.create()));
        PdBnftPrvdCndMDAOImpl masterDAO = new PdBnftPrvdCndMDAOImpl();
        // One SqlMapClient loaded with both the master map and the list-detail map; the list DAO
        // reuses it on the next lines.
        masterDAO.setSqlMapClient(CustomSqlMapTestDatabase.create("PD_BNFT_PRVD_CND_M.xml", "PD_BNFT_PRVD_LIST_CND_D.xml"));
        PdBnftPrvdListCndDDAOImpl listDAO = new PdBnftPrvdListCndDDAOImpl();
        listDAO.setSqlMapClient(masterDAO.getSqlMapClient());
        inject(provideConditions, "pdPrvdCndMDAO", masterDAO);
        inject(provideConditions, "pdPrvdListCndDDAO", listDAO);
        // The bean records its rows through the same result repository the manager is given below.
        inject(provideConditions, "migrationResultRepository", results);
        // Shares the proxy with the manager, so both draw from one counter; in the first test the
        // run takes 1 and the two products take 2 and 3.
        inject(provideConditions, "numberingRepository", numbering);
        context = new StaticApplicationContext();
        // Registered under the name the mapping's BEAN_NM holds, which is how the manager is
        // expected to find it.
        context.getBeanFactory().registerSingleton("migrationProvideConditionRepositoryImpl", provideConditions);

        MigrationStepRepositoryImpl steps = new MigrationStepRepositoryImpl();
        inject(steps, "pdMigStepMDAO", PdSqlMapTestDatabase.wire(new IbatisPdMigStepMDAO(), PdSqlMapTestDatabase.create()));
        MigrationStepTableRepositoryImpl stepTables = new MigrationStepTableRepositoryImpl();
        inject(stepTables, "pdMigStepTableRDAO", PdSqlMapTestDatabase.wire(new IbatisPdMigStepTableRDAO(), PdSqlMapTestDatabase.create()));
        DynamicCallClassMasterRepositoryImpl mappings = new DynamicCallClassMasterRepositoryImpl();
        inject(mappings, "pdDnmcCallClassMDAO", PdSqlMapTestDatabase.wire(new IbatisPdDnmcCallClassMDAO(), PdSqlMapTestDatabase.create()));

        manager = new MigrationManager();
        inject(manager, "applicationContext", context);
        inject(manager, "migrationStepRepository", steps);
        inject(manager, "migrationStepTableRepository", stepTables);
        inject(manager, "dynamicCallClassMasterRepository", mappings);
        inject(manager, "numberingRepository", numbering);
        inject(manager, "migrationResultRepository", results);

        // Step S1 has one table, PD_MIG_PRVD_CND, which is also the CLASS_NM the mapping rows
        // carry.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_MIG_STEP_M (DATA_MIG_STEP_ID, DATA_MIG_STEP_NM, EXEC_ORDER) VALUES ('S1', 'Provide conditions', 1)");
        PdSqlMapTestDatabase.execute("INSERT INTO PD_MIG_STEP_TABLE_R (DATA_MIG_STEP_ID, TBL_NM, EXEC_ORDER) VALUES ('S1', 'PD_MIG_PRVD_CND', 1)");
        // A1 has a min-max range and no list code; B1 has list code L1 and no range, so only B1 is
        // expected to get a list detail row.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_MIG_PRVD_CND (TNT_INST_ID, PD_INFO_DSCD, PD_CD, APLY_START_DT, APLY_END_DT, PRVD_CND_CD,"
                + " PRVD_CND_TP_CD, PRVD_CND_STS_CD, LIST_CD, MIN_VAL, MAX_VAL) VALUES"
                + " ('000', '1', 'A1', '2027-01-01', '9999-12-31', 'C01', '02', '01', NULL, 18, 65),"
                + " ('000', '1', 'B1', '2027-01-01', '9999-12-31', 'C02', '01', '01', 'L1', NULL, NULL)");
    }

    /**
     * start and end are pasted into the SQL as they are, so a caller passes either a quoted
     * literal or an SQL expression such as DATE_SUB over CURDATE, which keeps the window relative
     * to the day the test runs.
     */
    private void mapping(String start, String end) throws Exception {
        PdSqlMapTestDatabase.execute("INSERT INTO PD_DNMC_CALL_CLASS_M (TNT_INST_ID, CLASS_ID, APLY_START_DT, APLY_END_DT, CLASS_USAGE_DSCD,"
                + " CLASS_NM, BEAN_NM) VALUES ('000', 'K1', " + start + ", " + end + ", '02', 'PD_MIG_PRVD_CND', 'migrationProvideConditionRepositoryImpl')");
    }

    /**
     * Request for tenant 000 naming only step S1; no run id is set, and the asserted result rows
     * show the run id coming from the numbering proxy.
     */
    private MigrationWrap run() {
        MigrationWrap wrap = new MigrationWrap();
        wrap.setTntInstId("000");
        Migration mig = new Migration();
        mig.setMigrationStepId("S1");
        wrap.setMigrationList(Collections.singletonList(mig));
        return wrap;
    }

    /**
     * Reads the first column of every row as a string over a plain JDBC connection to the given
     * database, bypassing the SQL maps; the connection is closed in finally even when the query
     * fails.
     */
    private static List<String> rows(String database, String sql) throws Exception {
        Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/" + database, "root", "");
        try {
            ResultSet rs = connection.createStatement().executeQuery(sql);
            List<String> rows = new ArrayList<String>();
            while (rs.next()) {
                rows.add(rs.getString(1));
            }
            return rows;
        } finally {
            connection.close();
        }
    }

    @Test
    public void eachProductGetsANumberedMasterAndEveryResultRowItsStep() throws Exception {
        // The mapping began ten days ago and runs to 9999-12-31, so it is in force today.
        mapping("DATE_SUB(CURDATE(), INTERVAL 10 DAY)", "'9999-12-31'");

        manager.handle(run(), new ProductOperationContext());

        String db = CustomSqlMapTestDatabase.DATABASE;
        // Tracing the numbers: the run draws 1, A1's master draws 2 and B1's master draws 3; ORDER
        // BY keeps the list order stable.
        assertEquals(java.util.Arrays.asList("A1 2", "B1 3"),
                rows(db, "SELECT CONCAT(PD_CD, ' ', PRVD_CND_SEQ_NBR) FROM PD_BNFT_PRVD_CND_M ORDER BY PD_CD"));
        // Only B1 has a list code, so one detail, L1, sits under master 3.
        assertEquals(Collections.singletonList("L1 3"),
                rows(db, "SELECT CONCAT(LIST_CD, ' ', PRVD_CND_SEQ_NBR) FROM PD_BNFT_PRVD_LIST_CND_D"));
        // All result rows carry run 1, step S1 and code 01, three in all, so GROUP BY folds them
        // into one line.
        assertEquals(Collections.singletonList("1 S1 01 3"), rows(PdSqlMapTestDatabase.DATABASE,
                "SELECT CONCAT(MIG_ID, ' ', DATA_MIG_STEP_ID, ' ', RSLT_CD, ' ', COUNT(*)) FROM PD_MIG_RSLT GROUP BY MIG_ID, DATA_MIG_STEP_ID, RSLT_CD"));
    }

    @Test
    public void aMappingThatHasEndedIsNotInForce() throws Exception {
        // The window ended yesterday, so no mapping is in force today and handle is expected to
        // throw instead of calling the bean.
        mapping("DATE_SUB(CURDATE(), INTERVAL 10 DAY)", "DATE_SUB(CURDATE(), INTERVAL 1 DAY)");
        try {
            manager.handle(run(), new ProductOperationContext());
            throw new AssertionError("ended mapping used");
        } catch (ProdcoreException e) {
            assertEquals(ErrorCodeEnum.MIG_DYNAMIC_CLASS_INFO_IS_EMPTY, e.getErrorCodeEnum());
        }
    }

    @Test
    public void aTableWhoseBeanFailsFailsTheRun() throws Exception {
        // A bean that reports failure for every table it is handed; it is registered beside the
        // real one, and only the mapping decides which one is called.
        context.getBeanFactory().registerSingleton("failingBean", new MigrationExecuteRepository() {
            @Override
            public Boolean doMigration(Migration in) {
                return false;
            }
        });
        // This mapping names failingBean instead, with the same class id, dates and table as the
        // mapping helper.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_DNMC_CALL_CLASS_M (TNT_INST_ID, CLASS_ID, APLY_START_DT, APLY_END_DT, CLASS_USAGE_DSCD,"
                + " CLASS_NM, BEAN_NM) VALUES ('000', 'K1', DATE_SUB(CURDATE(), INTERVAL 10 DAY), '9999-12-31', '02', 'PD_MIG_PRVD_CND', 'failingBean')");

        // The bean's false is expected back from handle as the run's result, not as an exception.
        assertEquals(Boolean.FALSE, manager.handle(run(), new ProductOperationContext()));
    }
}
