/*
 * Exposes product-configuration write operations, such as product base create, update, copy and
 * delete, relation lists, conditions, fee discounts, benefit groups and hashtags, as one facade.
 * Every method builds an anonymous ProdcoreHandleCallBack and passes it to the shared
 * ProdcoreHandleTemplate. The callback's checkParams validates the request and often fills fields
 * into it: the project status, and the tenant and product keys on list rows. Its process then
 * hands that same request object to the shared ProdcoreEngine with an object-type and action-type
 * pair and casts the engine's answer to the method's result type. Anything checkParams writes onto
 * the request reaches the engine inside that object.
 */
package com.galralia.pf.prodcore.biz.service.impl.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.ProductConditionAgreeLevelEnum;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.FeeTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductCustomerSegmentCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductRelationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductClassificationRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAdditionInfoRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAliasNameRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBizCategoryRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBranchRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductClassificationInformationRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerSegmentRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductDocumentRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductEmployeeRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductMerchantRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductPassbookInfoSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductRelationInformationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductRelationSaveOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductEmployeeRelationTypeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductPassbookPrintTextTypeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductPassbookPrintTypeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductConfigFacadeImpl implements ProductConfigFacade {

    /**
     * Static business-service logger taken from LogUtils and shared by every instance; it is
     * protected, so subclasses can log through it too.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 상품설정 service template
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * 상품설정 엔진
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * <pre>
     * 상품기본 추가 처리.
     * </pre>
     */
    @Override
    public Result<ProductBase> createProductBase(final ProductBase obj, final ProductOperationContext productOperationContext) {
        // The template's Result carries whatever the engine returns for PRODUCT_BASE with CREATE,
        // cast to ProductBase inside process.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ProductBase>() {
            @Override
            public void checkParams() {
                // Common validation runs first, before the project status lookup below reads the
                // tenant id and project id from the same object.
                CommonValidator.doCommonValidate(obj);
                // The status from checkProjectStatus is stored on the request itself, so the
                // engine sees it later without any separate argument.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));

                // Creation needs both catalog ids, the template code, the name and the info
                // distinction code; the product code is not required here, unlike in update and
                // delete.
                if (StringUtil.isBlank(obj.getFirstCatalogId()) || StringUtil.isBlank(obj.getSecondCatalogId())
                    || StringUtil.isBlank(obj.getProductTemplateCode()) || StringUtil.isBlank(obj.getName())
					|| StringUtil.isBlank(obj.getPdInfoDscd())) {
                    // A single blank field among these rejects the request with
                    // MANDATORY_FIELD_EMPTY before the engine is reached.
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }
            }

            @Override
            public ProductBase process() throws Throwable {
                // The object-type and action-type pair selects the engine's work; the cast to
                // ProductBase only holds if that pair yields a ProductBase, so changing the pair
                // means checking the cast as well.
                return (ProductBase) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_BASE, ProdcoreHandleActionType.CREATE);
            }
        });
    }

    /**
     * <pre>
     * 상품기본 수정 처리.
     * </pre>
     */
    @Override
    public Result<Boolean> updateProductBase(final ProductBase obj, final ProductOperationContext productOperationContext) {
        // Update is stricter than create: it also needs the product code, both sale start and sale
        // end, and the product type distinction code.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
                // Every field listed is checked in one condition, so the error does not say which
                // field was missing; sale dates are tested for null only, not for range.
                if (StringUtil.isBlank(obj.getFirstCatalogId()) || StringUtil.isBlank(obj.getSecondCatalogId())
                    || StringUtil.isBlank(obj.getProductTemplateCode()) || StringUtil.isBlank(obj.getCode())
					|| StringUtil.isBlank(obj.getPdInfoDscd()) || StringUtil.isBlank(obj.getName())
                    || obj.getSaleStart() == null || obj.getSaleEnd() == null
                    || StringUtil.isBlank(obj.getProductTypeDistinctionCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // For PRODUCT_BASE with UPDATE the engine's result is cast to Boolean and becomes
                // the Result payload.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext, ProdcoreHandleObjType.PRODUCT_BASE,
                    ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    /**
     * <pre>
     * 상품 삭제 처리.
     * </pre>
     */
    @Override
    public Result<Boolean> deleteProduct(final ProductDeleteOrder obj, final ProductOperationContext productOperationContext) {
        // Delete needs only the product code and the info distinction code, and reports a blank
        // one as COMMON_FIELD_EMPTY rather than the MANDATORY_FIELD_EMPTY used by the create and
        // update checks.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
                if (StringUtil.isBlank(obj.getCode()) || StringUtil.isBlank(obj.getPdInfoDscd())) {
                    throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // Deletion reuses the PRODUCT_BASE object type with the DELETE action; the engine
                // decides what is removed for the given code.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_BASE, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductCustomerSegmentRelation(final ProductCustomerSegmentRelationSaveOrder obj, final ProductOperationContext productOperationContext) {
        // Saves the product's customer-segment rows: it checks the header code, then validates
        // each row and rejects duplicate keys within the submitted list before handing the whole
        // order to the engine.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));

                // The product code is required even when the row list is empty, because every row
                // is keyed by it below.
                if (StringUtil.isBlank(obj.getCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }

                // Spring's CollectionUtils.isEmpty treats null and empty alike, so checkParams
                // ends here without row checks and the order goes on as it is.
                if (CollectionUtils.isEmpty(obj.getVoList()))
                    return;
                // Each row gets the header's tenant id and product code, so rows cannot carry keys
                // of their own that differ from the order.
                for (ProductCustomerSegmentRelation pdCustSegRel : obj.getVoList()) {
                    pdCustSegRel.setTntInstId(obj.getTntInstId());
                    pdCustSegRel.setCode(obj.getCode());
                    // The duplicate counter starts at zero for each outer row; the inner loop also
                    // meets the row itself, so a unique row ends at exactly one.
                    int dupCnt = 0;
                    // Status, both apply dates and the segment code are required per row; apply
                    // start must be present because the duplicate comparison calls compareTo on
                    // it.
                    if (StringUtil.isEmpty(pdCustSegRel.getRelationInformationStatus()) || pdCustSegRel.getApplyStart() == null
                        || pdCustSegRel.getApplyEnd() == null || StringUtil.isEmpty(pdCustSegRel.getCustomerSegmentCode())) {
                        throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                    }
                    // 고객세그먼트 코드 확인 후 상품정보구분, 고객세그먼트, 적용시작일이 같은 건의 중복을 체크
                    if (ProductCustomerSegmentCodeEnum.getByCode(pdCustSegRel.getCustomerSegmentCode()) == null) {
                        // The segment code must resolve through
                        // ProductCustomerSegmentCodeEnum.getByCode; an unknown code gives
                        // SOME_FIELD_ILLEGAL rather than the empty-field error.
                        throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
                    }
                    // Every row is compared with every row, including itself, on info distinction
                    // code, segment code and an equal apply start; rows marked for deletion are
                    // not skipped here, unlike in the document check.
                    for (ProductCustomerSegmentRelation pdCustSegRel2 : obj.getVoList()) {
                        if (StringUtil.equals(pdCustSegRel2.getPdInfoDscd(), pdCustSegRel.getPdInfoDscd())
                                && StringUtil.equals(pdCustSegRel2.getCustomerSegmentCode(), pdCustSegRel.getCustomerSegmentCode())
                                && (pdCustSegRel2.getApplyStart().compareTo(pdCustSegRel.getApplyStart()) == 0))
                            dupCnt++;
                    }
                    // A count above one means another row shares the key; for example, two rows
                    // with the same info code, segment and start date each count two, so the first
                    // one checked throws PROD_REL_INFO_DUP.
                    if (dupCnt > 1) {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_REL_INFO_DUP);
                    }
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The whole order, with rows now stamped with tenant and code, goes to the engine
                // under PRODUCT_CUSTOMERSEGMENT with UPDATE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_CUSTOMERSEGMENT, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductCustomerRelation(final ProductCustomerRelationSaveOrder obj, final ProductOperationContext productOperationContext) {
        // Customer relations get only common validation and the project status here; any field
        // rules are left to the engine.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // The order goes to the engine unchanged apart from the project status, under
                // PRODUCT_CUSTOMER with UPDATE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_CUSTOMER, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductDocumentRelation(final ProductDocumentRelationSaveOrder obj, final ProductOperationContext productOperationContext) {
        // Saves document relation rows for one product, with a per-row mandatory check and a
        // duplicate check that ignores rows being deleted.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
                // The product code is needed before any row is touched, because it is copied into
                // every row below.
                if (StringUtil.isBlank(obj.getCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }

                // A null or empty row list ends checkParams with no row checks.
                if (CollectionUtils.isEmpty(obj.getVoList()))
                    return;
                for (ProductDocumentRelation pdDocRel : obj.getVoList()) {
                    // Key필드 값 채우기
                    pdDocRel.setTntInstId(obj.getTntInstId());
                    // The code is stamped after the tenant id, so both key fields come from the
                    // header, never from the row.
                    pdDocRel.setCode(obj.getCode());
                    // The counter is reset per outer row; the row's match with itself counts only
                    // when the row is not marked "D".
                    int dupCnt = 0;
                    // Every row, including one marked "D", must carry status, both apply dates,
                    // the document distinction code and the document id.
                    if (StringUtil.isBlank(pdDocRel.getRelationInformationStatus())
                        || pdDocRel.getApplyStart() == null
                        || pdDocRel.getApplyEnd() == null
                        || StringUtil.isBlank(pdDocRel.getPdDocumentDistinctionCode())
                        || StringUtil.isBlank(pdDocRel.getDocumentId()))
                        throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);

                    // 문서구분, 문서키, 적용시작일 중복 체크
                    for (ProductDocumentRelation pdDocRel2 : obj.getVoList()) {
                        // Rows with process "D" are skipped as comparison partners. For example, a
                        // "D" row and a new row with the same key give the new row a count of one,
                        // so replacing a document in one save passes.
                        if (StringUtil.equals(pdDocRel2.getProcess(), "D"))
                            continue;
                        // The duplicate key is info distinction code, document distinction code,
                        // document id and an identical apply start; a different apply end does not
                        // make rows distinct.
                        if (StringUtil.equals(pdDocRel2.getPdInfoDscd(), pdDocRel.getPdInfoDscd())
                            && StringUtil.equals(pdDocRel2.getPdDocumentDistinctionCode(), pdDocRel.getPdDocumentDistinctionCode())
                            && StringUtil.equals(pdDocRel2.getDocumentId(), pdDocRel.getDocumentId())
                            && (pdDocRel2.getApplyStart().compareTo(pdDocRel.getApplyStart()) == 0))
                            dupCnt++;
                    }
                    // Two or more live rows sharing the key make every one of them count at least
                    // two, and the first one checked throws PROD_REL_INFO_DUP.
                    if (dupCnt > 1) {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_REL_INFO_DUP);
                    }
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine receives the rows under PRODUCT_DOCUMENT with UPDATE and handles
                // their process flags itself.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_DOCUMENT, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductRelation(final ProductRelationSaveOrder obj, final ProductOperationContext productOperationContext) {
        // Saves product-to-product relation rows; unlike the other list saves, it does not copy
        // the tenant or code into the rows.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
                // The header code is required even though it is not written into each row here.
                if (StringUtil.isBlank(obj.getCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }

                // An absent or empty list skips all row checks.
                if (CollectionUtils.isEmpty(obj.getVoList()))
                    return;
                for (ProductRelation rel : obj.getVoList()) {
                    // The counter is reset per row before the deletion check, so a skipped row
                    // leaves nothing behind.
                    int dupCnt = 0;
                    // A row marked "D" is skipped whole, both its mandatory check and its
                    // duplicate check, so deletions need only carry enough for the engine to find
                    // the row.
                    if (StringUtil.equals(rel.getProcess(), "D"))
                        continue;

                    // Live rows need status, related product code, relation type and both apply
                    // dates; isEmpty is used here, so a whitespace-only value passes.
                    if (StringUtil.isEmpty(rel.getRelationInformationStatus()) || StringUtil.isEmpty(rel.getRelatedProductCode())
                        || StringUtil.isEmpty(rel.getBetweenProductRelation())
                        || rel.getApplyStart() == null || rel.getApplyEnd() == null) {
                        throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                    }

                    // The relation type must resolve through ProductRelationTypeEnum.getByCode,
                    // otherwise SOME_FIELD_ILLEGAL.
                    if (ProductRelationTypeEnum.getByCode(rel.getBetweenProductRelation()) == null) {
                        throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
                    }
                    // The comparison also ignores "D" rows, so a live row's count is one for
                    // itself plus one for each other live row with the same key.
                    for (ProductRelation rel2 : obj.getVoList()) {
                        if (StringUtil.equals(rel2.getProcess(), "D"))
                            continue;

                        // 동일한 정보 체크 (적용시작일 까지 같으면 )
                        if (StringUtil.equals(rel2.getPdInfoDscd(), rel.getPdInfoDscd())
                            && StringUtil.equals(rel2.getRelatedProductCode(), rel.getRelatedProductCode())
                            && StringUtil.equals(rel2.getBetweenProductRelation(), rel.getBetweenProductRelation())
                            && (rel2.getApplyStart().compareTo(rel.getApplyStart()) == 0))
                            dupCnt++;
                    }
                    // The key is info distinction code, related product code, relation type and
                    // apply start; two live rows sharing it make the count two and throw.
                    if (dupCnt > 1) {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_REL_INFO_DUP);
                    }
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The validated order goes to the engine under PRODUCT_RELATION with UPDATE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_RELATION, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductBranchRelation(final ProductBranchRelationSaveOrder obj, final ProductOperationContext productOperationContext) {
        // Branch relations get only common validation and the project status; no per-row rules are
        // applied at this layer.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // The order is handed on under PRODUCT_BRANCH with UPDATE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_BRANCH, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductAliasName(final ProductAliasNameRelationSaveOrder obj, final ProductOperationContext productOperationContext) {
        // Alias names are passed through after common validation and the project status lookup,
        // with no field checks here.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine handles the alias rows under PRODUCT_ALIASNAME with UPDATE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_ALIASNAME, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductAdditionInfo(final ProductAdditionInfoRelationSaveOrder obj, final ProductOperationContext productOperationContext) {
        // Additional product information gets only common validation and the project status before
        // reaching the engine.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // The object type PRODUCT_ADDITIONINFO selects the engine path for these rows.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_ADDITIONINFO, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductEmployeeRelation(final ProductEmployeeRelationSaveOrder obj, final ProductOperationContext productOperationContext) {
        // Saves employee relation rows, stamping tenant and code into each and rejecting repeated
        // employee, relation-type and start-date keys.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));

                // The code is checked first because each row takes it as its product key.
                if (StringUtil.isBlank(obj.getCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }

                // A null or empty list skips per-row validation.
                if (CollectionUtils.isEmpty(obj.getVoList()))
                    return;
                for (ProductEmployeeRelation pdEmpRel : obj.getVoList()) {
                    // Each row gets the header's tenant id and product code.
                    pdEmpRel.setTntInstId(obj.getTntInstId());
                    pdEmpRel.setCode(obj.getCode());
                    int dupCnt = 0;
                    // Status, both apply dates, employee id and relation type are required for
                    // every row, including rows that are being deleted.
                    if (StringUtil.isEmpty(pdEmpRel.getRelationInformationStatus()) || pdEmpRel.getApplyStart() == null
                        || pdEmpRel.getApplyEnd() == null || StringUtil.isEmpty(pdEmpRel.getEmployeeId())
                        || StringUtil.isEmpty(pdEmpRel.getEmployeeRelationType())) {
                        throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                    }
                    // 직원 관계 유형 확인 후 직원, 관계 유형, 적용시작일이 같은 건의 중복을 체크
                    if (ProductEmployeeRelationTypeEnum.getByCode(pdEmpRel.getEmployeeRelationType()) == null) {
                        // The relation type must resolve in ProductEmployeeRelationTypeEnum; an
                        // unknown value gives SOME_FIELD_ILLEGAL.
                        throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
                    }
                    // The key here leaves out the info distinction code, and "D" rows still count.
                    // For example, one row being deleted and one being added for the same
                    // employee, type and start make a count of two and throw.
                    for (ProductEmployeeRelation pdEmpRel2 : obj.getVoList()) {
                        if (StringUtil.equals(pdEmpRel2.getEmployeeId(), pdEmpRel.getEmployeeId())
                                && StringUtil.equals(pdEmpRel2.getEmployeeRelationType(), pdEmpRel.getEmployeeRelationType())
                                && (pdEmpRel2.getApplyStart().compareTo(pdEmpRel.getApplyStart()) == 0))
                            dupCnt++;
                    }
                    // A count of two or more means the same employee holds the same relation type
                    // from the same start date twice in the list.
                    if (dupCnt > 1) {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_REL_INFO_DUP);
                    }
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The checked order goes to the engine under PRODUCT_EMPLOYEE with UPDATE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_EMPLOYEE, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductPassbookInfo(final ProductPassbookInfoSaveOrder obj, final ProductOperationContext productOperationContext) {
        // Saves passbook print settings, checking both enum codes per row and rejecting repeated
        // type, text-type and start-date keys among live rows.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
                // The product code must be present because it is written into every row.
                if (StringUtil.isBlank(obj.getCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }

                // An absent or empty list ends the check early.
                if (CollectionUtils.isEmpty(obj.getVoList()))
                    return;
                for (ProductPassbookInfo pdPassbookInfo : obj.getVoList()) {
                    // Key필드 값 채우기
                    pdPassbookInfo.setTntInstId(obj.getTntInstId());
                    // The tenant and code come from the header, so rows submitted without them
                    // still get a full key.
                    pdPassbookInfo.setCode(obj.getCode());

                    // The counter is per outer row; the outer row itself is not skipped when it is
                    // "D", only as a partner below.
                    int dupCnt = 0;
                    // Each row needs status, both apply dates, the passbook information type and
                    // the text type.
                    if (StringUtil.isEmpty(pdPassbookInfo.getRelationInformationStatus()) || pdPassbookInfo.getApplyStart() == null
                        || pdPassbookInfo.getApplyEnd() == null || StringUtil.isEmpty(pdPassbookInfo.getPassbookInformationType())
                        || StringUtil.isEmpty(pdPassbookInfo.getPassbookInformationTextType())) {
                        throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                    }
                    // Both codes must resolve in their enums; if either fails, SOME_FIELD_ILLEGAL
                    // is thrown.
                    if (ProductPassbookPrintTypeEnum.getByCode(pdPassbookInfo.getPassbookInformationType()) == null
                        || ProductPassbookPrintTextTypeEnum.getByCode(pdPassbookInfo.getPassbookInformationTextType()) == null) {
                        throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
                    }

                    // 통장정보 유형, 문구 유형, 적용시작일 중복 체크
                    for (ProductPassbookInfo pdPassbookInfo2 : obj.getVoList()) {
                        if (StringUtil.equals(pdPassbookInfo2.getProcess(), "D"))
                            continue; // 삭제되는 로우는 제외처리

                        // The key is information type, text type and an equal apply start; the
                        // info distinction code is not part of it.
                        if (StringUtil.equals(pdPassbookInfo2.getPassbookInformationType(), pdPassbookInfo.getPassbookInformationType())
                            && StringUtil.equals(pdPassbookInfo2.getPassbookInformationTextType(), pdPassbookInfo.getPassbookInformationTextType())
                            && (pdPassbookInfo2.getApplyStart().compareTo(pdPassbookInfo.getApplyStart()) == 0))
                            dupCnt++;
                    }
                    // Two live rows with the same key give each a count of two and throw
                    // PROD_REL_INFO_DUP.
                    if (dupCnt > 1) {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_REL_INFO_DUP);
                    }
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The rows go to the engine under PRODUCT_PASSBOOK with UPDATE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_PASSBOOK, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductMerchantRelation(final ProductMerchantRelationSaveOrder in, final ProductOperationContext productOperationContext) {
        // Merchant relations are checked only by the common validator; the project status is not
        // looked up or set on this request.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
            }

            @Override
            public Boolean process() throws Throwable {
                // The order reaches the engine under PRODUCT_MERCHANT with UPDATE without a
                // project status filled in by this facade.
                return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_MERCHANT, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    /**
     * <pre>
     * 상품 조건 저장 처리.
     * </pre>
     */
    @Override
    public Result<Boolean> saveProductCondition(final Condition obj, final ProductOperationContext productOperationContext) {
        // Saves a product condition after checking its key fields and, for optional discrete
        // agreement conditions, that each value list marks exactly one default.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                // Common validation runs before the project status lookup that reads tenant and
                // project id.
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));

                // 필수필드체크(상품조건)
                if (StringUtil.equals(obj.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())) {
                    // For a common condition (flag equal to YES), the group template, condition
                    // code, type code and project id are required; gaps are reported as
                    // SOME_FIELD_ILLEGAL.
                    if (StringUtil.isBlank(obj.getConditionGroupTemplateCode())
                        || StringUtil.isBlank(obj.getConditionCode())
                        || StringUtil.isBlank(obj.getConditionTypeCode())
                        || StringUtil.isBlank(obj.getProjectId()))
                        throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
                } else {
                    // Otherwise a condition group code or a product code must also be given, and
                    // one of the two is enough; for example, a blank group with a product code
                    // passes.
                    if (StringUtil.isBlank(obj.getConditionGroupTemplateCode())
                        || StringUtil.isBlank(obj.getConditionCode())
                        || StringUtil.isBlank(obj.getConditionTypeCode())
                        || (StringUtil.isBlank(obj.getConditionGroupCode()) && StringUtil.isBlank(obj.getProductCode()))
                        || StringUtil.isBlank(obj.getProjectId()))
                        throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
                }

                // 약정 + 비필수 + 이산형 조건이면 기본값이 정확히 하나인지 체크
                if (!obj.getIsValueNull()) {
                    // The default-value rule applies only when a value is present and the
                    // agreement level equals ARRAGEMENT.
                    if (StringUtil.equals(obj.getConditionAgreeLevel(), ProductConditionAgreeLevelEnum.ARRAGEMENT.getCode())) { // 약정이면
                        // Mandatory agreement conditions are exempt from the one-default rule.
                        if (!obj.getIsMandatory()) { // 비필수 면
							// Only the DISCRETE condition type holds a list of defined values to
							// count defaults in.
							if (StringUtil.equals(obj.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
                            // The complex flag decides whether the request is read as a single
                            // list or as a matrix of records.
                            if (!obj.getIsComplexCondition()) {
                                int cnt = 0;
                                // A non-complex condition is cast to SimpleCondition and its value
                                // to ListConditionValue; these casts hold only if the flags match
                                // the actual classes.
                                SimpleCondition simpleCnd = (SimpleCondition) obj;
                                ListConditionValue listCndVal = (ListConditionValue) simpleCnd.getConditionValue();
                                // Defaults are counted across all defined values; for example,
                                // three items with two flagged give two.
                                for (ListConditionValueItem item : listCndVal.getDefineValues()) {
                                    if (item.isDefaultValue()) {
                                        cnt++;
                                    }
                                }
                                // Anything other than exactly one, zero or several, throws
                                // PROD_ONE_DEFAULT_VAL_IF_NOT_MAN_NEGO_COND.
                                if (cnt != 1)
                                    throw new ProdcoreException(ErrorCodeEnum.PROD_ONE_DEFAULT_VAL_IF_NOT_MAN_NEGO_COND);
                            } else {
                                // A complex condition is read as ComplexCondition, and the rule is
                                // applied to each record of its matrix.
                                ComplexCondition cmpxCnd = (ComplexCondition) obj;
                                for (ComplexConditionRecord cmpxCndRec : cmpxCnd.getComplexConditionMatrix()) {
                                    // The counter restarts for each record, so each record's Y
                                    // list needs its own single default.
                                    int cnt = 0;
                                    // The record's Y value is cast to ListConditionValue, which is
                                    // expected to hold for a discrete condition.
                                    ListConditionValue listCndVal = (ListConditionValue) cmpxCndRec.getY();
                                    for (ListConditionValueItem item : listCndVal.getDefineValues()) {
                                        if (item.isDefaultValue()) {
                                            cnt++;
                                        }
                                    }
                                    // One record with zero or several defaults fails the whole
                                    // save, even if the other records are correct.
                                    if (cnt != 1)
                                        throw new ProdcoreException(ErrorCodeEnum.PROD_ONE_DEFAULT_VAL_IF_NOT_MAN_NEGO_COND);
                                }
                            }
                        }
                        }
                    }
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // A valid condition is handed to the engine under CONDITION with SAVE, which
                // returns the Boolean result.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CONDITION, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    @Override
    public Result<Boolean> deleteProductCondition(final ProductConditionDeleteOrder obj, final ProductOperationContext productOperationContext) {
        // Deletes a condition after checking its identifying fields.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
                // 필수필드체크(상품 조건 삭제)
                if (StringUtil.isBlank(obj.getConditionGroupTemplateCode())
                    || StringUtil.isBlank(obj.getConditionCode())
                    || StringUtil.isBlank(obj.getConditionGroupCode())
                    || StringUtil.isBlank(obj.getProjectId()))
                    throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine deletes the condition under CONDITION with DELETE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CONDITION, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    /**
     * <pre>
     * 상품 복사 처리.
     * </pre>
     */
    @Override
    public Result<ProductBase> copyProduct(final ProductBaseCopyOrder obj, final ProductOperationContext productOperationContext) {
        // Copies a product base and returns the ProductBase the engine produces for the COPY
        // action.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ProductBase>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                // The project status here is looked up with the login tenant id from the common
                // header, not a tenant id on the order.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getCommonHeader().getLoginTntInstId(), obj.getProjectId()));
                // 필수필드체크(상품 복사)
                if (StringUtil.isBlank(obj.getCode()) || StringUtil.isBlank(obj.getName()) || StringUtil.isBlank(obj.getPdInfoDscd()) )
                    throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }

            // Code, name and info distinction code must all be non-blank, otherwise
            // SOME_FIELD_ILLEGAL is thrown before this step.
            @Override
            public ProductBase process() throws Throwable {
                // The engine's copy result is cast to ProductBase for the Result payload.
                return (ProductBase) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_BASE, ProdcoreHandleActionType.COPY);
            }
        });
    }

    @Override
    public Result<Boolean> deleteProductPrimeInterestRelation(final ProductPrimeInterestRelation obj,
                                                              final ProductOperationContext productOperationContext) {
        // Deletes a prime-interest relation identified by product code, condition group template,
        // group, condition code and apply start.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
                // 필수필드체크(상품 기준금리 관계 삭제)
                if (StringUtil.isBlank(obj.getCode()))
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);

                // Delete needs the three condition codes and the apply start; apply end and info
                // distinction code are not required, unlike update.
                if (null != obj && (
                                 StringUtil.isBlank(obj.getConditionGroupTemplateCode())
                              || StringUtil.isBlank(obj.getConditionGroupCode())
                              || StringUtil.isBlank(obj.getConditionCode())
                              || obj.getApplyStart() == null))
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine removes the relation under PRODUCT_PRIME_INTEREST with DELETE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_PRIME_INTEREST, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductPrimeInterestRelation(final ProductPrimeInterestRelation obj,
                                                              final ProductOperationContext productOperationContext) {
        // Updates a prime-interest relation after checking its full key and date range.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
                // The product code is checked on its own first, with the same error code as the
                // later field group.
                if (StringUtil.isBlank(obj.getCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }
                // The three codes must be non-blank and both dates present; the info distinction
                // code is tested for null only, so an empty string passes.
                if (StringUtil.isBlank(obj.getConditionGroupTemplateCode())
                                  || StringUtil.isBlank(obj.getConditionGroupCode())
                                  || StringUtil.isBlank(obj.getConditionCode())
                                  || obj.getApplyStart() == null
                                  || obj.getApplyEnd() == null
                                  || obj.getPdInfoDscd() == null) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine applies the update under PRODUCT_PRIME_INTEREST with UPDATE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_PRIME_INTEREST, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<ProductFeeDiscount> createProductConditionFeeDiscount(final ProductFeeDiscount obj, final ProductOperationContext productOperationContext) {
        // Creates a fee discount and returns the ProductFeeDiscount from the engine.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ProductFeeDiscount>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));

                // All eight listed fields must be present together to enter the checks; one gap
                // anywhere falls to the else branch and throws.
                if (!StringUtil.isEmpty(obj.getConditionGroupTemplateCode())
                    && !StringUtil.isEmpty(obj.getConditionGroupCode())
                    && !StringUtil.isEmpty(obj.getConditionCode())
                    && obj.getApplyStartDate() != null
                    && obj.getApplyEndDate() != null
                    && !StringUtil.isEmpty(obj.getFeeDiscountStatusCode())
                    && !StringUtil.isEmpty(obj.getFeeDiscountName())
                    && !StringUtil.isEmpty(obj.getFeeRateAmountDistinctionCode())
                ) {
                    // The rate or amount check applies only when the complex flag equals NO; any
                    // other value, null included, skips it.
                    if (StringUtil.equals(obj.getComplexConditionYn(), ProductBooleanEnum.NO.getCode())) {
                        // With a FEE_RATIO distinction a discount rate is required; for example,
                        // ratio with a null rate throws.
                        if (StringUtil.equals(obj.getFeeRateAmountDistinctionCode(), FeeTypeCodeEnum.FEE_RATIO.getCode())) {
                            if (obj.getFeeDiscountRate() == null)
                                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                        }

                        // With a FEE_AMOUNT distinction a discount amount is required; a
                        // distinction matching neither code requires neither value.
                        if (StringUtil.equals(obj.getFeeRateAmountDistinctionCode(), FeeTypeCodeEnum.FEE_AMOUNT.getCode())) {
                            if (obj.getFeeDiscountAmount() == null)
                                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                        }
                    }

                    // An absent or empty provided-condition list is allowed; when present, each
                    // DISCRETE entry must carry a non-empty list of provided values.
                    if (!CollectionUtils.isEmpty(obj.getProductProvidedConditionList())) {
                        for (ProductProvidedCondition pdPrvdCnd : obj.getProductProvidedConditionList()) {
                            if (StringUtil.equals(pdPrvdCnd.getProvidedConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode()) &&
                                CollectionUtils.isEmpty(pdPrvdCnd.getProductListProvidedConditionList()))
                                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                        }
                    }
                } else {
                    // Reached when any required field above is missing, before the engine is
                    // called.
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }
            }

            @Override
            public ProductFeeDiscount process() throws Throwable {
                // The engine's create result is cast to ProductFeeDiscount.
                return (ProductFeeDiscount) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CONDITION_FEE_DISCOUNT, ProdcoreHandleActionType.CREATE);
            }
        });
    }

    @Override
    public Result<Boolean> updateProductConditionFeeDiscount(final ProductFeeDiscount obj, final ProductOperationContext productOperationContext) {
        // Updates a fee discount with the same field and rate-or-amount checks as create, but
        // without the provided-condition list check.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));

                if (!StringUtil.isEmpty(obj.getConditionGroupTemplateCode())
                    && !StringUtil.isEmpty(obj.getConditionGroupCode())
                    && !StringUtil.isEmpty(obj.getConditionCode())
                    && obj.getApplyStartDate() != null
                    && obj.getApplyEndDate() != null
                    && !StringUtil.isEmpty(obj.getFeeDiscountStatusCode())
                    && !StringUtil.isEmpty(obj.getFeeDiscountName())
                    && !StringUtil.isEmpty(obj.getFeeRateAmountDistinctionCode())
                ) {
                    // As in create, only a non-complex discount (flag NO) must carry a rate or
                    // amount that matches its distinction code.
                    if (StringUtil.equals(obj.getComplexConditionYn(), ProductBooleanEnum.NO.getCode())) {
                        if (StringUtil.equals(obj.getFeeRateAmountDistinctionCode(), FeeTypeCodeEnum.FEE_RATIO.getCode())) {
                            if (obj.getFeeDiscountRate() == null)
                                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                        }

                        if (StringUtil.equals(obj.getFeeRateAmountDistinctionCode(), FeeTypeCodeEnum.FEE_AMOUNT.getCode())) {
                            if (obj.getFeeDiscountAmount() == null)
                                throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                        }
                    }
                } else {
                    // A missing field among the eight required ones throws before the engine runs.
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine applies the change under CONDITION_FEE_DISCOUNT with UPDATE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CONDITION_FEE_DISCOUNT, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> deleteProductConditionFeeDiscount(final ProductConditionFeeDiscountDeleteOrder obj, final ProductOperationContext productOperationContext) {
        // Deletes a fee discount identified by condition codes and apply start date.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));

                // The apply start date is tested with StringUtil.isEmpty, so on this order it is a
                // string; the empty if-body means the check passes and anything missing falls to
                // the else.
                if (!StringUtil.isEmpty(obj.getConditionGroupTemplateCode())
                    && !StringUtil.isEmpty(obj.getConditionGroupCode())
                    && !StringUtil.isEmpty(obj.getConditionCode())
                    && !StringUtil.isEmpty(obj.getApplyStartDate())) {
                } else {
                    // Any empty key field throws MANDATORY_FIELD_EMPTY.
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine removes the discount under CONDITION_FEE_DISCOUNT with DELETE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.CONDITION_FEE_DISCOUNT, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    @Override
    public Result<Boolean> updateBenefitGroup(final BenefitGroup obj, final ProductOperationContext productOperationContext) {
        // Updates a benefit group whose item list must be non-empty and whose every item carries a
        // fully keyed base.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));

                // A null or empty item list is rejected, unlike the relation saves that let an
                // empty list through.
                if (CollectionUtils.isEmpty(obj.getBenefitGroupItemList())) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }

                // Each item must have a benefit group base before its fields are read.
                for (BenefitGroupItem item : obj.getBenefitGroupItemList()) {
                    if (item.getBenefitGroupBase() == null) {
                        throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                    }
                    // The base needs tenant id, benefit group id and apply start; for update these
                    // identify the group.
                    if (StringUtil.isBlank(item.getBenefitGroupBase().getTntInstId())
                     || StringUtil.isBlank(item.getBenefitGroupBase().getBnftGrpId())
                     || item.getBenefitGroupBase().getAplyStart() == null) {
                        throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                    }
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine updates the group under BENEFIT_GROUP with UPDATE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.BENEFIT_GROUP, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> createBenefitGroup(final BenefitGroup obj, final ProductOperationContext productOperationContext) {
        // Creates a benefit group; the checks are lighter than update, with no id or apply start
        // required on the base.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));

                // At least one item is required for creation.
                if (CollectionUtils.isEmpty(obj.getBenefitGroupItemList())) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }

                // Each item only needs a non-null base here.
                for (BenefitGroupItem item : obj.getBenefitGroupItemList()) {
                    if (item.getBenefitGroupBase() == null) {
                        throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                    }
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine creates the group under BENEFIT_GROUP with CREATE and returns a
                // Boolean.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                        ProdcoreHandleObjType.BENEFIT_GROUP, ProdcoreHandleActionType.CREATE);
            }
        });
    }

    @Override
    public Result<Boolean> deleteBenefitGroup(final BenefitGroupDeleteOrder obj, final ProductOperationContext productOperationContext) {
        // Deletes a benefit group identified by its id and apply start date.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
                // Both the group id and apply start date are required; a blank id or null date
                // throws.
                if (StringUtil.isBlank(obj.getBnftGrpId())
                    || obj.getAplyStartDt() == null) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine removes the group under BENEFIT_GROUP with DELETE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.BENEFIT_GROUP, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    @Override
    public Result<Boolean> updatePdClassificationRelation(final ProductClassificationInformationRelationSaveOrder obj, final ProductOperationContext productOperationContext) {
        // Saves product classification rows, stamping tenant, code and info distinction code from
        // the header and rejecting repeated keys.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));

                // Both code and info distinction code are required because both are copied into
                // each row.
                if (StringUtil.isBlank(obj.getCode()) || StringUtil.isBlank(obj.getPdInfoDscd()))
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);

                // A null or empty list skips row checks.
                if (CollectionUtils.isEmpty(obj.getVoList()))
                    return;
                for (ProductClassificationRelation pdClRel : obj.getVoList()) {
                    pdClRel.setTntInstId(obj.getTntInstId());
                    pdClRel.setCode(obj.getCode());
                    // The info distinction code is forced from the header, so the duplicate key
                    // below does not need it.
                    pdClRel.setPdInfoDscd(obj.getPdInfoDscd());
                    // The counter restarts per row and counts the row itself once.
                    int dupCnt = 0;
                    // Each row needs both apply dates, the structure distinction code and the
                    // classification code.
                    if (pdClRel.getApplyStart() == null
                        || pdClRel.getApplyEnd() == null
                        || StringUtil.isEmpty(pdClRel.getPdClassificationStructureDistinctionCode())
                        || StringUtil.isEmpty(pdClRel.getPdClassificationCode()))
                        throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);

                    // 분류체계 구분, 분류코드, 적용시작일 중복 체크
                    for (ProductClassificationRelation pdClRel2 : obj.getVoList()) {
                        // The key is structure distinction code, classification code and apply
                        // start; "D" rows still count, so deleting and re-adding the same key in
                        // one list throws.
                        if (StringUtil.equals(pdClRel2.getPdClassificationStructureDistinctionCode(), pdClRel.getPdClassificationStructureDistinctionCode())
                            && StringUtil.equals(pdClRel2.getPdClassificationCode(), pdClRel.getPdClassificationCode())
                            && pdClRel2.getApplyStart().compareTo(pdClRel.getApplyStart()) == 0)
                            dupCnt++;
                    }
                    // A count of two or more throws PROD_REL_INFO_DUP.
                    if (dupCnt > 1) {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_REL_INFO_DUP);
                    }
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine handles the rows under PRODUCT_CLASSIFICATION_INFORMATION with
                // UPDATE.
                return (Boolean) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_CLASSIFICATION_INFORMATION, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<String> saveBenefitProvideCnd(final ProductFeeDiscount obj, final ProductOperationContext productOperationContext) {
        // Saves benefit-provide conditions and returns a String from the engine.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<String>() {
            @Override
            public void checkParams() {
                // Only the project status is set here; the common validator is not called for this
                // request.
                obj.setProjectStatus(prodcoreEngine.checkProjectStatus(obj.getTntInstId(), obj.getProjectId()));
            }

            @Override
            public String process() throws Throwable {
                // The engine's result for BENEFIT_PROVIDE_CND with SAVE is cast to String.
                return (String) prodcoreEngine.doAction(obj, productOperationContext,
                    ProdcoreHandleObjType.BENEFIT_PROVIDE_CND, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * <pre>
     * 상품 업무분류 관계 정보 업데이트 처리.
     * </pre>
     */
    @Override
    public Result<Boolean> updateProductBizCategoryRelation(final ProductBizCategoryRelationSaveOrder in, final ProductOperationContext productOperationContext) {
        // Business-category relations get common validation and the project status only.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // The order goes to the engine under PRODUCT_BIZ_CATEGORY with UPDATE.
                return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_BIZ_CATEGORY, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> updatePdRelationInfomation(final ProductRelationInformationSaveOrder in, final ProductOperationContext productOperationContext) {
        // Saves product relation-information rows, filling their key fields and rejecting repeated
        // keys among live rows.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(in);
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));

                // The code is required because it becomes each row's product code.
                if (StringUtil.isBlank(in.getCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
                }

                // A null or empty list skips row checks.
                if (CollectionUtils.isEmpty(in.getVoList()))
                    return;

                for (PdRelationInformationMaster relInfo : in.getVoList()) {
                    // Key필드(tnt_inst_id, pd_cd)는 그리드에서 세팅하지 않더라도 여기서 채운다
                    relInfo.setTntInstId(in.getTntInstId());
                    // The header code is written to the row's pdCd field.
                    relInfo.setPdCd(in.getCode());
                    // The counter restarts per outer row; a "D" outer row is still checked but
                    // does not count itself.
                    int dupCnt = 0;
                    // Relation status, both apply dates and the target relation code are required
                    // per row.
                    if (StringUtil.isBlank(relInfo.getPdRelStsCd()) || relInfo.getAplyStartDt() == null
                        || relInfo.getAplyEndDt() == null || StringUtil.isBlank(relInfo.getPdTgtRelCd()))
                        throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);

                    // 상품정보구분, 대상관계코드, 적용시작일 중복 체크
                    for (PdRelationInformationMaster relInfo2 : in.getVoList()) {
                        if (StringUtil.equals(relInfo2.getProcess(), "D")) // 삭제되는 로우는 제외처리
                            continue;
                        // The key is info distinction code, target relation code and an equal
                        // apply start; for example, two live rows sharing all three give each a
                        // count of two.
                        if (StringUtil.equals(relInfo2.getPdInfoDscd(), relInfo.getPdInfoDscd())
                            && StringUtil.equals(relInfo2.getPdTgtRelCd(), relInfo.getPdTgtRelCd())
                            && (relInfo2.getAplyStartDt().compareTo(relInfo.getAplyStartDt()) == 0))
                            dupCnt++;
                    }
                    // More than one live match throws PROD_REL_INFO_DUP.
                    if (dupCnt > 1) {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_REL_INFO_DUP);
                    }
                }
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine handles the rows under PRODUCT_RELATION_INFO with UPDATE.
                return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_RELATION_INFO, ProdcoreHandleActionType.UPDATE);
            }
        });
    }

    @Override
    public Result<Boolean> saveProductHashtag(final ProductHashtagSaveOrder order, final ProductOperationContext productOperationContext) {
        // Hashtags get common validation and the project status, with no field checks here.
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(order);
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // The engine saves the hashtags under PRODUCT_HASHTAG with SAVE.
                return (Boolean) prodcoreEngine.doAction(order, productOperationContext,
                    ProdcoreHandleObjType.PRODUCT_HASHTAG, ProdcoreHandleActionType.SAVE);
            }
        });
    }

    /**
     * Setter injection for the template, as an alternative to field autowiring; it replaces the
     * template used by every method in this class.
     */
    public void setProdcoreHandleTemplate(final ProdcoreHandleTemplate prodcoreHandleTemplate) {
        this.prodcoreHandleTemplate = prodcoreHandleTemplate;
    }

    /**
     * Setter injection for the engine; every checkParams and process above calls through this
     * reference.
     */
    public void setProdcoreEngine(final ProdcoreEngine prodcoreEngine) {
        this.prodcoreEngine = prodcoreEngine;
    }
}
