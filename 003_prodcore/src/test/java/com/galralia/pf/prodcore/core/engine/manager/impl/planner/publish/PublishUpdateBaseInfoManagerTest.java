/*
 * Runs PublishUpdateBaseInfoManager over a scratch database with real iBATIS DAOs for the publish
 * table and its target-system table, set into the manager's private fields by reflection. setUp
 * stores publish P1 with one target system, S0. The test sends S1 and S2, calls handle, then reads
 * the stored systems back through the same repository the manager wrote with. The expected list
 * holds exactly S1 and S2 in order, so S0 has to be gone.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.IbatisPdDstbSysDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfDstbMDAO;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTargetSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.impl.PublishBaseRepositoryImpl;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.impl.PublishTargetSystemRepositoryImpl;
import com.ibatis.sqlmap.client.SqlMapClient;

/** Updating a publish replaces its target systems with the ones sent, in the form create takes. */
public class PublishUpdateBaseInfoManagerTest {

    private PublishUpdateBaseInfoManager manager;

    /**
     * A field so the test can query stored systems after handle has run.
     */
    private PublishTargetSystemRepositoryImpl targetSystems;

    /**
     * The field name must match one declared on the manager's own class, as getDeclaredField does
     * not search superclasses.
     */
    private static void inject(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Only the code is set. The query below filters by tenant "000" and publish "P1", so the
     * systems are found only if the manager fills in both.
     */
    private static PublishTargetSystem system(String code) {
        PublishTargetSystem system = new PublishTargetSystem();
        system.setTargetSystemCode(code);
        return system;
    }

    @Before
    public void setUp() throws Exception {
        // PD_DSTB_M's own map lives under sqlmap/pdf; the scratch database holds the pdf tables too.
        SqlMapClient client = CustomSqlMapTestDatabase.create("PD_DSTB_SYS_D.xml", "../pdf/pdf_dstb_m.xml");
        IbatisPdfDstbMDAO publishDao = new IbatisPdfDstbMDAO();
        publishDao.setSqlMapClient(client);
        PublishBaseRepositoryImpl publishes = new PublishBaseRepositoryImpl();
        publishes.setPdfDstbMDAO(publishDao);
        IbatisPdDstbSysDDAO systemDao = new IbatisPdDstbSysDDAO();
        systemDao.setSqlMapClient(client);
        targetSystems = new PublishTargetSystemRepositoryImpl();
        targetSystems.setPdDstbSysDDAO(systemDao);
        manager = new PublishUpdateBaseInfoManager();
        inject(manager, "publishBaseRepository", publishes);
        inject(manager, "publishTargetSystemRepositoryImpl", targetSystems);
        // P1 starts with environment "01" and target system S0; the update sends environment "02"
        // and a new system list.
        CustomSqlMapTestDatabase.execute(
            "INSERT INTO PD_DSTB_M (TNT_INST_ID, DSTB_ID, DVLP_TASK_ID, DSTB_TP_DSCD, DSTB_STS_DSCD, TGT_SYS_ENVRNMNT_DSCD, GMT_CREATE) VALUES ('000', 'P1', 'DT1', '01', '01', '01', NOW())",
            "INSERT INTO PD_DSTB_SYS_D (TNT_INST_ID, DSTB_ID, TGT_SYS_CD) VALUES ('000', 'P1', 'S0')");
    }

    @Test
    public void updateStoresTheSentTargetSystemsUnderThePublish() throws Exception {
        PublishBaseInfo entity = new PublishBaseInfo();
        entity.setTntInstId("000");
        entity.setPublishId("P1");
        entity.setProjectId("DT1");
        entity.setPublishTypeDscd("01");
        entity.setStatus("01");
        entity.setTargetSystemEnvironmentDscd("02");
        entity.setLastModifier("admin");
        // S1 and S2 are sent in place of the stored S0.
        entity.setPublishTargetSystemList(Arrays.asList(system("S1"), system("S2")));

        // The return value is checked too, but the stored rows below are what prove the
        // replacement.
        assertTrue(manager.handle(entity, new ProductOperationContext()));

        PublishQueryOrder order = new PublishQueryOrder();
        order.setTntInstId("000");
        order.setPublishId("P1");
        List<String> codes = new ArrayList<String>();
        // Codes are collected in the order the repository query returns them.
        for (PublishTargetSystem stored : targetSystems.queryListPublishTargetSystem(order)) {
            codes.add(stored.getTargetSystemCode());
        }
        // Exact list equality: a leftover S0, a missing code or a different order each fails.
        assertEquals(Arrays.asList("S1", "S2"), codes);
    }
}
