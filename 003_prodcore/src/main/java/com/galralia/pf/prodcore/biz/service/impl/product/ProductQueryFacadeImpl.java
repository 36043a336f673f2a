/*
 * Serves read-only product queries. Each public query method builds an anonymous
 * ProdcoreQueryCallBack and returns whatever the shared ProdcoreQueryTemplate's execute gives for
 * it. In each callback, checkParams checks the incoming order, usually by calling
 * CommonValidator.doCommonValidate and then testing required string fields with StringUtil, and
 * throws ProdcoreException with an ErrorCodeEnum value when a rule fails. process forwards the
 * same order object, unchanged, to one injected manager's doAction and returns that value. Spring
 * fills the manager fields by field injection, and most of them can also be set through public
 * setters; the methods share no other state.
 */
package com.galralia.pf.prodcore.biz.service.impl.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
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
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitGroupQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitProvideCndHistoryQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitProvideCndQueryListForFeeIntegrationManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitProvideCndQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionFeeDiscountListQueryByNameManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionFeeDiscountListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionFeeDiscountQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionHistoryQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionValidateManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductAllInfoQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductCompareQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductHashtagListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductHistoryListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductPeekManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductQueryAllInfoReportManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductAdditionInfoForListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductAliasNameForListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductBizCategoryRelationforListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductBranchRelationForListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductCustomerRelationForListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductCustomerSegmentRelationForListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductDocumentRelationForListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductEmployeeRelationForListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductMerchantRelationForListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductPassbookInfoForListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductPrimeInterestRelationForHistoryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductPrimeInterestRelationManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductRelationForListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationQueryProductRelationInformationForListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductSearchAllProductJoinConditionListQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Implements ProductQueryFacade by pairing each facade method with exactly one manager. The only
 * logic of its own is the per-method input checks, which differ in which fields they require and
 * which error code they raise. Read them method by method before changing any of them, because
 * they are not uniform even where two methods take the same order type.
 */
public class ProductQueryFacadeImpl implements ProductQueryFacade {

	/**
	 * Executes every callback built in this class, so every query method depends on it; it must be
	 * wired before any query is called.
	 */
	@Autowired
	private ProdcoreQueryTemplate prodcoreQueryTemplate;

	/**
	 * Used only by getProductConditionDetail to load a single condition.
	 */
	@Autowired
	private ProductConditionQueryManager productConditionQueryManager;

	/**
	 * Used only by getListProductConditionHistory.
	 */
	@Autowired
	private ProductConditionHistoryQueryManager productConditionHistoryQueryManager; 
	
	/**
	 * Used only by getListProductCondition, for both the common-condition case and the
	 * product-specific case.
	 */
	@Autowired
	private ProductConditionListQueryManager productConditionListQueryManager;
	
	/**
	 * Used only by getProductHistoryForList.
	 */
	@Autowired
	private ProductHistoryListQueryManager productHistoryListQueryManager;
	
	/**
	 * Used only by queryProductBaseForList.
	 */
	@Autowired
	private ProductListQueryManager productListQueryManager;

	/**
	 * Used only by getProductBase for the single-product lookup.
	 */
	@Autowired
	private ProductQueryManager productQueryManager;

	/**
	 * Used only by queryProductAdditionInfoForList.
	 */
	@Autowired
	private ProductRelationQueryProductAdditionInfoForListManager productRelationQueryProductAdditionInfoForListManager;
	
	/**
	 * Used only by queryProductAliasNameForList.
	 */
	@Autowired
	private ProductRelationQueryProductAliasNameForListManager productRelationQueryProductAliasNameForListManager;
	
	/**
	 * Used only by queryProductBranchRelationForList.
	 */
	@Autowired
	private ProductRelationQueryProductBranchRelationForListManager productRelationQueryProductBranchRelationForListManager;
	
	/**
	 * Used only by queryProductCustomerRelationForList.
	 */
	@Autowired
	private ProductRelationQueryProductCustomerRelationForListManager productRelationQueryProductCustomerRelationForListManager;
	
	/**
	 * Used only by queryProductCustomerSegmentRelationForList.
	 */
	@Autowired
	private ProductRelationQueryProductCustomerSegmentRelationForListManager productRelationQueryProductCustomerSegmentRelationForListManager;
	
	/**
	 * Used only by queryProductDocumentRelationForList.
	 */
	@Autowired
	private ProductRelationQueryProductDocumentRelationForListManager productRelationQueryProductDocumentRelationForListManager;
	
	/**
	 * Used only by queryProductEmployeeRelationForList; two separate setters below both write this
	 * field.
	 */
	@Autowired
	private ProductRelationQueryProductEmployeeRelationForListManager productRelationQueryProductEmployeeRelationForListManager;
	
	/**
	 * Used only by queryProductPassbookInfoForList.
	 */
	@Autowired
	private ProductRelationQueryProductPassbookInfoForListManager productRelationQueryProductPassbookInfoForListManager;
	
	/**
	 * Used only by getProductPrimeInterestRelation, which returns a single object.
	 */
	@Autowired
	private ProductRelationQueryProductPrimeInterestRelationManager productRelationQueryProductPrimeInterestRelationManager;
	
	/**
	 * Used only by getProductPrimeInterestRelationForHistoryList, which returns a list.
	 */
	@Autowired
	private ProductRelationQueryProductPrimeInterestRelationForHistoryListManager productRelationQueryProductPrimeInterestRelationForHistoryListManager; 
	
	/**
	 * Used only by queryProductRelationForList.
	 */
	@Autowired
	private ProductRelationQueryProductRelationForListManager productRelationQueryProductRelationForListManager;
	
	/**
	 * Used only by getProductConditionFeeDiscount for a single fee discount.
	 */
	@Autowired
	private ProductConditionFeeDiscountQueryManager productConditionFeeDiscountQueryManager;
	
	/**
	 * Used only by getListProductConditionFeeDiscount.
	 */
	@Autowired
	private ProductConditionFeeDiscountListQueryManager productConditionFeeDiscountListQueryManager;

	/**
	 * Used only by getProductAllInfo.
	 */
	@Autowired
	private ProductAllInfoQueryManager productAllInfoQueryManager;
	
	/**
	 * Used only by queryProductSearchAllProductJoinConditionForList.
	 */
	@Autowired
	private ProductSearchAllProductJoinConditionListQueryManager productSearchAllProductJoinConditionListQueryManager;
	
	/**
	 * Used only by queryBenefitGroup.
	 */
	@Autowired
	private BenefitGroupQueryManager benefitGroupQueryManager;
	
	/**
	 * Used only by getListBenefitProvideCnd.
	 */
	@Autowired
	private BenefitProvideCndQueryListManager benefitProvideCndQueryListManager;
	
	/**
	 * Used only by getListBenefitProvideCndForFeeIntegration.
	 */
	@Autowired 
	private BenefitProvideCndQueryListForFeeIntegrationManager benefitProvideCndQueryListForFeeIntegrationManager; 
	
	/**
	 * Used only by getListBenefitProvideCndHistory.
	 */
	@Autowired 
	private BenefitProvideCndHistoryQueryManager benefitProvideCndHistoryQueryManager; 
	
	/**
	 * Used only by getProductMerchantRelationForList.
	 */
	@Autowired
	private ProductRelationQueryProductMerchantRelationForListManager productRelationQueryProductMerchantRelationForListManager;
	
	/**
	 * Used only by getListProductBizCategoryRelation; two setters below, with different names,
	 * both assign it.
	 */
	@Autowired
	private ProductRelationQueryProductBizCategoryRelationforListManager productRelationQueryProductBizCategoryRelationforListManager;
	
	/**
	 * Used only by getListProductConditionFeeDiscountByName.
	 */
	@Autowired
	private ProductConditionFeeDiscountListQueryByNameManager productConditionFeeDiscountListQueryByNameManager;
	
	/**
	 * Used only by getListProductQueryAllInfoReport.
	 */
	@Autowired
	private ProductQueryAllInfoReportManager productQueryAllInfoReportManager;
	
	/**
	 * Used only by comparePd.
	 */
	@Autowired
	private ProductCompareQueryManager productCompareQueryManager;
	
	/**
	 * Used only by validateProductCondition. No setter exists for it, so only field injection can
	 * fill it.
	 */
	@Autowired
	private ProductConditionValidateManager productConditionValidateManager;
	
	/**
	 * Used only by peekProductNameForList. It has no setter, so only field injection can fill it.
	 */
	@Autowired
	private ProductPeekManager productPeekManager;
	
	/**
	 * Used only by queryProductHashtag. It has no setter, so only field injection can fill it.
	 */
	@Autowired
	private ProductHashtagListQueryManager productHashtagListQueryManager;
	
	/**
	 * Used only by getListPdRelationInfomationMaster; its setter is the last method of the class
	 * and carries a different name.
	 */
	@Autowired
	private ProductRelationQueryProductRelationInformationForListManager productRelationQueryProductRelationInformationForListManager;

	/**
	 * Looks up one product. checkParams requires both code and pdInfoDscd on the order and throws
	 * SOME_FIELD_ILLEGAL if either is blank.
	 */
	@Override
	public Result<ProductBase> getProductBase(final ProductBaseQueryOrder obj) {
		// obj is final so the anonymous callback can capture it. The same instance is both checked
		// in checkParams and handed to the manager in process.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProductBase>() {
			@Override
			public void checkParams() {
				// If common validation throws, the field checks after it are not reached, so its
				// error is the one raised. The same order of checks holds in every callback below
				// that has both steps.
				CommonValidator.doCommonValidate(obj);
				// Either field blank is enough to reject. For example, code "P1" with an empty
				// pdInfoDscd fails.
				if(StringUtil.isBlank(obj.getCode()) || StringUtil.isBlank(obj.getPdInfoDscd()))
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
			}
			
			@Override
			public ProductBase process() throws Throwable {
				// The manager's value is returned as-is. Any exception it raises propagates out of
				// process, which is declared to throw Throwable, and is left to the template.
				return productQueryManager.doAction(obj);
			}
		});
	}
	
	/**
	 * Searches products by name or business distinction code within one pdInfoDscd.
	 */
	@Override
	public Result<List<ProductBase>> queryProductBaseForList(final ProductBaseQueryListOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductBase>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// pdInfoDscd is always required, plus at least one of name and
				// businessDistinctionCode. Worked cases: name "A", code blank, pdInfoDscd "P"
				// passes. Name and code both blank with pdInfoDscd "P" fails on the left operand.
				// Name "A" with a blank pdInfoDscd fails on the right operand.
				if((StringUtil.isBlank(obj.getName()) && StringUtil.isBlank(obj.getBusinessDistinctionCode())) || StringUtil.isBlank(obj.getPdInfoDscd()))
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
			}
			@Override
			public List<ProductBase> process() throws Throwable {
				return productListQueryManager.doAction(obj);
			}
		});
	}
	
	/**
	 * Only common validation applies here, so no product field is required. The document and
	 * employee relation queries take the same order type and do require code and pdInfoDscd.
	 */
	@Override
	public Result<List<ProductCustomerSegmentRelation>> queryProductCustomerSegmentRelationForList(final ProductBaseQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductCustomerSegmentRelation>>() {
			@Override
			public void checkParams() {
				// No blank check follows, so an order with an empty code reaches the manager as
				// long as common validation accepts it.
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<ProductCustomerSegmentRelation> process() throws Throwable {
				return productRelationQueryProductCustomerSegmentRelationForListManager.doAction(obj);
			}
		});
	}

	/**
	 * Same shape as the customer segment query: common validation only, then a straight hand-off
	 * to the customer relation manager.
	 */
	@Override
	public Result<List<ProductCustomerRelation>> queryProductCustomerRelationForList(
			final ProductBaseQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductCustomerRelation>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<ProductCustomerRelation> process() throws Throwable {
				return productRelationQueryProductCustomerRelationForListManager.doAction(obj);
			}
		});
	}

	/**
	 * Needs the same two fields as getProductBase, but a blank one raises MANDATORY_FIELD_EMPTY
	 * instead of SOME_FIELD_ILLEGAL. Callers that match on the error code must tell the two apart.
	 */
	@Override
	public Result<List<ProductDocumentRelation>> queryProductDocumentRelationForList(
			final ProductBaseQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductDocumentRelation>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// With code "P1" and pdInfoDscd blank this throws MANDATORY_FIELD_EMPTY. The same
				// input to getProductBase would throw SOME_FIELD_ILLEGAL.
				if(StringUtil.isBlank(obj.getCode()) || StringUtil.isBlank(obj.getPdInfoDscd()))
					throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
			}
			
			@Override
			public List<ProductDocumentRelation> process() throws Throwable {
				return productRelationQueryProductDocumentRelationForListManager.doAction(obj);
			}
		});
	}

	/**
	 * Related products for an order. Only common validation runs before delegation.
	 */
	@Override
	public Result<List<ProductRelation>> queryProductRelationForList(
			final ProductBaseQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductRelation>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<ProductRelation> process() throws Throwable {
				return productRelationQueryProductRelationForListManager.doAction(obj);
			}
		});
	}

	/**
	 * Branch relations. It has no field checks of its own, like the other relation list queries
	 * that take ProductBaseQueryOrder, except document and employee.
	 */
	@Override
	public Result<List<ProductBranchRelation>> queryProductBranchRelationForList(
			final ProductBaseQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductBranchRelation>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<ProductBranchRelation> process() throws Throwable {
				return productRelationQueryProductBranchRelationForListManager.doAction(obj);
			}
		});
	}

	/**
	 * Alias names. Only common validation runs; the manager receives the order unchanged.
	 */
	@Override
	public Result<List<ProductAliasName>> queryProductAliasNameForList(
			final ProductBaseQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductAliasName>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<ProductAliasName> process() throws Throwable {
				return productRelationQueryProductAliasNameForListManager.doAction(obj);
			}
		});
	}

	/**
	 * Addition info list. Only common validation runs, with no required field beyond what
	 * CommonValidator enforces.
	 */
	@Override
	public Result<List<ProductAdditionInfo>> queryProductAdditionInfoForList(
			final ProductBaseQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductAdditionInfo>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<ProductAdditionInfo> process() throws Throwable {
				return productRelationQueryProductAdditionInfoForListManager.doAction(obj);
			}
		});
	}

	/**
	 * Passbook info list. Only common validation runs before the passbook manager is called.
	 */
	@Override
	public Result<List<ProductPassbookInfo>> queryProductPassbookInfoForList(
			final ProductBaseQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductPassbookInfo>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<ProductPassbookInfo> process() throws Throwable {
				return productRelationQueryProductPassbookInfoForListManager.doAction(obj);
			}
		});
	}

	/**
	 * Employee relations. It requires code and pdInfoDscd and raises MANDATORY_FIELD_EMPTY,
	 * matching the document relation query rather than getProductBase.
	 */
	@Override
	public Result<List<ProductEmployeeRelation>> queryProductEmployeeRelationForList(
			final ProductBaseQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductEmployeeRelation>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				if(StringUtil.isBlank(obj.getCode()) || StringUtil.isBlank(obj.getPdInfoDscd()))
					throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
			}
			
			@Override
			public List<ProductEmployeeRelation> process() throws Throwable {
				return productRelationQueryProductEmployeeRelationForListManager.doAction(obj);
			}
		});
	}

	/**
	 * Merchant relation list. Its method name starts with get rather than query, but the pattern
	 * is the same as the other relation lists: common validation, then one manager call.
	 */
	@Override
	public Result<List<ProductMerchantRelation>> getProductMerchantRelationForList(
			final ProductBaseQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductMerchantRelation>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<ProductMerchantRelation> process() throws Throwable {
				return productRelationQueryProductMerchantRelationForListManager.doAction(obj);
			}
		});
	}

	/**
	 * Condition list. Which fields are required depends on whether the request is for common
	 * conditions or for one product's conditions.
	 */
	@Override
	public Result<List<Condition>> getListProductCondition(final ProductConditionQueryListOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<Condition>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// If commonConditionYn equals the code of ProductBooleanEnum.YES, only
				// conditionGroupTemplateTypeCode is needed. Any value that does not match takes
				// the else branch and needs the five product fields.
				if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), obj.getCommonConditionYn())) {
					// In the common-condition case, none of the product fields below are checked.
					// A request with only a template type code passes.
					if (StringUtil.isBlank(obj.getConditionGroupTemplateTypeCode())) {
						throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
					}
				} else {
					// All five must be non-blank. For example, an order with every field set
					// except productTemplateCode throws SOME_FIELD_ILLEGAL.
					if (StringUtil.isBlank(obj.getBusinessDistinctionCode()) || StringUtil.isBlank(obj.getProductTypeCode())
							|| StringUtil.isBlank(obj.getProductTemplateCode()) || StringUtil.isBlank(obj.getCode())
							|| StringUtil.isBlank(obj.getPdInfoDscd())) {
						throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
					}
				}
			}
			
			@Override
			public List<Condition> process() throws Throwable {
				return productConditionListQueryManager.doAction(obj);
			}
		});
	}
	
	/**
	 * Condition change history. It needs all three keys, while getProductConditionDetail needs
	 * only template code and condition code.
	 */
	@Override
	public Result<List<Condition>> getListProductConditionHistory(final ProductConditionQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<Condition>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
 				// Template code, group code and condition code must all be non-blank. Any one
 				// missing gives SOME_FIELD_ILLEGAL.
 				if(obj == null || StringUtil.isBlank(obj.getConditionGroupTemplateCode()) || StringUtil.isBlank(obj.getConditionGroupCode()) 
 						|| StringUtil.isBlank(obj.getConditionCode())) {
 					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
				}
			}
			
			@Override
			public List<Condition> process() throws Throwable {
				return productConditionHistoryQueryManager.doAction(obj);
			}
		});
	}

	/**
	 * Single condition detail. conditionGroupCode is not checked here, so an order without it is
	 * passed on to the manager.
	 */
	@Override
	public Result<Condition> getProductConditionDetail(final ProductConditionQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<Condition>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// Both remaining keys are needed. An order with template code "T" and a blank
				// condition code fails.
				if(StringUtil.isBlank(obj.getConditionGroupTemplateCode()) || StringUtil.isBlank(obj.getConditionCode())) 
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
			}
			
			@Override
			public Condition process() throws Throwable {
				return productConditionQueryManager.doAction(obj);
			}
		});
	}

	/**
	 * Product history list. It requires code and pdInfoDscd with SOME_FIELD_ILLEGAL, the same rule
	 * as getProductBase, though the order type is ProductHistoryQueryListOrder.
	 */
	@Override
	public Result<List<ProductBase>> getProductHistoryForList(final ProductHistoryQueryListOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductBase>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				if(StringUtil.isBlank(obj.getCode()) || StringUtil.isBlank(obj.getPdInfoDscd()))
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
			}
			
			@Override
			public List<ProductBase> process() throws Throwable {
				return productHistoryListQueryManager.doAction(obj);
			}
		});
	}

	/**
	 * Single fee discount for a condition. Its three condition keys are checked with isEmpty, and
	 * failures raise MANDATORY_FIELD_EMPTY.
	 */
	@Override
	public Result<ProductFeeDiscount> getProductConditionFeeDiscount(final ProductConditionFeeDiscountQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProductFeeDiscount>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// This test uses StringUtil.isEmpty where most checks in this class use isBlank.
				// Keep the distinction in mind before aligning it with the others.
				if(StringUtil.isEmpty(obj.getConditionGroupTemplateCode()) || StringUtil.isEmpty(obj.getConditionGroupCode())	|| StringUtil.isEmpty(obj.getConditionCode())) {
					throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
				}
			}
			@Override
			public ProductFeeDiscount process() throws Throwable {
				return productConditionFeeDiscountQueryManager.doAction(obj);
			}
		});
	}

	/**
	 * Takes the ProductFeeDiscount model itself as the filter rather than an order type. Only
	 * common validation applies.
	 */
	@Override
	public Result<List<ProductFeeDiscount>> getListProductConditionFeeDiscount(final ProductFeeDiscount obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductFeeDiscount>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			@Override
			public List<ProductFeeDiscount> process() throws Throwable {
				return productConditionFeeDiscountListQueryManager.doAction(obj);
			}
		});
	}
	
	/**
	 * Same input type and checks as getListProductConditionFeeDiscount. Only the manager differs,
	 * namely the by-name list manager.
	 */
	@Override
	public Result<List<ProductFeeDiscount>> getListProductConditionFeeDiscountByName(final ProductFeeDiscount obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductFeeDiscount>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			@Override
			public List<ProductFeeDiscount> process() throws Throwable {
				return productConditionFeeDiscountListQueryByNameManager.doAction(obj);
			}
		});
	}

	/**
	 * One prime interest relation. The same model type serves as both the filter and the returned
	 * object.
	 */
	@Override
	public Result<ProductPrimeInterestRelation> getProductPrimeInterestRelation(final ProductPrimeInterestRelation obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProductPrimeInterestRelation>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// Only code is required, tested with isEmpty, and a missing code gives
				// SOME_FIELD_ILLEGAL.
				if(StringUtil.isEmpty(obj.getCode()))
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
			}
			@Override
			public ProductPrimeInterestRelation process() throws Throwable {
				return productRelationQueryProductPrimeInterestRelationManager.doAction(obj);
			}
		});
	}

	/**
	 * History list for the same model type. Unlike the single lookup, no code check is made here.
	 */
	@Override
	public Result<List<ProductPrimeInterestRelation>> getProductPrimeInterestRelationForHistoryList(
			final ProductPrimeInterestRelation obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductPrimeInterestRelation>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			@Override
			public List<ProductPrimeInterestRelation> process() throws Throwable {
				return productRelationQueryProductPrimeInterestRelationForHistoryListManager.doAction(obj);
			}
		});
	}

	/**
	 * Product search joined with condition data. Only common validation runs on the search order.
	 */
	@Override
	public Result<List<ProductBase>> queryProductSearchAllProductJoinConditionForList(
			final ProductSearchUsingConditionQueryListOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductBase>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			@Override
			public List<ProductBase> process() throws Throwable {
				return productSearchAllProductJoinConditionListQueryManager.doAction(obj);
			}
		});
	}

	/**
	 * Full product information. productCode is required and tested with isEmpty.
	 */
	@Override
	public Result<ProductAllInfo> getProductAllInfo(final ProductAllInfoQueryListOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProductAllInfo>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// A null or empty productCode throws SOME_FIELD_ILLEGAL. The report query below,
				// which takes the same order type, skips this check.
				if(StringUtil.isEmpty(obj.getProductCode())) {
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
				}
			}
			@Override
			public ProductAllInfo process() throws Throwable {
				return productAllInfoQueryManager.doAction(obj);
			}
		});
	}

	/**
	 * Benefit group lookup. Four codes on the order are all mandatory.
	 */
	@Override
	public Result<BenefitGroup> queryBenefitGroup(final BenefitGroupQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<BenefitGroup>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// Each of getCndGrpTmpltCd, getCndGrpCd, getCndCd and getBnftGrpTpDscd must be
				// non-blank. Any one blank gives SOME_FIELD_ILLEGAL.
				if(StringUtil.isBlank(obj.getCndGrpTmpltCd()) || StringUtil.isBlank(obj.getCndGrpCd()) || StringUtil.isBlank(obj.getCndCd()) 
																			  || StringUtil.isBlank(obj.getBnftGrpTpDscd())) {
					throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
				}
			}
			@Override
			public BenefitGroup process() throws Throwable {
				return benefitGroupQueryManager.doAction(obj);
			}
		});
	}

	/**
	 * Benefit provide condition list. It is one of three methods that take
	 * ProductProvidedCondition with only common validation; they differ only in the manager
	 * called.
	 */
	@Override
	public Result<List<ProductProvidedCondition>> getListBenefitProvideCnd(final ProductProvidedCondition obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductProvidedCondition>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			@Override
			public List<ProductProvidedCondition> process() throws Throwable {
				return benefitProvideCndQueryListManager.doAction(obj);
			}
		});
	}

	/**
	 * History variant of the benefit provide condition list, delegated to the history manager.
	 */
	@Override
	public Result<List<ProductProvidedCondition>> getListBenefitProvideCndHistory(final ProductProvidedCondition obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductProvidedCondition>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			@Override
			public List<ProductProvidedCondition> process() throws Throwable {
				return benefitProvideCndHistoryQueryManager.doAction(obj);
			}
		});
	}
	
	/**
	 * Fee-integration variant of the benefit provide condition list. Input and checks are the same
	 * as the two methods above.
	 */
	@Override
	public Result<List<ProductProvidedCondition>> getListBenefitProvideCndForFeeIntegration(final ProductProvidedCondition obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductProvidedCondition>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			@Override
			public List<ProductProvidedCondition> process() throws Throwable {
				return benefitProvideCndQueryListForFeeIntegrationManager.doAction(obj);
			}
		});
	}

	/**
	 * Business category relation list. Only common validation applies to the
	 * ProductBaseQueryOrder.
	 */
	@Override
	public Result<List<ProductBizCategoryRelation>> getListProductBizCategoryRelation(final ProductBaseQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductBizCategoryRelation>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			@Override
			public List<ProductBizCategoryRelation> process() throws Throwable {
				return productRelationQueryProductBizCategoryRelationforListManager.doAction(obj);
			}
		});
	}
	
	/**
	 * Returns a single ProductAllInfo despite the list-style name. Unlike getProductAllInfo,
	 * productCode is not required here.
	 */
	@Override
	public Result<ProductAllInfo> getListProductQueryAllInfoReport(final ProductAllInfoQueryListOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProductAllInfo>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			@Override
			public ProductAllInfo process() throws Throwable {
				return productQueryAllInfoReportManager.doAction(obj);
			}
		});
	}

	/**
	 * Product comparison. checkParams is empty and CommonValidator is not called, so
	 * ProductCompareIn reaches the manager exactly as received.
	 */
	@Override
	public Result<List<ProductAllInfo>> comparePd(final ProductCompareIn in) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductAllInfo>>() {
			@Override
			public void checkParams() {
			}
			@Override
			public List<ProductAllInfo> process() throws Throwable {
				return productCompareQueryManager.doAction(in);
			}
		});
	}
	
	/**
	 * Validates a Condition through the manager and returns its Boolean answer. No input check is
	 * done on this side.
	 */
	@Override
	public  Result<Boolean> validateProductCondition(final Condition in) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<Boolean>()  {

			@Override
			public void checkParams() {
			}

			@Override
			public Boolean process() throws Throwable {
				return productConditionValidateManager.doAction(in);
			}
		});
	}

	/**
	 * No parameter check. The search order goes to the peek manager as given.
	 */
	@Override
	public Result<List<String>> peekProductNameForList(final ProductSearchOrder order) {
		// The payload is the list of strings produced by productPeekManager, with nothing added or
		// filtered here.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<String>>() {
			@Override
			public void checkParams() {
			}
			@Override
			public List<String> process() throws Throwable {
				return productPeekManager.doAction(order);
			}
		});
	}

	/**
	 * Hashtag list. Like the peek query, it runs neither common validation nor field checks, so
	 * the order goes straight to the manager.
	 */
	@Override
	public Result<List<ProductHashtag>> queryProductHashtag(final ProductHashtagQueryOrder order) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProductHashtag>>() {
			@Override
			public void checkParams() {
			}
			@Override
			public List<ProductHashtag> process() throws Throwable {
				return productHashtagListQueryManager.doAction(order);
			}
		});
	}
	
	/**
	 * The setters let each manager field be assigned by hand instead of through field injection.
	 * Each one only assigns its field.
	 */
	public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
		this.prodcoreQueryTemplate = prodcoreQueryTemplate;
	}

	public void setProductQueryManager(ProductQueryManager productQueryManager) {
		this.productQueryManager = productQueryManager;
	}

	public void setProductListQueryManager(ProductListQueryManager productListQueryManager) {
		this.productListQueryManager = productListQueryManager;
	}

	public void setProductConditionQueryManager(ProductConditionQueryManager productConditionQueryManager) {
		this.productConditionQueryManager = productConditionQueryManager;
	}

	public void setProductConditionListQueryManager(ProductConditionListQueryManager productConditionListQueryManager) {
		this.productConditionListQueryManager = productConditionListQueryManager;
	}

	public void setProductHistoryListQueryManager(ProductHistoryListQueryManager productHistoryListQueryManager) {
		this.productHistoryListQueryManager = productHistoryListQueryManager;
	}

	public void setProductRelationQueryProductAdditionInfoForListManager(
			ProductRelationQueryProductAdditionInfoForListManager productRelationQueryProductAdditionInfoForListManager) {
		this.productRelationQueryProductAdditionInfoForListManager = productRelationQueryProductAdditionInfoForListManager;
	}

	public void setProductRelationQueryProductAliasNameForListManager(
			ProductRelationQueryProductAliasNameForListManager productRelationQueryProductAliasNameForListManager) {
		this.productRelationQueryProductAliasNameForListManager = productRelationQueryProductAliasNameForListManager;
	}

	public void setProductRelationQueryProductRelationForListManager(
			ProductRelationQueryProductRelationForListManager productRelationQueryProductRelationForListManager) {
		this.productRelationQueryProductRelationForListManager = productRelationQueryProductRelationForListManager;
	}

	public void setProductRelationQueryProductBranchRelationForListManager(
			ProductRelationQueryProductBranchRelationForListManager productRelationQueryProductBranchRelationForListManager) {
		this.productRelationQueryProductBranchRelationForListManager = productRelationQueryProductBranchRelationForListManager;
	}

	public void setProductRelationQueryProductCustomerRelationForListManager(
			ProductRelationQueryProductCustomerRelationForListManager productRelationQueryProductCustomerRelationForListManager) {
		this.productRelationQueryProductCustomerRelationForListManager = productRelationQueryProductCustomerRelationForListManager;
	}

	public void setProductRelationQueryProductCustomerSegmentRelationForListManager(
			ProductRelationQueryProductCustomerSegmentRelationForListManager productRelationQueryProductCustomerSegmentRelationForListManager) {
		this.productRelationQueryProductCustomerSegmentRelationForListManager = productRelationQueryProductCustomerSegmentRelationForListManager;
	}

	public void setProductRelationQueryProductDocumentRelationForListManager(
			ProductRelationQueryProductDocumentRelationForListManager productRelationQueryProductDocumentRelationForListManager) {
		this.productRelationQueryProductDocumentRelationForListManager = productRelationQueryProductDocumentRelationForListManager;
	}

	/**
	 * Writes the same field as setProductRelationQueryProductEmployeeRelationForListManager
	 * further down, so whichever runs last wins.
	 */
	public void setproductRelationQueryProductEmployeeRelationForListManager(
			ProductRelationQueryProductEmployeeRelationForListManager productRelationQueryProductEmployeeRelationForListManager) {
		this.productRelationQueryProductEmployeeRelationForListManager = productRelationQueryProductEmployeeRelationForListManager;
	}

	public void setProductConditionHistoryQueryManager(
			ProductConditionHistoryQueryManager productConditionHistoryQueryManager) {
		this.productConditionHistoryQueryManager = productConditionHistoryQueryManager;
	}

	public void setProductRelationQueryProductPrimeInterestRelationForHistoryListManager(
			ProductRelationQueryProductPrimeInterestRelationForHistoryListManager productRelationQueryProductPrimeInterestRelationForHistoryListManager) {
		this.productRelationQueryProductPrimeInterestRelationForHistoryListManager = productRelationQueryProductPrimeInterestRelationForHistoryListManager;
	}

	public void setProductConditionFeeDiscountQueryManager(
			ProductConditionFeeDiscountQueryManager productConditionFeeDiscountQueryManager) {
		this.productConditionFeeDiscountQueryManager = productConditionFeeDiscountQueryManager;
	}

	public void setProductConditionFeeDiscountListQueryManager(
			ProductConditionFeeDiscountListQueryManager productConditionFeeDiscountListQueryManager) {
		this.productConditionFeeDiscountListQueryManager = productConditionFeeDiscountListQueryManager;
	}
	/**
	 * Second setter for the employee relation manager field. It has the same effect as
	 * setproductRelationQueryProductEmployeeRelationForListManager.
	 */
	public void setProductRelationQueryProductEmployeeRelationForListManager(
			ProductRelationQueryProductEmployeeRelationForListManager productRelationQueryProductEmployeeRelationForListManager) {
		this.productRelationQueryProductEmployeeRelationForListManager = productRelationQueryProductEmployeeRelationForListManager;
	}

	public void setProductRelationQueryProductPassbookInfoForListManager(
			ProductRelationQueryProductPassbookInfoForListManager productRelationQueryProductPassbookInfoForListManager) {
		this.productRelationQueryProductPassbookInfoForListManager = productRelationQueryProductPassbookInfoForListManager;
	}

	public void setProductAllInfoQueryManager(ProductAllInfoQueryManager productAllInfoQueryManager) {
		this.productAllInfoQueryManager = productAllInfoQueryManager;
	}

	public void setProductSearchAllProductJoinConditionListQueryManager(
			ProductSearchAllProductJoinConditionListQueryManager productSearchAllProductJoinConditionListQueryManager) {
		this.productSearchAllProductJoinConditionListQueryManager = productSearchAllProductJoinConditionListQueryManager;
	}

	public void setBenefitGroupQueryManager(BenefitGroupQueryManager benefitGroupQueryManager) {
		this.benefitGroupQueryManager = benefitGroupQueryManager;
	}

	public void setBenefitProvideCndQueryListManager(BenefitProvideCndQueryListManager benefitProvideCndQueryListManager) {
		this.benefitProvideCndQueryListManager = benefitProvideCndQueryListManager;
	}
	
	/**
	 * Writes the same field as setProductRelationQueryProductBizCategoryRelationforListManager
	 * below, so calling both leaves the later value.
	 */
	public void setProductBizCateGoryRelQueryListManager(ProductRelationQueryProductBizCategoryRelationforListManager productRelationQueryProductBizCategoryRelationforListManager) {
		this.productRelationQueryProductBizCategoryRelationforListManager = productRelationQueryProductBizCategoryRelationforListManager;
	}

	public void setProductRelationQueryProductPrimeInterestRelationManager(ProductRelationQueryProductPrimeInterestRelationManager productRelationQueryProductPrimeInterestRelationManager) {
		this.productRelationQueryProductPrimeInterestRelationManager = productRelationQueryProductPrimeInterestRelationManager;
	}

	public void setProductRelationQueryProductMerchantRelationForListManager(
			ProductRelationQueryProductMerchantRelationForListManager productRelationQueryProductMerchantRelationForListManager) {
		this.productRelationQueryProductMerchantRelationForListManager = productRelationQueryProductMerchantRelationForListManager;
	}

	/**
	 * Second setter for the business category relation manager field. It has the same effect as
	 * setProductBizCateGoryRelQueryListManager.
	 */
	public void setProductRelationQueryProductBizCategoryRelationforListManager(
			ProductRelationQueryProductBizCategoryRelationforListManager productRelationQueryProductBizCategoryRelationforListManager) {
		this.productRelationQueryProductBizCategoryRelationforListManager = productRelationQueryProductBizCategoryRelationforListManager;
	}

	public void setProductQueryAllInfoReportManager(ProductQueryAllInfoReportManager productQueryAllInfoReportManager) {
		this.productQueryAllInfoReportManager = productQueryAllInfoReportManager;
	}

	public void setBenefitProvideCndQueryListForFeeIntegrationManager(BenefitProvideCndQueryListForFeeIntegrationManager benefitProvideCndQueryListForFeeIntegrationManager) {
		this.benefitProvideCndQueryListForFeeIntegrationManager = benefitProvideCndQueryListForFeeIntegrationManager;
	}

	public void setBenefitProvideCndHistoryQueryManager(BenefitProvideCndHistoryQueryManager benefitProvideCndHistoryQueryManager) {
		this.benefitProvideCndHistoryQueryManager = benefitProvideCndHistoryQueryManager;
	}

	public void setProductConditionFeeDiscountListQueryByNameManager(
			ProductConditionFeeDiscountListQueryByNameManager productConditionFeeDiscountListQueryByNameManager) {
		this.productConditionFeeDiscountListQueryByNameManager = productConditionFeeDiscountListQueryByNameManager;
	}

	public void setProductCompareQueryManager(ProductCompareQueryManager productCompareQueryManager) {
		this.productCompareQueryManager = productCompareQueryManager;
	}

	/**
	 * Relation information master list. It takes the model as the filter and applies only common
	 * validation.
	 */
	@Override
	public Result<List<PdRelationInformationMaster>> getListPdRelationInfomationMaster(final PdRelationInformationMaster obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<PdRelationInformationMaster>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<PdRelationInformationMaster> process() throws Throwable {
				return productRelationQueryProductRelationInformationForListManager.doAction(obj);
			}
		});
	}

	/**
	 * Setter for the relation information manager. Its name follows the facade method rather than
	 * the field it assigns.
	 */
	public void setPdRelationInfomationMasterQueryListManager(ProductRelationQueryProductRelationInformationForListManager productRelationQueryProductRelationInformationForListManager) {
			this.productRelationQueryProductRelationInformationForListManager = productRelationQueryProductRelationInformationForListManager;
	}
}
