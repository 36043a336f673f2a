/*
 * Validates and stores a new calculation rule condition as a not-in-effect record. check rejects
 * input whose key (rule id, condition code, apply start date) matches a stored record that is not
 * in effect or effective. Outside emergency, check then applies the apply-date rules. handle
 * resets the status and writes through the repository. The save manager sends its "C" process
 * here, including updates it has turned into creates.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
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
 * The Class CalculationRuleConditionCreateManager.
 */
public class CalculationRuleConditionCreateManager extends
		ProdcoreHandleManager<CalculationRuleCondition, CalculationRuleCondition> {

	/** The Constant LOGGER. */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** The calculation rule condition repository. */
	@Autowired
	private CalculationRuleConditionRepository calculationRuleConditionRepository;


	/**
	 * 1.an existing record can't be created again, whether inactive or effective.
     * 2.assert applyEndDate is not before applyStartDate and applyStartDate is not before today, unless emergency.
	 */
	@Override
	protected void check(CalculationRuleCondition in, ProductOperationContext context) {
		LogUtils.debug(LOGGER, "CalculationRuleConditionCreateManager: " + in);
        // A key with any empty part counts as new without a repository lookup. Only a fully keyed
        // record that the repository finds reaches the status checks. So re-creating an effective
        // condition needs a key, such as a new apply start date, that matches no stored record.
        if (!_isNewRecord(in)) {
            if (StringUtils.equals(in.getConditionStatusCode(), ProductStatusEnum.NOT_IN_EFFECT.getCode())){
                throw new ProdcoreException(ErrorCodeEnum.CANNOT_CREATE_INACTIVE_CALCULAION_RULE_CONDITION);
            }

            if (ProductStatusEnum.isEffective(in.getConditionStatusCode())) {
                throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_ACTIVE_ITEM);
            }
        }
        // Emergency skips both date rules, so a past start date or an end before the start is then
        // accepted.
        if (!context.isEmergency()){
            _checkApplyDate(in);
        }


	}

	/**
	 * Do action.
	 */
	@Override
	protected CalculationRuleCondition handle(CalculationRuleCondition in, ProductOperationContext context) {
		// Input arriving with an effective status, as from the save manager's update-to-create
		// switch, drops its complex structure id before it is stored.
		if(ProductStatusEnum.isEffective(in.getConditionStatusCode())){
			in.setComplexStructureId(null);
		}
        // Every created record is stored not in effect, whatever status came in.
        in.setConditionStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
		return calculationRuleConditionRepository.createCalculationRuleCondition(in);
	}

    private boolean _isNewRecord(CalculationRuleCondition in){
        return StringUtils.isEmpty(in.getCalculationRuleId()) ||
                StringUtils.isEmpty(in.getConditionCode()) ||
                StringUtils.isEmpty(in.getApplyStartDate()) ||
                calculationRuleConditionRepository.getCalculationRuleCondition(in) == null;
    }
    /**
     * Dates are parsed as yyyyMMdd and compared by day with strict after/before. A start equal to
     * the end passes, and so does a start equal to today; only a start later than the end or
     * earlier than today throws.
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
