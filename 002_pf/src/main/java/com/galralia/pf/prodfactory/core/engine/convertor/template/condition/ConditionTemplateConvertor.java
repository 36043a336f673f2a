/*
 * Translates condition templates between the facade model types and ConditionTemplateVO, and turns
 * VOs into ConditionTemplateQueryOrder objects. Model-to-VO conversion picks its fields by the
 * template's runtime subclass (list, range, interest, otherwise fee). VO-to-model conversion picks
 * the subclass from the VO's type code instead, so on the way back the type code decides the
 * result. Boolean flags on the model side become enum code strings on the VO side and are restored
 * by comparing against the YES code. The list helpers either call the single-object converters or
 * copy field by field, and their null and empty handling differs from method to method.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.template.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TemplateActiveYnEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ConditionTemplateVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ListConditionTemplateValueVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * the Convertor for conditon template.
 */
public class ConditionTemplateConvertor {

    /**
     * convert the given model object 'ConditionTemplateBase' to the object 'ConditionTemplateVO'.
     * 
     * @param templateBase
     *            the specified condition template in the model format
     * @return the condition template in the vo form
     */
    public static ConditionTemplateVO convertConditionTemplateBaseToBaseVO(ConditionTemplateBase templateBase) {
        // Returns null for a null input, while the opposite direction,
        // convertConditionTemplateBaseVOToBase, returns an empty object in that case.
        ConditionTemplateVO templateBaseVO = null;
        if (templateBase != null) {
            templateBaseVO = new ConditionTemplateVO();
            CommonFactoryArguments.setCommonArguments(templateBaseVO, templateBase);
            templateBaseVO.setCurrentCatalogId(templateBase.getCurrentCatalogId());
            templateBaseVO.setCode(templateBase.getCode());
            templateBaseVO.setName(templateBase.getName());
            templateBaseVO.setType(templateBase.getType());
            templateBaseVO.setConditionDetailTypeCode(templateBase.getConditionDetailTypeCode());
            templateBaseVO.setContent(templateBase.getContent());
            // isActive is stored as a code string: true maps to TEMPLATE_ACTIVE_YES's code and
            // false to TEMPLATE_ACTIVE_NO's code, and the reverse methods test only against the
            // YES code.
            templateBaseVO.setIsActive(
                templateBase.isActive() ? TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode() : TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO
                    .getCode());
        }
        return templateBaseVO;
    }

    /**
     * Convert the specified object ConditionTemplateVO to the model object ConditionTemplateBase.
     * 
     * @param templateBaseVO
     *            the specified object ConditionTemplateVO
     * @return ConditionTemplateBase's instance
     */
    public static ConditionTemplateBase convertConditionTemplateBaseVOToBase(ConditionTemplateVO templateBaseVO) {
        // A null VO gives a new empty ConditionTemplateBase rather than null, so this method
        // always returns an object.
        if (templateBaseVO == null) {
            return new ConditionTemplateBase();
        }

        ConditionTemplateBase templateBase = new ConditionTemplateBase();
        // Tenant, project, industry and last-modifier fields are copied one by one here, not
        // through the shared helper used by the opposite direction.
        templateBase.setTntInstId(templateBaseVO.getTntInstId());
        templateBase.setProjectId(templateBaseVO.getProjectId());
        templateBase.setIndustryDistinctionCode(templateBaseVO.getIndustryDistinctionCode());
        templateBase.setCurrentCatalogId(templateBaseVO.getCurrentCatalogId());
        templateBase.setCode(templateBaseVO.getCode());
        templateBase.setName(templateBaseVO.getName());
        templateBase.setType(templateBaseVO.getType());
        templateBase.setContent(templateBaseVO.getContent());
        // Only a value equal to the YES code sets active to true; the NO code or any other string
        // gives false. For example, a VO produced from an active base carries the YES code and
        // comes back active.
        templateBase.setActive(StringUtil.equals(TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode(), templateBaseVO.getIsActive()));
        templateBase.setLastModifier(templateBaseVO.getLastModifier());
        return templateBase;
    }

    /**
     * the model object 'List<ConditionTemplateBase>' to convert to 'List<ConditionTemplateVO>'.
     * 
     * @param templateBases
     *            the given condition template list
     * @return the given condition template list in the VO form, or null if the list is empty
     */
    public static List<ConditionTemplateVO>
        convertConditionTemplateBaseListToBaseListVO(List<ConditionTemplateBase> templateBases) {
        // Both a null and an empty input leave outList null, so callers must check for null. Every
        // other list converter in this class returns an empty list in that case.
        List<ConditionTemplateVO> outList = null;
        if (CollectionUtils.isNotEmpty(templateBases)) {
            outList = new ArrayList<ConditionTemplateVO>();
            for (ConditionTemplateBase entry : templateBases) {
                // A null element maps to a null entry, because the single converter returns null
                // for null.
                outList.add(convertConditionTemplateBaseToBaseVO(entry));
            }
        }

        return outList;
    }

    /**
     * Convert the specified model object ConditionTemplate to object ConditionTemplateVO.
     * 
     * @param template
     *            the specified model object ConditionTemplate
     * @return ConditionTemplateVO instance
     */
    public static ConditionTemplateVO convertConditionTemplateToTemplateVO(ConditionTemplate template) {
        if (template == null) {
            return null;
        }

        // The instanceof checks run in a fixed order: list, range, interest, then everything else
        // as fee. Each branch copies the same shared fields explicitly, without the
        // common-argument helper, and then adds the fields only its subclass has.
        ConditionTemplateVO vo = new ConditionTemplateVO();
        if (template instanceof ListConditionTemplate) {
            ListConditionTemplate listConditionTemplate = (ListConditionTemplate)template;
            vo.setTntInstId(listConditionTemplate.getTntInstId());
            vo.setProjectId(listConditionTemplate.getProjectId());
            vo.setIndustryDistinctionCode(listConditionTemplate.getIndustryDistinctionCode());
            vo.setLastModifier(listConditionTemplate.getLastModifier());
            vo.setCurrentCatalogId(listConditionTemplate.getCurrentCatalogId());
            vo.setCode(listConditionTemplate.getCode());
            vo.setName(listConditionTemplate.getName());
            vo.setType(listConditionTemplate.getType());
            vo.setContent(listConditionTemplate.getContent());
            vo.setIsActive(
                listConditionTemplate.isActive() ? TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode() : TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO
                    .getCode());
            // Only this branch fills the reference type code and target name.
            vo.setListReferenceTypeCode(((ListConditionTemplate)template).getListReferenceTypeCode());
            vo.setReferenceTargetName(((ListConditionTemplate)template).getReferenceTargetName());
            // Each key/value pair is copied into a new ListConditionTemplateValueVO in the same
            // order. getValues() must be non-null here, because the loop dereferences it without a
            // check.
            List<ListConditionTemplateValueVO> listCodes = new ArrayList<ListConditionTemplateValueVO>();
            for (ListConditionTemplateValue entry : listConditionTemplate.getValues()) {
                ListConditionTemplateValueVO listCode = new ListConditionTemplateValueVO();
                listCode.setKey(entry.getKey());
                listCode.setValue(entry.getValue());

                listCodes.add(listCode);
            }
            vo.setValues(listCodes);

        } else if (template instanceof RangeConditionTemplate) {
            // Range templates add only the single-value flag on top of the shared fields.
            RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate)template;
            vo.setTntInstId(rangeConditionTemplate.getTntInstId());
            vo.setProjectId(rangeConditionTemplate.getProjectId());
            vo.setLastModifier(rangeConditionTemplate.getLastModifier());
            vo.setIndustryDistinctionCode(rangeConditionTemplate.getIndustryDistinctionCode());
            vo.setCurrentCatalogId(rangeConditionTemplate.getCurrentCatalogId());
            vo.setCode(rangeConditionTemplate.getCode());
            vo.setName(rangeConditionTemplate.getName());
            vo.setType(rangeConditionTemplate.getType());
            vo.setContent(rangeConditionTemplate.getContent());
            vo.setIsActive(
                rangeConditionTemplate.isActive() ? TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode() : TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO
                    .getCode());
            // The single-value flag is mapped the same way as isActive but with
            // ProductBooleanEnum: true gives the YES code, false the NO code.
            vo.setIsSingleValue(
                rangeConditionTemplate.isSingleValue() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
        } else if (template instanceof InterestConditionTemplate) {
            // Interest templates carry only the shared fields and the active flag; nothing else is
            // copied.
            InterestConditionTemplate interestConditionTemplate = (InterestConditionTemplate)template;
            vo.setTntInstId(interestConditionTemplate.getTntInstId());
            vo.setProjectId(interestConditionTemplate.getProjectId());
            vo.setIndustryDistinctionCode(interestConditionTemplate.getIndustryDistinctionCode());
            vo.setLastModifier(interestConditionTemplate.getLastModifier());
            vo.setCurrentCatalogId(interestConditionTemplate.getCurrentCatalogId());
            vo.setCode(interestConditionTemplate.getCode());
            vo.setName(interestConditionTemplate.getName());
            vo.setType(interestConditionTemplate.getType());
            vo.setContent(interestConditionTemplate.getContent());
            vo.setIsActive(
                interestConditionTemplate.isActive() ? TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode() : TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO
                    .getCode());
        } else {
            // Any template that is not a list, range or interest template is cast to
            // FeeConditionTemplate, so any other subclass would fail here with ClassCastException.
            FeeConditionTemplate feeConditionTemplate = (FeeConditionTemplate)template;
            vo.setTntInstId(feeConditionTemplate.getTntInstId());
            vo.setProjectId(feeConditionTemplate.getProjectId());
            vo.setIndustryDistinctionCode(feeConditionTemplate.getIndustryDistinctionCode());
            vo.setLastModifier(feeConditionTemplate.getLastModifier());
            vo.setCurrentCatalogId(feeConditionTemplate.getCurrentCatalogId());
            vo.setCode(feeConditionTemplate.getCode());
            vo.setName(feeConditionTemplate.getName());
            vo.setType(feeConditionTemplate.getType());
            vo.setContent(feeConditionTemplate.getContent());
            vo.setIsActive(
                feeConditionTemplate.isActive() ? TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode() : TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO
                    .getCode());

            // The four fee-only fields are copied as they are, with no code translation, unlike
            // isActive.
            vo.setPayerRoleType(feeConditionTemplate.getPayerRoleType());
            vo.setReturnFeeYn(feeConditionTemplate.getReturnFeeYn());
            vo.setPrePostAcqstnDscd(feeConditionTemplate.getPrePostAcqstnDscd());
            vo.setAmtTpDscd(feeConditionTemplate.getAmtTpDscd());
        }

        return vo;
    }

    /**
     * model object ConditionTemplateVO to convert to object ConditionTemplate.
     * 
     * @param templateVO
     *            the specified model object ConditionTemplateVO
     * @return ConditionTemplate instance
     */
    public static ConditionTemplate convertConditionTemplateVOToTemplate(ConditionTemplateVO templateVO) {
        // Returns null for a null VO, while convertConditionTemplateBaseVOToBase returns an empty
        // object in that case.
        if (templateVO == null) {
            return null;
        }
        // The subclass is chosen by comparing the VO's type with the DISCRETE, RANGE and INTEREST
        // codes, in that order. For example, a VO whose type equals the RANGE code becomes a
        // RangeConditionTemplate, and a type matching none of the three becomes a
        // FeeConditionTemplate.
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), templateVO.getType())) {
            // Each branch builds a new template of the chosen subclass and copies the same shared
            // fields from the VO before its own extras.
            ListConditionTemplate listConditionTemplate = new ListConditionTemplate();
            listConditionTemplate.setTntInstId(templateVO.getTntInstId());
            listConditionTemplate.setProjectId(templateVO.getProjectId());
            listConditionTemplate.setIndustryDistinctionCode(templateVO.getIndustryDistinctionCode());
            listConditionTemplate.setLastModifier(templateVO.getLastModifier());
            listConditionTemplate.setCurrentCatalogId(templateVO.getCurrentCatalogId());
            listConditionTemplate.setCode(templateVO.getCode());
            listConditionTemplate.setName(templateVO.getName());
            listConditionTemplate.setType(templateVO.getType());
            listConditionTemplate.setContent(templateVO.getContent());
            // Active is true only when isActive equals the YES code; each branch below repeats
            // this rule.
            listConditionTemplate.setActive(StringUtil.equals(TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode(), templateVO.getIsActive()));
            listConditionTemplate.setListReferenceTypeCode(templateVO.getListReferenceTypeCode());
            listConditionTemplate.setReferenceTargetName(templateVO.getReferenceTargetName());
            // A null value list in the VO produces an empty list on the template, so this branch
            // never sets null values. The entries themselves must be non-null, as their key and
            // value are read directly.
            List<ListConditionTemplateValue> listCodes = new ArrayList<ListConditionTemplateValue>();
            if (templateVO.getValues() != null) {
                for (ListConditionTemplateValueVO entry : templateVO.getValues()) {
                    ListConditionTemplateValue listCode = new ListConditionTemplateValue();
                    listCode.setKey(entry.getKey());
                    listCode.setValue(entry.getValue());

                    listCodes.add(listCode);
                }
            }
            listConditionTemplate.setValues(listCodes);

            return listConditionTemplate;
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), templateVO.getType())) {
            RangeConditionTemplate rangeConditionTemplate = new RangeConditionTemplate();
            rangeConditionTemplate.setTntInstId(templateVO.getTntInstId());
            rangeConditionTemplate.setProjectId(templateVO.getProjectId());
            rangeConditionTemplate.setIndustryDistinctionCode(templateVO.getIndustryDistinctionCode());
            rangeConditionTemplate.setLastModifier(templateVO.getLastModifier());
            rangeConditionTemplate.setCurrentCatalogId(templateVO.getCurrentCatalogId());
            rangeConditionTemplate.setCode(templateVO.getCode());
            rangeConditionTemplate.setName(templateVO.getName());
            rangeConditionTemplate.setType(templateVO.getType());
            rangeConditionTemplate.setContent(templateVO.getContent());
            rangeConditionTemplate.setActive(StringUtil.equals(TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode(), templateVO.getIsActive()));
            // Single-value is true only when isSingleValue equals ProductBooleanEnum's YES code.
            // For example, a VO produced from a single-value range template carries the YES code
            // and comes back as true.
            rangeConditionTemplate.setSingleValue(StringUtil.equals(ProductBooleanEnum.YES.getCode(), templateVO.getIsSingleValue()));
            return rangeConditionTemplate;
        } else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), templateVO.getType())) {
            // Interest templates get only the shared fields and the active flag.
            InterestConditionTemplate interestConditionTemplate = new InterestConditionTemplate();
            interestConditionTemplate.setTntInstId(templateVO.getTntInstId());
            interestConditionTemplate.setProjectId(templateVO.getProjectId());
            interestConditionTemplate.setIndustryDistinctionCode(templateVO.getIndustryDistinctionCode());
            interestConditionTemplate.setLastModifier(templateVO.getLastModifier());
            interestConditionTemplate.setCurrentCatalogId(templateVO.getCurrentCatalogId());
            interestConditionTemplate.setCode(templateVO.getCode());
            interestConditionTemplate.setName(templateVO.getName());
            interestConditionTemplate.setType(templateVO.getType());
            interestConditionTemplate.setContent(templateVO.getContent());
            interestConditionTemplate.setActive(StringUtil.equals(TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode(), templateVO.getIsActive()));
            return interestConditionTemplate;
        } else {
            // This fallback branch also takes any type code that matches none of the three above,
            // so such VOs come back as fee templates with the four fee-only fields copied
            // unchanged.
            FeeConditionTemplate feeConditionTemplate = new FeeConditionTemplate();
            feeConditionTemplate.setTntInstId(templateVO.getTntInstId());
            feeConditionTemplate.setProjectId(templateVO.getProjectId());
            feeConditionTemplate.setIndustryDistinctionCode(templateVO.getIndustryDistinctionCode());
            feeConditionTemplate.setLastModifier(templateVO.getLastModifier());
            feeConditionTemplate.setCurrentCatalogId(templateVO.getCurrentCatalogId());
            feeConditionTemplate.setCode(templateVO.getCode());
            feeConditionTemplate.setName(templateVO.getName());
            feeConditionTemplate.setType(templateVO.getType());
            feeConditionTemplate.setContent(templateVO.getContent());
            feeConditionTemplate.setActive(StringUtil.equals(TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode(), templateVO.getIsActive()));

            feeConditionTemplate.setPayerRoleType(templateVO.getPayerRoleType());
            feeConditionTemplate.setReturnFeeYn(templateVO.getReturnFeeYn());
            feeConditionTemplate.setPrePostAcqstnDscd(templateVO.getPrePostAcqstnDscd());
            feeConditionTemplate.setAmtTpDscd(templateVO.getAmtTpDscd());
            return feeConditionTemplate;
        }

    }

    /**
     * convert packager list ConditionTemplateVO to object ConditionTemplateQueryOrder.
     * 
     * @param inList
     * @return List<ConditionTemplateQueryOrder>
     */
    public static List<ConditionTemplateQueryOrder>
        convertConditionTemplateVOListToConditionTemplateQueryOrderList(List<ConditionTemplateVO> inList) {
        // Starts from an empty list, so a null or empty input returns an empty list rather than
        // null.
        List<ConditionTemplateQueryOrder> outList = new ArrayList<ConditionTemplateQueryOrder>();
        if (CollectionUtils.isNotEmpty(inList)) {
            // Each VO must be non-null, as its fields are read directly.
            for (ConditionTemplateVO in : inList) {
                ConditionTemplateQueryOrder out = new ConditionTemplateQueryOrder();
                out.setTntInstId(in.getTntInstId());
                out.setPdInfoDscd(in.getPdInfoDscd());
                out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                out.setProjectId(in.getProjectId());
                out.setLastModifier(in.getLastModifier());
                // Code, type and name move into differently named fields on the order:
                // conditionCode, conditionTypeCode and conditionName. activeYn is left unset here,
                // while the single-object converter below fills it.
                out.setConditionCode(in.getCode());
                out.setConditionTypeCode(in.getType());
                out.setConditionName(in.getName());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * convert ListConditionTemplate list to ConditionTemplateVO list.
     * 
     * @param inList
     * @return List<ConditionTemplateVO>
     */
    public static List<ConditionTemplateVO>
        convertListConditionTemplateListToConditionTemplateVOList(List<ListConditionTemplate> inList) {
        // Returns an empty list for a null or empty input; each ListConditionTemplate must be
        // non-null.
        List<ConditionTemplateVO> outList = new ArrayList<ConditionTemplateVO>();
        if (CollectionUtils.isNotEmpty(inList)) {
            for (ListConditionTemplate in : inList) {
                ConditionTemplateVO out = new ConditionTemplateVO();
                out.setTntInstId(in.getTntInstId());
                out.setPdInfoDscd(in.getPdInfoDscd());
                out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                out.setProjectId(in.getProjectId());
                out.setLastModifier(in.getLastModifier());
                // The VO receives the last-modify time through DateUtil.formatDate rather than the
                // raw value; this is the only converter here that sets gmtLastModify.
                out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
                out.setCurrentCatalogId(in.getCurrentCatalogId());
                out.setCode(in.getCode());
                out.setName(in.getName());
                out.setType(in.getType());
                // Unlike convertConditionTemplateToTemplateVO, this path also copies
                // conditionDetailTypeCode and pdInfoDscd.
                out.setConditionDetailTypeCode(in.getConditionDetailTypeCode());
                out.setContent(in.getContent());
                out.setIsActive(
                    in.isActive() ? TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode() : TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO.getCode());
                // Values go through the helper below, which turns a null value list into an empty
                // one, so a null value list is allowed here.
                out.setValues(convertListConditionTemplateValueListToListConditionTemplateValueVOList(in.getValues()));
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * convert list value from Model to Vo, the value is null or size is 0 return empty List.
     * 
     * @param inList
     * @return List<ListConditionTemplateValueVO>
     */
    public static List<ListConditionTemplateValueVO>
        convertListConditionTemplateValueListToListConditionTemplateValueVOList(List<ListConditionTemplateValue> inList) {
        // Copies each key/value pair into a new VO in input order; entries must be non-null.
        List<ListConditionTemplateValueVO> outList = new ArrayList<ListConditionTemplateValueVO>();
        if (CollectionUtils.isNotEmpty(inList)) {
            for (ListConditionTemplateValue in : inList) {
                ListConditionTemplateValueVO out = new ListConditionTemplateValueVO();
                out.setKey(in.getKey());
                out.setValue(in.getValue());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * convert packager ConditionTemplateVO to object ConditionTemplateQueryOrder.
     * 
     * @param in
     * @return ConditionTemplateQueryOrder
     */
    public static ConditionTemplateQueryOrder
        convertConditionTemplateVOToConditionTemplateQueryOrder(ConditionTemplateVO in) {
        ConditionTemplateQueryOrder out = null;
        if (in != null) {
            // The order is filled from the same VO fields as in the list converter above.
            out = new ConditionTemplateQueryOrder();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setConditionCode(in.getCode());
            out.setConditionTypeCode(in.getType());
            out.setConditionName(in.getName());
            // This is the only converter here that fills activeYn, passing the VO's isActive code
            // string through unchanged rather than turning it into a boolean.
            out.setActiveYn(in.getIsActive());
        }
        return out;
    }
}
