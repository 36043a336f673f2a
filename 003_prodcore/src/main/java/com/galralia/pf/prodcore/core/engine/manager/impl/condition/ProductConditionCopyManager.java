/*
 * Copies every product condition of a source condition group into a newly numbered condition group
 * for a target product. handle first reads the source rows using the tenant given in the request.
 * It then switches the request to the login tenant and creates the new group, its history row and
 * its product relation. Finally it re-reads each source condition in full and inserts it under the
 * new group, with its own history row. The request object is shared state: _createCndGroup writes
 * the new group code into it, so the group must exist before the copy loop runs. check imposes no
 * rules.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitRuleMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitRuleMasterSaveManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ConditionGroupHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ConditionGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Takes the source Condition, which carries the template, group, product and start date, and
 * returns the new condition group code.
 */
public class ProductConditionCopyManager extends ProdcoreHandleManager<Condition, String>{

	
	
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private ProductConditionRepository productConditionRepository;
	@Autowired
	private NumberingRepository numberingRepository;
	@Autowired
	private ProductConditionGroupRelationRepository productConditionGroupRelationRepository;
	@Autowired
	private ConditionGroupRepository conditionGroupRepository;
	@Autowired
	private ProductConditionHistoryRepository productConditionHistoryRepository;
	@Autowired
	private ConditionGroupHistoryRepository conditionGroupHistoryRepository;
	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;
	@Autowired
	private ProductConditionFeeDiscountListQueryManager productConditionFeeDiscountListQueryManager;
	@Autowired
	private ProductConditionFeeDiscountQueryManager productConditionFeeDiscountQueryManager;
	@Autowired
	private ProductConditionFeeDiscountCreateManager productConditionFeeDiscountCreateManager;
	@Autowired
	private BenefitRuleMasterQueryManager benefitRuleMasterQueryManager;
	@Autowired
	private BenefitRuleMasterSaveManager benefitRuleMasterSaveManager;
	
	/**
	 * 
	 * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager#check(java.lang.Object, com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext)
	 */
	@Override
	protected void check(Condition parameter,ProductOperationContext context) {
	}

	/**
	 * 
	 * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager#handle(java.lang.Object, com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext)
	 */
	@Override
	protected String handle(Condition parameter,ProductOperationContext context) {
		// Stays null when the source group has no conditions, so an empty source creates no group
		// and yields a null result.
		String newCndGroupCode = null;
		// 원천 상품 조건 목록 조회
		List<Condition> cndList = _getTargetCndList(parameter.getTntInstId(), parameter.getConditionGroupTemplateCode(),
				parameter.getConditionGroupCode());
		if (!CollectionUtils.isEmpty(cndList)) {
			// The source list has already been read with the request's original tenant. From here
			// on the request carries the login tenant, so the new group, its numbering and the
			// copied rows are written under the caller's tenant rather than the source tenant.
			parameter.setTntInstId(parameter.getCommonHeader().getLoginTntInstId());
			// Must run before the loop, because every copied row is written under the group code
			// returned here.
			newCndGroupCode = _createCndGroup(parameter);
		
			// Rows are copied one at a time in the order the list query returned them.
			for (Condition cnd : cndList) {
				// The detail lookup uses the row's own tenant, group and apply start, which are
				// still the source keys, so it has to happen before the row is re-keyed to the new
				// group and start date.
				cnd = getConditionDetail(cnd);
				// Runs after the detail fetch, so the common arguments land on the object that
				// will be inserted and not on the discarded list row.
				CommonCoreArguments.setCommonArguments(cnd, parameter);
				// 조건 그룹
				cnd.setConditionGroupCode(newCndGroupCode);// 변하는 것 
				// 적용시작일자
				cnd.setApplyStart(parameter.getApplyStart());
				// 적용종료일자
				cnd.setApplyEnd(ApplyDateUtil.getMaxDay());
				// 상태
				cnd.setStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());
				// 상품코드
				cnd.setProductCode(parameter.getProductCode());
				
				// 신규 조건 항목 생성
				_createNewPdCnd(cnd, context);

			}
		}
		// Null when nothing was copied, otherwise the generated group code.
		return newCndGroupCode;
		
	}
	/**
	 * 
	 * @MethodName : _getTargetCndList
	 */
	private List<Condition> _getTargetCndList(String tntInstId, String cndGrpTmpltCd, String cndGrpCd) {
		// No condition code or apply date is set on this order, so the lookup is keyed by tenant,
		// template and group alone.
		ProductConditionQueryOrder order = new ProductConditionQueryOrder();
		order.setTntInstId(tntInstId);
		order.setConditionGroupTemplateCode(cndGrpTmpltCd);
		order.setConditionGroupCode(cndGrpCd);
		List<Condition> cndList = productConditionRepository.getProductConditionListByTemplate(order);
		return cndList;
	}
	/**
	 * 조건 상세 정보 조회
	 * 
	 * @MethodName : getConditionDetail
	 */
	private Condition getConditionDetail(Condition in) {
		// Unlike the list query, this order also sets the condition code and apply start, which
		// narrows it to a single version of a single condition.
		ProductConditionQueryOrder order = new ProductConditionQueryOrder();
		order.setTntInstId(in.getTntInstId());
		order.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
		order.setConditionGroupCode(in.getConditionGroupCode());
		order.setConditionCode(in.getConditionCode());
		order.setApplyStart(in.getApplyStart());
		return productConditionRepository.getProductConditionDetail(order);
	}
	

	/**
	 * 신규 조건 항목 생성
	 * @MethodName : _createNewPdCnd
	 * @param in
	 * @param context 
	 */
	private Condition _createNewPdCnd(Condition in, ProductOperationContext context) {
		//	조건항목
		productConditionRepository.createProductCondition(in);
		//	상품 조건 이력
		productConditionHistoryRepository.createProductConditionHistory(in);
		
		// Returns the same object that was written; handle ignores the result.
		return in;
	}
	/**
	 * 조건 그룹 생성
	 * @MethodName : _createCndGroup
	 */
	private String _createCndGroup(Condition in) {
		// The number is generated under in's tenant, which handle has already switched to the
		// login tenant.
		String newCndGroupCode = numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.COND_GROUP_BASE,in);
		// The code is written back into the request so that the group, history and relation
		// inserts below, which all take in, carry the new code.
		in.setConditionGroupCode(newCndGroupCode);
		// The group row, the group history and the product relation are written in that order from
		// the same request. The relation is dated from the start of today rather than from the
		// request's apply start.
		conditionGroupRepository.createConditionGroup(in);
		// 조건 그룹 이력
		conditionGroupHistoryRepository.createConditionGroupHistory(in);
		// 상품 조건 그룹 관련
		productConditionGroupRelationRepository.createProductConditionGroupRel(in, DateUtil.getDayBegin(new Date()));
		return newCndGroupCode;
	}
	
	
	
	
	

	/**
	 * @param productConditionRepository the productConditionRepository to set
	 */
	public void setProductConditionRepository(ProductConditionRepository productConditionRepository) {
		// These setters supply each collaborator without annotation injection and replace any
		// value already injected into the field.
		this.productConditionRepository = productConditionRepository;
	}

	/**
	 * @param numberingRepository the numberingRepository to set
	 */
	public void setNumberingRepository(NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}

	/**
	 * @param productConditionGroupRelationRepository the productConditionGroupRelationRepository to set
	 */
	public void setProductConditionGroupRelationRepository(
			ProductConditionGroupRelationRepository productConditionGroupRelationRepository) {
		this.productConditionGroupRelationRepository = productConditionGroupRelationRepository;
	}

	/**
	 * @param conditionGroupRepository the conditionGroupRepository to set
	 */
	public void setConditionGroupRepository(ConditionGroupRepository conditionGroupRepository) {
		this.conditionGroupRepository = conditionGroupRepository;
	}

	/**
	 * @param productConditionHistoryRepository the productConditionHistoryRepository to set
	 */
	public void setProductConditionHistoryRepository(
			ProductConditionHistoryRepository productConditionHistoryRepository) {
		this.productConditionHistoryRepository = productConditionHistoryRepository;
	}

	/**
	 * @param conditionGroupHistoryRepository the conditionGroupHistoryRepository to set
	 */
	public void setConditionGroupHistoryRepository(
			ConditionGroupHistoryRepository conditionGroupHistoryRepository) {
		this.conditionGroupHistoryRepository = conditionGroupHistoryRepository;
	}


	/**
	 * @param tenantInstitutionRepository the tenantInstitutionRepository to set
	 */
	public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
		this.tenantInstitutionRepository = tenantInstitutionRepository;
	}
	/**
	 * @param productConditionFeeDiscountCreateManager the productConditionFeeDiscountCreateManager to set
	 */
	public void setProductConditionFeeDiscountCreateManager(
			ProductConditionFeeDiscountCreateManager productConditionFeeDiscountCreateManager) {
		this.productConditionFeeDiscountCreateManager = productConditionFeeDiscountCreateManager;
	}

	/**
	 * @param productConditionFeeDiscountQueryManager the productConditionFeeDiscountQueryManager to set
	 */
	public void setProductConditionFeeDiscountQueryManager(
			ProductConditionFeeDiscountQueryManager productConditionFeeDiscountQueryManager) {
		this.productConditionFeeDiscountQueryManager = productConditionFeeDiscountQueryManager;
	}
	/**
	 * @param productConditionFeeDiscountListQueryManager the productConditionFeeDiscountListQueryManager to set
	 */
	public void setProductConditionFeeDiscountListQueryManager(
			ProductConditionFeeDiscountListQueryManager productConditionFeeDiscountListQueryManager) {
		this.productConditionFeeDiscountListQueryManager = productConditionFeeDiscountListQueryManager;
	}
	/**
	 * @param benefitRuleMasterQueryManager the benefitRuleMasterQueryManager to set
	 */
	public void setBenefitRuleMasterQueryManager(BenefitRuleMasterQueryManager benefitRuleMasterQueryManager) {
		this.benefitRuleMasterQueryManager = benefitRuleMasterQueryManager;
	}

	/**
	 * @param benefitRuleMasterSaveManager the benefitRuleMasterSaveManager to set
	 */
	public void setBenefitRuleMasterSaveManager(BenefitRuleMasterSaveManager benefitRuleMasterSaveManager) {
		this.benefitRuleMasterSaveManager = benefitRuleMasterSaveManager;
	}

	
}
