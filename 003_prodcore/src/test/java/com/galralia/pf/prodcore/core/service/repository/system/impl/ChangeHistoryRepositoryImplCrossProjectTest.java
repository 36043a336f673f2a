/*
 * Runs ChangeHistoryRepositoryImpl on one scratch client that loads the in-progress project map
 * together with the task, task object and change history maps. setUp injects four DAOs and two
 * proxies into private fields by name: numbering counts up from 1, and the tenant lookup answers
 * T1. Two projects, A and B, are seeded with the same progress code. Each test saves insert
 * history under one project, then checks two things. saveUpdateHistory must refuse the other
 * project with PROD_PROJECT_MISS_MATCH, and projectOf must show which project the in-progress
 * lookup returns.
 */
package com.galralia.pf.prodcore.core.service.repository.system.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Before;
import org.junit.Test;

import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.IbatisPublishExecuteCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPublishExecuteDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdNmDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfDvlpTaskMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfDvlpTaskObjRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfInfoChngHDAO;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;
import com.ibatis.sqlmap.client.SqlMapClient;

/**
 * Changes recorded for two open projects (ChangeHistoryRepositoryImpl over PD_DVLP_TASK_M,
 * PD_INFO_CHNG_H, PD_DVLP_TASK_OBJ_R and the in-progress project lookups of
 * PD_DVLP_TASK_M_CUSTOM): an object another open project holds is refused, an object of another
 * kind with the same number is not, and a benefit group is linked to its project by its id.
 */
public class ChangeHistoryRepositoryImplCrossProjectTest {

    private ChangeHistoryRepositoryImpl repository;

    private IbatisPublishExecuteCustomDAO projectsOfObjects;

    @Before
    public void setUp() throws Exception {
        // All four DAOs below share this one client, so rows written through one are read by the
        // lookups of another.
        SqlMapClient client = CustomSqlMapTestDatabase.create("PD_DVLP_TASK_M_CUSTOM.xml", "../pdf/pdf_dvlp_task_m.xml",
            "../pdf/pdf_dvlp_task_obj_r.xml", "../pdf/pdf_info_chng_h.xml");
        repository = new ChangeHistoryRepositoryImpl();
        projectsOfObjects = new IbatisPublishExecuteCustomDAO();
        projectsOfObjects.setSqlMapClient(client);
        IbatisPdfDvlpTaskMDAO projects = new IbatisPdfDvlpTaskMDAO();
        projects.setSqlMapClient(client);
        IbatisPdfDvlpTaskObjRDAO links = new IbatisPdfDvlpTaskObjRDAO();
        links.setSqlMapClient(client);
        IbatisPdfInfoChngHDAO changes = new IbatisPdfInfoChngHDAO();
        changes.setSqlMapClient(client);
        inject("pdfPublishExecuteDAO", projectsOfObjects);
        inject("pdfDvlpTaskMDAO", projects);
        inject("pdfDvlpTaskObjRDAO", links);
        inject("pdfInfoChngHDAO", changes);
        // Each numbering call returns the next counter value as a string, "1", then "2" and so on,
        // whatever the method or arguments, so generated ids differ within a test.
        final AtomicLong number = new AtomicLong();
        inject("numberingRepository", standIn(NumberingRepository.class, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return String.valueOf(number.incrementAndGet());
            }
        }));
        inject("tenantInstitutionRepository", standIn(TenantInstitutionRepository.class, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return "T1";
            }
        }));
        // Both projects get progress code 02 and tenant T1; the tests rely on both being found by
        // the in-progress lookups.
        CustomSqlMapTestDatabase.execute("INSERT INTO PD_DVLP_TASK_M (TNT_INST_ID, DVLP_TASK_ID, DVLP_TASK_NM, PRGRS_STS_DSCD,"
            + " REG_STAFF_ID, GMT_CREATE) VALUES ('T1', 'A', 'first', '02', 'admin', '2026-12-01'),"
            + " ('T1', 'B', 'second', '02', 'admin', '2026-12-02')");
    }

    private void inject(String name, Object value) throws Exception {
        Field field = ChangeHistoryRepositoryImpl.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(repository, value);
    }

    @SuppressWarnings("unchecked")
    private <T> T standIn(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, handler);
    }

    /**
     * The table enum's code names the target table, and the row is stored as its fastjson JSON
     * text in the data content.
     */
    private static ProductInfoChangeRecord change(String projectId, ProductTableEnum table, String key, Object row) {
        ProductInfoChangeRecord in = new ProductInfoChangeRecord();
        in.setTntInstId("T1");
        in.setProjectId(projectId);
        in.setTargetTableName(table.getCode());
        in.setTargetTableKey(key);
        in.setDataContent(JSON.toJSONString(row));
        in.setLastModifier("admin");
        return in;
    }

    /**
     * Passes only if ProdcoreException carries PROD_PROJECT_MISS_MATCH; other exception types
     * propagate and fail the test, and a normal return fails it explicitly.
     */
    private void assertHeldByAnotherProject(ProductInfoChangeRecord in) {
        try {
            repository.saveUpdateHistory(in);
            fail("change of an object another open project holds was accepted");
        } catch (ProdcoreException e) {
            assertEquals(ErrorCodeEnum.PROD_PROJECT_MISS_MATCH, e.getErrorCodeEnum());
        }
    }

    /**
     * Asks which in-progress project holds the object of this type code and object code; a null
     * result from the lookup would throw NullPointerException here.
     */
    private String projectOf(String typeCode, String code) {
        PdfPublishExecuteDO in = new PdfPublishExecuteDO();
        in.setTntInstId("T1");
        in.setTgtObjTpCd(typeCode);
        in.setTgtObjCd(code);
        return projectsOfObjects.queryOnProgressProjectBase(in).getDvlpTaskId();
    }

    @Test
    public void objectsOfOtherKindsWithEqualNumbersPassWhileTheSameObjectIsRefused() {
        // A takes key 0000000009 in one table and 0000000002 in another; B then takes the same
        // numbers in two other tables, which must succeed.
        repository.saveInsertHistory(change("A", ProductTableEnum.CR_INT_CAL_DTRMN_CND_M, "0000000009", "condition"));
        repository.saveInsertHistory(change("A", ProductTableEnum.PD_MRCHNT_GRP_M, "0000000002", "merchant group"));

        repository.saveInsertHistory(change("B", ProductTableEnum.CR_INT_CAL_SCTN_M, "0000000009", "section"));
        repository.saveInsertHistory(change("B", ProductTableEnum.PDF_CX_STRC_M, "0000000002", "complex structure"));

        // The same table and key are refused in both directions: B may not change A's object, and
        // A may not change B's.
        assertHeldByAnotherProject(change("B", ProductTableEnum.CR_INT_CAL_DTRMN_CND_M, "0000000009", "condition 2"));
        assertHeldByAnotherProject(change("A", ProductTableEnum.CR_INT_CAL_SCTN_M, "0000000009", "section 2"));
        // Under type code 20, number 0000000009 belongs to B, not A, although A holds a row with
        // that number in another table.
        assertEquals("B", projectOf("20", "0000000009"));
    }

    @Test
    public void aBenefitGroupIsLinkedToItsProjectByItsIdAndHeldThere() {
        PdBnftGrpMDO group = new PdBnftGrpMDO();
        group.setTntInstId("T1");
        group.setBnftGrpId("BG1");
        group.setAplyStartDt(java.sql.Timestamp.valueOf("2026-12-20 00:00:00"));

        // The table key joins group id and start time with @, yet projectOf finds the link under
        // BG1 alone.
        repository.saveInsertHistory(change("A", ProductTableEnum.PD_BNFT_GRP_M, "BG1@2026-12-20 00:00:00.000000", group));

        assertEquals("A", projectOf("08", "BG1"));
        assertHeldByAnotherProject(change("B", ProductTableEnum.PD_BNFT_GRP_M, "BG1@2026-12-20 00:00:00.000000", group));
    }

    @Test
    public void aProductOwnedConditionIsRefusedInAnotherProjectWhileOneHoldsTheProduct() throws Exception {
        // From here every call on the condition group relation lookup returns PD1, tying any
        // condition to product PD1.
        inject("productConditionGroupRelationRepository", standIn(ProductConditionGroupRelationRepository.class, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return "PD1";
            }
        }));
        PdfPdNmDDO name = new PdfPdNmDDO();
        name.setTntInstId("T1");
        name.setPdCd("PD1");
        name.setPdInfoDscd("1");
        name.setPdNm("savings");
        repository.saveInsertHistory(change("A", ProductTableEnum.PDF_PD_NM_D, "PD1@1@01@KO", name));

        PdfPdCndMDO condition = new PdfPdCndMDO();
        condition.setTntInstId("T1");
        condition.setCndGrpTmpltCd("GT1");
        condition.setCndGrpCd("G1");
        condition.setCndCd("C1");
        ProductInfoChangeRecord in = change("B", ProductTableEnum.PDF_PD_CND_M, "GT1@G1@C1", condition);
        in.setPdInfoDscd("1");

        // A holds the product under PD1@1, product code and info code joined with @; B's change to
        // a condition of PD1 is then refused.
        assertEquals("A", projectOf("04", "PD1@1"));
        assertHeldByAnotherProject(in);
    }
}
