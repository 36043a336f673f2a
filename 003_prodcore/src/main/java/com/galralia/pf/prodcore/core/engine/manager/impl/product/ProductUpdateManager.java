/*
 * Updates a stored product's base record and, when the product may still be freely edited, moves
 * the start dates of its dependent relation records to follow a new sale start. check rejects a
 * request whose sale start is after its sale end. handle loads the stored product and validates it
 * against the request for existence, status, tenant and name. It then takes one of two paths: a
 * restricted path that only changes sale dates, or an open path that first rewrites the relation
 * records and then copies further fields. The stored record is edited in place and written with
 * updateProductBase. Under some statuses a change-history row follows, with sequence numbers
 * derived from the highest values already stored.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductPackageDistinctionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAdditionInfoRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAliasNameRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBranchRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeHistoryInsertOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerSegmentRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductDocumentRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductRelationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Takes a ProductBase request and yields the Boolean reported by the repository update. Both
 * overrides receive the same ProductOperationContext, whose emergency flag loosens the date and
 * status rules in handle.
 */
public class ProductUpdateManager extends ProdcoreHandleManager<ProductBase, Boolean> {

    /*
     * 本頁面使用之 Logger
     */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * Loads the stored product, tests for duplicate names within the tenant and information code,
	 * and writes the edited record.
	 */
	@Autowired
	private ProductRepository productRepository;	
	/**
	 * Supplies the highest history and change sequence numbers and stores each new history row.
	 */
	@Autowired
	private ProductChangeHistoryRepository productChangeHistoryRepository;
	
	/**
	 * Condition group links are read by tenant and code. When their start must move, they are
	 * deleted and created again rather than updated.
	 */
	@Autowired
	private ProductConditionGroupRelationRepository productConditionGroupRelationRepository;
	
	/**
	 * Each relation type uses a pair of managers: the query manager lists the current rows for the
	 * shared query order, and the update manager saves the adjusted list.
	 */
	@Autowired
	private ProductRelationQueryProductRelationForListManager productRelationQueryProductRelationForListManager;
	@Autowired
	private ProductRelationUpdateProductRelationManager productRelationUpdateProductRelationManager;
	
	@Autowired
	private ProductRelationQueryProductDocumentRelationForListManager productRelationQueryProductDocumentRelationForListManager;
	@Autowired
	private ProductRelationUpdateProductDocumentRelationManager productRelationUpdateProductDocumentRelationManager;
	
	@Autowired
	private ProductRelationQueryProductCustomerRelationForListManager productRelationQueryProductCustomerRelationForListManager;
	@Autowired
	private ProductRelationUpdateProductCustomerRelationManager productRelationUpdateProductCustomerRelationManager;
	
	@Autowired
	private ProductRelationQueryProductAdditionInfoForListManager productRelationQueryProductAdditionInfoForListManager;
	@Autowired
	private ProductRelationUpdateProductAdditionInfoManager productRelationUpdateProductAdditionInfoManager;
	
	@Autowired
	private ProductRelationQueryProductAliasNameForListManager productRelationQueryProductAliasNameForListManager;
	@Autowired
	private ProductRelationUpdateProductAliasNameManager productRelationUpdateProductAliasNameManager;
	
	@Autowired
	private ProductRelationQueryProductBranchRelationForListManager productRelationQueryProductBranchRelationForListManager;
	@Autowired
	private ProductRelationUpdateProductBranchRelationManager productRelationUpdateProductBranchRelationManager;
	
	@Autowired
	private ProductRelationQueryProductCustomerSegmentRelationForListManager productRelationQueryProductCustomerSegmentRelationForListManager;
	@Autowired
	private ProductRelationUpdateProductCustomerSegmentRelationManager productRelationUpdateProductCustomerSegmentRelationManager;
	
	/* (非 Javadoc)
	* <p>Description: - 檢核更新的商品基本資料內容, 本class check僅作商品基本資料部分檢查</p>
	*/
	@Override
	protected void check(ProductBase parameter, ProductOperationContext context) {

		// 檢核販售起始時間需小於販售結束時間
		if (parameter.getSaleStart().after(parameter.getSaleEnd())) {
			// Only a strictly later start fails, so equal start and end pass. A null start or end
			// would throw a NullPointerException instead of this error.
			throw new ProdcoreException(ErrorCodeEnum.PROD_SALE_START_GREATER_SALE_END);//檢核錯誤訊息: 販售起始需小於販售結束時間
		}
	}
	
	
	/**
	 * Validation runs in a fixed order: existence, cancellation, tenant, then name. Any failure
	 * throws ProdcoreException before anything is written. The request itself is not saved; its
	 * values are copied onto the stored record, so fields not copied below keep their stored
	 * values.
	 */
	@Override
	protected Boolean handle(ProductBase parameter, ProductOperationContext context) {
		// init
		boolean returnBoolean = false;
		//1.檢查更新的商品是否存在
		ProductBase resultPdBase = productRepository.getProductBase(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode());
		// The stored record is found by tenant, information code and product code from the
		// request, so all three must be set.
		if(null == resultPdBase) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_EXIST);//檢核錯誤訊息: 商品資料不存在
		}
		//2.查詢商品為已註銷, 則不可update
		if (StringUtil.equals(resultPdBase.getStatus(), ProductStatusEnum.CONCELLATION.getCode())) {
			// This runs before the tenant match, so a cancelled product of another tenant reports
			// this status error rather than the tenant error.
			throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_CHANGED_BY_PD_STATUS);
		}
		//3.檢查登入機構與商品機構是否一致
		if(!StringUtil.equals(parameter.getCommonHeader().getLoginTntInstId(), parameter.getTntInstId()) || !StringUtil.equals(resultPdBase.getTntInstId(), parameter.getCommonHeader().getLoginTntInstId())) {
			// Both comparisons must hold: the login tenant must equal the request tenant and also
			// the stored product's tenant. A request naming its own tenant therefore still fails
			// for a product stored under another.
			throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);//檢核錯誤訊息: 非產品機構, 不可異動商品資料
		}
		
		//原販售起始日
		Date originalSaleStart = resultPdBase.getSaleStart();
		
		//若欲修改之商品名稱與原商品不同
		if (!StringUtil.equals(resultPdBase.getName(), parameter.getName())) {
			// 錯誤訊息 : 欲修改之商品名稱已存在
			if(productRepository.checkProductNameDuplicate(parameter.getTntInstId(), parameter.getName(), parameter.getPdInfoDscd())) {
				// The duplicate search runs only when the name actually changes, so resubmitting
				// the current name never matches the product's own record.
				throw new ProdcoreException(ErrorCodeEnum.PROD_NM_DUP);
			}
			resultPdBase.setName(parameter.getName());
		}
		
		//非緊急且不可更新之生效中商品, 或已失效/已註銷商品: 僅可異動販售日期
		if (!context.isEmergency() && !ProgressStatusEnum.isUpdateable(parameter.getProjectStatus()) && resultPdBase.getStatus().equals(ProductStatusEnum.EFFECT.getCode())
				|| resultPdBase.getStatus().equals(ProductStatusEnum.INVALIDATION.getCode())
				|| resultPdBase.getStatus().equals(ProductStatusEnum.CONCELLATION.getCode())) {
			//若異動前與異動後組合商品旗標不同, 則不可異動組合關係
			if(resultPdBase.isCompositeProduct() != parameter.isCompositeProduct()){
				// Because && binds tighter than ||, this restricted branch is entered in two
				// cases. The first is a non-emergency request whose project status is not
				// updateable for an effective stored product. The second is any request whose
				// stored status is invalidation, whatever the emergency flag. On this path
				// relations are not rewritten, so the composite flag may not change.
				throw new ProdcoreException(ErrorCodeEnum.PROD_EFFECT_CANNOT_UPDATE_PACKAGE_REL);
			}
			//只能往後修改商品購售起始日期
			if (resultPdBase.getSaleStart().compareTo(parameter.getSaleStart())!=0 && !DateUtil.isDateFuture(parameter.getSaleStart(), context.isEmergency())) {
				//檢核錯誤訊息 : 異動販售起始日期須在本營業日以後
				throw new ProdcoreException(ErrorCodeEnum.PROD_EFFECT_CANNOT_MODIFY_SALE_START);
			}
			//若販售起始時間有異動, 需判斷與原時間相距參數天數若還在原時間後, 則提示錯誤訊息
			if (resultPdBase.getSaleStart().compareTo(parameter.getSaleStart())!=0) {
				// Worked case with an add-days amount of 3: a product that started ten days ago
				// and ends thirty days from now has an end after the start of the day three days
				// ahead and a start before now. It counts as on sale, so its start may not move. A
				// product whose stored start is still in the future passes.
				if (resultPdBase.getSaleEnd().after(DateUtil.getDayBegin(DateUtil.addDate(new Date(), CommonContextManager.getAddDaysAmount())))
						&& resultPdBase.getSaleStart().before(new Date())) {//生效中的商品
					throw new ProdcoreException(ErrorCodeEnum.PROD_EFFECT_CANNOT_CHANGE_SALE_DATE);//檢核錯誤訊息 : 原本購售起始日期須至少在營業日+參數天數以後才能判定為未來資料
				}
			}
			// On this path only the two sale dates are copied here, after every date check has
			// passed; the name may already have been replaced above.
			resultPdBase.setSaleStart(parameter.getSaleStart());//設定更新的販售開始日期
			resultPdBase.setSaleEnd(parameter.getSaleEnd());//設定更新的販售結束日期
		}else {
			// 必須大於現在日期
			if(!DateUtil.isDateFuture(parameter.getSaleStart(), context.isEmergency())) {
				// On the open path the new sale start must pass the future test even when it
				// equals the stored start. The restricted path tests only a changed start.
				throw new ProdcoreException(ErrorCodeEnum.PD_SAVE_SALE_START_BIGGER_THAN_TODAY);
			}
			//商品與各關聯更新
			// 1.商品同構型關係檔
			// 2.商品文件關係檔
			// 3.商品對客戶關係檔
			// 4.商品附加資訊關係檔
			// 5.商品別名資訊關係檔
			// 6.商品展業關係檔
			// 7.商品條件關係
			// 8.商品對客戶分群關係
			ProductBaseQueryOrder pdBaseQryOrder = new ProductBaseQueryOrder();
			// The query order starts with tenant, code and information code only;
			// _updateRelationTables adds the package distinction to it later.
			pdBaseQryOrder.setTntInstId(parameter.getTntInstId());
			pdBaseQryOrder.setCode(parameter.getCode());
			pdBaseQryOrder.setPdInfoDscd(parameter.getPdInfoDscd());
			// 更新關聯檔
			_updateRelationTables(pdBaseQryOrder, parameter, resultPdBase.getSaleStart(), context);
			// The relations must be rewritten before this setter, because the previous sale start
			// passed to _updateRelationTables is read from the stored record. Setting it first
			// would make old and new start equal and change which relations move.
			resultPdBase.setSaleStart(parameter.getSaleStart());//設定更新的販售開始日期
			resultPdBase.setSaleEnd(parameter.getSaleEnd());//設定更新的販售結束日期
			//若為服務案件增加合作機構合約書編號及異業合作方案須設定:服務實現時機別、購售類別、贈與受通知人、活動編號
			if(StringUtil.equals(parameter.getPdInfoDscd(),PdInformationDistinctionCodeEnum.SERVICE.getCode())) {
				// 合作機構合約書編號
				resultPdBase.setAllianceContractNumber(parameter.getAllianceContractNumber());
				// 異業合作方案須設定
				resultPdBase.setBenefitBaseDscd(parameter.getBenefitBaseDscd());
				// 服務實現時機別
				resultPdBase.setProcessingPointOfTimeDscd(parameter.getProcessingPointOfTimeDscd());
				// 購售類別
				resultPdBase.setDomesticAndForeignSalesDscd(parameter.getDomesticAndForeignSalesDscd());
				// 活動編號
				resultPdBase.setCampaignId(parameter.getCampaignId());
				// 贈與受通知人
				resultPdBase.setProvideConditionExistYn(parameter.getProvideConditionExistYn());
			}
		}
		//是否為組合式商品
		resultPdBase.setCompositeProduct(parameter.isCompositeProduct());
		//商品類別
		if (StringUtil.isNotEmpty(parameter.getProductTypeDistinctionCode())) {
			// An empty product type code in the request keeps the stored code, whereas the
			// composite flag just above is always taken from the request.
			resultPdBase.setProductTypeDistinctionCode(parameter.getProductTypeDistinctionCode());
		}

		// Common arguments are copied after all field edits, so they are included in the update at
		// updateProductBase below.
		CommonCoreArguments.setCommonArguments(resultPdBase, parameter);

		// 若原本商品狀態為生效且販售結束日為未來商品；異動狀態為註銷時，變更商品狀態
		if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), resultPdBase.getStatus()) && DateUtil.isCompareToDate(resultPdBase.getSaleEnd(), new Date()) && StringUtil.equals(parameter.getStatus(), ProductStatusEnum.CONCELLATION.getCode())) {
			// This is the only status change the method makes. A requested cancellation takes
			// effect only for an effective stored product whose sale end passes
			// DateUtil.isCompareToDate against now; any other requested status is ignored.
			resultPdBase.setStatus(parameter.getStatus());
		}
		// The result is whatever the repository reports. A false result does not throw, and the
		// history row below may still be written.
		returnBoolean = productRepository.updateProductBase(resultPdBase);
		
		//create history
		if(!context.isEmergency() && !ProgressStatusEnum.isUpdateable(parameter.getProjectStatus()) && resultPdBase.getStatus().equals(ProductStatusEnum.EFFECT.getCode())
				|| resultPdBase.getStatus().equals(ProductStatusEnum.INVALIDATION.getCode())
				|| StringUtil.equals(parameter.getStatus(), ProductStatusEnum.CONCELLATION.getCode())) {
			// This condition is evaluated after the status change above, so a product just
			// cancelled by this request is also recorded in history.
			_insertPdChangeHistory(parameter, resultPdBase, originalSaleStart);			
		}
		
		return returnBoolean;
	}
	
	
	// ------------
	// Private method(s)
	// ------------

	private int _selectHistSeqNbr(ProductBase in) {
		// Queries and returns the maximum value of History Sequence Number from the table
		ProductChangeQueryOrder pdChngQryOrder = new ProductChangeQueryOrder();
		//代號
		pdChngQryOrder.setTntInstId(in.getTntInstId());
		// Tenant, product code and information code together select the product's history rows.
		pdChngQryOrder.setProductCode(in.getCode());
		pdChngQryOrder.setPdInfoDscd(in.getPdInfoDscd());
		
		// Returns the highest history sequence number stored for the product. The insert logic
		// turns a result of 0 into history number 1.
		return productChangeHistoryRepository.queryMaxProductChnageHistoryHistorySequenceNumber(pdChngQryOrder);	
	}
	
	// Queries and returns the maximum Change Sequence Number under the latest History Sequence Number
	private int selectChngSeqNbr(ProductBase in) {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("TRACE selectChngSeqNbr in: {}", in);
		}
		
		ProductChangeQueryOrder pdChngQryOrder = new ProductChangeQueryOrder();
		//代號
		pdChngQryOrder.setTntInstId(in.getTntInstId());
		pdChngQryOrder.setProductCode(in.getCode());
		pdChngQryOrder.setPdInfoDscd(in.getPdInfoDscd());

		// The history number is looked up again here, so the change number is always taken under
		// the latest history sequence.
		pdChngQryOrder.setHistorySequenceNumber(_selectHistSeqNbr(in));

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("TRACE pdChngQryOrder: {}", pdChngQryOrder);
		}
		
		// Yields the highest change number within that history sequence; the caller adds one to
		// it.
		return productChangeHistoryRepository.queryMaxProductChnageHistoryChangeSequenceNumber(pdChngQryOrder);
	}
	
	/**
	 * 檢查關聯時間
	 * @param relStartDt 關聯生效起始時間
	 * @param chngPdSaleStartDt 異動後的販售起始時間
	 * @param prevSaleStartDt 異動前的販售起始時間
	 * @return boolean true 需更新 false 不需更新
	 */
	private boolean _checkRelationDate(Date relStartDt, Date chngPdSaleStartDt, Date prevSaleStartDt) {
		// 關聯起始早於新生效日, 或晚於新生效日且等於舊生效日
		if(relStartDt.before(chngPdSaleStartDt) || (relStartDt.after(chngPdSaleStartDt) && relStartDt.compareTo(prevSaleStartDt)==0)) {
			// Worked cases with an old start on day 10. If the new start is day 20, relations
			// starting on day 5 or day 10 are before it and move to day 20. If the new start is
			// day 5, a relation on day 10 is after it and equals the old start, so it moves back
			// to day 5, while one on day 15 stays. A relation starting exactly on the new start
			// returns false.
			return true;
		}
		return false;
	}

	/**
	 * 更新關聯檔
	 * @param pdBaseQryOrder 查詢條件
	 * @param in request 
	 * @param prevSaleStartDt 異動前的生效日
	 */
	private void _updateRelationTables(ProductBaseQueryOrder pdBaseQryOrder, ProductBase in, Date prevSaleStartDt,
			ProductOperationContext context) {
		// 商品同構型關係檔
		try {
			// The package distinction is set on the shared query order and never cleared, so every
			// later query in this method that reuses the order also carries it.
			pdBaseQryOrder.setPackageProductDistinctionCode(ProductPackageDistinctionTypeEnum.ALL.getCode());
			List<ProductRelation> pdRelList = productRelationQueryProductRelationForListManager
					.doAction(pdBaseQryOrder);
			if (!CollectionUtils.isEmpty(pdRelList)) {
				List<ProductRelation> tmpList = new ArrayList<>();
				boolean updateFlag = false;
				for (ProductRelation pdRel : pdRelList) {
					// Matching relations are changed directly in the list returned by the query
					// manager, and those same objects are then saved.
					if (_checkRelationDate(pdRel.getApplyStart(),  in.getSaleStart(),  prevSaleStartDt)) {
						pdRel.setApplyStart(in.getSaleStart());
						updateFlag = true;
					}
					// Independently of the date shift, the save list keeps only relations whose
					// apply end is strictly after the new sale start. With a new start on day 20,
					// a relation ending on day 20 is left out. A null apply end throws.
					if (in.getSaleStart().before(pdRel.getApplyEnd())) {
						tmpList.add(pdRel);
					}
				}
				// Nothing is saved when no start moved, even if some relations would have been
				// left out of the save list.
				if (updateFlag) {
					ProductRelationSaveOrder saveOrder = new ProductRelationSaveOrder();
					saveOrder.setCode(in.getCode());
					saveOrder.setPackageProductDistinctionCode(ProductPackageDistinctionTypeEnum.ALL.getCode());
					saveOrder.setVoList(tmpList);
					// The request's common arguments are copied onto the save order so the update
					// manager receives them with the list.
					CommonCoreArguments.setCommonArguments(saveOrder, in);

					// create relation table
					productRelationUpdateProductRelationManager.doAction(saveOrder, context);
				}

			}

		} catch (Throwable e) {
			// Throwable is logged and rethrown as a system error, so a failure in one relation
			// type stops the remaining types and the product base update.
			LogUtils.error(LOGGER, "ProductRelationManager Error: ", e);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
		}

		// 商品文件關係檔
		try {
			// Document relations follow the same steps: shift qualifying starts, keep those ending
			// after the new start, and save only if at least one start moved.
			List<ProductDocumentRelation> pdDocRelList = productRelationQueryProductDocumentRelationForListManager
					.doAction(pdBaseQryOrder);
			if (!CollectionUtils.isEmpty(pdDocRelList)) {
				List<ProductDocumentRelation> tmpList = new ArrayList<>();
				boolean updateFlag = false;
				for (ProductDocumentRelation pdDocRel : pdDocRelList) {
					if (_checkRelationDate(pdDocRel.getApplyStart(),  in.getSaleStart(), prevSaleStartDt)) {
						pdDocRel.setApplyStart(in.getSaleStart());
						updateFlag = true;
					}
					if (in.getSaleStart().before(pdDocRel.getApplyEnd())) {
						tmpList.add(pdDocRel);
					}
				}
				if (updateFlag) {
					ProductDocumentRelationSaveOrder saveOrder = new ProductDocumentRelationSaveOrder();
					saveOrder.setCode(in.getCode());
					saveOrder.setVoList(tmpList);
					CommonCoreArguments.setCommonArguments(saveOrder, in);

					// create relation table
					productRelationUpdateProductDocumentRelationManager.doAction(saveOrder, context);
				}
			}
		} catch (Throwable e) {
			LogUtils.error(LOGGER, "ProductDocumentRelationManager Error: ", e);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
		}
		
		//商品對客戶關係檔
		try {
			// Customer relations use the same date shift and end filter as the types above.
			List<ProductCustomerRelation> pdCustRelList = productRelationQueryProductCustomerRelationForListManager.doAction(pdBaseQryOrder);
			if(!CollectionUtils.isEmpty(pdCustRelList)) {
				List<ProductCustomerRelation> tmpList = new ArrayList<>();
				boolean updateFlag = false;
				for(ProductCustomerRelation pdCustRel : pdCustRelList) {
					if (_checkRelationDate(pdCustRel.getApplyStart(),  in.getSaleStart(), prevSaleStartDt)) {
						pdCustRel.setApplyStart(in.getSaleStart());
						updateFlag = true;
					}
					if (in.getSaleStart().before(pdCustRel.getApplyEnd())) {
						tmpList.add(pdCustRel);
					}
				}
				
				if(updateFlag) {
					ProductCustomerRelationSaveOrder saveOrder = new ProductCustomerRelationSaveOrder();
					saveOrder.setCode(in.getCode());
					saveOrder.setVoList(tmpList);
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					for(ProductCustomerRelation tmp : tmpList) {
						// Unlike the other relation types, customer relations also get the common
						// arguments on each element, not only on the save order.
						CommonCoreArguments.setCommonArguments(tmp, in);
					}
					// create relation table
					productRelationUpdateProductCustomerRelationManager.doAction(saveOrder, context);
					
				}
			}
		}catch(Throwable e) {
			LogUtils.error(LOGGER, "ProductCustomerRelationManager Error: ", e);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
		}
		
		//商品附加資訊關係檔
		try {
			// Addition info, alias names and branch relations below repeat the same shift, filter
			// and conditional save, each with its own managers.
			List<ProductAdditionInfo> pdAddtnInfoList = productRelationQueryProductAdditionInfoForListManager.doAction(pdBaseQryOrder);
			if(!CollectionUtils.isEmpty(pdAddtnInfoList)) {
				List<ProductAdditionInfo> tmpList = new ArrayList<>();
				boolean updateFlag = false;
				for(ProductAdditionInfo pdAddtnInfo : pdAddtnInfoList) {
					if (_checkRelationDate(pdAddtnInfo.getApplyStart(),  in.getSaleStart(), prevSaleStartDt)) {
						pdAddtnInfo.setApplyStart(in.getSaleStart());
						updateFlag = true;
					}
					if (in.getSaleStart().before(pdAddtnInfo.getApplyEnd())) {
						tmpList.add(pdAddtnInfo);
					}
				}
				
				if(updateFlag) {
					ProductAdditionInfoRelationSaveOrder saveOrder = new ProductAdditionInfoRelationSaveOrder();
					saveOrder.setCode(in.getCode());
					saveOrder.setVoList(tmpList);
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					// create relation table
					productRelationUpdateProductAdditionInfoManager.doAction(saveOrder, context);
					
				}
			}	
		}catch(Throwable e) {
			LogUtils.error(LOGGER, "ProductAdditionInfoManager Error: ", e);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
		}
		
		//商品別名資訊關係檔
		try {
			List<ProductAliasName> pdAliasNmList = productRelationQueryProductAliasNameForListManager.doAction(pdBaseQryOrder);
			if(!CollectionUtils.isEmpty(pdAliasNmList)) {
				List<ProductAliasName> tmpList = new ArrayList<>();
				boolean updateFlag = false;
				for(ProductAliasName pdAliasNm : pdAliasNmList) {
					if (_checkRelationDate(pdAliasNm.getApplyStart(),  in.getSaleStart(), prevSaleStartDt)) {
						pdAliasNm.setApplyStart(in.getSaleStart());
						updateFlag = true;
					}
					if (in.getSaleStart().before(pdAliasNm.getApplyEnd())) {
						tmpList.add(pdAliasNm);
					}
				}
				
				if(updateFlag) {
					ProductAliasNameRelationSaveOrder saveOrder = new ProductAliasNameRelationSaveOrder();
					saveOrder.setCode(in.getCode());
					saveOrder.setVoList(tmpList);
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					// create relation table
					productRelationUpdateProductAliasNameManager.doAction(saveOrder, context);
					
				}
			}
		}catch(Throwable e) {
			LogUtils.error(LOGGER, "ProductAliasNameManager Error: ", e);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
		}
		
		//商品展業關係檔
		try {
			List<ProductBranchRelation> pdBrnRelList = productRelationQueryProductBranchRelationForListManager.doAction(pdBaseQryOrder);
			if(!CollectionUtils.isEmpty(pdBrnRelList)) {
				List<ProductBranchRelation> tmpList = new ArrayList<>();
				boolean updateFlag = false;
				for(ProductBranchRelation pdBrnRel : pdBrnRelList) {
					if (_checkRelationDate(pdBrnRel.getApplyStart(),  in.getSaleStart(), prevSaleStartDt)) {
						pdBrnRel.setApplyStart(in.getSaleStart());
						updateFlag = true;
					}
					if (in.getSaleStart().before(pdBrnRel.getApplyEnd())) {
						tmpList.add(pdBrnRel);
					}
				}
				
				if(updateFlag) {
					ProductBranchRelationSaveOrder saveOrder = new ProductBranchRelationSaveOrder();
					saveOrder.setCode(in.getCode());
					saveOrder.setVoList(tmpList);
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					// create relation table
					productRelationUpdateProductBranchRelationManager.doAction(saveOrder, context);
					
				}
			}
		}catch(Throwable e) {
			LogUtils.error(LOGGER, "ProductBranchRelationManager Error: ", e);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
		}
		
		//商品條件
		ProductConditionQueryListOrder pdCndQryListOrder = new ProductConditionQueryListOrder();
		pdCndQryListOrder.setTntInstId(in.getTntInstId());
		// Each condition matching the date rule is removed and created again, with the new sale
		// start passed separately, instead of being saved through a list like the other relations.
		pdCndQryListOrder.setCode(in.getCode());			
		// As with the other relation types, a failure here propagates out of handle before the
		// product base is updated. The query uses only tenant and code, not the information code.
		List<Condition> cndList = productConditionGroupRelationRepository.getProductConditionGroupList(pdCndQryListOrder);
		// This block has no try or catch, so an error here leaves as the original exception rather
		// than being wrapped as SYSTEM_ERROR.
		if(!CollectionUtils.isEmpty(cndList)) {
			for(Condition cnd : cndList) {
				if (_checkRelationDate(cnd.getApplyStart(),  in.getSaleStart(), prevSaleStartDt)) {
					// The common arguments are set before the delete, so both the delete and the
					// insert see the request's values.
					CommonCoreArguments.setCommonArguments(cnd, in);
					// delete condition
					productConditionGroupRelationRepository.deleteProductConditionGroupRel(cnd);
					// insert condition
					productConditionGroupRelationRepository.createProductConditionGroupRel(cnd, in.getSaleStart());
				}
			}
		}
		
		//商品對客戶分群關係		
		try {
			// Customer segments are handled last, after the conditions, so a failure here comes
			// after saves already requested for the other relation types.
			List<ProductCustomerSegmentRelation> pdCustSegRelList = productRelationQueryProductCustomerSegmentRelationForListManager.doAction(pdBaseQryOrder);
			if(!CollectionUtils.isEmpty(pdCustSegRelList)) {
				List<ProductCustomerSegmentRelation> tmpList = new ArrayList<>();
				boolean updateFlag = false;
				for(ProductCustomerSegmentRelation pdCustSegRel : pdCustSegRelList) {
					if (_checkRelationDate(pdCustSegRel.getApplyStart(),  in.getSaleStart(), prevSaleStartDt)) {
						pdCustSegRel.setApplyStart(in.getSaleStart());
						updateFlag = true;
					}
					
					if (in.getSaleStart().before(pdCustSegRel.getApplyEnd())) {
						tmpList.add(pdCustSegRel);
					}
				}
				
				// create relation table
				if(updateFlag) {
					ProductCustomerSegmentRelationSaveOrder saveOrder = new ProductCustomerSegmentRelationSaveOrder();
					saveOrder.setCode(in.getCode());
					saveOrder.setVoList(tmpList);
					CommonCoreArguments.setCommonArguments(saveOrder, in);
					// create relation table
					productRelationUpdateProductCustomerSegmentRelationManager.doAction(saveOrder, context);					
				}
			}
		}catch(Throwable e) {
			LogUtils.error(LOGGER, "ProductCustomerSegmentManager Error: ", e);
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
		}
		

	}
	

	/**
	 * Builds the history row from the record as written, so it holds the post-update name, dates,
	 * status and composite flag, while the information code comes from the request. When the
	 * product is effective and the new sale start is later than the start captured before any
	 * edits, a new history sequence opens: with a highest history number of 3, the row gets
	 * history 4 and change 1.
	 */
	private void _insertPdChangeHistory(ProductBase in, ProductBase resultPdBase, Date originalSaleStart) {
		// 商品異動歷史資料
		ProductChangeHistoryInsertOrder inOrder = new ProductChangeHistoryInsertOrder();
		// 商品代號
		inOrder.setProductCode(resultPdBase.getCode());
		// 商品資訊區分代號
		inOrder.setPdInfoDscd(in.getPdInfoDscd());
		// 商品業務別代號	
		inOrder.setBusinessDistinctionCode(resultPdBase.getFirstCatalogId());
		// 商品類別代號
		inOrder.setProductTypeCode(resultPdBase.getSecondCatalogId());
		// 商品範本代號
		inOrder.setProductTemplateCode(resultPdBase.getProductTemplateCode());
		// 商品名稱
		inOrder.setProductName(resultPdBase.getName());
		// 商品販售起始時間
		inOrder.setSaleStartDate(resultPdBase.getSaleStart());
		// 商品販售結束時間
		inOrder.setSaleEndDate(resultPdBase.getSaleEnd());
		// 商品狀態代號
		inOrder.setProductStatusCode(resultPdBase.getStatus());
		// 組合型商品否
		inOrder.setPackageProductYesorNo(resultPdBase.isCompositeProduct() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
		//若是生效狀態且是未來資料,則一律+1
		if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), resultPdBase.getStatus()) && in.getSaleStart().after(originalSaleStart)) {
			// 歷史序號
			inOrder.setHistorySequenceNumber(_selectHistSeqNbr(resultPdBase) + 1);
			// 異動序號
			inOrder.setChangeSequenceNumber(1);	
		}else {
			//取得最大
			int histSeqNbr = _selectHistSeqNbr(resultPdBase);
			// Example: if the highest history number is 3 and the highest change number under it
			// is 2, the row gets history 3 and change 3. With no history at all, the row gets
			// history 1 and a change number one above whatever the change query returns.
			int chngSeqNbr = selectChngSeqNbr(resultPdBase);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("TRACE histSeqNbr: {}", histSeqNbr);
				LOGGER.debug("TRACE chngSeqNbr: {}", chngSeqNbr);
			}
			// 歷史序號
			inOrder.setHistorySequenceNumber(histSeqNbr == 0 ? 1 : histSeqNbr);
			// 異動序號
			inOrder.setChangeSequenceNumber(chngSeqNbr + 1);	
		}
		// 設置登入資訊
		CommonCoreArguments.setCommonArguments(inOrder, in);
		//create
		productChangeHistoryRepository.createProductChnageHistory(inOrder);
	}
}
