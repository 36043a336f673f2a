/*
 * Declares the read side of publish setup, covering approvals, publish base records, target
 * systems, distribution result history and product change history. Unlike PublishConfigFacade, no
 * method here takes a ProductOperationContext: each one takes a single order or model as its
 * filter and returns a Result.
 */
package com.galralia.pf.prodcore.common.service.facade.api.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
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

public interface ProductConfigFacade {

    Result<ProductBase> createProductBase(ProductBase product, ProductOperationContext context);

    /**
     * Copying is driven by a ProductBaseCopyOrder and yields a ProductBase, the same result type
     * as createProductBase.
     */
    Result<ProductBase> copyProduct(ProductBaseCopyOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateProductBase(ProductBase product, ProductOperationContext context);

    Result<Boolean> deleteProduct(ProductDeleteOrder orderIn, ProductOperationContext context);

    /**
     * Each relation update from here to updateProductBizCategoryRelation takes its own SaveOrder
     * type and returns only a Boolean.
     */
    Result<Boolean> updateProductCustomerSegmentRelation(ProductCustomerSegmentRelationSaveOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateProductCustomerRelation(ProductCustomerRelationSaveOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateProductDocumentRelation(ProductDocumentRelationSaveOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateProductRelation(ProductRelationSaveOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateProductBranchRelation(ProductBranchRelationSaveOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateProductEmployeeRelation(ProductEmployeeRelationSaveOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateProductAliasName(ProductAliasNameRelationSaveOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateProductAdditionInfo(ProductAdditionInfoRelationSaveOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateProductPassbookInfo(ProductPassbookInfoSaveOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateProductMerchantRelation(ProductMerchantRelationSaveOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateProductBizCategoryRelation(ProductBizCategoryRelationSaveOrder orderIn, ProductOperationContext context);

    /**
     * Update and delete for prime-interest relations both take the ProductPrimeInterestRelation
     * model rather than an order type.
     */
    Result<Boolean> updateProductPrimeInterestRelation(ProductPrimeInterestRelation orderIn, ProductOperationContext context);

    Result<Boolean> deleteProductPrimeInterestRelation(ProductPrimeInterestRelation orderIn, ProductOperationContext context);

    /**
     * Conditions have a single save method, while deletion goes through
     * ProductConditionDeleteOrder.
     */
    Result<Boolean> saveProductCondition(Condition orderIn, ProductOperationContext context);

    Result<Boolean> deleteProductCondition(ProductConditionDeleteOrder orderIn, ProductOperationContext context);

    /**
     * Fee discounts split create and update, and only create returns the ProductFeeDiscount.
     */
    Result<ProductFeeDiscount> createProductConditionFeeDiscount(ProductFeeDiscount orderIn, ProductOperationContext context);

    Result<Boolean> updateProductConditionFeeDiscount(ProductFeeDiscount orderIn, ProductOperationContext context);

    Result<Boolean> deleteProductConditionFeeDiscount(ProductConditionFeeDiscountDeleteOrder orderIn, ProductOperationContext context);

    Result<Boolean> updateBenefitGroup(BenefitGroup orderIn, ProductOperationContext context);

    /**
     * Unlike createProductConditionFeeDiscount, creating a benefit group returns only a Boolean,
     * not the created BenefitGroup.
     */
    Result<Boolean> createBenefitGroup(BenefitGroup orderIn, ProductOperationContext context);

    Result<Boolean> deleteBenefitGroup(BenefitGroupDeleteOrder orderIn, ProductOperationContext context);

    /**
     * Classification relations are saved through their own SaveOrder and yield a Boolean, like the
     * relation updates above.
     */
    Result<Boolean> updatePdClassificationRelation(ProductClassificationInformationRelationSaveOrder orderIn, ProductOperationContext context);

    /**
     * Takes a ProductFeeDiscount yet returns a String, the only String result in this interface.
     */
    Result<String> saveBenefitProvideCnd(ProductFeeDiscount orderIn, ProductOperationContext context);

    /**
     * Writes the relation information whose master entries are listed by
     * ProductQueryFacade.getListPdRelationInfomationMaster.
     */
    Result<Boolean> updatePdRelationInfomation(ProductRelationInformationSaveOrder orderIn, ProductOperationContext context);

    /**
     * Hashtags are saved through ProductHashtagSaveOrder and are read back by
     * ProductQueryFacade.queryProductHashtag.
     */
    Result<Boolean> saveProductHashtag(ProductHashtagSaveOrder orderIn, ProductOperationContext context);
}
