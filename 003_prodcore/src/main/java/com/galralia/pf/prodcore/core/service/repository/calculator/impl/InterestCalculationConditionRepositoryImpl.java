/*
 * Stores and reads interest calculation conditions by passing each request to CrIntCalCndMDAO,
 * with InterestCalculationConditionConvertor translating between facade models or orders and data
 * objects. Reads log the order, query the DAO by tenant plus either an id, the operation fields or
 * nothing more, and then convert the result back. Writes first convert the input to a data object
 * and record a change-history entry for table CR_INT_CAL_CND_M from that same object. They then
 * run the DAO write and treat only a count of exactly one row as success. Creation also fills a
 * missing id from the numbering repository before any conversion.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalCndMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalCndMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.InterestCalculationConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This is implement class of interface for InterestCalculationCondition repository ,
 * mainly including some methods for query and add countable class [InterestCalculationCondition] instances and etc..
 */
public class InterestCalculationConditionRepositoryImpl implements InterestCalculationConditionRepository {
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * These three fields are set by Spring field injection, so they stay null unless the class is
	 * created as a Spring bean.
	 */
	@Autowired
    private CrIntCalCndMDAO crIntCalCndMDAO;
	
	@Autowired
    private NumberingRepository numberingRepository;
	
	@Autowired
    private ChangeHistoryRepository changeHistoryRepository;

	@Override
	public InterestCalculationCondition getInterestCalculationCondition(
			InterestCalculationConditionQueryOrder order) {
		LogUtils.debug(LOGGER,"InterestCalculationConditionRepository.getInterestCalculationCondition: " + order);
        
        // Single-row lookup by tenant and id. The order is dereferenced directly, so a null order
        // throws here.
        CrIntCalCndMDO crIntCalCndMDO = crIntCalCndMDAO.query(order.getTntInstId(), order.getId());
        
        return InterestCalculationConditionConvertor.convertInterestCalculationConditionDO2Model(crIntCalCndMDO);
	}
	
	@Override
	public InterestCalculationCondition getInterestCalculationConditionByOperation(
			InterestCalculationConditionQueryOrder order) {
		LogUtils.debug(LOGGER,"InterestCalculationConditionRepository.getInterestCalculationConditionByOperation: " + order);
        
        // Finds the condition that matches an operator and its two operands within the tenant, so
        // the same operation can be located without knowing its id. Both operands are passed to
        // the DAO as given.
        CrIntCalCndMDO crIntCalCndMDO = crIntCalCndMDAO.queryByOp(order.getTntInstId(), order.getOperator(), order.getOperand1(), order.getOperand2());
        
        return InterestCalculationConditionConvertor.convertInterestCalculationConditionDO2Model(crIntCalCndMDO);
	}
	
	@Override
	public List<InterestCalculationCondition> getInterestCalculationConditionList(
			InterestCalculationConditionQueryOrder order) {
		LogUtils.debug(LOGGER,"InterestCalculationConditionRepository.getInterestCalculationConditionList: " + order);
        
        // Only the tenant filters the list; any id or operation fields on the order are not used
        // here.
        List<CrIntCalCndMDO> crIntCalCndMDOList = crIntCalCndMDAO.queryList(order.getTntInstId());
        
        return InterestCalculationConditionConvertor.convertInterestCalculationConditionListDO2Model(crIntCalCndMDOList);
	}

	@Override
	public InterestCalculationCondition createInterestCalculationCondition(
			InterestCalculationCondition in) {
		LogUtils.debug(LOGGER,"InterestCalculationConditionRepository.createInterestCalculationCondition: " + in);
        // StringUtils.isEmpty treats both null and "" as missing. A caller-supplied id is
        // therefore kept, and only a blank one is replaced with a key from the
        // INTEREST_CALCULATION_CONDITION numbering code.
        if (StringUtils.isEmpty(in.getId())) {
            String newId = numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.INTEREST_CALCULATION_CONDITION, in);
            // The new id is written onto the caller's model before conversion, so the data object,
            // the history entry and the returned model all carry the same key. Converting before
            // this step would build a data object without the id.
            in.setId(newId);
        }
        
        CrIntCalCndMDO crIntCalCndMDO = InterestCalculationConditionConvertor.convertInterestCalculationConditionModel2DO(in);
        //create data bom history
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_INT_CAL_CND_M, in, crIntCalCndMDO));
        // The returned model is the same instance that was passed in, now with its id set. If the
        // insert count is anything but 1, for example 0, the caller gets null.
        return (crIntCalCndMDAO.insert(crIntCalCndMDO) == 1) ? in : null;
	}

	@Override
	public InterestCalculationCondition updateInterestCalculationCondition(
			InterestCalculationCondition in) {
		 LogUtils.debug(LOGGER,"InterestCalculationConditionRepository.updateInterestCalculationCondition: " + in);
        
	     CrIntCalCndMDO crIntCalCndMDO = InterestCalculationConditionConvertor.convertInterestCalculationConditionModel2DO(in);
		 //update data bom history
		 changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_INT_CAL_CND_M, in, crIntCalCndMDO));
        
        // Succeeds only when exactly one row was updated. A count of 0, as when no row matches the
        // key, returns null instead of the model.
        return (crIntCalCndMDAO.update(crIntCalCndMDO) == 1) ? in : null;
	}

	@Override
	public Boolean deleteInterestCalculationCondition(
			InterestCalculationConditionDeleteOrder order) {
		LogUtils.debug(LOGGER,"InterestCalculationConditionRepository.deleteInterestCalculationCondition: " + order);
		
        // The delete order is turned into a data object, and that one object feeds both the
        // history record, built with the order-specific converter, and the DAO delete.
        CrIntCalCndMDO crIntCalCndMDO = InterestCalculationConditionConvertor.convertInterestCalculationConditionDeleteOrder2DO(order);
        //delete data bom history
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_INT_CAL_CND_M, order, crIntCalCndMDO));
        
        // Returns true only for a count of exactly 1. A count of 0, such as for a key that no
        // longer exists, gives false.
        return (crIntCalCndMDAO.delete(crIntCalCndMDO) == 1);
	}

}
