/*
 * Checks PlannerProjectConvertor. A ProjectBaseVO with one idea relation and one staff relation
 * goes to a ProjectBaseOrder and back. A ProjectBase from prodcore becomes a page VO. A query VO
 * becomes a ProjectQueryOrder with parsed dates, a split status list and a pagination object. The
 * local concat helper extends the shared list of names the order does not carry, so each
 * comparison adds only its own exceptions.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.planner.project;

import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.assertCarried;
import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.fill;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectIdeaRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectUserRelationVO;

/** Creating and querying project bases converts between the page's VOs and prodcore's orders. */
public class PlannerProjectConvertorTest {

    @Test
    public void createdProjectKeepsItsFieldsIdeasAndStaffThroughTheOrder() {
        ProjectBaseVO vo = fill(new ProjectBaseVO());
        // registDate is not left out of the round-trip comparison, so it must be a real timestamp
        // that comes back as the same text.
        vo.setRegistDate("2026-01-02 03:04:05");
        ProjectIdeaRelationVO idea = fill(new ProjectIdeaRelationVO());
        ProjectUserRelationVO user = fill(new ProjectUserRelationVO());
        vo.setRelationList(Collections.singletonList(idea));
        vo.setRelUserList(Collections.singletonList(user));

        ProjectBaseOrder order = PlannerProjectConvertor.convertProjectBaseVOToProjectBaseOrder(vo);
        ProjectBaseVO back = PlannerProjectConvertor.convertProjectBaseOrderToProjectBaseVO(order);

        // These five names are left out of every comparison in the round trip, for the base and
        // both relations alike; concat adds the extra name each bean needs.
        String[] notOnOrder = { "process", "distributeTargetSystemDscd", "gmtCreate", "gmtLastModify", "projectName" };
        assertCarried(vo, back, concat(notOnOrder, "registUserName"));
        // each relation takes the project's tenant, project id and modifier on its way out
        assertEquals(vo.getProjectId(), back.getRelationList().get(0).getProjectId());
        assertCarried(idea, back.getRelationList().get(0), notOnOrder);
        // the staff member's name is looked up by prodcore, not sent
        assertCarried(user, back.getRelUserList().get(0), concat(notOnOrder, "name"));
    }

    @Test
    public void projectFromProdcoreShowsEveryFieldOnThePage() {
        ProjectBase base = fill(new ProjectBase());

        ProjectBaseVO vo = PlannerProjectConvertor.convertProjectBaseToBaseVO(base);

        assertCarried(base, vo, "registDate", "gmtCreate", "gmtLastModify", "relChngReqNo");
        // registDate is left out above because the base holds a date and the VO text; this line
        // checks that the VO shows it as DateUtil.formatDate writes it.
        assertEquals(DateUtil.formatDate(base.getRegistDate()), vo.getRegistDate());
    }

    @Test
    public void projectQueryCarriesFiltersDatesStatusesAndPage() {
        ProjectQueryOrderVO vo = fill(new ProjectQueryOrderVO());
        // The start date has no time and the end date has one, so both input formats go through
        // the convertor; the checks below compare each with DateUtil.parseDate.
        vo.setStartDate("2026-01-01");
        vo.setEndDate("2026-01-31 23:59:59");
        // A comma-separated string that must arrive on the order as the list of 01 and 02, in that
        // order.
        vo.setPrgrsStsDscdList("01,02");

        ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(vo);

        assertCarried(vo, order, "startDate", "endDate", "pdInfoDscd", "process");
        assertEquals(DateUtil.parseDate("2026-01-01"), order.getStartDate());
        assertEquals(DateUtil.parseDate("2026-01-31 23:59:59"), order.getEndDate());
        assertEquals(Arrays.asList("01", "02"), order.getPrgrsStsDscdList());
        // Page number and size must also land in the order's pagination object, checked here by
        // hand.
        assertEquals(vo.getCurrentPage(), order.getPagination().getCurrentPage());
        assertEquals(vo.getPageSize(), order.getPagination().getPageSize());
    }

    /**
     * Returns a new array of names followed by more, leaving names unchanged; the five notOnOrder
     * names plus registUserName give six entries, the added one at index 5.
     */
    private static String[] concat(String[] names, String... more) {
        String[] all = Arrays.copyOf(names, names.length + more.length);
        System.arraycopy(more, 0, all, names.length, more.length);
        return all;
    }
}
