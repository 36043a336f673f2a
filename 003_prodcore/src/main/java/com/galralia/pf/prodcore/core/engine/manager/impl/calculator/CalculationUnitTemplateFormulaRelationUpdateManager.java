/*
 * Updates a formula relation through the repository after a date check that is skipped when the
 * context is flagged as an emergency. check runs before handle, so a non-emergency update with bad
 * dates throws before the repository is touched. handle returns whatever the repository's update
 * call returns.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateFormulaRelationRepository;

import java.util.Date;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitTemplateFormulaRelationUpdateManager
        extends ProdcoreHandleManager<CalculationUnitTemplateFormulaRelation, CalculationUnitTemplateFormulaRelation> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationUnitTemplateFormulaRelationRepository calculationUnitTemplateFormulaRelationRepository;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(final CalculationUnitTemplateFormulaRelation in, final ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationUpdateManager: " + in);
        // Emergency operations bypass the apply-date rules entirely, so they can keep or set a
        // start date earlier than today.
        if (context.isEmergency()) {
            // do nothing
        } else {
            _checkApplyDate(in);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CalculationUnitTemplateFormulaRelation handle(final CalculationUnitTemplateFormulaRelation in,
            final ProductOperationContext context) {
        CalculationUnitTemplateFormulaRelation out = null;

        out = calculationUnitTemplateFormulaRelationRepository.updateCalculationUnitTemplateFormulaRelation(in);

        return out;
    }

    private void _checkApplyDate(final CalculationUnitTemplateFormulaRelation in) {
        Date startDate = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd");
        Date endDate = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");
        // Today is parsed through the same yyyyMMdd pattern as the two apply dates, so the
        // comparisons below work on whole days.
        Date cur = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");
        // Both comparisons are strict: equal start and end dates pass, and a start date of today
        // passes, while a start date one day before today is rejected.
        if (startDate.after(endDate)) {
            throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
        }
        if (startDate.before(cur)) {
            throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
        }
    }
}
