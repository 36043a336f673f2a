/*
 * Loads the project and product mappings into one SQL map client, so all three DAOs share a
 * database, and injects them into the repository's private fields by reflection. Five projects, P1
 * to P5, are seeded, each modified one day later than the one before. Target object rows link P1,
 * P2 and P3 to type 04, and P1 and P4 to type 01. The tests page through filtered results and
 * check both the page contents and the total, which counts every match regardless of the page.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project.impl;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.custom.ibatis.CustomSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.IbatisPdfDvlpTaskMCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.ibatis.IbatisTaskObjectJoinDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfPdMDAO;
import com.galralia.pf.prodcore.common.service.facade.model.Pagination;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectListPagination;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.ibatis.sqlmap.client.SqlMapClient;

/**
 * Paged project queries (PD_DVLP_TASK_M, by target objects through PD_DVLP_TASK_OBJ_R): one page
 * of the matching projects, newest first, and the total of all matching projects.
 */
public class DevelopmentAssignmentRepositoryImplTest {

    private DevelopmentAssignmentRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        // Both mapping files go into a single client, which the three DAOs below share.
        SqlMapClient client = CustomSqlMapTestDatabase.create("PD_DVLP_TASK_M_CUSTOM.xml", "../pdf/pdf_pd_m.xml");
        IbatisPdfDvlpTaskMCustomDAO taskDao = new IbatisPdfDvlpTaskMCustomDAO();
        taskDao.setSqlMapClient(client);
        IbatisTaskObjectJoinDAO joinDao = new IbatisTaskObjectJoinDAO();
        joinDao.setSqlMapClient(client);
        IbatisPdfPdMDAO productDao = new IbatisPdfPdMDAO();
        productDao.setSqlMapClient(client);
        repository = new DevelopmentAssignmentRepositoryImpl();
        inject("pdfDvlpTaskMCustomDAO", taskDao);
        inject("taskObjectJoinDAO", joinDao);
        inject("pdfPdMDAO", productDao);
        // Even indexes get the tag loan fee and odd indexes get deposit, so only P2 and P4 carry
        // fee. P5 gets the latest modified date, 2026-01-06, so it leads in newest-first order.
        for (int i = 1; i <= 5; i++) {
            CustomSqlMapTestDatabase.execute("INSERT INTO PD_DVLP_TASK_M (TNT_INST_ID, DVLP_TASK_ID, DVLP_TASK_NM, DVLP_TASK_TAG_CNTNT,"
                + " PRGRS_STS_DSCD, GMT_MODIFIED) VALUES ('T1', 'P" + i + "', 'Project " + i + "', '" + (i % 2 == 0 ? "loan fee" : "deposit")
                + "', '01', DATE_ADD('2026-01-01', INTERVAL " + i + " DAY))");
        }
        CustomSqlMapTestDatabase.execute("INSERT INTO PD_DVLP_TASK_OBJ_R (TNT_INST_ID, DVLP_TASK_ID, TGT_OBJ_TP_CD, TGT_OBJ_CD) VALUES"
            + " ('T1', 'P1', '04', 'PD1@01'), ('T1', 'P1', '01', 'CT1'), ('T1', 'P2', '04', 'PD2@01'),"
            + " ('T1', 'P3', '04', 'PD3@01'), ('T1', 'P4', '01', 'CT1')");
    }

    /**
     * getDeclaredField sees only fields declared on DevelopmentAssignmentRepositoryImpl itself,
     * not inherited ones, so each name must match such a field exactly.
     */
    private void inject(String name, Object value) throws Exception {
        Field field = DevelopmentAssignmentRepositoryImpl.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(repository, value);
    }

    /**
     * Builds a tenant T1 query holding only a page number and a page size; each test adds its own
     * filters.
     */
    private ProjectQueryOrder order(int page, int size) {
        ProjectQueryOrder order = new ProjectQueryOrder();
        order.setTntInstId("T1");
        Pagination pagination = new Pagination();
        pagination.setCurrentPage(page);
        pagination.setPageSize(size);
        order.setPagination(pagination);
        return order;
    }

    @Test
    public void projectsOfATargetTypeArePagedNewestFirstWithTheirTotal() {
        ProjectQueryOrder order = order(2, 2);
        order.setTargetObjectTypeCode("04");

        ProjectListPagination out = repository.queryDynamicDevelopmentAssignment(order);

        // Type 04 matches P1, P2 and P3, which newest first is P3, P2, P1. Page 2 of size 2
        // therefore holds only P1, while the total stays 3.
        assertEquals(3, out.getPagination().getTotalRecords());
        assertEquals(1, out.getList().size());
        assertEquals("P1", out.getList().get(0).getProjectId());
    }

    @Test
    public void projectsMatchingAnyOfTheTagsArePagedWithTheirTotal() {
        ProjectQueryOrder order = order(1, 2);
        // The two comma-separated tags match as alternatives. Only fee occurs, on P2 and P4, and
        // both projects have status 01, which is in the status list.
        order.setDvlpTaskTag("fee, nothing");
        order.setPrgrsStsDscdList(Arrays.asList("01", "02"));

        ProjectListPagination out = repository.queryDynamicDevelopmentAssignment(order);

        assertEquals(2, out.getPagination().getTotalRecords());
        assertEquals(2, out.getList().size());
        assertEquals("P4", out.getList().get(0).getProjectId());
        // P4 was modified after P2, so it comes first on the page.
        assertEquals("P2", out.getList().get(1).getProjectId());
    }

    @Test
    public void aProjectHoldingAProductIsFoundByTheProductsName() throws Exception {
        CustomSqlMapTestDatabase.execute("INSERT INTO PD_PD_M (PD_INFO_DSCD, TNT_INST_ID, PD_CD, INDS_DSCD, PD_NM)"
            + " VALUES ('1', 'T1', 'PD7', '05', 'Green Savings')");
        // The target code PD7@1 pairs product code PD7 with info code 1 from the row above, and
        // the name filter Savings then matches the product name Green Savings.
        CustomSqlMapTestDatabase.execute("INSERT INTO PD_DVLP_TASK_OBJ_R (TNT_INST_ID, DVLP_TASK_ID, TGT_OBJ_TP_CD, TGT_OBJ_CD)"
            + " VALUES ('T1', 'P5', '04', 'PD7@1')");
        ProjectQueryOrder order = order(1, 10);
        order.setTargetObjectTypeCode("04");
        order.setTargetObjectName("Savings");

        ProjectListPagination out = repository.queryDynamicDevelopmentAssignment(order);

        // Only P5 holds a type 04 product whose name contains Savings. The codes linked to P1 to
        // P3 have no product row, so the total is 1.
        assertEquals(1, out.getPagination().getTotalRecords());
        assertEquals("P5", out.getList().get(0).getProjectId());
    }
}
