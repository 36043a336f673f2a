/*
 * Validates and applies changes to an existing calculation rule condition. check requires a full
 * key and an existing record. It refuses effective conditions unless the call is an emergency or
 * the project status is updateable, and outside emergency it checks the apply dates. handle writes
 * through the repository and returns its result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class CalculationRuleConditionUpdateManager.
 */
public class CalculationRuleConditionUpdateManager extends
		ProdcoreHandleManager<CalculationRuleCondition, CalculationRuleCondition> {

	/** The Constant LOGGER. */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** The calculation rule condition repository. */
	@Autowired
	private CalculationRuleConditionRepository calculationRuleConditionRepository;


    /**
     * 1.assert calculationRuleId、conditionCode、applyStartDate not be empty.
     * 2.the record need be updated must be exist.
     * 3.can't update an effective condition unless emergency or the project status is updateable.
     * 4.assert applyEndDate is not before applyStartDate and applyStartDate is not before today, unless emergency.
     */
    @Override
	protected void check(CalculationRuleCondition in, ProductOperationContext context) {
		LogUtils.debug(LOGGER, "Calculation Rule Condition Update Manager: " + in);
        // Any empty key part, or a lookup that finds nothing, makes the record count as new. Here
        // that is an error, because only stored records can be updated.
        if (_isNewRecord(in)) {
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_ITEM_NOT_EXIST);
        }
        if (ProductStatusEnum.isEffective(in.getConditionStatusCode()) &&
                !context.isEmergency() &&
                !ProgressStatusEnum.isUpdateable(in.getProjectStatus())){
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_ACTIVE_CALCULATION_RULE_CONDITION);
        }
        if (!context.isEmergency()){
            _checkApplyDate(in);
        }
	}

	/**
	 * Do action.
	 */
	@Override
	protected CalculationRuleCondition handle(CalculationRuleCondition in, ProductOperationContext context) {
		// Unlike the create manager, this passes status and complex structure id on unchanged.
		return calculationRuleConditionRepository.updateCalculationRuleCondition(in);
	}
    private boolean _isNewRecord(CalculationRuleCondition in){
        // Existence is checked with getLastCalculationRuleCondition, not the exact
        // getCalculationRuleCondition lookup that the create manager uses.
        return StringUtils.isEmpty(in.getCalculationRuleId()) ||
                StringUtils.isEmpty(in.getConditionCode()) ||
                StringUtils.isEmpty(in.getApplyStartDate()) ||
                calculationRuleConditionRepository.getLastCalculationRuleCondition(in) == null;
    }
    /**
     * Same rules as the create manager: yyyyMMdd dates compared by day with strict comparisons, so
     * a start equal to the end or to today passes.
     */
    private void _checkApplyDate(CalculationRuleCondition in){
        Date start = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd");
        Date end = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");
        Date today = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");
        if(start.after(end)){
            throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
        }
        if(start.before(today)){
            throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
        }
    }
}
