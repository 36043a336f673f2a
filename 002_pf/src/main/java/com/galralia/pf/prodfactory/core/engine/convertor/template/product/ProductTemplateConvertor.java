/*
 * Static converters map product-template data between the service-facade models and the
 * prodfactory VO models in both directions, and build a query-list order from its VO. Each method
 * copies fields one at a time. Booleans become ProductBooleanEnum YES/NO codes on the VO side and
 * are read back through ProductBooleanEnum.isYes. Condition-group item dates are turned into
 * strings with DateUtil.formatDate and read back with DateUtil.parseDate. No state is shared
 * between calls, and the list converter reuses the single base converter for each element.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.template.product;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ConditionGroupTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryListOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.enums.CatalogTreeTypeEnum;
import com.galralia.pf.prodfactory.core.model.order.ProductTemplateQueryListOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.product.ConditionGroupTemplateItemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.product.ProductTemplateBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.product.ProductTemplateVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 类名：ProductTemplateConvertor
 */
public class ProductTemplateConvertor {


    /**
     * Returns null for null input. Besides the copied fields, the VO is tagged with the
     * PRODUCT_TEMPLATE catalog tree-type code in cls, and its id is the template code, so a
     * template with code T1 gets id T1.
     */
    public static ProductTemplateBaseVO convertProductTemplateBaseToBaseVO(ProductTemplateBase productTemplateBase) {
        ProductTemplateBaseVO vo = null;
        if (productTemplateBase != null) {
            vo = new ProductTemplateBaseVO();
            vo.setTntInstId(productTemplateBase.getTntInstId());
            vo.setPdInfoDscd(productTemplateBase.getPdInfoDscd());
            vo.setIndustryDistinctionCode(productTemplateBase.getIndustryDistinctionCode());
            vo.setProjectId(productTemplateBase.getProjectId());
            vo.setLastModifier(productTemplateBase.getLastModifier());

            vo.setFirstCatalogId(productTemplateBase.getFirstCatalogId());
            vo.setSecondCatalogId(productTemplateBase.getSecondCatalogId());
            vo.setCurrentCatalogId(productTemplateBase.getCurrentCatalogId());
            vo.setCode(productTemplateBase.getCode());
            vo.setName(productTemplateBase.getName());
            vo.setStatus(productTemplateBase.getStatus());
            vo.setBottom(productTemplateBase.isBottom());
            vo.setSecondCatalogName(productTemplateBase.getSecondCatalogName());
            vo.setCls(CatalogTreeTypeEnum.PRODUCT_TEMPLATE.getCode());
            vo.setId(productTemplateBase.getCode());
            // isUseYn and isWriteYn each become the YES or NO code of ProductBooleanEnum; for
            // example, isUseYn true gives the YES code.
            vo.setUseYn(productTemplateBase.isUseYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            vo.setWriteYn(productTemplateBase.isWriteYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
        }
        return vo;
    }


    /**
     * Unlike the other converters, a null VO still yields a new, empty ProductTemplateBase rather
     * than null. Only the header, tenant, descriptor, industry, project, modifier, catalog ids,
     * code, name and status are copied; bottom, secondCatalogName, useYn and writeYn are not
     * carried back.
     */
    public static ProductTemplateBase convertProductTemplateBaseVOToBase(ProductTemplateBaseVO vo) {
        ProductTemplateBase productTemplateBase = new ProductTemplateBase();
        if (vo!=null){
            productTemplateBase.setCommonHeader(CommonFactoryArguments.setCommonHeader(vo));
            productTemplateBase.setTntInstId(vo.getTntInstId());
            productTemplateBase.setPdInfoDscd(vo.getPdInfoDscd());
            productTemplateBase.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
            productTemplateBase.setProjectId(vo.getProjectId());
            productTemplateBase.setLastModifier(vo.getLastModifier());
            productTemplateBase.setFirstCatalogId(vo.getFirstCatalogId());
            productTemplateBase.setSecondCatalogId(vo.getSecondCatalogId());
            productTemplateBase.setCurrentCatalogId(vo.getCurrentCatalogId());
            productTemplateBase.setCode(vo.getCode());
            productTemplateBase.setName(vo.getName());
            productTemplateBase.setStatus(vo.getStatus());
        }
        return productTemplateBase;
    }


    /**
     * Returns null for null input. The condition-group item list is mapped only when the source
     * list is non-null and non-empty; otherwise the VO's list is left unset.
     */
    public static ProductTemplateVO convertProductTemplateToTemplateVO(ProductTemplate productTemplate) {
        ProductTemplateVO vo = null;
        if (productTemplate != null) {
            vo = new ProductTemplateVO();
            vo.setTntInstId(productTemplate.getTntInstId());
            vo.setPdInfoDscd(productTemplate.getPdInfoDscd());
            vo.setIndustryDistinctionCode(productTemplate.getIndustryDistinctionCode());
            vo.setProjectId(productTemplate.getProjectId());
            vo.setLastModifier(productTemplate.getLastModifier());

            vo.setFirstCatalogId(productTemplate.getFirstCatalogId());
            vo.setSecondCatalogId(productTemplate.getSecondCatalogId());
            vo.setCurrentCatalogId(productTemplate.getCurrentCatalogId());
            vo.setCode(productTemplate.getCode());
            vo.setName(productTemplate.getName());
            vo.setStatus(productTemplate.getStatus());
            vo.setSecondCatalogName(productTemplate.getSecondCatalogName());
            if (!CollectionUtils.isEmpty(productTemplate.getConditionGroupTemplateItemList())) {
                List<ConditionGroupTemplateItemVO> conditionGroupTemplateItemVOs = new ArrayList<>();
                for (ConditionGroupTemplateItem entry : productTemplate.getConditionGroupTemplateItemList()) {
                    ConditionGroupTemplateItemVO cvo = new ConditionGroupTemplateItemVO();
                    // Code and name are read from the nested ConditionGroupTemplate, so each item
                    // is expected to carry one.
                    cvo.setCode(entry.getConditionGroupTemplate().getCode());
                    cvo.setName(entry.getConditionGroupTemplate().getName());

                    // Dates become strings through DateUtil.formatDate; the reverse converter
                    // reads them back with DateUtil.parseDate.
                    cvo.setApplyStart(DateUtil.formatDate(entry.getApplyStart()));
                    cvo.setApplyEnd(DateUtil.formatDate(entry.getApplyEnd()));
                    cvo.setInquirySequence(entry.getInquirySequence());
                    // The mandatory flag becomes the YES or NO code, and the VO items keep the
                    // order of the source list.
                    cvo.setMandatoryYn(entry.isMandatory() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
                    conditionGroupTemplateItemVOs.add(cvo);
                }
                vo.setConditionGroupTemplateItemList(conditionGroupTemplateItemVOs);
            }
        }
        return vo;
    }



    /**
     * Returns null for null input. Copies identity, catalog, project and modifier fields and
     * rebuilds each condition-group item; status is not copied in this direction.
     */
    public static ProductTemplate convertProductTemplateVOToTemplate(ProductTemplateVO productTemplateVO) {
        ProductTemplate productTemplate = null;
        if (productTemplateVO!=null) {
            productTemplate = new ProductTemplate();
            productTemplate.setCommonHeader(CommonFactoryArguments.setCommonHeader(productTemplateVO));
            productTemplate.setTntInstId(productTemplateVO.getTntInstId());
            productTemplate.setPdInfoDscd(productTemplateVO.getPdInfoDscd());
            productTemplate.setIndustryDistinctionCode(productTemplateVO.getIndustryDistinctionCode());
            productTemplate.setFirstCatalogId(productTemplateVO.getFirstCatalogId());
            productTemplate.setSecondCatalogId(productTemplateVO.getSecondCatalogId());
            productTemplate.setCurrentCatalogId(productTemplateVO.getCurrentCatalogId());
            productTemplate.setCode(productTemplateVO.getCode());
            productTemplate.setName(productTemplateVO.getName());
            productTemplate.setProjectId(productTemplateVO.getProjectId());
            productTemplate.setLastModifier(productTemplateVO.getLastModifier());

            // The list is created up front but attached only when the VO list is non-null, so a
            // null VO list leaves the model's list unset while an empty one yields an empty list.
            List<ConditionGroupTemplateItem> cgtItemList = new ArrayList<>();
            if (productTemplateVO.getConditionGroupTemplateItemList()!=null) {
                for  (ConditionGroupTemplateItemVO cgtItemVO : productTemplateVO.getConditionGroupTemplateItemList()) {
                    // Each item gets a new ConditionGroupTemplate holding only tenant, industry
                    // code and code; the group name shown in the VO is not carried back.
                    ConditionGroupTemplate cgt = new ConditionGroupTemplate();
                    cgt.setTntInstId(cgtItemVO.getTntInstId());
                    cgt.setIndustryDistinctionCode(cgtItemVO.getIndustryDistinctionCode());
                    cgt.setCode(cgtItemVO.getCode());

                    ConditionGroupTemplateItem cgtItem = new ConditionGroupTemplateItem();
                    cgtItem.setConditionGroupTemplate(cgt);
                    cgtItem.setApplyStart(DateUtil.parseDate(cgtItemVO.getApplyStart()));
                    cgtItem.setApplyEnd(DateUtil.parseDate(cgtItemVO.getApplyEnd()));
                    cgtItem.setInquirySequence(cgtItemVO.getInquirySequence());
                    // mandatoryYn is turned back into a boolean by ProductBooleanEnum.isYes.
                    // process is copied only in this direction, as the forward converter does not
                    // set it on the VO.
                    cgtItem.setMandatory(ProductBooleanEnum.isYes(cgtItemVO.getMandatoryYn()));
                    cgtItem.setProcess(cgtItemVO.getProcess());
                    cgtItemList.add(cgtItem);
                }

                productTemplate.setConditionGroupTemplateItemList(cgtItemList);
            }
        }
        return productTemplate;
    }


    /**
     * Returns null, not an empty list, when the input is null or empty. Elements keep their order,
     * and a null element becomes a null entry because the single converter returns null for it.
     */
    public static List<ProductTemplateBaseVO> convertProductTemplateBaseListToBaseListVO(List<ProductTemplateBase> productTemplateBaseList) {
        List<ProductTemplateBaseVO> voList = null;
        if (!CollectionUtils.isEmpty(productTemplateBaseList)) {
            voList = new ArrayList<>();
            for (ProductTemplateBase productTemplateBase : productTemplateBaseList){
                voList.add(convertProductTemplateBaseToBaseVO(productTemplateBase));
            }
        }
        return voList;
    }


    /**
     * 转换ProductTemplateQueryListOrderVO为ProductTemplateQueryListOrder
     *
     * @param productTemplateQueryListOrderVO
     * @return
     */
    public static ProductTemplateQueryListOrder convertVOToProductTemplateQueryListOrder(ProductTemplateQueryListOrderVO productTemplateQueryListOrderVO) {
        // Returns null for null input. treeType is passed through from the VO here, whereas the
        // base converter sets cls itself.
        ProductTemplateQueryListOrder order = null;
        if (productTemplateQueryListOrderVO != null) {
            order = new ProductTemplateQueryListOrder();
            order.setTntInstId(productTemplateQueryListOrderVO.getTntInstId());
            order.setPdInfoDscd(productTemplateQueryListOrderVO.getPdInfoDscd());
            order.setIndustryDistinctionCode(productTemplateQueryListOrderVO.getIndustryDistinctionCode());
            order.setLastModifier(productTemplateQueryListOrderVO.getLastModifier());
            order.setProjectId(productTemplateQueryListOrderVO.getProjectId());
            order.setFirstCatalogId(productTemplateQueryListOrderVO.getFirstCatalogId());
            order.setSecondCatalogId(productTemplateQueryListOrderVO.getSecondCatalogId());
            order.setCurrentCatalogId(productTemplateQueryListOrderVO.getCurrentCatalogId());
            order.setCode(productTemplateQueryListOrderVO.getCode());
            order.setTreeType(productTemplateQueryListOrderVO.getTreeType());
            order.setName(productTemplateQueryListOrderVO.getName());
        }
        return order;
    }


}
