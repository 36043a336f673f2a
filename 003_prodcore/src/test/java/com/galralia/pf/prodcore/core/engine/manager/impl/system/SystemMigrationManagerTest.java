/*
 * Calls the private getQueryForDscd of SystemMigrationManager by reflection for one table of the
 * product condition target. One fee row for condition K1 is inserted. The condition group
 * repository proxy answers every call with the same one-element list holding K1, so both selected
 * products, P1 and P2, resolve to that one condition. The result entry for the table must hold one
 * item, not one per product.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.system;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisTableColumnDynamicDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.system.SystemMigrationOrder;
import com.galralia.pf.prodcore.common.util.MigrationUtil;
import com.galralia.pf.prodcore.core.model.enums.SystemMigrationTargetEnum;
import com.galralia.pf.prodcore.core.service.repository.condition.ConditionGroupRepository;

/**
 * Two selected products share a condition: its rows go into the product condition file once.
 */
public class SystemMigrationManagerTest {

    @Test
    public void conditionSharedByTwoProductsIsInsertedOnce() throws Exception {
        // Wires the table column DAO into MigrationUtil against the test database; the manager
        // itself is never given it.
        new MigrationUtil().setTableColumnDynamicDAO(PdSqlMapTestDatabase.wire(new IbatisTableColumnDynamicDAO(), PdSqlMapTestDatabase.create()));
        // Emptied first, so the single insert below is the only row the count can see.
        PdSqlMapTestDatabase.clear("PD_FEE_DC_D");
        // The row's tenant, template, group and condition keys equal those of the shared condition
        // built below.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_FEE_DC_D (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, FEE_DC_SEQ_NBR,"
                + " APLY_START_DT, APLY_END_DT) VALUES ('000', '001', '001', 'K1', 1, '2027-01-01', '9999-12-31 23:59:59')");
        // Final so the anonymous handler can capture it.
        final Condition shared = new SimpleCondition();
        shared.setTntInstId("000");
        shared.setConditionGroupTemplateCode("001");
        shared.setConditionGroupCode("001");
        shared.setConditionCode("K1");
        shared.setComplexCondition(false);
        SystemMigrationManager manager = new SystemMigrationManager();
        // The repository field is private and has no setter, so it is set by reflection after
        // setAccessible.
        Field field = SystemMigrationManager.class.getDeclaredField("conditionGroupRepository");
        field.setAccessible(true);
        field.set(manager, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ConditionGroupRepository.class },
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Each call gets the same list with the same object, whichever product it
                        // asks about, so P1 and P2 share K1.
                        return Collections.singletonList(shared);
                    }
                }));
        SystemMigrationOrder order = new SystemMigrationOrder();
        order.setDbDscd("01");
        order.setSourceTntInstId("000");
        order.setTargetTntInstid("000");
        order.setTargetProduct(Arrays.asList(product("P1"), product("P2")));
        // One table, PD_FEE_DC_D, tagged with the product condition target code.
        List<Map.Entry<String, String>> tables = Collections.<Map.Entry<String, String>>singletonList(
                new AbstractMap.SimpleEntry<String, String>("PD_FEE_DC_D", SystemMigrationTargetEnum.PRODUCT_CONDITION.getCode()));
        // Looked up by its exact parameter types (List, SystemMigrationOrder,
        // SystemMigrationTargetEnum) because it is private.
        Method query = SystemMigrationManager.class.getDeclaredMethod("getQueryForDscd", List.class, SystemMigrationOrder.class,
                SystemMigrationTargetEnum.class);
        query.setAccessible(true);

        // An exception thrown inside the method arrives wrapped in InvocationTargetException, and
        // the test method rethrows it.
        Map<?, ?> result = (Map<?, ?>) query.invoke(manager, tables, order, SystemMigrationTargetEnum.PRODUCT_CONDITION);
        // One item for the single fee row; 2 would mean the condition was inserted once per
        // product.
        assertEquals(1, ((List<?>) result.get("PD_FEE_DC_D")).size());
    }

    /**
     * Both products use info code "1" and differ only in code.
     */
    private static ProductBase product(String code) {
        ProductBase product = new ProductBase();
        product.setPdInfoDscd("1");
        product.setCode(code);
        return product;
    }
}
