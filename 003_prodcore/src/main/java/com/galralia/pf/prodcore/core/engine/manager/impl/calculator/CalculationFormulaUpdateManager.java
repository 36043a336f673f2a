/*
 * Updates an existing calculation formula. check requires a formula id. Unless the context is in
 * emergency mode, it also requires a name and content, checks the apply date range, and has the
 * formula content validated by the calculation rule validate manager. handle then chooses between
 * a partial and a full update. A formula flagged active, outside emergency mode, whose project
 * status is not updateable gets only the partial update, and every other case gets the full
 * update.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleValidateOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationFormulaRepository;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationFormulaUpdateManager extends ProdcoreHandleManager<CalculationFormula, CalculationFormula> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationFormulaRepository calculationFormulaRepository;

    @Autowired
    private CalculationRuleValidateManager calculationRuleValidateManager;

    @Override
    protected void check(CalculationFormula in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationFormulaUpdateManager: " + in);
        // Without an id there is no row to update, so this fails with the not-exist error before
        // any other check runs.
        if (in.getFormulaId() == null) {
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_ITEM_NOT_EXIST);
        }
        // Emergency mode skips all three of the following checks, leaving the id check as the only
        // one applied.
        if (!context.isEmergency()) {
            // mandatory input
            _checkMandatoryInput(in);
            // check the apply start/end date
            _checkApplyDate(in);
            // check the formula content
            _checkFormulaContent(in);
        }
    }

    @Override
    protected CalculationFormula handle(CalculationFormula in, ProductOperationContext context) {
        // The choice works like this: active, not emergency and a status that is not updateable
        // gives a partial update. An inactive flag, emergency mode or an updateable status each
        // lead to the full update below.
        if (ProductBooleanEnum.isYes(in.getActiveYn())) {
            if (!context.isEmergency() && !ProgressStatusEnum.isUpdateable(in.getProjectStatus())) {
                return calculationFormulaRepository.updatePartial(in);
            }
        }
        return calculationFormulaRepository.updateCalculationFormula(in);
    }

    private void _checkMandatoryInput(CalculationFormula in) {
        // isBlank treats a whitespace-only value as missing, as well as null or empty.
        if (StringUtils.isBlank(in.getFormulaName())) {
            throw new ProdcoreException(ErrorCodeEnum.EMPTY_FORMULA_NAME);
        }
        if (StringUtils.isBlank(in.getFormulaContent())) {
            throw new ProdcoreException(ErrorCodeEnum.EMPTY_FORMULA_CONTENT);
        }
    }

    private void _checkApplyDate(CalculationFormula in) {
        // Both dates are parsed from yyyyMMdd strings, and today is parsed the same way, so every
        // comparison below works at day granularity with no time part.
        Date startDate = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd");
        Date endDate = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");
        Date currentDate = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");
        // A start one day after the end fails. Equal start and end dates pass, because after is
        // strict.
        if (startDate.after(endDate)) {
            throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
        }
        // A past start date is rejected only when the active flag is no; a formula flagged active
        // may keep a start date that is already past.
        if (startDate.before(currentDate) && ProductBooleanEnum.isNo(in.getActiveYn())) {
            throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
        }
    }

    private void _checkFormulaContent(CalculationFormula in) {
        CalculationRuleValidateOrder calculationRuleValidateOrder = new CalculationRuleValidateOrder();
        calculationRuleValidateOrder.setTntInstId(in.getTntInstId());
        calculationRuleValidateOrder.setCalculationRuleContent(in.getFormulaContent());
        // A ProdcoreException raised during validation is rethrown unchanged, so its specific code
        // reaches the caller. Any other Throwable, checked or runtime, is replaced by the generic
        // failed-to-validate error.
        try {
            calculationRuleValidateManager.doAction(calculationRuleValidateOrder);
        } catch (ProdcoreException e) {
            throw e;
        } catch (Throwable e1) {
            throw new ProdcoreException(ErrorCodeEnum.FAILED_TO_VALIDATE_FORMULA_CONTENT);
        }
    }
}
