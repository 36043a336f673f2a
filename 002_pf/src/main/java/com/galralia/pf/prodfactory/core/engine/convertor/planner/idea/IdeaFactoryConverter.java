/*
 * Copies idea records field by field between the factory-side IdeaMasterVO, whose dates are
 * strings, and the core facade types IdeaMasterOrder and IdeaMaster, whose dates are turned into
 * Date objects by DateUtil.parseDate on the way in and back into strings by DateUtil.formatDate on
 * the way out. Every method is static and keeps no state. A null single input gives null, while
 * the list method gives an empty list for null or empty input.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.planner.idea;

import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.idea.IdeaMasterVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class IdeaFactoryConverter {

    // 変換:prodfactoryVO => prodcoreFacadQuery
    public static IdeaMasterOrder convertIdeaMasterVoToIdeaMasterOrder(IdeaMasterVO in) {

        // Stays null when in is null, so callers get null back rather than an empty order.
        IdeaMasterOrder out = null;

        if (in != null) {
            out = new IdeaMasterOrder();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setIdeaId(in.getIdeaId());
            out.setIdeaNm(in.getIdeaNm());
            out.setIdeaContent(in.getIdeaContent());
            out.setIdeaTag(in.getIdeaTag());
            // The VO's startDate and endDate become the order's fromDate and toDate, since the two
            // types name the range differently.
            out.setFromDate(DateUtil.parseDate(in.getStartDate()));
            out.setToDate(DateUtil.parseDate(in.getEndDate()));
        }

        return out;

    }

    // 変換:prodcoreFacadeVO => prodfactoryVO
    public static IdeaMasterVO convertIdeaMasterToIdeaMasterVO(IdeaMaster in) {

        IdeaMasterVO out = null;

        if (in != null) {

            out = new IdeaMasterVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            // The audit dates and registUserName are copied only in this direction, and the order
            // built above carries the date range instead.
            out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));
            out.setRegistUserName(in.getRegistUserName());
            out.setIdeaId(in.getIdeaId());
            out.setIdeaNm(in.getIdeaNm());
            out.setIdeaContent(in.getIdeaContent());
            out.setIdeaTag(in.getIdeaTag());
        }

        return out;

    }

    // 変換:prodcoreFacadeVO => prodfactoryVO
    public static List<IdeaMasterVO> convertIdeaMasterListToIdeaMasterVOList(List<IdeaMaster> inList) {

        List<IdeaMasterVO> outList = new ArrayList<IdeaMasterVO>();

        // Commons CollectionUtils.isEmpty treats null as empty, so the result is never null; a
        // null element becomes a null entry.
        if (!CollectionUtils.isEmpty(inList)) {
            for (IdeaMaster in : inList) {
                outList.add(convertIdeaMasterToIdeaMasterVO(in));
            }
        }

        return outList;

    }

    public static IdeaMaster convertIdeaMasterVoToIdeaMaster(IdeaMasterVO in) {

        IdeaMaster out = null;

        if (in != null) {
            out = new IdeaMaster();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            // lastModifier is read from the VO's common header, not from its own getLastModifier
            // as the order converter does.
            out.setLastModifier(in.getCommonHeader().getLastModifier());
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
            out.setIdeaId(in.getIdeaId());
            out.setIdeaNm(in.getIdeaNm());
            out.setIdeaContent(in.getIdeaContent());
            out.setIdeaTag(in.getIdeaTag());
        }

        return out;

    }

}
