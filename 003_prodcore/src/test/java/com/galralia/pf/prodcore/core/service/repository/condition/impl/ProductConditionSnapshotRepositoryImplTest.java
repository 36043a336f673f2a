/*
 * Builds the snapshot repository without a container and sets its two private dependencies by
 * field name with Spring's DirectFieldAccessor. The snapshot DAO proxy answers 1 to every call.
 * The change history proxy records the target table name of each change record it receives. After
 * create, the first recorded name shows which table the snapshot change was logged under.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdCndSnpshtHDAO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductConditionSnapshot;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

/**
 * A saved condition snapshot is recorded in the change history under its own table.
 */
public class ProductConditionSnapshotRepositoryImplTest {

    @Test
    public void snapshotChangesAreRecordedUnderTheSnapshotTable() throws Exception {
        final List<String> tables = new ArrayList<String>();
        ProductConditionSnapshotRepositoryImpl repository = new ProductConditionSnapshotRepositoryImpl();
        // DirectFieldAccessor writes fields directly, so the property names below must match the
        // repository's declared field names; renaming a field breaks this setup.
        DirectFieldAccessor fields = new DirectFieldAccessor(repository);
        fields.setPropertyValue("pdPdCndSnpshtHDAO", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { PdPdCndSnpshtHDAO.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Every DAO method returns the Integer 1; a DAO method whose return type
                        // cannot take an Integer would throw ClassCastException when the
                        // repository calls it.
                        return 1;
                    }
                }));
        fields.setPropertyValue("changeHistoryRepository", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ChangeHistoryRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // The first argument of every history call is cast to
                        // ProductInfoChangeRecord, so only calls that pass such a record first are
                        // recorded.
                        tables.add(((ProductInfoChangeRecord) args[0]).getTargetTableName());
                        return null;
                    }
                }));

        ProductConditionSnapshot snapshot = new ProductConditionSnapshot();
        snapshot.setTntInstId("000");
        snapshot.setProductCode("00000000001");
        snapshot.setConditionCode("A0001");
        repository.create(snapshot);

        assertEquals("PD_PD_CND_SNPSHT_H", tables.get(0));
    }
}
