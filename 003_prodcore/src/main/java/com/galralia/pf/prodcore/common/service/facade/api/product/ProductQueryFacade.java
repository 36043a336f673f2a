/*
 * Declares the read side of product data: the base record and its history, every relation list,
 * conditions and their history, fee discounts, benefit-provided conditions, benefit groups,
 * combined product views, comparison, validation and name lookup. No method takes a
 * ProductOperationContext. Each one takes one order or model as its filter and returns a Result.
 * ProductBaseQueryOrder is the shared key for most per-product relation lists, which mirror the
 * SaveOrder methods of ProductConfigFacade. Several methods, including those for fee discounts,
 * provided conditions, prime-interest relations and relation-information masters, use the model
 * type itself as the query input.
 */
package com.galralia.pf.prodcore.common.service.facade.api.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBizCategoryRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCompareIn;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductHashtag;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAllInfoQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHistoryQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchUsingConditionQueryListOrder;

import java.util.List;

public interface ProductQueryFacade {

    /**
     * Single product lookup, while the two methods below return lists through their own order
     * types for history and search.
     */
    Result<ProductBase> getProductBase(ProductBaseQueryOrder orderIn);

    Result<List<ProductBase>> getProductHistoryForList(ProductHistoryQueryListOrder orderIn);

    Result<List<ProductBase>> queryProductBaseForList(ProductBaseQueryListOrder orderIn);

    /**
     * Each relation list from here to queryProductPassbookInfoForList takes the same
     * ProductBaseQueryOrder and returns one relation model type.
     */
    Result<List<ProductCustomerSegmentRelation>> queryProductCustomerSegmentRelationForList(ProductBaseQueryOrder orderIn);

    Result<List<ProductCustomerRelation>> queryProductCustomerRelationForList(ProductBaseQueryOrder orderIn);

    Result<List<ProductDocumentRelation>> queryProductDocumentRelationForList(ProductBaseQueryOrder orderIn);

    Result<List<ProductRelation>> queryProductRelationForList(ProductBaseQueryOrder orderIn);

    Result<List<ProductBranchRelation>> queryProductBranchRelationForList(ProductBaseQueryOrder orderIn);

    Result<List<ProductAliasName>> queryProductAliasNameForList(ProductBaseQueryOrder orderIn);

    Result<List<ProductAdditionInfo>> queryProductAdditionInfoForList(ProductBaseQueryOrder orderIn);

    Result<List<ProductEmployeeRelation>> queryProductEmployeeRelationForList(ProductBaseQueryOrder orderIn);

    /**
     * Uses a get prefix where its neighbours use query, but it takes the same
     * ProductBaseQueryOrder input.
     */
    Result<List<ProductMerchantRelation>> getProductMerchantRelationForList(ProductBaseQueryOrder orderIn);

    Result<List<ProductPassbookInfo>> queryProductPassbookInfoForList(ProductBaseQueryOrder orderIn);

    /**
     * The current condition list takes a list order, while the history and detail methods below
     * share ProductConditionQueryOrder.
     */
    Result<List<Condition>> getListProductCondition(ProductConditionQueryListOrder orderIn);

    Result<List<Condition>> getListProductConditionHistory(ProductConditionQueryOrder orderIn);

    Result<Condition> getProductConditionDetail(ProductConditionQueryOrder orderIn);

    /**
     * Takes and returns ProductPrimeInterestRelation, so the input object doubles as the lookup
     * key.
     */
    Result<ProductPrimeInterestRelation> getProductPrimeInterestRelation(ProductPrimeInterestRelation orderIn);

    /**
     * A single fee discount is fetched by a query order, while the two list variants below take a
     * ProductFeeDiscount as the filter.
     */
    Result<ProductFeeDiscount> getProductConditionFeeDiscount(ProductConditionFeeDiscountQueryOrder orderIn);

    Result<List<ProductFeeDiscount>> getListProductConditionFeeDiscount(ProductFeeDiscount orderIn);

    Result<List<ProductFeeDiscount>> getListProductConditionFeeDiscountByName(ProductFeeDiscount orderIn);

    /**
     * The three benefit-provided-condition methods all take a ProductProvidedCondition filter and
     * return lists of the same type: current, history and fee-integration variants.
     */
    Result<List<ProductProvidedCondition>> getListBenefitProvideCnd(ProductProvidedCondition orderIn);

    Result<List<ProductProvidedCondition>> getListBenefitProvideCndHistory(ProductProvidedCondition orderIn);

    Result<List<ProductProvidedCondition>> getListBenefitProvideCndForFeeIntegration(ProductProvidedCondition orderIn);

    /**
     * getProductAllInfo and getListProductQueryAllInfoReport take the same
     * ProductAllInfoQueryListOrder and return a single ProductAllInfo.
     */
    Result<ProductAllInfo> getProductAllInfo(ProductAllInfoQueryListOrder orderIn);

    /**
     * Searches products using a condition-based order and returns ProductBase records.
     */
    Result<List<ProductBase>> queryProductSearchAllProductJoinConditionForList(ProductSearchUsingConditionQueryListOrder orderIn);

    /**
     * Returns a single BenefitGroup, the model that ProductConfigFacade creates and updates.
     */
    Result<BenefitGroup> queryBenefitGroup(BenefitGroupQueryOrder orderIn);

    /**
     * Takes ProductBaseQueryOrder like the relation lists above, but uses a getList prefix.
     */
    Result<List<ProductBizCategoryRelation>> getListProductBizCategoryRelation(ProductBaseQueryOrder orderIn);

    Result<List<ProductPrimeInterestRelation>> getProductPrimeInterestRelationForHistoryList(ProductPrimeInterestRelation orderIn);

    Result<ProductAllInfo> getListProductQueryAllInfoReport(ProductAllInfoQueryListOrder orderIn);

    /**
     * Takes one ProductCompareIn and returns a list of ProductAllInfo.
     */
    Result<List<ProductAllInfo>> comparePd(ProductCompareIn orderIn);

    Result<List<PdRelationInformationMaster>> getListPdRelationInfomationMaster(PdRelationInformationMaster orderIn);

    /**
     * Accepts the same Condition type as ProductConfigFacade.saveProductCondition, so one object
     * can be passed to both, and reports only a Boolean.
     */
    Result<Boolean> validateProductCondition(Condition orderIn);

    /**
     * Returns bare product names as Strings, not ProductBase records.
     */
    Result<List<String>> peekProductNameForList(ProductSearchOrder orderIn);

    /**
     * Reads hashtags by ProductHashtagQueryOrder, the counterpart of
     * ProductConfigFacade.saveProductHashtag.
     */
    Result<List<ProductHashtag>> queryProductHashtag(ProductHashtagQueryOrder orderIn);
}
