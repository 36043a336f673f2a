/*
 * Moves marketing priority settings between the VOs, which hold dates as strings, and the order,
 * model and wrap types, which hold parsed dates. Unlike most converters here, it copies the tenant
 * and modification fields by hand instead of through CommonFactoryArguments. The wrap converter is
 * the bulk path. It takes the shared tenant and product-type fields from the wrap once and stamps
 * them onto every priority row. Each row's own business, product, channel, customer type, sequence
 * and apply period come from its VO.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriority;
import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriorityWrap;
import com.galralia.pf.prodcore.common.service.facade.order.common.PdMarketingPriorityOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.marketingpriority.PdMarketingPriorityVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.marketingpriority.PdMarketingPriorityWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class PdMarketingPriorityFactoryConverter {

    /**
     * 描述 convert PdMarketingPriorityVO to PdMarketingPriorityOrder
     */
    public static PdMarketingPriorityOrder convertPdMarketingPriorityVOToPdMarketingPriorityOrder(PdMarketingPriorityVO pdMarketingPriorityVO) {

        // Null in gives null out. The order carries the VO's own tenant and modifier but no
        // creation or modification time, and no product name.
        PdMarketingPriorityOrder order = null;

        if (pdMarketingPriorityVO != null) {
            order = new PdMarketingPriorityOrder();
            order.setTntInstId(pdMarketingPriorityVO.getTntInstId());
            order.setPdInfoDscd(pdMarketingPriorityVO.getPdInfoDscd());
            order.setIndustryDistinctionCode(pdMarketingPriorityVO.getIndustryDistinctionCode());
            order.setProjectId(pdMarketingPriorityVO.getProjectId());
            order.setLastModifier(pdMarketingPriorityVO.getLastModifier());
            order.setBusinessDistinctionCode(pdMarketingPriorityVO.getBusinessDistinctionCode());
            order.setProductCode(pdMarketingPriorityVO.getProductCode());
            order.setChannelDistinctionCode(pdMarketingPriorityVO.getChannelDistinctionCode());
            order.setCustomTypeDistinctionCode(pdMarketingPriorityVO.getCustomTypeDistinctionCode());
            order.setPrioritySequence(pdMarketingPriorityVO.getPrioritySequence());
            order.setApplyStartDate(DateUtil.parseDate(pdMarketingPriorityVO.getApplyStartDate()));
            order.setApplyEndDate(DateUtil.parseDate(pdMarketingPriorityVO.getApplyEndDate()));
        }

        return order;
    }

    /**
     * 描述 List<PdMarketingPriority> To List<PdMarketingPriority  VO>
     *
     * @param inList
     * @return
     */
    public static List<PdMarketingPriorityVO> convertPdMarketingPriorityListToPdMarketingPriorityVOList(List<PdMarketingPriority> inList) {
        // Null or empty input gives an empty list. A null element becomes a null entry, since the
        // single converter returns null for it.
        List<PdMarketingPriorityVO> outList = new ArrayList<PdMarketingPriorityVO>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdMarketingPriority in : inList) {
                outList.add(convertPdMarketingPriorityToPdMarketingPriorityVO(in));
            }
        }
        return outList;
    }

    /**
     * 描述 PdMarketingPriority To PdMarketingPriority  VO
     *
     * @param in
     * @return
     */
    public static PdMarketingPriorityVO convertPdMarketingPriorityToPdMarketingPriorityVO(PdMarketingPriority in) {

        // Unlike the order converter, this also copies the product name and both audit timestamps,
        // with the timestamps formatted back to strings.
        PdMarketingPriorityVO out = null;

        if (in != null) {
            out = new PdMarketingPriorityVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));

            out.setBusinessDistinctionCode(in.getBusinessDistinctionCode());
            out.setProductCode(in.getProductCode());
            out.setProductName(in.getProductName());
            out.setChannelDistinctionCode(in.getChannelDistinctionCode());
            out.setCustomTypeDistinctionCode(in.getCustomTypeDistinctionCode());
            out.setPrioritySequence(in.getPrioritySequence());
            out.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));
            out.setApplyEndDate(DateUtil.formatDate(in.getApplyEndDate()));
        }
        return out;
    }


    /**
     * 描述 convert PdMarketingPriorityWrapVO to PdMarketingPriorityWrap
     */
    public static PdMarketingPriorityWrap convertPdMarketingPriorityWrapVOToPdMarketingPriorityWrap(PdMarketingPriorityWrapVO pdMarketingPriorityWrapVO) {

        // A null wrap gives null. Otherwise the wrap's own fields are set on the wrap model, and
        // then again on each row model.
        PdMarketingPriorityWrap obj = null;

        if (pdMarketingPriorityWrapVO != null) {
            obj = new PdMarketingPriorityWrap();
            obj.setTntInstId(pdMarketingPriorityWrapVO.getTntInstId());
            obj.setPdInfoDscd(pdMarketingPriorityWrapVO.getPdInfoDscd());
            obj.setIndustryDistinctionCode(pdMarketingPriorityWrapVO.getIndustryDistinctionCode());
            obj.setProjectId(pdMarketingPriorityWrapVO.getProjectId());
            obj.setLastModifier(pdMarketingPriorityWrapVO.getLastModifier());
            obj.setGmtLastModify(DateUtil.parseDate(pdMarketingPriorityWrapVO.getGmtLastModify()));
            List<PdMarketingPriority> modelList = new ArrayList<PdMarketingPriority>();
            // The VO list is read without a check, so the wrap must carry a non-null list, and a
            // null element also throws. An empty list yields a wrap with an empty row list.
            for (PdMarketingPriorityVO inVO : pdMarketingPriorityWrapVO.getVoList()) {
                PdMarketingPriority model = new PdMarketingPriority();
                // Tenant, product type, industry, project, modifier and modification time come
                // from the wrap, not from inVO, so every row shares them. For example, three VOs
                // under a wrap for tenant T all get T, even if one VO names another tenant.
                model.setTntInstId(pdMarketingPriorityWrapVO.getTntInstId());
                model.setPdInfoDscd(pdMarketingPriorityWrapVO.getPdInfoDscd());
                model.setIndustryDistinctionCode(pdMarketingPriorityWrapVO.getIndustryDistinctionCode());
                model.setProjectId(pdMarketingPriorityWrapVO.getProjectId());
                model.setLastModifier(pdMarketingPriorityWrapVO.getLastModifier());
                // The modification time is parsed again for each row from the same wrap string, so
                // all rows get equal dates.
                model.setGmtLastModify(DateUtil.parseDate(pdMarketingPriorityWrapVO.getGmtLastModify()));
                model.setBusinessDistinctionCode(inVO.getBusinessDistinctionCode());
                model.setProductCode(inVO.getProductCode());
                model.setChannelDistinctionCode(inVO.getChannelDistinctionCode());
                model.setCustomTypeDistinctionCode(inVO.getCustomTypeDistinctionCode());
                model.setPrioritySequence(inVO.getPrioritySequence());
                model.setApplyStartDate(DateUtil.parseDate(inVO.getApplyStartDate()));
                model.setApplyEndDate(DateUtil.parseDate(inVO.getApplyEndDate()));
                modelList.add(model);
            }
            obj.setPdMarketingPriorityList(modelList);
        }

        return obj;
    }
}
