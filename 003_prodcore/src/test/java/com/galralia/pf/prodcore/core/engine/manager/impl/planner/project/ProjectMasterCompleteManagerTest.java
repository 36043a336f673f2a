/*
 * Exercises ProjectMasterCompleteManager's check and handle, plus ActivityMasterDeleteManager's
 * doAction, over tables in two databases. The project master lives in the pdf database and is
 * written and read over plain JDBC by pdf and status; the user relation, activity history and
 * type-activity tables live in the product database. setUp wires the repositories by hand, some
 * through setters and some by reflection, then seeds three projects, their users, the
 * type-activity rules and one saved activity. The tests pass a ProjectBase whose last modifier is
 * the staff id being checked, together with a null context.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.transaction.support.TransactionTemplate;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdDvlpTaskActvtyHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdDvlpTaskTpActvtyRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdDvlpTaskUserRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfDvlpTaskMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdfSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.activity.ActivityMasterDeleteManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.project.impl.DevelopmentAssignmentRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.planner.project.impl.ProjectActivityHistoryRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.planner.project.impl.ProjectTypeActivityRelationRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.planner.project.impl.ProjectUserRelationRepositoryImpl;
import com.ibatis.sqlmap.client.SqlMapClient;

/**
 * Completing a project (ProjectMasterCompleteManager over the project, user relation, activity
 * history and project type activity tables): who may complete it, and which mandatory activities
 * must have been saved first.
 */
public class ProjectMasterCompleteManagerTest {

    private ProjectMasterCompleteManager manager;

    /**
     * Kept as a field because the last test also hands it to the activity delete manager.
     */
    private ProjectTypeActivityRelationRepositoryImpl typeActivities;

    @Before
    public void setUp() throws Exception {
        SqlMapClient pd = PdSqlMapTestDatabase.create();
        // Empties the three product-database tables that are seeded below.
        PdSqlMapTestDatabase.clear("PD_DVLP_TASK_USER_R", "PD_DVLP_TASK_ACTVTY_H", "PD_DVLP_TASK_TP_ACTVTY_R");
        ProjectUserRelationRepositoryImpl users = new ProjectUserRelationRepositoryImpl();
        inject(users, "pdDvlpTaskUserRDAO", PdSqlMapTestDatabase.wire(new IbatisPdDvlpTaskUserRDAO(), pd));
        ProjectActivityHistoryRepositoryImpl history = new ProjectActivityHistoryRepositoryImpl();
        inject(history, "pdDvlpTaskActvtyHDAO", PdSqlMapTestDatabase.wire(new IbatisPdDvlpTaskActvtyHDAO(), pd));
        typeActivities = new ProjectTypeActivityRelationRepositoryImpl();
        inject(typeActivities, "pdDvlpTaskTpActvtyRDAO", PdSqlMapTestDatabase.wire(new IbatisPdDvlpTaskTpActvtyRDAO(), pd));
        DevelopmentAssignmentRepositoryImpl projects = new DevelopmentAssignmentRepositoryImpl();
        // The DAO gets a client built from the pdf database with the project master map, since
        // PD_DVLP_TASK_M sits there.
        inject(projects, "pdfDvlpTaskMDAO",
            PdSqlMapTestDatabase.wire(new IbatisPdfDvlpTaskMDAO(), PdfSqlMapTestDatabase.create("pdf_dvlp_task_m.xml")));

        manager = new ProjectMasterCompleteManager();
        // No setter is used for this field, so the reflective helper below sets it.
        inject(manager, "projectUserRelationRepository", users);
        manager.setProjectActivityHistoryRepository(history);
        manager.setProjectTypeActivityRelationRepository(typeActivities);
        manager.setDevelopmentAssignmentRepository(projects);

        // projects of admin: P1 and P2 of type TP1, P3 without a type; kim writes P1 and only reads P2
        pdf("INSERT INTO PD_DVLP_TASK_M (TNT_INST_ID, DVLP_TASK_ID, DVLP_TASK_NM, DVLP_TASK_TP_CD, PRGRS_STS_DSCD, REG_STAFF_ID) VALUES"
            + " ('T1', 'P1', 'one', 'TP1', '01', 'admin'), ('T1', 'P2', 'two', 'TP1', '01', 'admin'),"
            + " ('T1', 'P3', 'three', NULL, '01', 'admin')");
        // kim has WRITE_YN Y on P1 and N on P2; admin has no relation row and appears only as the
        // registrant.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_DVLP_TASK_USER_R (TNT_INST_ID, DVLP_TASK_ID, STAFF_ID, ROLE_ID, WRITE_YN) VALUES"
            + " ('T1', 'P1', 'kim', '01', 'Y'), ('T1', 'P2', 'kim', '02', 'N')");
        // TP1 needs A1; TP2 needs A3, which no project here has saved
        PdSqlMapTestDatabase.execute("INSERT INTO PD_DVLP_TASK_TP_ACTVTY_R (TNT_INST_ID, DVLP_TASK_TP_CD, ACTVTY_ID, APLY_START_DT,"
            + " APLY_END_DT, MNDTRY_YN, INQRY_SEQ) VALUES ('T1', 'TP1', 'A1', '2026-01-01', '9999-12-31', 'Y', 1),"
            + " ('T1', 'TP1', 'A2', '2026-01-01', '9999-12-31', 'N', 2), ('T1', 'TP2', 'A3', '2026-01-01', '9999-12-31', 'Y', 1)");
        // P1 saved its mandatory activity together with a file
        PdSqlMapTestDatabase.execute("INSERT INTO PD_DVLP_TASK_ACTVTY_H (TNT_INST_ID, DVLP_TASK_ID, ACTVTY_ID, ACTVTY_CNTNT, FILE_EXST_YN)"
            + " VALUES ('T1', 'P1', 'A1', 'signed paper', 'Y')");
    }

    /**
     * Walks up from the target's class until some class declares the field, so inherited fields
     * can be set. If no class in the chain declares it, getSuperclass eventually returns null and
     * hasField then throws a NullPointerException.
     */
    private static void inject(Object target, String name, Object value) throws Exception {
        Class<?> type = target.getClass();
        while (!hasField(type, name)) {
            type = type.getSuperclass();
        }
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Scans only the fields this class declares itself, so the caller knows where to stop without
     * catching NoSuchFieldException.
     */
    private static boolean hasField(Class<?> type, String name) {
        for (Field field : type.getDeclaredFields()) {
            if (field.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one statement on the pdf database over its own connection, which is closed in finally.
     */
    private static void pdf(String sql) throws Exception {
        Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/" + PdfSqlMapTestDatabase.DATABASE, "root", "");
        try {
            connection.createStatement().execute(sql);
        } finally {
            connection.close();
        }
    }

    /**
     * The tenant is T1 throughout, and the staff id goes into the last modifier.
     */
    private static ProjectBase project(String projectId, String staffId) {
        ProjectBase in = new ProjectBase();
        in.setTntInstId("T1");
        in.setProjectId(projectId);
        in.setLastModifier(staffId);
        return in;
    }

    /**
     * fail throws an AssertionError, which the catch does not take, so a call that succeeds fails
     * the test; any exception other than ProdcoreException passes straight through.
     */
    private static void assertRefused(ErrorCodeEnum expected, Runnable call) {
        try {
            call.run();
            fail("expected " + expected);
        } catch (ProdcoreException e) {
            assertEquals(expected, e.getErrorCodeEnum());
        }
    }

    @Test
    public void onlyTheRegistrantOrAWriterOfThatProjectMayCompleteIt() {
        assertRefused(ErrorCodeEnum.NO_PERMISION, new Runnable() {
            public void run() {
                // kim only reads P2 and is not its registrant.
                manager.check(project("P2", "kim"), null);
            }
        });

        // kim writes P1 and admin registered P2, so both are let through.
        manager.check(project("P1", "kim"), null);
        manager.check(project("P2", "admin"), null);
    }

    @Test
    public void aMandatoryActivitySavedWithAFileCountsAndAMissingOneRefuses() throws Exception {
        // P1 is of type TP1, whose only mandatory activity, A1, was saved with a file, and A2 is
        // optional; the progress status is expected to move from 01 to 02.
        assertTrue(manager.handle(project("P1", "kim"), null));
        assertEquals("02", status("P1"));

        assertRefused(ErrorCodeEnum.PROJECT_ALL_MANDATORY_ACTIVITY_SAVE, new Runnable() {
            public void run() {
                // P2 is also of type TP1 but has no saved A1.
                manager.handle(project("P2", "admin"), null);
            }
        });
    }

    @Test
    public void aProjectWithoutTypeNeedsNoActivityWhileTheActivityDeleteCheckStillSeesEveryType() throws Exception {
        // P3 has no type, so no activity is required of it.
        assertTrue(manager.handle(project("P3", "admin"), null));
        assertEquals("02", status("P3"));

        // Declared final so the anonymous Runnable below can capture it.
        final ActivityMasterDeleteManager delete = new ActivityMasterDeleteManager();
        inject(delete, "projectTypeActivityRelationRepository", typeActivities);
        // The delete manager needs a transaction template; this one runs over a plain
        // DriverManager data source on the product database.
        inject(delete, "transactionTemplate", new TransactionTemplate(new DataSourceTransactionManager(
            new DriverManagerDataSource("jdbc:mariadb://127.0.0.1:3306/" + PdSqlMapTestDatabase.DATABASE, "root", ""))));
        final ActivityMasterOrder order = new ActivityMasterOrder();
        order.setTntInstId("T1");
        order.setActivityId("A3");
        // A3 is mandatory only for TP2, which no project uses; the relation row alone is expected
        // to block the delete.
        assertRefused(ErrorCodeEnum.PLNR_ACTVTY_DEL_RELATED_PRJT_TP_EXIST, new Runnable() {
            public void run() {
                delete.doAction(order, null);
            }
        });
    }

    /**
     * Reads a project's progress status from the pdf database, or returns null when the project
     * has no row.
     */
    private static String status(String projectId) throws Exception {
        Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/" + PdfSqlMapTestDatabase.DATABASE, "root", "");
        try {
            java.sql.ResultSet rs = connection.createStatement().executeQuery(
                "SELECT PRGRS_STS_DSCD FROM PD_DVLP_TASK_M WHERE TNT_INST_ID = 'T1' AND DVLP_TASK_ID = '" + projectId + "'");
            return rs.next() ? rs.getString(1) : null;
        } finally {
            connection.close();
        }
    }
}
