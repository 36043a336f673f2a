/*
 * Deletes a condition group template together with its condition relations, between-condition
 * relations, and list and range default values. handle loads the base record by tenant and code
 * and refuses when none exists, or when it is active outside an emergency context. Only then does
 * it issue the five deletes, each with the same request order. It returns the record as it was
 * loaded before deletion.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ListConditionTemplateDefaultValueRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.RangeConditionTemplateDefaultValueRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 条件组配置AllInfo删除
 * 
 * <br/>
 */
public class ConditionGroupTemplateAllInfoDeleteManager extends
		ProdcoreHandleManager<ConditionGroupTemplateDeleteOrder, ConditionGroupTemplateBase> {
	
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private ConditionGroupTemplateRepository conditionGroupTemplateRepository;
	@Autowired
	private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;
	@Autowired
	private BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository;
	@Autowired
	private ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository;
	@Autowired
	private RangeConditionTemplateDefaultValueRepository rangeConditionTemplateDefaultValueRepository;
	
	/**
	 * 参数校验
	 */
	@Override
	protected void check(ConditionGroupTemplateDeleteOrder parameter, ProductOperationContext context) {
		// Only the template code is checked here; the tenant on the order is passed on to the
		// lookup and deletes without validation.
		if(StringUtil.isBlank(parameter.getConditionGroupTemplateCode())){
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}
	}
	
	/**
	 * 
	 * delete前必须判断数据是否存在
	 * 
	 * @param parameter
	 * @param context
	 * @return
	 */
	@Override
	protected ConditionGroupTemplateBase handle(ConditionGroupTemplateDeleteOrder parameter, ProductOperationContext context) {
		//查询条件组模板
		ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
		order.setTntInstId(parameter.getTntInstId());
		order.setConditionGroupTemplateCode(parameter.getConditionGroupTemplateCode());
		// Existence is checked by tenant and code before anything is removed; a missing template
		// fails with CND_GRP_TEMPLT_NOT_EXIST.
		ConditionGroupTemplateBase baseResult = conditionGroupTemplateRepository.query(order);
		if(baseResult == null){
			throw new ProdcoreException(ErrorCodeEnum.CND_GRP_TEMPLT_NOT_EXIST);
		}
		//若条件组模板已生效，则不允许删除
		if(!context.isEmergency() && baseResult.isActive()){
			throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_ACTIVE);
		}
		// The base row goes first, then the four child tables, all with the request order itself.
		// No delete result is inspected here, so a child table with no matching rows does not
		// cause a failure.
		conditionGroupTemplateRepository.delete(parameter);
		conditionGroupTemplateConditionRelationRepository.delete(parameter);
		betweenConditionGroupTemplateConditionRelationRepository.delete(parameter);
		listConditionTemplateDefaultValueRepository.delete(parameter);
		rangeConditionTemplateDefaultValueRepository.delete(parameter);
		// Returns the record loaded before deletion, so the caller receives the deleted template's
		// data, including its active flag.
		return baseResult;
	}

	/**
	 * These setters let each repository be supplied directly instead of through field injection.
	 */
	public void setConditionGroupTemplateRepository(
			ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
		this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
	}

	public void setConditionGroupTemplateConditionRelationRepository(
			ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository) {
		this.conditionGroupTemplateConditionRelationRepository = conditionGroupTemplateConditionRelationRepository;
	}

	public void setBetweenConditionGroupTemplateConditionRelationRepository(
			BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository) {
		this.betweenConditionGroupTemplateConditionRelationRepository = betweenConditionGroupTemplateConditionRelationRepository;
	}

	public void setListConditionTemplateDefaultValueRepository(
			ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository) {
		this.listConditionTemplateDefaultValueRepository = listConditionTemplateDefaultValueRepository;
	}

	public void setRangeConditionTemplateDefaultValueRepository(
			RangeConditionTemplateDefaultValueRepository rangeConditionTemplateDefaultValueRepository) {
		this.rangeConditionTemplateDefaultValueRepository = rangeConditionTemplateDefaultValueRepository;
	}

}
