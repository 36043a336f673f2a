/*
 * Wires ClassificationInformationRelationRepositoryImpl to an iBATIS DAO on the test database,
 * with a change history that does nothing. It seeds two inactive periods of product P1 under
 * S1/C1, updates both in one batch through ClassificationInformationRelationUpdateManager, and
 * counts the rows read back.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdClInfoRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;
import com.galralia.pf.prodcore.core.service.repository.classification.impl.ClassificationInformationRelationRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

/**
 * Inactive product relations of one classification code saved in one batch on MariaDB: each
 * updated row replaces its stored row, and the rows the batch saves stay.
 */
public class ClassificationInformationRelationUpdateManagerTest {

    /**
     * Builds an update row (process U) for inactive product P1 with a yyyyMMdd period. The row
     * leaves tenant and classification unset, because the batch carries them.
     */
    private ClassificationInformationRelationOrder row(String start, String end) throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        ClassificationInformationRelationOrder row = new ClassificationInformationRelationOrder();
        row.setProcess("U");
        row.setPdInformationCode("P1");
        row.setActiveYn("N");
        row.setApplyStartDate(day.parse(start));
        row.setApplyEndDate(day.parse(end));
        return row;
    }

    @Test
    public void twoInactiveUpdatesOfOneProductKeepBothPeriods() throws Exception {
        ClassificationInformationRelationRepositoryImpl repository = new ClassificationInformationRelationRepositoryImpl();
        repository.setPdClInfoRDAO(PdSqlMapTestDatabase.wire(new IbatisPdClInfoRDAO(), PdSqlMapTestDatabase.create()));
        // The proxy answers every call with null, so change history calls record nothing.
        repository.setChangeHistoryRepository((ChangeHistoryRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ChangeHistoryRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return null;
                    }
                }));
        // The table is cleared after wiring, so only these two rows exist: 2030-01-01 to
        // 2030-06-01 and 2030-06-01 to 9999-12-31, which meet at 2030-06-01.
        PdSqlMapTestDatabase.clear("PD_CL_INFO_R");
        PdSqlMapTestDatabase.execute("INSERT INTO PD_CL_INFO_R (TNT_INST_ID, PD_CD, PD_INFO_DSCD, PD_CL_STRCTR_DSCD, PD_CL_CD,"
            + " APLY_START_DT, APLY_END_DT, ACTV_YN) VALUES"
            + " ('T1', 'P1', '1', 'S1', 'C1', '2030-01-01', '2030-06-01', 'N'),"
            + " ('T1', 'P1', '1', 'S1', 'C1', '2030-06-01', '9999-12-31', 'N')");
        ClassificationInformationRelationUpdateManager manager = new ClassificationInformationRelationUpdateManager();
        manager.setClassificationInformationRelationRepository(repository);

        ClassificationInformationRelationWrapOrder batch = new ClassificationInformationRelationWrapOrder();
        batch.setTntInstId("T1");
        batch.setPdInfoDscd("1");
        batch.setClassificationStructureDistinctionCode("S1");
        batch.setClassificationCode("C1");
        // Each update row matches one stored period exactly, and the second starts on the day the
        // first ends.
        batch.setOrderList(Arrays.asList(row("20300101", "20300601"), row("20300601", "99991231")));
        manager.handle(batch, new ProductOperationContext());

        ClassificationInformationRelationOrder query = new ClassificationInformationRelationOrder();
        query.setTntInstId("T1");
        query.setPdInfoDscd("1");
        query.setPdInformationCode("P1");
        query.setClassificationStructureDistinctionCode("S1");
        query.setClassificationCode("C1");
        // Two rows means that neither update removed the other's period.
        assertEquals(2, repository.queryClassificationInformationRelationList(query).size());
    }
}
