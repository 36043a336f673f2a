/*
 * Runs the code name query manager with a real repository and DAO on a test database. setUp
 * empties the tenant table and inserts two tenants. Each order names that table, TNT_INST_ID as
 * the code column, and a chosen name column, for tenant "000". A valid name column must return
 * only tenant 000's row. A column the table lacks must raise ProdcoreException with
 * COLUMN_NAME_ERROR.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.system;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisTableColumnDynamicDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;
import com.galralia.pf.prodcore.common.service.facade.order.system.CodeNameOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.system.impl.TableColumnDynamicRepositoryImpl;

/**
 * Code names read the named code and name columns of the named table for the tenant, in code
 * order; a column the table lacks is a column name error.
 */
public class TableColumnDynamicQueryCodeNameManagerTest {

    private TableColumnDynamicQueryCodeNameManager manager;

    @Before
    public void setUp() throws Exception {
        // Cleared first, so only the two rows inserted below exist.
        PdSqlMapTestDatabase.clear("PD_TNT_INST_M");
        TableColumnDynamicRepositoryImpl repository = new TableColumnDynamicRepositoryImpl();
        repository.setTableColumnDynamicDAO(PdSqlMapTestDatabase.wire(new IbatisTableColumnDynamicDAO(), PdSqlMapTestDatabase.create()));
        manager = new TableColumnDynamicQueryCodeNameManager();
        manager.setTableColumnDynamicRepository(repository);
        // Tenant "001" is inserted first and must not appear, because the order asks for tenant
        // "000".
        PdSqlMapTestDatabase.execute("INSERT INTO PD_TNT_INST_M (TNT_INST_ID, TNT_INST_NM) VALUES ('001', 'Tenant 001'), ('000', 'Tenant 000')");
    }

    private CodeNameOrder order(String name) {
        CodeNameOrder order = new CodeNameOrder();
        order.setTntInstId("000");
        order.setTable("PD_TNT_INST_M");
        order.setCode("TNT_INST_ID");
        order.setName(name);
        return order;
    }

    @Test
    public void theTenantsCodesComeWithTheirNames() {
        List<String> names = new ArrayList<String>();
        for (CodeName codeName : manager.query(order("TNT_INST_NM"))) {
            names.add(codeName.getCode() + " " + codeName.getName());
        }
        // One entry in "code name" form; tenant 001's row is filtered out.
        assertEquals(Arrays.asList("000 Tenant 000"), names);
    }

    @Test
    public void aColumnTheTableLacksIsAColumnNameError() {
        try {
            manager.query(order("NO_SUCH_COLUMN"));
            // AssertionError is not a ProdcoreException, so it escapes the catch and fails the
            // test if the query returns normally.
            throw new AssertionError("unknown column answered");
        } catch (ProdcoreException e) {
            // The error code, not just the exception type, must be COLUMN_NAME_ERROR.
            assertEquals(ErrorCodeEnum.COLUMN_NAME_ERROR, e.getErrorCodeEnum());
        }
    }
}
