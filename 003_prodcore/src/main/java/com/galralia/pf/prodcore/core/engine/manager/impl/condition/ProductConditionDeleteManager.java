/*
 * Deletes one product condition together with the rows that depend on it. handle loads the
 * condition base row and refuses a missing row. Outside emergency mode it also refuses a row whose
 * status is in effect. It then resolves the owning product when the row has none, or flags a
 * common condition, and copies the project and product-information fields from the order.
 * deleteProductCondition removes the condition and records the delete in history, then removes
 * each provided condition and the list entries under it, and for fee-type conditions each fee
 * discount. Every refusal is thrown as ProdcoreException before anything is removed.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionListProvidedConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionListProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Takes a delete order keyed by tenant, template, group and condition code. Returns true once
 * deletion finishes; failures surface only as exceptions.
 */
public class ProductConditionDeleteManager extends ProdcoreHandleManager<ProductConditionDeleteOrder, Boolean>{

	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private ProductConditionRepository productConditionRepository;

	@Autowired
	private ProductConditionHistoryRepository productConditionHistoryRepository;

	@Autowired
	private ProductConditionGroupRelationRepository productConditionGroupRelationRepository;

	@Autowired
	private ProductConditionProvidedConditionRepository productConditionProvidedConditionRepository;

	@Autowired
	private ProductConditionListProvidedConditionRepository productConditionListProvidedConditionRepository;

	@Autowired
	private ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository;
	
	/**
	 * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager#check(java.lang.Object, com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext)
	 */
	@Override
	protected void check(ProductConditionDeleteOrder parameter,ProductOperationContext context) {
	}

	/**
	 * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager#handle(java.lang.Object, com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext)
	 */
	@Override
	protected Boolean handle(ProductConditionDeleteOrder parameter,
			ProductOperationContext context) {
		//기본정보 조회
		Condition condition = _getPdCndBase(parameter, context);
		// The product-code lookup runs only for a non-common condition whose base row has no
		// product code. Example: empty product code with commonConditionYn 'N' looks up the
		// product through the group relation. commonConditionYn 'Y' skips the lookup and takes the
		// else branch. A base row that already has a product code with a flag other than 'Y' runs
		// neither branch.
		if (StringUtil.isEmpty(condition.getProductCode()) && !StringUtil.equals(parameter.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())) {
			// 상품 조건 관계
			String pdCd = productConditionGroupRelationRepository.getProductCodeByConditionGroup(
					parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getConditionGroupTemplateCode(),
					parameter.getConditionGroupCode());
			// A condition group that is related to no product is refused before anything is
			// deleted.
			if (StringUtil.isEmpty(pdCd)) {
				// 해당 상품과 연계되지 않은 조건입니다. 다시 한번 확인해 주시기 바랍니다.
				throw new ProdcoreException(ErrorCodeEnum.REL_PROD_NOT_FOUND);
			}
			// The resolved code is written to both the condition and the request, so both carry
			// the same product from here on.
			condition.setProductCode(pdCd);
			parameter.setProductCode(condition.getProductCode());
		} else if (StringUtil.equals(parameter.getCommonConditionYn(), ProductBooleanEnum.YES.getCode())) {
			// Reached when the request is a common condition. The row is flagged as common
			// before deletion.
			condition.setCommonConditionYn(ProductBooleanEnum.YES.getCode());
		}
		// 프로젝트 ID 설정
		condition.setProjectId(parameter.getProjectId());
		// The project ID and the product information code come from the request, not the stored
		// row. The project ID is also copied onto each dependent delete below.
		condition.setPdInfoDscd(parameter.getPdInfoDscd());
		// 해당 조건을 삭제
		deleteProductCondition(condition);
		// Always true; a failure is reported by exception and never by false.
		return true;
	}


	/**
	 * 상품 조건 항목 기본 정보 조회
	 *
	 * @param in - 전달 parameter
	 * @MethodName : _getPdCndBase
	 */
	private Condition _getPdCndBase(ProductConditionDeleteOrder in, ProductOperationContext context) {
		// The base lookup sets no apply date, only the tenant and the three codes.
		ProductConditionQueryOrder order = new ProductConditionQueryOrder();
		order.setTntInstId(in.getTntInstId());
		order.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
		order.setConditionGroupCode(in.getConditionGroupCode());
		order.setConditionCode(in.getConditionCode());

		logger.debug("query order: " + order.toString());
		Condition cnd = productConditionRepository.getProductConditionBase(order);
		// A missing row stops the delete before anything is touched.
		if (cnd == null) {
			// 데이터가 존재하지 않음을 의미하는 오류 발생시킵니다.
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
		}
		// 긴급 처리 파라미터 판단
		if (!context.isEmergency() && StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cnd.getStatus())) {
			// 사용중인 조건항목은 삭제 할수 없습니다.
			throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_CONDITION);
		}
		// Reaching here means the row exists and either its status is not EFFECT or the context is
		// in emergency mode.
		return cnd;
	}

	/**
	 * 해당 조건을 삭제 처리한다.
	 * @MethodName : deleteProductCondition
	 * @param cnd 조건 기본 정보
	 */
	private void deleteProductCondition(Condition cnd) {
		// 0. 해당 조건을 삭제
		productConditionRepository.removeProductCondition(cnd);
		// 1. 삭제된 이력 저장
		productConditionHistoryRepository.deleteProductConditionHistory(cnd);
		// 2. 해당 조건에서 제공하는 조건 조회
		List<ProductProvidedCondition> prvdCndList = _getProvideCndList(cnd);
		// With no provided conditions, the method goes straight on to the fee check.
		if (!CollectionUtils.isEmpty(prvdCndList)) {
			// For each provided condition, the parent row is deleted first and its list entries
			// are read and deleted afterwards. The list lookup takes tenant, sequence number and
			// apply start date from the loop variable, not from the deleted row.
			for (ProductProvidedCondition prvdCnd : prvdCndList) {
				//2-1.제공조건 삭제
				ProductProvidedCondition productProvidedConditionIn = new ProductProvidedCondition();
				// A fresh delete object carries only the key (tenant, sequence number, apply start
				// date) plus the project ID and last modifier of the condition being deleted.
				productProvidedConditionIn.setTntInstId(prvdCnd.getTntInstId());
				productProvidedConditionIn
				.setProvidedConditionSequenceNumber(prvdCnd.getProvidedConditionSequenceNumber());
				productProvidedConditionIn.setApplyStartDate(prvdCnd.getApplyStartDate());
				productProvidedConditionIn.setProjectId(cnd.getProjectId());
				productProvidedConditionIn.setLastModifier(cnd.getLastModifier());
				productConditionProvidedConditionRepository
				.deleteProductConditionProvidedCondition(productProvidedConditionIn);


				// 2-2. 제공 리스트 조건삭제
				List<ProductListProvidedCondition> prvdListCndList = _getProvideListCndList(prvdCnd.getTntInstId(),
						prvdCnd.getProvidedConditionSequenceNumber(), prvdCnd.getApplyStartDate());
				// When this provided condition has no list entries, nothing more is deleted for
				// it.
				if (!CollectionUtils.isEmpty(prvdListCndList)) {
					for (ProductListProvidedCondition prvdListCnd : prvdListCndList) {
						// 프로젝트 ID 및 마지막 수정자 설정
						prvdListCnd.setProjectId(cnd.getProjectId());
						// The list entries are changed in place so that _deleteProvideListCnd can
						// carry the project ID and last modifier into its delete order.
						prvdListCnd.setLastModifier(cnd.getLastModifier());
						// 제공 리스트 조건삭제
						_deleteProvideListCnd(prvdListCnd);
					}
				}
			}
		}
		// Only conditions whose type code equals the FEE code have their fee discounts removed;
		// other types stop after the provided conditions.
		if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), cnd.getConditionTypeCode())) {
			ProductFeeDiscount inPdFeeDc = new ProductFeeDiscount();
			inPdFeeDc.setTntInstId(cnd.getTntInstId());
			inPdFeeDc.setConditionGroupTemplateCode(cnd.getConditionGroupTemplateCode());
			inPdFeeDc.setConditionGroupCode(cnd.getConditionGroupCode());
			inPdFeeDc.setConditionCode(cnd.getConditionCode());
			// The query sets no sequence number or date, only tenant, template, group and
			// condition code.
			List<ProductFeeDiscount> pdFeeDcList = productConditionFeeDiscountRepository
					.getListProductConditionFeeDiscount(inPdFeeDc);
			if (!CollectionUtils.isEmpty(pdFeeDcList)) {
				for (ProductFeeDiscount pdFeeDc : pdFeeDcList) {
					ProductConditionFeeDiscountDeleteOrder inOrder = new ProductConditionFeeDiscountDeleteOrder();
					inOrder.setTntInstId(pdFeeDc.getTntInstId());
					inOrder.setConditionGroupTemplateCode(pdFeeDc.getConditionGroupTemplateCode());
					inOrder.setConditionGroupCode(pdFeeDc.getConditionGroupCode());
					inOrder.setConditionCode(pdFeeDc.getConditionCode());
					// The list row holds the sequence number as a string, but the delete order
					// takes an int. A non-numeric value therefore throws NumberFormatException
					// here and stops the remaining deletes.
					inOrder.setFeeDiscountSequenceNumber(Integer.parseInt(pdFeeDc.getFeeDiscountSequenceNumber()));
					// The apply start date is passed to the delete order as a formatted string
					// rather than as a Date.
					inOrder.setApplyStartDate(DateUtil.formatDate(pdFeeDc.getApplyStartDate()));
					// 프로젝트 ID 및 마지막 수정자 설정
					inOrder.setProjectId(cnd.getProjectId());
					inOrder.setLastModifier(cnd.getLastModifier());
					productConditionFeeDiscountRepository.deleteProductConditionFeeDiscount(inOrder);
				}
			}
		}
	}

	/**
	 * 대상 조건에 제공조건 조회
	 * @MethodName : _getProvideCndList
	 * @param in 조건 기본 정보
	 */
	private List<ProductProvidedCondition> _getProvideCndList(Condition in) {
		// Provided conditions are searched by the condition's tenant, template, group and
		// condition code.
		ProductProvidedCondition prvdCnd = new ProductProvidedCondition();
		prvdCnd.setTntInstId(in.getTntInstId());
		prvdCnd.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
		prvdCnd.setConditionGroupCode(in.getConditionGroupCode());
		prvdCnd.setConditionCode(in.getConditionCode());
		return productConditionProvidedConditionRepository.getListProductConditionProvidedConditionCndGrpCd(prvdCnd);
	}

	/**
	 * 대상 조건에 제공리스트조건 조회
	 * @MethodName : _getProvideListCndList
	 */
	private List<ProductListProvidedCondition> _getProvideListCndList(String tntInstId, String seqNbr, Date aplyStartDt) {
		// Keyed by tenant, provided-condition sequence number and apply start date, the same keys
		// used to delete the parent provided condition.
		ProductListProvidedCondition listPrvdCnd = new ProductListProvidedCondition();
		listPrvdCnd.setTntInstId(tntInstId);
		listPrvdCnd.setProvidedConditionSequenceNumber(seqNbr);
		listPrvdCnd.setApplyStartDate(aplyStartDt);
		return productConditionListProvidedConditionRepository.getListProductConditionListProvidedCondition(listPrvdCnd);

	}

	/**
	 * 대상 제공리스트조건 삭제
	 * @MethodName : _deleteProvideListCnd
	 */
	private boolean _deleteProvideListCnd(ProductListProvidedCondition in) {
		// The delete order copies the list entry's key (tenant, sequence number, apply start date,
		// list code) and its last modifier. The common arguments are then taken from the entry
		// itself, which the caller has already given the condition's project ID.
		ProductConditionListProvidedConditionDeleteOrder inOrder = new ProductConditionListProvidedConditionDeleteOrder();
		inOrder.setTntInstId(in.getTntInstId());
		inOrder.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
		inOrder.setApplyStartDate(in.getApplyStartDate());
		inOrder.setListCd(in.getListCd());
		inOrder.setLastModifier(in.getLastModifier());
		CommonCoreArguments.setCommonArguments(inOrder, in);
		// Returns the repository's boolean; the caller ignores it.
		return productConditionListProvidedConditionRepository.deleteProductConditionListProvidedCondition(inOrder);
	}

	/**
	 * @param productConditionRepository the productConditionRepository to set
	 */
	public void setProductConditionRepository(ProductConditionRepository productConditionRepository) {
		// Replaces the injected repository, which is used for both the base lookup and the removal
		// of the condition row.
		this.productConditionRepository = productConditionRepository;
	}



	/**
	 * @param productConditionHistoryRepository the productConditionHistoryRepository to set
	 */
	public void setProductConditionHistoryRepository(
			ProductConditionHistoryRepository productConditionHistoryRepository) {
		this.productConditionHistoryRepository = productConditionHistoryRepository;
	}

	/**
	 * @param productConditionGroupRelationRepository the productConditionGroupRelationRepository to set
	 */
	public void setProductConditionGroupRelationRepository(
			ProductConditionGroupRelationRepository productConditionGroupRelationRepository) {
		this.productConditionGroupRelationRepository = productConditionGroupRelationRepository;
	}

	/**
	 * @param productConditionProvidedConditionRepository the productConditionProvidedConditionRepository to set
	 */
	public void setProductConditionProvidedConditionRepository(
			ProductConditionProvidedConditionRepository productConditionProvidedConditionRepository) {
		this.productConditionProvidedConditionRepository = productConditionProvidedConditionRepository;
	}

	/**
	 * @param productConditionListProvidedConditionRepository the productConditionListProvidedConditionRepository to set
	 */
	public void setProductConditionListProvidedConditionRepository(
			ProductConditionListProvidedConditionRepository productConditionListProvidedConditionRepository) {
		this.productConditionListProvidedConditionRepository = productConditionListProvidedConditionRepository;
	}

	/**
	 * @param productConditionFeeDiscountRepository the productConditionFeeDiscountRepository to set
	 */
	public void setProductConditionFeeDiscountRepository(
			ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository) {
		this.productConditionFeeDiscountRepository = productConditionFeeDiscountRepository;
	}




}
