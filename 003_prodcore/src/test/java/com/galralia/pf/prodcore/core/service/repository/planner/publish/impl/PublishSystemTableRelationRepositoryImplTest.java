/*
 * Checks, on a scratch database built from the PD_DSTB_SYS_TBL_R map, that deleting by tenant and
 * system code clears only that system's table rows. setUp puts an iBATIS DAO into the repository's
 * private field by reflection. It then seeds three rows: two for S1 and one for S2. The test
 * deletes S1 and counts the rows of each system through the query method, using the tables helper.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.IbatisPdDstbSysTblRDAO;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;

/**
 * Tables of a target system (PD_DSTB_SYS_TBL_R): saving or deleting a target system first
 * removes all its table rows by tenant and system code.
 */
public class PublishSystemTableRelationRepositoryImplTest {

    private PublishSystemTableRelationRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        IbatisPdDstbSysTblRDAO dao = new IbatisPdDstbSysTblRDAO();
        dao.setSqlMapClient(CustomSqlMapTestDatabase.create("PD_DSTB_SYS_TBL_R.xml"));
        repository = new PublishSystemTableRelationRepositoryImpl();
        // Reflection finds the private field by name, so renaming the field in the repository
        // makes getDeclaredField throw NoSuchFieldException and fails setUp.
        Field field = PublishSystemTableRelationRepositoryImpl.class.getDeclaredField("pdDstbSysTblRDAO");
        field.setAccessible(true);
        field.set(repository, dao);
        CustomSqlMapTestDatabase.execute("INSERT INTO PD_DSTB_SYS_TBL_R (TNT_INST_ID, SYS_CD, TBL_NM, APLY_START_DT, APLY_END_DT) VALUES"
            + " ('T1', 'S1', 'PD_PD_M', '2026-01-01', '9999-12-31'), ('T1', 'S1', 'PD_FEE_DC_M', '2026-02-01', '9999-12-31'),"
            + " ('T1', 'S2', 'PD_PD_M', '2026-01-01', '9999-12-31')");
    }

    /**
     * Returns how many table rows the query finds for tenant T1 and the given system code, for
     * example 2 for S1 before the delete.
     */
    private int tables(String sysCd) {
        PublishSystemQueryOrder order = new PublishSystemQueryOrder();
        order.setTntInstId("T1");
        order.setCode(sysCd);
        return repository.queryListPublishSystemTable(order).size();
    }

    @Test
    public void deletingBySystemRemovesAllItsTablesOnly() {
        PublishSystemDeleteOrder order = new PublishSystemDeleteOrder();
        order.setTntInstId("T1");
        order.setCode("S1");
        repository.deletePublishSystemTable(order);

        assertEquals(0, tables("S1"));
        assertEquals(1, tables("S2"));
    }
}
