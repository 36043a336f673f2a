/*
 * Tests CnstncyChkDeleteBaseInfoManager over the base, target object and system tables of the
 * product database, with all three DAOs on one SqlMapClient. The check helper seeds one
 * consistency check with a given status, two target objects and two system rows. The tests call
 * manager.check and then manager.handle in that order, and count reads the tables back over plain
 * JDBC to see which rows survive.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdCnstncyChkMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdCnstncyChkSysDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdCnstncyChkTrgtObjDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.impl.CnstncyChkBaseRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.impl.CnstncyChkSystemRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.impl.CnstncyChkTrgtObjectRepositoryImpl;
import com.ibatis.sqlmap.client.SqlMapClient;

/** Deleting a consistency check that never ran removes its base row and all of its target objects. */
public class CnstncyChkDeleteBaseInfoManagerTest {

    private CnstncyChkDeleteBaseInfoManager manager;

    /**
     * Sets a field declared on the target's own class, whatever its access; a field declared only
     * on a superclass makes getDeclaredField throw NoSuchFieldException.
     */
    private static void inject(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Returns the first column of the first row; it is written for COUNT queries, which always
     * return exactly one row, so the unchecked next is enough.
     */
    private static int count(String sql) throws Exception {
        Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/" + PdSqlMapTestDatabase.DATABASE, "root", "");
        try {
            ResultSet rs = connection.createStatement().executeQuery(sql);
            rs.next();
            return rs.getInt(1);
        } finally {
            connection.close();
        }
    }

    /**
     * Seeds the given check id with the given status, execution sequence 0 and type 03, plus two
     * target objects and two system rows, so each detail table holds 2 rows per id.
     */
    private static void check(String id, String status) throws Exception {
        PdSqlMapTestDatabase.execute("INSERT INTO PD_CNSTNCY_CHK_M (TNT_INST_ID, CNSTNCY_CHK_ID, EXEC_SEQ_NBR, CNSTNCY_CHK_TP_DSCD, CNSTNCY_CHK_STS_CD) VALUES ('000', '" + id + "', 0, '03', '" + status + "')");
        PdSqlMapTestDatabase.execute("INSERT INTO PD_CNSTNCY_CHK_TRGT_OBJ_D (TNT_INST_ID, CNSTNCY_CHK_ID, CNSTNCY_CHK_TRGT_OBJ_CD) VALUES ('000', '" + id + "', 'PD_PD_M'), ('000', '" + id + "', 'PD_PD_R')");
        PdSqlMapTestDatabase.execute("INSERT INTO PD_CNSTNCY_CHK_SYS_D (TNT_INST_ID, CNSTNCY_CHK_ID, SYS_CD, SYS_ENVRNMNT_DSCD, EXEC_SEQ_NBR) VALUES ('000', '" + id + "', '0001', '01', 0), ('000', '" + id + "', '0001', '03', 0)");
    }

    /**
     * Only tenant and check id are set, so the manager must find everything else from that key.
     */
    private static CnstncyChkBaseInfo delete(String id) {
        CnstncyChkBaseInfo in = new CnstncyChkBaseInfo();
        in.setTntInstId("000");
        in.setCnstncyChkId(id);
        return in;
    }

    @Before
    public void setUp() throws Exception {
        // A single client shared by all three DAOs below.
        SqlMapClient client = PdSqlMapTestDatabase.create();
        PdSqlMapTestDatabase.clear("PD_CNSTNCY_CHK_M", "PD_CNSTNCY_CHK_TRGT_OBJ_D", "PD_CNSTNCY_CHK_SYS_D");
        CnstncyChkBaseRepositoryImpl base = new CnstncyChkBaseRepositoryImpl();
        // The base repository takes its DAO through a setter, while the other two get theirs by
        // reflection.
        base.setPdCnstncyChkMDAO(PdSqlMapTestDatabase.wire(new IbatisPdCnstncyChkMDAO(), client));
        CnstncyChkTrgtObjectRepositoryImpl objects = new CnstncyChkTrgtObjectRepositoryImpl();
        inject(objects, "pdCnstncyChkTrgtObjDDAO", PdSqlMapTestDatabase.wire(new IbatisPdCnstncyChkTrgtObjDDAO(), client));
        CnstncyChkSystemRepositoryImpl systems = new CnstncyChkSystemRepositoryImpl();
        inject(systems, "pdCnstncyChkSysDDAO", PdSqlMapTestDatabase.wire(new IbatisPdCnstncyChkSysDDAO(), client));
        manager = new CnstncyChkDeleteBaseInfoManager();
        inject(manager, "cnstncyChkBaseRepository", base);
        inject(manager, "cnstncyChkTrgtObjectRepository", objects);
        inject(manager, "cnstncyChkSystemRepository", systems);
    }

    @Test
    public void deleteRemovesTheBaseRowAndEveryTargetObjectAndSystem() throws Exception {
        // C2 has the same status and shape as C1, so its rows show whether the delete stays
        // limited to the id asked for.
        check("C1", "01");
        check("C2", "01");
        ProductOperationContext context = new ProductOperationContext();

        manager.check(delete("C1"), context);
        manager.handle(delete("C1"), context);

        // C1 is gone from all three tables, while C2 keeps its two target objects and two systems.
        assertEquals(0, count("SELECT COUNT(*) FROM PD_CNSTNCY_CHK_M WHERE CNSTNCY_CHK_ID = 'C1'"));
        assertEquals(0, count("SELECT COUNT(*) FROM PD_CNSTNCY_CHK_TRGT_OBJ_D WHERE CNSTNCY_CHK_ID = 'C1'"));
        assertEquals(2, count("SELECT COUNT(*) FROM PD_CNSTNCY_CHK_TRGT_OBJ_D WHERE CNSTNCY_CHK_ID = 'C2'"));
        assertEquals(0, count("SELECT COUNT(*) FROM PD_CNSTNCY_CHK_SYS_D WHERE CNSTNCY_CHK_ID = 'C1'"));
        assertEquals(2, count("SELECT COUNT(*) FROM PD_CNSTNCY_CHK_SYS_D WHERE CNSTNCY_CHK_ID = 'C2'"));
    }

    @Test
    public void aCheckThatRanIsNotDeleted() throws Exception {
        // Status 03 instead of 01; check must throw before handle is ever reached.
        check("C3", "03");
        try {
            manager.check(delete("C3"), new ProductOperationContext());
            fail("a check that ran was accepted for deletion");
        } catch (ProdcoreException e) {
            assertEquals(ErrorCodeEnum.CNSTNCY_CHK_INFO_CAN_NOT_DELETE, e.getErrorCodeEnum());
        }
        // The two target objects are still there, so the refusing check deleted nothing.
        assertEquals(2, count("SELECT COUNT(*) FROM PD_CNSTNCY_CHK_TRGT_OBJ_D WHERE CNSTNCY_CHK_ID = 'C3'"));
    }
}
