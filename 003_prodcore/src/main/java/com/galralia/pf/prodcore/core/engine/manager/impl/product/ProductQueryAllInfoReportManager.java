/*
 * Builds a product report by loading the full product through ProductAllInfoQueryManager and then
 * filling in display names for its codes. Most names are looked up in the common code repository
 * under the mother tenant of the order's tenant. Some are looked up under the row's own tenant
 * instead: condition base fields, benefit rules and fee discount status. query resolves that
 * mother tenant into a shared field before any helper runs, and every helper reads it. The helpers
 * change the loaded objects in place. Fee conditions also pull in their discount lists, complex
 * discount matrices, provided and limited conditions and benefit rules from other managers and
 * repositories, and then name those too.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdFeeDiscountDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.condition.PdFeeDiscountDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAllInfoQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.common.util.SafeListUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitProvideCndQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitRuleMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionFeeDiscountListQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.PdFeeDiscountDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Query the information of Product.
 */
public class ProductQueryAllInfoReportManager extends ProdcoreQueryManager<ProductAllInfoQueryListOrder, ProductAllInfo> {

    /**
     * Shared business-service logger; each debug call below is guarded by isDebugEnabled, so the
     * string building is skipped when debug is off.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Source of the undecorated ProductAllInfo that query starts from; it receives the same order
     * this manager was given.
     */
    @Autowired
    private ProductAllInfoQueryManager productAllInfoQueryManager;
    /**
     * Queried once for each fee condition met in _setConditionBase, including fee conditions
     * nested in complex discount matrices.
     */
    @Autowired
    private ProductConditionFeeDiscountListQueryManager productConditionFeeDiscountListQueryManager;
    /**
     * Supplies the benefit rule attached to each fee discount; its result is then named by
     * _setBenefitRule.
     */
    @Autowired
    private BenefitRuleMasterQueryManager benefitRuleMasterQueryManager;
    /**
     * Called twice per fee discount, once for provided conditions and once for limited conditions;
     * the calls differ only in the cndDscd value.
     */
    @Autowired
    private BenefitProvideCndQueryListManager benefitProvideCndQueryListManager;
    /**
     * Every name field set in this class, apart from list item names, comes from this repository,
     * keyed by tenant, code group and code.
     */
    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;
    /**
     * Resolves list item names from a tenant, condition code and list code, for interest reference
     * lists and provided-condition lists.
     */
    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;
    /**
     * Used only at the start of query, to find the mother tenant that the later name lookups use.
     */
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
    /**
     * Supplies title and tier rows for complex fee discounts, keyed by the mother tenant, the
     * discount's tenant and the complex structure id.
     */
    @Autowired
    private ProductConditionRepository productConditionRepository;
    /**
     * Supplies the detail rows that become the Y values of a complex fee discount matrix.
     */
    @Autowired
    private PdFeeDiscountDetailRepository pdFeeDiscountDetailRepository;

    /**
     * Holds the mother tenant of the order in the running query, which sets it first. Most name
     * lookups below read this field rather than a row's own tenant; query is synchronized so that
     * concurrent reports for other tenants cannot overwrite it meanwhile.
     */
    private String motherTntInstId = "";

    /**
     * No validation is done, so a null order or a missing common header fails later inside query
     * rather than here.
     */
    @Override
    protected void check(ProductAllInfoQueryListOrder parameter) {
    }

    /**
     * The order of steps matters: the mother tenant must be resolved first, because every helper
     * below reads motherTntInstId. The returned object is new, but the lists and objects it holds
     * are the loaded ones, decorated in place.
     */
    @Override
    protected synchronized ProductAllInfo query(ProductAllInfoQueryListOrder parameter) {
        // Resolving this before the base query means all later lookups in this call share one
        // mother tenant value.
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter.getTntInstId());
        ProductAllInfo out = new ProductAllInfo();
        // Every later step reads from this result; nothing is queried for the product itself after
        // this point.
        ProductAllInfo productAllInfo = productAllInfoQueryManager.query(parameter);
        // A null base stays null, and the same instance is returned with its type, catalog, status
        // and composite names filled in.
        out.setProductBase(_setProductBase(productAllInfo.getProductBase()));

        // Package, product and service relation lists all go through the same helper, so each gets
        // its relation name from the same code group; an empty list comes back as null.
        out.setPacakgeRelationList(_setProductRelationList(productAllInfo.getPacakgeRelationList()));

        out.setProductDocumentRelationList(_setProductDocumentRelationList(productAllInfo.getProductDocumentRelationList()));

        out.setProductRelationList(_setProductRelationList(productAllInfo.getProductRelationList()));

        out.setProductBranchRelationList(_setProductBranchRelationList(productAllInfo.getProductBranchRelationList()));

        out.setProductAliasNameList(_setProductAliasNameList(productAllInfo.getProductAliasNameList()));

        out.setProductAdditionInfoList(_setProductAdditionInfoList(productAllInfo.getProductAdditionInfoList()));

        // Copied as loaded; no names are added to classification data.
        out.setClassificationInformationRelationWrapOrder(productAllInfo.getClassificationInformationRelationWrapOrder());

        out.setProductEmployeeReltaionList(_setProductEmployeeReltaionList(productAllInfo.getProductEmployeeReltaionList()));

        out.setServiceRelationList(_setProductRelationList(productAllInfo.getServiceRelationList()));

        // The wrap object is passed through even when it is null or its relation list is empty.
        out.setProductIntRtStrctrRelation(_setProductInterestRateStructureRelationList(productAllInfo.getProductIntRtStrctrRelation()));

        // The condition, provided-condition and benefit helpers change their arguments in place
        // and return nothing, so the result is read back from productAllInfo after each call.
        _setConditionList(productAllInfo.getConditionList(), parameter.getCommonHeader().getLanguageType());
        // The list may now be shorter than what was loaded, because value-null conditions were
        // removed from it in place.
        out.setConditionList(productAllInfo.getConditionList());

        // Provided conditions at service level are named here; the same helper also names the
        // provided and limited lists inside fee discounts.
        _setProvidedCondition(productAllInfo.getServiceProvidedCndList());
        out.setServiceProvidedCndList(productAllInfo.getServiceProvidedCndList());

        // Service-level and PIRT benefit rules get the same status-name treatment, each keyed by
        // its own tenant; a null rule is skipped.
        _setBenefitRule(productAllInfo.getServiceBenefitRuleMaster());
        out.setServiceBenefitRuleMaster(productAllInfo.getServiceBenefitRuleMaster());

        _setBenefitRule(productAllInfo.getPirtBenefitRuleMaster());
        out.setPirtBenefitRuleMaster(productAllInfo.getPirtBenefitRuleMaster());

        return out;
    }

    /**
     * Returns its argument rather than a copy, so the name fields are written onto the loaded
     * ProductBase as well.
     */
    private ProductBase _setProductBase(ProductBase in) {
        ProductBase out = null;
        if (in != null) {
            out = in;
            // The product type and the first catalog are both resolved in code group P0059, each
            // with its own code value.
            out.setProductTypeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId, "P0059",
                    out.getProductTypeDistinctionCode()));
            out.setFirstCatalogName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId, "P0059",
                    out.getFirstCatalogId()));
            out.setStatusName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId, "P0058",
                    out.getStatus()));
            // The boolean composite flag is turned into the code "Y" or "N" and looked up in code
            // group P0039, so the stored name follows the code table rather than a fixed string.
            if (in.isCompositeProduct()) {
                out.setCompositeProductYn(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId, "P0039",
                        "Y"));
            } else {
                out.setCompositeProductYn(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId, "P0039",
                        "N"));
            }
        }
        return out;
    }

    /**
     * Same pattern as the other list helpers: a null or empty input yields null rather than an
     * empty list, and otherwise the input list itself is returned with names added.
     */
    private List<ProductDocumentRelation> _setProductDocumentRelationList(List<ProductDocumentRelation> inList) {
        List<ProductDocumentRelation> outList = null;
        if (inList != null && inList.size() > 0) {
            outList = inList;
            for (ProductDocumentRelation out : outList) {
                out.setPdDocumentDscdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId, "P0050",
                        out.getPdDocumentDistinctionCode()));
            }
        }
        return outList;
    }

    /**
     * Shared by package, product and service relations; each relation gets its name from its own
     * betweenProductRelation code.
     */
    private List<ProductRelation> _setProductRelationList(List<ProductRelation> inList) {
        List<ProductRelation> outList = null;
        if (inList != null && inList.size() > 0) {
            outList = inList;
            for (ProductRelation out : outList) {
                out.setBetweenProductRelationName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0057", out.getBetweenProductRelation()));
            }
        }
        return outList;
    }

    private List<ProductBranchRelation> _setProductBranchRelationList(List<ProductBranchRelation> inList) {
        List<ProductBranchRelation> outList = null;
        if (inList != null && inList.size() > 0) {
            outList = inList;
            for (ProductBranchRelation out : outList) {
                out.setBranchRelationName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0041", out.getBranchRelationType()));
            }
        }
        return outList;
    }

    /**
     * Each alias gets two names: one for its alias type and one for its language code.
     */
    private List<ProductAliasName> _setProductAliasNameList(List<ProductAliasName> inList) {
        List<ProductAliasName> outList = null;
        if (inList != null && inList.size() > 0) {
            outList = inList;
            for (ProductAliasName out : outList) {
                out.setProductAliasNameTypeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0037", out.getProductAliasNameType()));
                out.setLanguageCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0032", out.getLanguageCode()));
            }
        }
        return outList;
    }

    /**
     * Each addition info row gets one name for its additional information type; a null or empty
     * list comes back as null.
     */
    private List<ProductAdditionInfo> _setProductAdditionInfoList(List<ProductAdditionInfo> inList) {
        List<ProductAdditionInfo> outList = null;
        if (inList != null && inList.size() > 0) {
            outList = inList;
            for (ProductAdditionInfo out : outList) {
                out.setAdditionalInformationTypeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0036", out.getAdditionalInformationType()));
            }
        }
        return outList;
    }

    /**
     * Each employee relation gets one name for its relation type; a null or empty list comes back
     * as null.
     */
    private List<ProductEmployeeRelation> _setProductEmployeeReltaionList(List<ProductEmployeeRelation> inList) {
        List<ProductEmployeeRelation> outList = null;
        if (inList != null && inList.size() > 0) {
            outList = inList;
            for (ProductEmployeeRelation out : outList) {
                out.setEmployeeRelationTypeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0051", out.getEmployeeRelationType()));
            }
        }
        return outList;
    }

    /**
     * Decorates conditions in place; a null list (a product without condition groups) is left
     * as it is. Conditions flagged value-null are removed from the caller's list, so the result
     * can hold fewer conditions than were queried.
     */
    private void _setConditionList(List<Condition> inList, String languageType) {
        // The null check sits in the loop condition, so a null list simply skips the loop; size is
        // read again on each pass because items are removed as the loop runs.
        for (int i = 0; inList != null && i < inList.size(); i++) {
            if (inList.get(i).getIsValueNull()) {
                // Removing shifts later items left. For example, with [A(value null), B], A is
                // removed at i=0, i drops to -1 and then rises to 0, so B is processed next
                // instead of being skipped.
                inList.remove(i);
                i--;
                continue;
            }
            // Base names come before value names. For a fee condition this step also loads and
            // decorates its discount list.
            _setConditionBase(inList.get(i), languageType);
            // The flag decides the cast below, so a condition flagged complex must be a
            // ComplexCondition and one not flagged must be a SimpleCondition, or a
            // ClassCastException ends the report.
            if (inList.get(i).getIsComplexCondition()) {
                inList.get(i).setConditionClassifyCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0047", "02"));
                ComplexCondition cnd = (ComplexCondition) inList.get(i);
                List<ComplexConditionTitleInfo> titleList = cnd.getComplexConditionTitleInfoList();
                // The title list and the matrix are iterated without null checks, so a complex
                // condition must carry both, even if they are empty.
                for (ComplexConditionTitleInfo title : titleList) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("title ======" + title);
                    }

                    title.setRangeBlwUnderTypeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0062", title.getRangeBlwUnderType()));
                    title.setCurrencyCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0019", title.getCurrencyCode()));
                    title.setProductMeasurementUnitName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0053", title.getProductMeasurementUnit()));
                }

                List<ComplexConditionRecord> recordList = cnd.getComplexConditionMatrix();

                // Each matrix record pairs X, the list of simple axis conditions, with Y, the
                // value for that cell.
                for (ComplexConditionRecord record : recordList) {
                    List<SimpleCondition> simpleCndList = record.getX();
                    for (SimpleCondition simpleCnd : simpleCndList) {
                        // Axis conditions are named like top-level ones; a fee-type axis condition
                        // therefore also triggers its own discount lookup.
                        _setConditionBase(simpleCnd, languageType);
                        _setConditionValue(simpleCnd.getConditionTypeCode(), simpleCnd.getConditionValue(), languageType);
                    }

                    // The cell value is typed by the outer condition's type code, not by any axis
                    // condition's code.
                    _setConditionValue(inList.get(i).getConditionTypeCode(), record.getY(), languageType);
                }
            } else {
                inList.get(i).setConditionClassifyCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0047", "01"));
                // A non-complex condition keeps a single value, named according to its own type
                // code.
                _setConditionValue(inList.get(i).getConditionTypeCode(), ((SimpleCondition) inList.get(i)).getConditionValue(), languageType);
            }
        }
    }
    
    /**
     * Decorates in place and returns the same wrap; each relation gets its business code name from
     * code group P0003.
     */
    private PdInterestRateStructureRelationWrap _setProductInterestRateStructureRelationList(PdInterestRateStructureRelationWrap in) {
        if(in != null && !CollectionUtils.isEmpty(in.getRelList())) {
            for (PdInterestRateStructureRelation rel: in.getRelList()) {
                rel.setBizDscdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId, "P0003",
                        rel.getBizDscd()));
            }
        }
        return in;
    }

    /**
     * Unlike most helpers, the names here are looked up under the condition's own tenant rather
     * than the mother tenant.
     */
    private void _setConditionBase(Condition in, String languageType) {
        in.setStatusName(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(), "P0058", in
                .getStatus()));
        in.setConditionTypeCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(), "P0001",
                in.getConditionTypeCode()));
        in.setIntRtAplyBaseDayCdName(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(), "P0030",
                in.getIntRtAplyBaseDayCd()));
        in.setPrfIntRtAplyTmCdName(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(), "P0072",
                in.getPrfIntRtAplyTmCd()));
        if (logger.isDebugEnabled()) {
            logger.debug(in.getConditionValueAplyWayCode());
        }

        // The value apply way and the step condition are both resolved in code group P0017.
        in.setConditionValueAplyWayCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(), "P0017",
                in.getConditionValueAplyWayCode()));
        in.setStepConditionCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(), "P0017",
                in.getStepConditionCode()));
        in.setConditionAgreeLevelName(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(), "P0046",
                in.getConditionAgreeLevel()));
        in.setLayerCalcTypeName(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(), "P0069",
                in.getLayerCalcType()));

        // Only conditions whose type code equals the FEE code have discounts loaded; the lookup
        // key is the condition's tenant, group template, group and condition codes.
        if (ProductConditionTypeEnum.FEE.getCode().equals(in.getConditionTypeCode())) {// Fee Condition
            ProductFeeDiscount productFeeDiscount = new ProductFeeDiscount();
            productFeeDiscount.setTntInstId(in.getTntInstId());
            productFeeDiscount.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
            productFeeDiscount.setConditionGroupCode(in.getConditionGroupCode());
            productFeeDiscount.setConditionCode(in.getConditionCode());

            // Errors from the discount query are rethrown as a SYSTEM_ERROR ProdcoreException.
            // _setFeeDiscountList needs the resulting list to be non-null.
            try {
                in.setFeeDiscountList(productConditionFeeDiscountListQueryManager.doAction(productFeeDiscount));
            } catch (Throwable e) {
                throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
            }
            // Because _setFeeDiscountList can call back into this method for simple conditions in
            // a discount matrix, fee conditions nested in that matrix are expanded the same way.
            _setFeeDiscountList(in.getFeeDiscountList(), languageType);
        }
    }

    /**
     * The type code chooses how the value is cast and which names are set; a code that does not
     * match its value class fails with a ClassCastException, except in the FEE case, which checks
     * first.
     */
    private void _setConditionValue(String conditionTypeCode, ConditionValue in, String languageType) {
        ProductConditionTypeEnum productConditionTypeEnum = ProductConditionTypeEnum.getByCode(conditionTypeCode);
        switch (productConditionTypeEnum) {
            case DISCRETE:
                ListConditionValue listConditionValue = (ListConditionValue) in;
                List<ListConditionValueItem> listConditionValueItemList = listConditionValue.getDefineValues();
                // Works on the value's own item list in place. Unselected items are removed, using
                // the same index step back as _setConditionList. For example, [selected default,
                // unselected, selected] ends as two items named YES and NO in languageType.
                for (int i = 0; i < listConditionValueItemList.size(); i++) {
                    if (!listConditionValueItemList.get(i).isSelected()) {
                        listConditionValueItemList.remove(i);
                        i--;
                    } else {
                        // The name stored in isSelectedName reflects the item's default flag; only
                        // selected items reach this line.
                        String yn = listConditionValueItemList.get(i).isDefaultValue() ? ProductBooleanEnum.YES.getName(languageType) :
                                ProductBooleanEnum.NO.getName(languageType);
                        listConditionValueItemList.get(i).setIsSelectedName(yn);
                    }
                }
                break;
            case RANGE:
                // Range values get a currency name and a measurement unit name from the mother
                // tenant's code tables.
                RangeConditionValue rangeConditionValue = (RangeConditionValue) in;
                rangeConditionValue.setCurrencyCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0019", rangeConditionValue.getCurrencyCode()));
                rangeConditionValue.setProductMeasurementUnitName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0053", rangeConditionValue.getProductMeasurementUnit()));
                break;
            case INTEREST:
                // Most interest names come from the mother tenant, but the reference-list name
                // below is looked up under the value's own tenant.
                InterestConditionValue interestConditionValue = (InterestConditionValue) in;

                interestConditionValue.setTermCalcTypeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0031", interestConditionValue.getTermCalcType()));
                interestConditionValue.setTypeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0007", interestConditionValue.getType()));
                interestConditionValue.setRateApplyWayCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0048", interestConditionValue.getRateApplyWayCode()));
                interestConditionValue.setRateSegmentTypeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0028", interestConditionValue.getRateSegmentType()));
                interestConditionValue.setBaseRateCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0011", interestConditionValue.getBaseRateCode()));
                interestConditionValue.setVarIntRtCyclCalcnBaseCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0070", interestConditionValue.getVarIntRtCyclCalcnBaseCode()));
                interestConditionValue.setFrctnAplyWayCdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0024", interestConditionValue.getFrctnAplyWayCd()));
                interestConditionValue.setFrstFixIrtAplyTrmDscdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0025", interestConditionValue.getFrstFixIrtAplyTrmDscd()));
                interestConditionValue.setBaseIntRtAplyTmCdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0009", interestConditionValue.getBaseIntRtAplyTmCd()));
                interestConditionValue.setBaseIntRtAplyWayCdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0010", interestConditionValue.getBaseIntRtAplyWayCd()));
                interestConditionValue.setSprdAplyFormulaCdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0066", interestConditionValue.getSprdAplyFormulaCd()));

                // The reference list name is found by the value's tenant, its reference condition
                // code and its reference list code, the same key shape used for provided-condition
                // list items.
                ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
                order.setTntInstId(in.getTntInstId());
                order.setConditionCode(interestConditionValue.getRefCndCd());
                order.setListCode(interestConditionValue.getRefCndListCd());

                interestConditionValue.setRefCndListCdName(listConditionTemplateRepository.getListConditionTemplate(order));
                interestConditionValue.setRefCndMsurUtCdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0053", interestConditionValue.getRefCndMsurUtCd()));
                interestConditionValue.setRefTrmAplyDscdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0048", interestConditionValue.getRefTrmAplyDscd()));

                break;
            case FEE:
                // A FEE-typed value of any other class passes through unnamed instead of failing a
                // cast.
                if (in instanceof FeeConditionValue) {
                    FeeConditionValue feeConditionValue = (FeeConditionValue) in;
                    feeConditionValue.setCalcBasicName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0020", feeConditionValue.getCalcBasic()));
                    feeConditionValue.setSettleTypeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0022", feeConditionValue.getSettleType()));
                    feeConditionValue.setCurrencyCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0019", feeConditionValue.getCurrencyCode()));
                    if (logger.isDebugEnabled()) {
                        logger.debug(feeConditionValue.getCurrencyCode());
                        logger.debug(feeConditionValue.getCurrencyCodeName());
                    }

                    feeConditionValue.setFeeTpCdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0023", feeConditionValue.getFeeTpCd()));
                    feeConditionValue.setRtMsurUnitCdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0079", feeConditionValue.getRtMsurUnitCd()));
                    feeConditionValue.setLevyFrqDscdName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0033", feeConditionValue.getLevyFrqDscd()));
                }
                break;
            // Any other recognised condition type gets no value names.
            default:
                break;
        }

    }

    /**
     * A null list, like a null nested list, is skipped. Each list item is named from the
     * provided condition's own tenant and condition code, together with the item's list code.
     */
    private void _setProvidedCondition(List<ProductProvidedCondition> inList) {
        // A null list is treated as empty, so callers can pass query results straight in.
        for (ProductProvidedCondition in : SafeListUtils.emptyIfNull(inList)) {
            in.setMeasurementUnitCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId, "P0053",
                    in.getMeasurementUnitCode()));

            in.setCurrencyCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId, "P0019",
                    in.getCurrencyCode()));

            // list condition value
            List<ProductListProvidedCondition> list = in.getProductListProvidedConditionList();
            // A provided condition with no list items keeps only its unit and currency names.
            if (list != null) {
                for (ProductListProvidedCondition productListProvidedCondition : list) {
                    // list condition
                    ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
                    order.setTntInstId(in.getTntInstId());
                    order.setConditionCode(in.getConditionCode());
                    order.setListCode(productListProvidedCondition.getListCd());

                    productListProvidedCondition.setListCdName(listConditionTemplateRepository.getListConditionTemplate(order));
                }
            }
        }
    }

    /**
     * The rule status is named under the rule's own tenant in code group P0058, the same group
     * used for product and condition status.
     */
    private void _setBenefitRule(BenefitRuleMaster in) {
        if (in != null) {
            in.setRuleStatusCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(), "P0058",
                    in.getRuleStatusCode()));
        }
    }

    /**
     * For each fee discount, the status is named under the discount's own tenant and the other
     * names under the mother tenant. A complex discount then builds its matrix, and every discount
     * loads its provided, limited and benefit-rule data.
     */
    private void _setFeeDiscountList(List<ProductFeeDiscount> inList, String languageType) {
        for (ProductFeeDiscount in : inList) {
            in.setFeeDiscountStatusCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(),
                    "P0058", in.getFeeDiscountStatusCode()));

            in.setFeeRateAmountDistinctionCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                    "P0023", in.getFeeRateAmountDistinctionCode()));

            // fee discount complex condition value list
            if ("Y".equals(in.getComplexConditionYn())) {

                // Only the exact string "Y" takes the complex branch; null or any other value is
                // treated as simple and named with code "01".
                in.setComplexConditionYnName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0047", "02"));
                // complex condition title
                List<ComplexConditionTitleInfo> titleList = productConditionRepository.getComplexConditionTitleInfo(motherTntInstId,
                        in.getTntInstId(), in.getComplexStructureId());
                // Titles are named before they are attached and before they are passed to the tier
                // query, so each record built below shares these same title objects.
                for (ComplexConditionTitleInfo title : titleList) {
                    title.setRangeBlwUnderTypeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0062", title.getRangeBlwUnderType()));
                    title.setCurrencyCodeName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0019", title.getCurrencyCode()));
                    title.setProductMeasurementUnitName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                            "P0053", title.getProductMeasurementUnit()));
                }
                // complex condition matrix
                in.setComplexCndTitleInformationList(titleList);
                // One record is built for each detail row; with no rows, the matrix is set to an
                // empty list rather than null.
                List<PdFeeDiscountDetail> cndVal = _getComplexFeeDiscountCndValue(in);
                List<ComplexConditionRecord> recordList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(cndVal)) {
                    // Each record's X comes from the tier rows for that detail's tier number, read
                    // against the same title list, and its Y is the detail row itself.
                    for (PdFeeDiscountDetail cxFeeDcCnd : cndVal) {
                        ComplexConditionRecord record = new ComplexConditionRecord();
                        // feeValue
                        record.setY(cxFeeDcCnd);
                        // cndValueList
                        record.setX(productConditionRepository.getComplexConditionTierInfo(motherTntInstId, cxFeeDcCnd.getTntInstId(),
                                cxFeeDcCnd.getComplexStructureId(), titleList, cxFeeDcCnd.getTierNumber()));
                        recordList.add(record);
                    }
                }
                // Naming happens only after all records are built. Simple axis conditions go
                // through _setConditionBase, so a fee-type axis condition can load discounts of
                // its own.
                for (ComplexConditionRecord record : recordList) {
                    List<SimpleCondition> simpleCndList = record.getX();
                    for (SimpleCondition simpleCnd : simpleCndList) {
                        _setConditionBase(simpleCnd, languageType);
                        _setConditionValue(simpleCnd.getConditionTypeCode(), simpleCnd.getConditionValue(), languageType);
                    }

                    // The cell value is always treated as FEE here; the FEE case names it only if
                    // it is a FeeConditionValue.
                    _setConditionValue(ProductConditionTypeEnum.FEE.getCode(), record.getY(), languageType);
                }
                // The matrix is attached even when it is empty.
                in.setComplexCndMatrix(recordList);
            } else {
                in.setComplexConditionYnName(commonCodeDetailRepository.queryCommonCodeDetailName(motherTntInstId,
                        "P0047", "01"));
            }

            // As with the discount query in _setConditionBase, any failure in this block is
            // rethrown as a SYSTEM_ERROR ProdcoreException, which ends the whole report query.
            try {
                // provided condition value list
                ProductProvidedCondition providedCndParam = new ProductProvidedCondition();
                // Provided and limited queries use the same key from the discount, including its
                // apply start date and sequence number; only cndDscd differs.
                providedCndParam.setTntInstId(in.getTntInstId());
                providedCndParam.setApplyStartDate(in.getApplyStartDate());
                providedCndParam.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
                providedCndParam.setConditionGroupCode(in.getConditionGroupCode());
                providedCndParam.setConditionCode(in.getConditionCode());
                providedCndParam.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
                // "01" selects the provided list; the limited query below uses "02".
                providedCndParam.setCndDscd("01");

                in.setProductProvidedConditionList(benefitProvideCndQueryListManager.doAction(providedCndParam));
                // Names are added after the list is stored, so the discount holds the decorated
                // list.
                _setProvidedCondition(in.getProductProvidedConditionList());

                // limited condition value list
                ProductProvidedCondition limitedCndParam = new ProductProvidedCondition();
                limitedCndParam.setTntInstId(in.getTntInstId());
                limitedCndParam.setApplyStartDate(in.getApplyStartDate());
                limitedCndParam.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
                limitedCndParam.setConditionGroupCode(in.getConditionGroupCode());
                limitedCndParam.setConditionCode(in.getConditionCode());
                limitedCndParam.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
                limitedCndParam.setCndDscd("02");

                // Stored under the limited field and named by the same helper as provided
                // conditions.
                in.setProductlimitedConditionList(benefitProvideCndQueryListManager.doAction(limitedCndParam));
                _setProvidedCondition(in.getProductlimitedConditionList());

                // benefit rule for this fee condition value
                BenefitRuleMaster benefitRuleParam = new BenefitRuleMaster();
                benefitRuleParam.setTntInstId(in.getTntInstId());
                // The benefit rule is found with a fixed target code "04" and the discount's
                // condition codes; unlike the provided queries, it passes no apply date or
                // sequence number.
                benefitRuleParam.setRuleApplyTargetDistinctionCode("04");
                benefitRuleParam.setCndGroupTemplateCode(in.getConditionGroupTemplateCode());
                benefitRuleParam.setCndGroupCode(in.getConditionGroupCode());
                benefitRuleParam.setCndCode(in.getConditionCode());

                // A null rule is allowed; _setBenefitRule skips it.
                in.setProvidedConditionBenefitRule(benefitRuleMasterQueryManager.doAction(benefitRuleParam));
                _setBenefitRule(in.getProvidedConditionBenefitRule());

            } catch (Throwable e) {
                throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
            }
        }
    }

    /**
     * Builds the detail query from the discount's keys. The sequence number is stored as a string
     * and parsed to a long here, so a null or non-numeric value throws NumberFormatException.
     * Because this is called before the try block in _setFeeDiscountList, that exception is not
     * wrapped as a ProdcoreException.
     */
    private List<PdFeeDiscountDetail> _getComplexFeeDiscountCndValue(ProductFeeDiscount in) {
        PdFeeDiscountDetailOrder inOrder = new PdFeeDiscountDetailOrder();
        inOrder.setTntInstId(in.getTntInstId());
        inOrder.setCndGroupTemplateCode(in.getConditionGroupTemplateCode());
        inOrder.setCndGroupCode(in.getConditionGroupCode());
        inOrder.setCndCode(in.getConditionCode());
        inOrder.setFeeDiscountSequenceNumber(Long.parseLong(in.getFeeDiscountSequenceNumber()));
        inOrder.setApplyStartDate(in.getApplyStartDate());

        // The returned list may be empty or null; the caller checks it with
        // CollectionUtils.isNotEmpty before building records.
        return pdFeeDiscountDetailRepository.queryPdFeeDiscountDetailList(inOrder);
    }
}
