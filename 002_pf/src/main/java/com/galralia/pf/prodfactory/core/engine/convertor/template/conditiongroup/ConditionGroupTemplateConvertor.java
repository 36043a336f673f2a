/*
 * Converts product condition-group templates in both directions between the facade model and the
 * factory's VO layer, which works in strings. The model side covers ConditionGroupTemplate, its
 * items, condition templates, default values and relations. Model-to-VO turns booleans into YES/NO
 * code strings and dates into formatted strings. VO-to-model compares against the YES code and
 * parses date and decimal strings. Each item's condition template type code (discrete, range,
 * interest or fee) picks the concrete template and default-value classes, and an unmatched code
 * leaves that part null. All methods are static and keep no state apart from a shared logger, so
 * they can be called in any order.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.template.conditiongroup;

import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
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
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.BetweenConditionTemplateValueRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ListConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.RangeConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.common.util.FactoryUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ConditionTemplateVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ListConditionTemplateValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.BetweenConditionTemplateValueRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ComplexConditionTemplateRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ConditionGroupTemplateBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ConditionGroupTemplateQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ConditionGroupTemplateVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ConditionTemplateItemDefaultValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ConditionTemplateItemVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Static helper holding paired converters. The public group-level methods walk the item lists and
 * hand each nested part to the private assembly methods further down, which come as matched
 * VO-to-model and model-to-VO pairs.
 */
public class ConditionGroupTemplateConvertor {

    /**
     * Shared business-service logger, written only by the VO-to-model default value converter at
     * debug level.
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Copies the header fields of a group template into a new VO and returns null for null input.
     * The active flag becomes a code string: true gives ProductBooleanEnum.YES's code and false
     * gives NO's, so the VO's active value is always one of those two codes.
     */
    public static ConditionGroupTemplateBaseVO convertConditionGroupTemplateBaseToBaseVO(ConditionGroupTemplateBase in) {
        if (in == null) {
            return null;
        }
        ConditionGroupTemplateBaseVO templateBaseVO = new ConditionGroupTemplateBaseVO();

        templateBaseVO.setTntInstId(in.getTntInstId());
        templateBaseVO.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
        templateBaseVO.setProjectId(in.getProjectId());
        templateBaseVO.setLastModifier(in.getLastModifier());
        templateBaseVO.setCurrentCatalogId(in.getCurrentCatalogId());
        templateBaseVO.setCode(in.getCode());
        templateBaseVO.setName(in.getName());
        templateBaseVO.setType(in.getType());
        templateBaseVO.setIsActive(in.isActive() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());

        return templateBaseVO;
    }

    /**
     * Reverse of the header copy. A null VO yields an empty ConditionGroupTemplateBase rather than
     * null, so callers always get an object back.
     */
    public static ConditionGroupTemplateBase convertConditionGroupTemplateBaseVOToBase(ConditionGroupTemplateBaseVO in) {
        if (in == null) {
            return new ConditionGroupTemplateBase();
        }
        ConditionGroupTemplateBase templateBase = new ConditionGroupTemplateBase();
        templateBase.setTntInstId(in.getTntInstId());
        templateBase.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
        templateBase.setProjectId(in.getProjectId());
        templateBase.setLastModifier(in.getLastModifier());
        templateBase.setCurrentCatalogId(in.getCurrentCatalogId());
        templateBase.setCode(in.getCode());
        templateBase.setName(in.getName());
        templateBase.setType(in.getType());
        // The comparison is called on the YES constant, so a null or unexpected isActive string
        // does not throw and maps to false; only the exact YES code gives true.
        templateBase.setActive(ProductBooleanEnum.YES.getCode().equals(in.getIsActive()));

        return templateBase;
    }

    /**
     * Builds the full group VO. Header fields come from the base VO produced by the header
     * converter, then each item is converted together with its nested template, default value and
     * relations. A null group returns null, because the header converter returns null for it and
     * the guard below then skips construction.
     */
    public static ConditionGroupTemplateVO convertConditionGroupTemplateToTemplateVO(ConditionGroupTemplate in) {
        ConditionGroupTemplateVO templateVO = null;
        ConditionGroupTemplateBaseVO baseVO = null;
        // A ConditionGroupTemplate is passed where a base is expected, so this reuses the header
        // copy, including the YES/NO mapping of the active flag.
        baseVO = ConditionGroupTemplateConvertor.convertConditionGroupTemplateBaseToBaseVO(in);
        if (in != null && baseVO != null) {
            templateVO = new ConditionGroupTemplateVO();
            templateVO.setTntInstId(baseVO.getTntInstId());
            templateVO.setIndustryDistinctionCode(baseVO.getIndustryDistinctionCode());
            templateVO.setProjectId(baseVO.getProjectId());
            templateVO.setLastModifier(baseVO.getLastModifier());
            templateVO.setCurrentCatalogId(baseVO.getCurrentCatalogId());
            templateVO.setCode(baseVO.getCode());
            templateVO.setName(baseVO.getName());
            templateVO.setType(baseVO.getType());
            templateVO.setIsActive(baseVO.getIsActive());

            // Spring's CollectionUtils.isEmpty treats null and an empty list alike, so in both
            // cases the VO ends up with a null item list rather than an empty one.
            if (!CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
                List<ConditionTemplateItemVO> listItemVO = new ArrayList<ConditionTemplateItemVO>();
                // Counter for uniqueSeq, assigned in list order from zero: a three-item list
                // yields sequences 0, 1 and 2. The value depends only on position, so reordering
                // the model list changes it.
                int i = 0;
                for (ConditionTemplateItem item : in.getConditionTemplateItemList()) {
                    ConditionTemplateItemVO itemVO = new ConditionTemplateItemVO();
                    itemVO.setUniqueSeq(i++);
                    // Apply dates are turned into strings with DateUtil.formatDate; parseDate
                    // reverses this in the VO-to-model direction.
                    itemVO.setApplyStart(DateUtil.formatDate(item.getApplyStart()));
                    itemVO.setApplyEnd(DateUtil.formatDate(item.getApplyEnd()));
                    itemVO.setConditionTemplateType(item.getConditionTemplateType());
                    // The composing flag is mapped to YES/NO codes the same way as the active
                    // flag.
                    itemVO.setIsComposingCondition(item.isComposingCondition() ? ProductBooleanEnum.YES.getCode()
                            : ProductBooleanEnum.NO.getCode());
                    itemVO.setConditionValueDecisionLevel(item.getConditionValueDecisionLevel());
                    itemVO.setCndQrySeq(item.getCndQrySeq());
                    itemVO.setProcess(item.getProcess());
                    // Each of the four nested parts goes through a private model-to-VO helper
                    // keyed on this item's condition template type. Any of them may come back null
                    // when the item has no such part or the type matches no branch.
                    itemVO.setConditionTemplate(conditionTemplateInterfaceAssemblyMODELToVO(item));
                    itemVO.setDefaultValue(conditionTemplateItemDefaultValueInterfaceAssemblyMODELToVO(item));
                    itemVO.setComplexConditionTemplateRelationList(complexConditionTemplateRelationAssemblyMODELToVO(item));
                    itemVO.setBetweenConditionTemplateValueRelationList(betweenConditionValueRelationAssemblyMODELToVO(item));
                    listItemVO.add(itemVO);
                }
                templateVO.setConditionTemplateItemList(listItemVO);
            } else {
                templateVO.setConditionTemplateItemList(null);
            }
        }

        return templateVO;
    }

    /**
     * Rebuilds a full model from a VO, including the list of items to delete, which uses the same
     * item routine as the kept items. A null VO yields an empty ConditionGroupTemplate rather than
     * null.
     */
    public static ConditionGroupTemplate convertConditionGroupTemplateVOToTemplate(ConditionGroupTemplateVO in) {
        if (in == null) {
            return new ConditionGroupTemplate();
        }
        // The VO is passed as a base VO, so the header fields and the active flag are derived
        // through the header converter first and then copied onto the template.
        ConditionGroupTemplateBase base = convertConditionGroupTemplateBaseVOToBase(in);
        ConditionGroupTemplate template = null;
        if (base != null) {
            template = new ConditionGroupTemplate();
            template.setTntInstId(base.getTntInstId());
            template.setIndustryDistinctionCode(base.getIndustryDistinctionCode());
            template.setProjectId(base.getProjectId());
            template.setLastModifier(base.getLastModifier());
            template.setCurrentCatalogId(base.getCurrentCatalogId());
            template.setCode(base.getCode());
            template.setName(base.getName());
            template.setType(base.getType());
            template.setActive(base.isActive());
            template.setSaveType(base.getSaveType());
            // The kept and deleted item lists are converted with the same base, so every nested
            // template and complex relation gets the group's tenant and owner fields. Null or
            // empty lists become null rather than empty.
            if (!CollectionUtils.isEmpty(in.getConditionTemplateItemList())) {
                template.setConditionTemplateItemList(convertConditionTemplateItemVOListToConditionTemplateItemList(base, in.getConditionTemplateItemList()));
            } else {
                template.setConditionTemplateItemList(null);
            }
            if (!CollectionUtils.isEmpty(in.getConditionTemplateDeleteItemList())) {
                template.setConditionTemplateDeleteItemList(convertConditionTemplateItemVOListToConditionTemplateItemList(base,
                        in.getConditionTemplateDeleteItemList()));
            } else {
                template.setConditionTemplateDeleteItemList(null);
            }
        }
        return template;
    }

    /**
     * Converts each item VO to a model item in list order, so the result has the same size as the
     * input. The base supplies the tenant, industry, project and modifier fields that nested
     * condition templates and complex relations take from the group. The VO list is iterated
     * directly, so it must not be null; the callers above check this first.
     */
    public static List<ConditionTemplateItem> convertConditionTemplateItemVOListToConditionTemplateItemList(
            ConditionGroupTemplateBase base, List<ConditionTemplateItemVO> voList) {
        List<ConditionTemplateItem> listItem = new ArrayList<ConditionTemplateItem>();
        ConditionTemplateItem item = null;
        for (ConditionTemplateItemVO itemVO : voList) {
            item = new ConditionTemplateItem();
            // Apply start and end are parsed from their string form with DateUtil, the reverse of
            // the formatDate calls in the model-to-VO direction.
            item.setApplyStart(DateUtil.parseDate(itemVO.getApplyStart()));
            item.setApplyEnd(DateUtil.parseDate(itemVO.getApplyEnd()));
            item.setConditionTemplateType(itemVO.getConditionTemplateType());
            // Only the exact YES code marks the item as composing; null or any other string gives
            // false.
            item.setComposingCondition(ProductBooleanEnum.YES.getCode().equals(itemVO.getIsComposingCondition()));
            item.setConditionValueDecisionLevel(itemVO.getConditionValueDecisionLevel());
            item.setCndQrySeq(itemVO.getCndQrySeq());
            item.setProcess(itemVO.getProcess());
            // The nested parts are chosen by this item's condition template type code, so that
            // code must be set on the VO for the template and default value to be built.
            item.setConditionTemplate(conditionTemplateInterfaceAssemblyVOToMODEL(itemVO, base));
            item.setDefaultValue(conditionTemplateItemDefaultValueInterfaceAssemblyVOToMODEL(itemVO));
            // Unlike the code-string flags, the default-value flag is copied across directly as a
            // boolean.
            item.setDefaultValueYn(itemVO.isDefaultValueYn());
            item.setComplexConditionTemplateRelationList(complexConditionTemplateRelationAssemblyVOToMODEL(itemVO, base));
            item.setBetweenConditionTemplateValueList(betweenConditionValueRelationAssemblyVOToMODEL(itemVO));
            listItem.add(item);
        }
        return listItem;
    }

    /**
     * Maps header entries to VOs one to one, keeping order and size. A null list returns null, and
     * a null entry becomes a null element because the single-entry converter returns null for it.
     */
    public static List<ConditionGroupTemplateBaseVO> convertConditionGroupTemplateBaseListToBaseListVO(
            List<ConditionGroupTemplateBase> in) {
        if (in == null) {
            return null;
        }
        List<ConditionGroupTemplateBaseVO> voList = new ArrayList<ConditionGroupTemplateBaseVO>();
        ConditionGroupTemplateBaseVO base = null;
        for (ConditionGroupTemplateBase entry : in) {
            base = convertConditionGroupTemplateBaseToBaseVO(entry);
            voList.add(base);
        }
        return voList;
    }

    /**
     * Copies complex relations for listing: code, name, relation type, type and detail type. A
     * null list returns null and an empty list returns an empty list.
     */
    public static List<ComplexConditionTemplateRelationVO> convertConditionGroupTemplateRelationListToRelationListVO(
            List<ComplexConditionTemplateRelation> in) {
        if (in == null) {
            return null;
        }
        List<ComplexConditionTemplateRelationVO> voList = new ArrayList<ComplexConditionTemplateRelationVO>();
        ComplexConditionTemplateRelationVO templateRelationVO = null;
        for (ComplexConditionTemplateRelation entry : in) {
            templateRelationVO = new ComplexConditionTemplateRelationVO();
            templateRelationVO.setConditionTemplateCode(entry.getConditionTemplateCode());
            templateRelationVO.setConditionTemplateName(entry.getConditionTemplateName());
            templateRelationVO.setRelationType(entry.getRelationType());
            templateRelationVO.setType(entry.getType());
            templateRelationVO.setDetailType(entry.getDetailType());
            voList.add(templateRelationVO);
        }
        return voList;
    }

    /**
     * Builds a query order from its VO. A null VO yields an empty order rather than null.
     */
    public static ConditionGroupTemplateQueryOrder convertConditionGroupTemplateQueryOrderVOToOrder(
            ConditionGroupTemplateQueryOrderVO in) {
        if (in == null) {
            return new ConditionGroupTemplateQueryOrder();
        }
        ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
        order.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
        order.setTntInstId(in.getTntInstId());
        order.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
        order.setProjectId(in.getProjectId());
        order.setLastModifier(in.getLastModifier());
        order.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
        order.setConditionTemplateCode(in.getConditionTemplateCode());
        // The apply start timestamp arrives as a string and is parsed with DateUtil before being
        // set on the order.
        order.setApplyStarttimestamp(DateUtil.parseDate(in.getApplyStarttimestamp()));

        return order;
    }

    /**
     * condition Template value object To condition Template
     */
    private static ConditionTemplate conditionTemplateInterfaceAssemblyVOToMODEL(ConditionTemplateItemVO in,
            ConditionGroupTemplateBase base) {
        // The result stays null when the item VO has no template or its type code matches none of
        // the four branches. The owner fields (tenant, industry, project, last modifier) come from
        // the group base; code, name, type, content and the active flag come from the nested VO.
        ConditionTemplate out = null;
        if (in.getConditionTemplate() != null) {
            // The item's type code, not anything inside the nested VO, selects the concrete
            // subclass. For example, a DISCRETE code yields a ListConditionTemplate carrying its
            // key/value options.
            if (ProductConditionTypeEnum.DISCRETE.getCode().equals(in.getConditionTemplateType())) {
                ConditionTemplateVO listConditionTemplateVO = in.getConditionTemplate();
                if (listConditionTemplateVO != null) {
                    ListConditionTemplate listConditionTemplate = new ListConditionTemplate();
                    listConditionTemplate.setTntInstId(base.getTntInstId());
                    listConditionTemplate.setIndustryDistinctionCode(base.getIndustryDistinctionCode());
                    listConditionTemplate.setProjectId(base.getProjectId());
                    listConditionTemplate.setLastModifier(base.getLastModifier());
                    listConditionTemplate.setCode(listConditionTemplateVO.getCode());
                    listConditionTemplate.setName(listConditionTemplateVO.getName());
                    listConditionTemplate.setType(listConditionTemplateVO.getType());
                    listConditionTemplate.setContent(listConditionTemplateVO.getContent());
                    // FactoryUtil.getProductBooleanValue turns the code string back into a boolean
                    // for the active flag.
                    listConditionTemplate.setActive(FactoryUtil.getProductBooleanValue(listConditionTemplateVO.getIsActive()));
                    listConditionTemplate.setCurrentCatalogId(listConditionTemplateVO.getCurrentCatalogId());

                    // Options are copied only when present, key and value each in order. A
                    // discrete template with no values keeps whatever value list a new
                    // ListConditionTemplate starts with.
                    if (!CollectionUtils.isEmpty(listConditionTemplateVO.getValues())) {
                        List<ListConditionTemplateValue> listListConditionTemplateValue = new ArrayList<ListConditionTemplateValue>();
                        ListConditionTemplateValue value = null;
                        for (ListConditionTemplateValueVO valueVO : listConditionTemplateVO.getValues()) {
                            value = new ListConditionTemplateValue();
                            value.setKey(valueVO.getKey());
                            value.setValue(valueVO.getValue());
                            listListConditionTemplateValue.add(value);
                        }
                        listConditionTemplate.setValues(listListConditionTemplateValue);
                    }
                    out = listConditionTemplate;
                }
            } else if (ProductConditionTypeEnum.RANGE.getCode().equals(in.getConditionTemplateType())) {
                ConditionTemplateVO rangeConditionTemplateVO = in.getConditionTemplate();
                if (rangeConditionTemplateVO != null) {
                    RangeConditionTemplate rangeConditionTemplate = new RangeConditionTemplate();
                    rangeConditionTemplate.setTntInstId(base.getTntInstId());
                    rangeConditionTemplate.setIndustryDistinctionCode(base.getIndustryDistinctionCode());
                    rangeConditionTemplate.setProjectId(base.getProjectId());
                    rangeConditionTemplate.setLastModifier(base.getLastModifier());
                    rangeConditionTemplate.setCode(rangeConditionTemplateVO.getCode());
                    rangeConditionTemplate.setName(rangeConditionTemplateVO.getName());
                    rangeConditionTemplate.setType(rangeConditionTemplateVO.getType());
                    rangeConditionTemplate.setContent(rangeConditionTemplateVO.getContent());
                    rangeConditionTemplate.setActive(FactoryUtil.getProductBooleanValue(rangeConditionTemplateVO.getIsActive()));
                    rangeConditionTemplate.setCurrentCatalogId(rangeConditionTemplateVO.getCurrentCatalogId());
                    // Range templates also carry their single-value flag, converted from its code
                    // string the same way as the active flag.
                    rangeConditionTemplate.setSingleValue(FactoryUtil.getProductBooleanValue(rangeConditionTemplateVO
                            .getIsSingleValue()));
                    out = rangeConditionTemplate;
                }
            } else if (ProductConditionTypeEnum.INTEREST.getCode().equals(in.getConditionTemplateType())) {
                ConditionTemplateVO interestConditionTemplateVO = in.getConditionTemplate();
                if (interestConditionTemplateVO != null) {
                    InterestConditionTemplate interestConditionTemplate = new InterestConditionTemplate();
                    interestConditionTemplate.setTntInstId(base.getTntInstId());
                    interestConditionTemplate.setIndustryDistinctionCode(base.getIndustryDistinctionCode());
                    interestConditionTemplate.setProjectId(base.getProjectId());
                    interestConditionTemplate.setLastModifier(base.getLastModifier());
                    interestConditionTemplate.setCode(interestConditionTemplateVO.getCode());
                    interestConditionTemplate.setName(interestConditionTemplateVO.getName());
                    interestConditionTemplate.setType(interestConditionTemplateVO.getType());
                    interestConditionTemplate.setContent(interestConditionTemplateVO.getContent());
                    interestConditionTemplate.setActive(FactoryUtil.getProductBooleanValue(interestConditionTemplateVO.getIsActive()));
                    out = interestConditionTemplate;
                }
            } else if (ProductConditionTypeEnum.FEE.getCode().equals(in.getConditionTemplateType())) {
                ConditionTemplateVO feeConditionTemplateVO = in.getConditionTemplate();
                if (feeConditionTemplateVO != null) {
                    FeeConditionTemplate feeConditionTemplate = new FeeConditionTemplate();
                    feeConditionTemplate.setTntInstId(base.getTntInstId());
                    feeConditionTemplate.setIndustryDistinctionCode(base.getIndustryDistinctionCode());
                    feeConditionTemplate.setProjectId(base.getProjectId());
                    feeConditionTemplate.setLastModifier(base.getLastModifier());
                    feeConditionTemplate.setCode(feeConditionTemplateVO.getCode());
                    feeConditionTemplate.setName(feeConditionTemplateVO.getName());
                    feeConditionTemplate.setType(feeConditionTemplateVO.getType());
                    feeConditionTemplate.setContent(feeConditionTemplateVO.getContent());
                    feeConditionTemplate.setActive(FactoryUtil.getProductBooleanValue(feeConditionTemplateVO.getIsActive()));
                    // Fee templates add the fee type, payer role, pre/post acquisition code and
                    // return-fee value, all copied as given.
                    feeConditionTemplate.setFeeType(feeConditionTemplateVO.getFeeType());
                    feeConditionTemplate.setPayerRoleType(feeConditionTemplateVO.getPayerRoleType());
                    feeConditionTemplate.setPrePostAcqstnDscd(feeConditionTemplateVO.getPrePostAcqstnDscd());
                    feeConditionTemplate.setReturnFeeYn(feeConditionTemplateVO.getReturnFeeYn());

                    out = feeConditionTemplate;
                }
            }
        }
        return out;
    }

    /**
     * condition Template Default Value value object To Default Value
     */
    private static ConditionTemplateItemDefaultValue conditionTemplateItemDefaultValueInterfaceAssemblyVOToMODEL(
            ConditionTemplateItemVO in) {
        // Declared as Object so it can hold either a ListConditionTemplateItemDefaultValue or a
        // RangeConditionTemplateItemDefaultValue until the cast to the common return type at the
        // end. It stays null for every other type code, including interest and fee.
        Object out = null;
        // Debug traces of the incoming default value and the built result, for following this
        // conversion in logs.
        logger.debug("in.getDefaultValue() =====> " + in.getDefaultValue());
        if (in != null && in.getDefaultValue() != null) {
            if (ProductConditionTypeEnum.DISCRETE.getCode().equals(in.getConditionTemplateType())) {
                ConditionTemplateItemDefaultValueVO defaultVOValue = in.getDefaultValue();
                ListConditionTemplateItemDefaultValue defaultValue = new ListConditionTemplateItemDefaultValue();
                if (defaultVOValue != null) {
                    // Selected options are copied key by key in order. An absent or empty
                    // selection leaves the list unset on the model, while the process value is
                    // still copied.
                    if (!CollectionUtils.isEmpty(defaultVOValue.getSelectValues())) {
                        List<ListConditionTemplateValue> listValue = new ArrayList<ListConditionTemplateValue>();
                        ListConditionTemplateValue value = null;
                        for (ListConditionTemplateValueVO valueVO : defaultVOValue.getSelectValues()) {
                            value = new ListConditionTemplateValue();
                            value.setKey(valueVO.getKey());
                            value.setValue(valueVO.getValue());
                            listValue.add(value);
                        }
                        defaultValue.setSelectValues(listValue);
                    }
                    defaultValue.setProcess(defaultVOValue.getProcess());
                    out = defaultValue;
                }
            } else if (ProductConditionTypeEnum.RANGE.getCode().equals(in.getConditionTemplateType())) {
                ConditionTemplateItemDefaultValueVO defaultVOValue = in.getDefaultValue();
                if (defaultVOValue != null) {
                    RangeConditionTemplateItemDefaultValue defaultValue = new RangeConditionTemplateItemDefaultValue();
                    defaultValue.setMeasurementUnit(defaultVOValue.getMeasurementUnit());
                    // Min and max arrive as strings and are parsed only when not blank: "0.5"
                    // becomes BigDecimal 0.5, while a blank string leaves that bound unset. A
                    // non-numeric string makes the BigDecimal constructor throw
                    // NumberFormatException, which this method does not catch.
                    if (!StringUtil.isBlank(defaultVOValue.getMinValue())) {
                        defaultValue.setMinValue(new BigDecimal(defaultVOValue.getMinValue()));
                    }

                    if (!StringUtil.isBlank(defaultVOValue.getMaxValue())) {
                        defaultValue.setMaxValue(new BigDecimal(defaultVOValue.getMaxValue()));
                    }

                    // The process value is copied for range defaults as well, after both bounds.
                    defaultValue.setProcess(defaultVOValue.getProcess());
                    out = defaultValue;
                }
            }
        }
        logger.debug("DefaultValue out =====> " + out);
        return (ConditionTemplateItemDefaultValue) out;
    }

    /**
     * complex Condition Template Relation value object To relation
     */
    private static List<ComplexConditionTemplateRelation> complexConditionTemplateRelationAssemblyVOToMODEL(
            ConditionTemplateItemVO in, ConditionGroupTemplateBase base) {
        // Returns null when the item has no complex relations; otherwise it returns one model
        // relation per VO, in order. Each relation takes its tenant institution id from the group
        // base.
        List<ComplexConditionTemplateRelation> out = null;
        if (in == null || CollectionUtils.isEmpty(in.getComplexConditionTemplateRelationList())) {
            return out;
        } else {
            List<ComplexConditionTemplateRelation> listRelation = new ArrayList<ComplexConditionTemplateRelation>();
            ComplexConditionTemplateRelation relation = null;
            for (ComplexConditionTemplateRelationVO relationVO : in.getComplexConditionTemplateRelationList()) {
                relation = new ComplexConditionTemplateRelation();
                relation.setTenantInstitutionId(base.getTntInstId());
                relation.setConditionTemplateCode(relationVO.getConditionTemplateCode());
                relation.setConditionTemplateName(relationVO.getConditionTemplateName());
                relation.setRelationType(relationVO.getRelationType());
                // Relation apply dates are parsed from their strings, the reverse of the
                // formatDate calls in complexConditionTemplateRelationAssemblyMODELToVO.
                relation.setApplyStart(DateUtil.parseDate(relationVO.getApplyStart()));
                relation.setApplyEnd(DateUtil.parseDate(relationVO.getApplyEnd()));
                relation.setProcess(relationVO.getProcess());
                listRelation.add(relation);
            }
            out = listRelation;
        }
        return out;
    }

    /**
     * condition Template To condition Template value object
     */
    private static ConditionTemplateVO conditionTemplateInterfaceAssemblyMODELToVO(ConditionTemplateItem in) {
        // Model-to-VO counterpart of the template assembly. Each branch flattens the concrete
        // subclass into the single ConditionTemplateVO, copies the owner fields from the template
        // itself and turns booleans into code strings with FactoryUtil. Each cast relies on the
        // model object matching its type code; a mismatch throws ClassCastException. Null is
        // returned for an absent template or an unknown type.
        ConditionTemplateVO out = null;
        if (in.getConditionTemplate() != null) {
            if (ProductConditionTypeEnum.DISCRETE.getCode().equals(in.getConditionTemplateType())) {
                ListConditionTemplate listConditionTemplate = (ListConditionTemplate) in.getConditionTemplate();
                if (listConditionTemplate != null) {
                    ConditionTemplateVO listConditionTemplateVO = new ConditionTemplateVO();
                    listConditionTemplateVO.setTntInstId(listConditionTemplate.getTntInstId());
                    listConditionTemplateVO.setIndustryDistinctionCode(listConditionTemplate.getIndustryDistinctionCode());
                    listConditionTemplateVO.setProjectId(listConditionTemplate.getProjectId());
                    listConditionTemplateVO.setLastModifier(listConditionTemplate.getLastModifier());
                    listConditionTemplateVO.setCurrentCatalogId(listConditionTemplate.getCurrentCatalogId());
                    listConditionTemplateVO.setCode(listConditionTemplate.getCode());
                    listConditionTemplateVO.setName(listConditionTemplate.getName());
                    listConditionTemplateVO.setType(listConditionTemplate.getType());
                    listConditionTemplateVO.setContent(listConditionTemplate.getContent());
                    // FactoryUtil.getProductBooleanString is the reverse of the
                    // getProductBooleanValue calls used in the VO-to-model direction.
                    listConditionTemplateVO.setIsActive(FactoryUtil.getProductBooleanString(listConditionTemplate.isActive()));
                    listConditionTemplateVO.setProcess(listConditionTemplate.getProcess());
                    // Options are copied only when present, in order; otherwise values stays unset
                    // on the VO.
                    if (!CollectionUtils.isEmpty(listConditionTemplate.getValues())) {
                        List<ListConditionTemplateValueVO> listListConditionTemplateValueVO = new ArrayList<ListConditionTemplateValueVO>();
                        ListConditionTemplateValueVO valueVO = null;
                        for (ListConditionTemplateValue value : listConditionTemplate.getValues()) {
                            valueVO = new ListConditionTemplateValueVO();
                            valueVO.setKey(value.getKey());
                            valueVO.setValue(value.getValue());
                            listListConditionTemplateValueVO.add(valueVO);
                        }
                        listConditionTemplateVO.setValues(listListConditionTemplateValueVO);
                    }
                    out = listConditionTemplateVO;
                }
            } else if (ProductConditionTypeEnum.RANGE.getCode().equals(in.getConditionTemplateType())) {
                RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate) in.getConditionTemplate();
                if (rangeConditionTemplate != null) {
                    ConditionTemplateVO rangeConditionTemplateVO = new ConditionTemplateVO();
                    rangeConditionTemplateVO.setTntInstId(rangeConditionTemplate.getTntInstId());
                    rangeConditionTemplateVO.setIndustryDistinctionCode(rangeConditionTemplate.getIndustryDistinctionCode());
                    rangeConditionTemplateVO.setProjectId(rangeConditionTemplate.getProjectId());
                    rangeConditionTemplateVO.setLastModifier(rangeConditionTemplate.getLastModifier());
                    rangeConditionTemplateVO.setCurrentCatalogId(rangeConditionTemplate.getCurrentCatalogId());
                    rangeConditionTemplateVO.setCode(rangeConditionTemplate.getCode());
                    rangeConditionTemplateVO.setName(rangeConditionTemplate.getName());
                    rangeConditionTemplateVO.setType(rangeConditionTemplate.getType());
                    rangeConditionTemplateVO.setContent(rangeConditionTemplate.getContent());
                    rangeConditionTemplateVO.setIsActive(FactoryUtil.getProductBooleanString(rangeConditionTemplate.isActive()));
                    rangeConditionTemplateVO.setProcess(rangeConditionTemplate.getProcess());
                    // The range single-value flag is written as a code string, so the VO-to-model
                    // side can read it back with getProductBooleanValue.
                    rangeConditionTemplateVO.setIsSingleValue(FactoryUtil.getProductBooleanString(rangeConditionTemplate
                            .isSingleValue()));
                    out = rangeConditionTemplateVO;
                }
            } else if (ProductConditionTypeEnum.INTEREST.getCode().equals(in.getConditionTemplateType())) {
                InterestConditionTemplate interestConditionTemplate = (InterestConditionTemplate) in.getConditionTemplate();
                if (interestConditionTemplate != null) {
                    ConditionTemplateVO interestConditionTemplateVO = new ConditionTemplateVO();
                    interestConditionTemplateVO.setTntInstId(interestConditionTemplate.getTntInstId());
                    interestConditionTemplateVO.setIndustryDistinctionCode(interestConditionTemplate.getIndustryDistinctionCode());
                    interestConditionTemplateVO.setProjectId(interestConditionTemplate.getProjectId());
                    interestConditionTemplateVO.setLastModifier(interestConditionTemplate.getLastModifier());
                    interestConditionTemplateVO.setCurrentCatalogId(interestConditionTemplate.getCurrentCatalogId());
                    interestConditionTemplateVO.setCode(interestConditionTemplate.getCode());
                    interestConditionTemplateVO.setName(interestConditionTemplate.getName());
                    interestConditionTemplateVO.setType(interestConditionTemplate.getType());
                    interestConditionTemplateVO.setContent(interestConditionTemplate.getContent());
                    interestConditionTemplateVO.setIsActive(FactoryUtil.getProductBooleanString(interestConditionTemplate.isActive()));
                    interestConditionTemplateVO.setProcess(interestConditionTemplate.getProcess());
                    out = interestConditionTemplateVO;
                }
            } else if (ProductConditionTypeEnum.FEE.getCode().equals(in.getConditionTemplateType())) {
                FeeConditionTemplate feeConditionTemplate = (FeeConditionTemplate) in.getConditionTemplate();
                if (feeConditionTemplate != null) {
                    ConditionTemplateVO feeConditionTemplateVO = new ConditionTemplateVO();
                    feeConditionTemplateVO.setTntInstId(feeConditionTemplate.getTntInstId());
                    feeConditionTemplateVO.setIndustryDistinctionCode(feeConditionTemplate.getIndustryDistinctionCode());
                    feeConditionTemplateVO.setProjectId(feeConditionTemplate.getProjectId());
                    feeConditionTemplateVO.setLastModifier(feeConditionTemplate.getLastModifier());
                    feeConditionTemplateVO.setCurrentCatalogId(feeConditionTemplate.getCurrentCatalogId());
                    feeConditionTemplateVO.setCode(feeConditionTemplate.getCode());
                    feeConditionTemplateVO.setName(feeConditionTemplate.getName());
                    feeConditionTemplateVO.setType(feeConditionTemplate.getType());
                    feeConditionTemplateVO.setContent(feeConditionTemplate.getContent());
                    feeConditionTemplateVO.setIsActive(FactoryUtil.getProductBooleanString(feeConditionTemplate.isActive()));
                    // Fee-specific fields are copied as they are, alongside the process value.
                    feeConditionTemplateVO.setFeeType(feeConditionTemplate.getFeeType());
                    feeConditionTemplateVO.setPayerRoleType(feeConditionTemplate.getPayerRoleType());
                    feeConditionTemplateVO.setPrePostAcqstnDscd(feeConditionTemplate.getPrePostAcqstnDscd());
                    feeConditionTemplateVO.setReturnFeeYn(feeConditionTemplate.getReturnFeeYn());
                    feeConditionTemplateVO.setProcess(feeConditionTemplate.getProcess());
                    out = feeConditionTemplateVO;
                }
            }
        }
        return out;
    }

    /**
     * condition Template Default Value To Default Value value object
     */
    private static ConditionTemplateItemDefaultValueVO conditionTemplateItemDefaultValueInterfaceAssemblyMODELToVO(
            ConditionTemplateItem in) {
        // Returns null when the item has no default value, and also for type codes other than
        // discrete and range. For discrete items the VO is returned only when at least one
        // selected value exists, so a list default with no selections yields null.
        ConditionTemplateItemDefaultValueVO out = null;

        if (in == null || in.getDefaultValue() == null) {
            return out;
        } else {
            if (ProductConditionTypeEnum.DISCRETE.getCode().equals(in.getConditionTemplateType())) {
                // The runtime object must really be a ListConditionTemplateItemDefaultValue, or this
                // line throws ClassCastException.
                ListConditionTemplateItemDefaultValue defaultValue = (ListConditionTemplateItemDefaultValue) in
                        .getDefaultValue();
                ConditionTemplateItemDefaultValueVO defaultVOValue = new ConditionTemplateItemDefaultValueVO();
                if (defaultValue != null) {
                    if (!CollectionUtils.isEmpty(defaultValue.getSelectValues())) {
                        List<ListConditionTemplateValueVO> listVOValue = new ArrayList<ListConditionTemplateValueVO>();
                        ListConditionTemplateValueVO valueVO = null;
                        for (ListConditionTemplateValue value : defaultValue.getSelectValues()) {
                            valueVO = new ListConditionTemplateValueVO();
                            valueVO.setKey(value.getKey());
                            valueVO.setValue(value.getValue());
                            listVOValue.add(valueVO);
                        }
                        defaultVOValue.setSelectValues(listVOValue);
                        out = defaultVOValue;
                    }
                }
            } else if (ProductConditionTypeEnum.RANGE.getCode().equals(in.getConditionTemplateType())) {
                // Range branch: the same cast rule as the discrete branch applies, so the model
                // default must be a RangeConditionTemplateItemDefaultValue.
                RangeConditionTemplateItemDefaultValue defaultValue = (RangeConditionTemplateItemDefaultValue) in
                        .getDefaultValue();
                if (defaultValue != null) {
                    ConditionTemplateItemDefaultValueVO defaultValueVO = new ConditionTemplateItemDefaultValueVO();
                    defaultValueVO.setMeasurementUnit(defaultValue.getMeasurementUnit());
                    // Bounds are written with BigDecimal.toString, so 12.50 becomes "12.50" and a
                    // value such as 1E+3 keeps its exponent form. Null bounds stay unset instead
                    // of becoming text, which matches the VO-to-model side skipping blank strings.
                    if (defaultValue.getMinValue() != null) {
                        defaultValueVO.setMinValue(defaultValue.getMinValue().toString());
                    }
                    if (defaultValue.getMaxValue() != null) {
                        defaultValueVO.setMaxValue(defaultValue.getMaxValue().toString());
                    }
                    out = defaultValueVO;
                }
            }
        }

        return out;
    }

    /**
     * complex Condition Template Relation To relation value object
     */
    private static List<ComplexConditionTemplateRelationVO> complexConditionTemplateRelationAssemblyMODELToVO(
            ConditionTemplateItem in) {
        // Flattens complex relations to VOs in order and formats the apply dates as strings. Null
        // is returned when there are none, so this path never gives the VO an empty relation list.
        List<ComplexConditionTemplateRelationVO> out = null;

        if (in == null || CollectionUtils.isEmpty(in.getComplexConditionTemplateRelationList())) {
            return out;
        } else {
            List<ComplexConditionTemplateRelationVO> listRelationVO = new ArrayList<ComplexConditionTemplateRelationVO>();
            ComplexConditionTemplateRelationVO relationVO = null;
            for (ComplexConditionTemplateRelation relation : in.getComplexConditionTemplateRelationList()) {
                relationVO = new ComplexConditionTemplateRelationVO();
                // The tenant institution id is carried through from the model relation, where the
                // VO-to-model side fills it from the group base.
                relationVO.setTenantInstitutionId(relation.getTenantInstitutionId());
                relationVO.setConditionTemplateCode(relation.getConditionTemplateCode());
                relationVO.setConditionTemplateName(relation.getConditionTemplateName());
                relationVO.setRelationType(relation.getRelationType());
                relationVO.setApplyStart(DateUtil.formatDate(relation.getApplyStart()));
                relationVO.setApplyEnd(DateUtil.formatDate(relation.getApplyEnd()));
                listRelationVO.add(relationVO);
            }
            out = listRelationVO;
        }

        return out;
    }

    /**
     * between Condition Value Relation Assembly MODEL To VO
     */
    private static List<BetweenConditionTemplateValueRelationVO> betweenConditionValueRelationAssemblyMODELToVO(
            ConditionTemplateItem in) {
        // Copies value-level relations between condition templates, in order. This includes the
        // second side's group code and name, template code and name, key and value. Apply dates
        // are formatted to strings, and null is returned when the item has none.
        List<BetweenConditionTemplateValueRelationVO> out = null;

        if (in == null || CollectionUtils.isEmpty(in.getBetweenConditionTemplateValueList())) {
            return out;
        } else {
            out = new ArrayList<BetweenConditionTemplateValueRelationVO>();
            BetweenConditionTemplateValueRelationVO relationVO = null;
            for (BetweenConditionTemplateValueRelation relation : in.getBetweenConditionTemplateValueList()) {
                relationVO = new BetweenConditionTemplateValueRelationVO();
                relationVO.setConditionTemplateCode(relation.getConditionTemplateCode());
                relationVO.setKey(relation.getKey());
                relationVO.setValue(relation.getValue());
                relationVO.setConditionGroupTemplateCode1(relation.getConditionGroupTemplateCode1());
                relationVO.setConditionGroupTemplateName1(relation.getConditionGroupTemplateName1());
                relationVO.setConditionTemplateCode1(relation.getConditionTemplateCode1());
                relationVO.setConditionTemplateName1(relation.getConditionTemplateName1());
                relationVO.setKey1(relation.getKey1());
                relationVO.setValue1(relation.getValue1());
                relationVO.setRelationType(relation.getRelationType());
                relationVO.setApplyStart(DateUtil.formatDate(relation.getApplyStart()));
                relationVO.setApplyEnd(DateUtil.formatDate(relation.getApplyEnd()));

                out.add(relationVO);
            }
        }
        return out;
    }

    /**
     * between Condition Value Relation assembly VO To MODEL
     */
    private static List<BetweenConditionTemplateValueRelation> betweenConditionValueRelationAssemblyVOToMODEL(
            ConditionTemplateItemVO in) {
        // VO-to-model counterpart of the value-level relation copy. Fields are copied one for one,
        // the process value is carried, and apply dates are parsed from strings. Null is returned
        // when the VO has no such relations.
        List<BetweenConditionTemplateValueRelation> out = null;

        if (in == null || CollectionUtils.isEmpty(in.getBetweenConditionTemplateValueRelationList())) {
            return out;
        } else {
            out = new ArrayList<BetweenConditionTemplateValueRelation>();
            BetweenConditionTemplateValueRelation relation = null;
            for (BetweenConditionTemplateValueRelationVO relationVO : in.getBetweenConditionTemplateValueRelationList()) {
                relation = new BetweenConditionTemplateValueRelation();
                relation.setConditionTemplateCode(relationVO.getConditionTemplateCode());
                relation.setKey(relationVO.getKey());
                relation.setValue(relationVO.getValue());
                relation.setConditionGroupTemplateCode1(relationVO.getConditionGroupTemplateCode1());
                relation.setConditionTemplateCode1(relationVO.getConditionTemplateCode1());
                relation.setConditionTemplateName1(relationVO.getConditionTemplateName1());
                relation.setKey1(relationVO.getKey1());
                relation.setValue1(relationVO.getValue1());
                relation.setRelationType(relationVO.getRelationType());
                relation.setProcess(relationVO.getProcess());
                relation.setApplyStart(DateUtil.parseDate(relationVO.getApplyStart()));
                relation.setApplyEnd(DateUtil.parseDate(relationVO.getApplyEnd()));

                out.add(relation);
            }
        }
        return out;
    }

    /**
     * conditionTemplateVO To BaseConditionTemplate
     */
    public static ConditionTemplateBase convertConditionTemplateVOToConditionTemplateBase(ConditionTemplateVO in) {
        // Builds a condition template header from a VO and returns null for null input. The common
        // group template flag is true only when the VO's Yn field equals the YES code. Shared
        // arguments are then applied by CommonFactoryArguments.
        ConditionTemplateBase out = null;
        if (in != null) {
            out = new ConditionTemplateBase();
            out.setName(in.getName());
            out.setCommonCndGroupTemplate(StringUtil.equals(in.getCommonCndGroupTemplateYn(), ProductBooleanEnum.YES.getCode()));
            CommonFactoryArguments.setCommonArguments(out, in);
        }
        return out;
    }

    /**
     * convertConditionTemplateBaseListToConditionTemplateVOList
     */
    public static List<ConditionTemplateVO> convertConditionTemplateBaseListToConditionTemplateVOList(
            List<ConditionTemplateBase> inList) {
        // Returns a list even for null or empty input: an empty one, never null. Entries are
        // converted in order, and a null entry becomes a null element.
        List<ConditionTemplateVO> outList = new ArrayList<ConditionTemplateVO>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ConditionTemplateBase in : inList) {
                outList.add(convertConditionTemplateBaseToConditionTemplateVO(in));
            }
        }
        return outList;
    }

    /**
     * convertConditionTemplateBaseToConditionTemplateVO
     */
    public static ConditionTemplateVO convertConditionTemplateBaseToConditionTemplateVO(ConditionTemplateBase in) {
        // Builds a VO from a condition template header and returns null for null input. The group
        // template type code goes into the VO's first catalog id. The active flag uses
        // TemplateActiveYnEnum codes rather than the ProductBooleanEnum codes used elsewhere in
        // this class.
        ConditionTemplateVO out = null;
        if (in != null) {
            out = new ConditionTemplateVO();
            out.setCurrentCatalogId(in.getCurrentCatalogId());
            out.setFirstCatalogId(in.getCndGroupTemplateTypeCode());
            out.setCode(in.getCode());
            out.setName(in.getName());
            out.setType(in.getType());
            out.setConditionDetailTypeCode(in.getConditionDetailTypeCode());
            out.setContent(in.getContent());
            out.setIsActive(in.isActive() ? TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode()
                    : TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO.getCode());
            // Called last, so any field it writes keeps its value and is not overwritten by the
            // copies above.
            CommonFactoryArguments.setCommonArguments(out, in);
        }
        return out;
    }

}
