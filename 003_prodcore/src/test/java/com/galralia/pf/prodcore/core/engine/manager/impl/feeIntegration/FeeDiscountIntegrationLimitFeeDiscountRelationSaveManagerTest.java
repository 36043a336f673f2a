/*
 * Saves a batch of two non-active updates through the save manager and the real repository on a
 * MariaDB table, then counts the stored rows for the limit. The two seeded rows and the two
 * updates share every key column but the apply period, so the count shows whether each update
 * landed on its own row or one took the place of the other.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.feeIntegration;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdFeeDcIntgLimitFeeDcRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelation;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationWrap;
import com.galralia.pf.prodcore.core.service.repository.feeIntegration.impl.FeeDiscountIntegrationLimitFeeDiscountRelationRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

/**
 * Non-active fee discount relations of one integration limit saved in one batch on MariaDB: each
 * updated row replaces its stored row, and the rows the batch saves stay.
 */
public class FeeDiscountIntegrationLimitFeeDiscountRelationSaveManagerTest {

    /**
     * Every row built here has process U, sequence 1, active flag N and the same template, group
     * and condition codes; only the apply dates differ, and tenant and limit code are left to the
     * wrap.
     */
    private FeeDiscountIntegrationLimitFeeDiscountRelation row(String start, String end) throws Exception {
        // Dates are parsed as yyyyMMdd; a bad string raises ParseException, hence the throws
        // clause.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        FeeDiscountIntegrationLimitFeeDiscountRelation row = new FeeDiscountIntegrationLimitFeeDiscountRelation();
        row.setProcess("U");
        row.setConditionGroupTemplateCode("G1");
        row.setConditionGroupCode("CG1");
        row.setConditionCode("K1");
        row.setFeeDiscountSequenceNumber(1);
        row.setActiveYn("N");
        row.setApplyStartDate(day.parse(start));
        row.setApplyEndDate(day.parse(end));
        return row;
    }

    @Test
    public void twoNonActiveUpdatesOfOneKeyKeepBothPeriods() throws Exception {
        FeeDiscountIntegrationLimitFeeDiscountRelationRepositoryImpl repository = new FeeDiscountIntegrationLimitFeeDiscountRelationRepositoryImpl();
        repository.setPdFeeDcIntgLimitFeeDcRDAO(PdSqlMapTestDatabase.wire(new IbatisPdFeeDcIntgLimitFeeDcRDAO(), PdSqlMapTestDatabase.create()));
        // Every change history call returns null, so no history is kept.
        new DirectFieldAccessor(repository).setPropertyValue("changeHistoryRepository", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ChangeHistoryRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return null;
                    }
                }));
        PdSqlMapTestDatabase.clear("PD_FEE_DC_INTG_LIMIT_FEE_DC_R");
        // The seeded periods meet at 2030-06-01: the first ends the day the second starts, exactly
        // as the two updates below.
        PdSqlMapTestDatabase.execute("INSERT INTO PD_FEE_DC_INTG_LIMIT_FEE_DC_R (TNT_INST_ID, FEE_DC_INTG_LIMIT_CD, CND_GRP_TMPLT_CD,"
            + " CND_GRP_CD, CND_CD, FEE_DC_SEQ_NBR, APLY_START_DT, APLY_END_DT, ACTV_YN) VALUES"
            + " ('T1', 'L1', 'G1', 'CG1', 'K1', 1, '2030-01-01', '2030-06-01', 'N'),"
            + " ('T1', 'L1', 'G1', 'CG1', 'K1', 1, '2030-06-01', '9999-12-31', 'N')");
        FeeDiscountIntegrationLimitFeeDiscountRelationSaveManager manager = new FeeDiscountIntegrationLimitFeeDiscountRelationSaveManager();
        manager.setFeeDiscountIntegrationLimitFeeDiscountRelationRepository(repository);

        FeeDiscountIntegrationLimitFeeDiscountRelationWrap batch = new FeeDiscountIntegrationLimitFeeDiscountRelationWrap();
        batch.setTntInstId("T1");
        batch.setFeeDiscountIntegrationLimitCd("L1");
        // Each update matches one seeded period date for date.
        batch.setFeeDiscountIntegrationLimitFeeDiscountRelationList(Arrays.asList(row("20300101", "20300601"), row("20300601", "99991231")));
        manager.handle(batch, new ProductOperationContext());

        FeeDiscountIntegrationLimitFeeDiscountRelation query = new FeeDiscountIntegrationLimitFeeDiscountRelation();
        query.setTntInstId("T1");
        query.setFeeDiscountIntegrationLimitCd("L1");
        // Queried by tenant and limit only, so the count covers every row of L1; two means both
        // periods survived the batch.
        assertEquals(2, repository.queryFeeDiscountIntegrationLimitFeeDiscountRelationList(query).size());
    }
}
