/*
 * Updates an existing calculation compose element template value and refuses records that are new
 * or missing. check first confirms through the repository that the record exists. Unless the
 * context is an emergency, it then requires the fields that the chosen value computation method
 * needs and validates the apply dates. handle makes a partial update for an active record whose
 * project status is not updateable outside emergency mode, and a full update otherwise; both
 * return the repository's result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ValueComputationMethodDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateValueRepository;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationComposeElementTemplateValueUpdateManager extends
        ProdcoreHandleManager<CalculationComposeElementTemplateValue, CalculationComposeElementTemplateValue> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Used both for the existence lookup in check and for the two kinds of update in handle.
     */
    @Autowired
    private CalculationComposeElementTemplateValueRepository calculationComposeElementTemplateValueRepository;

    @Override
    protected void check(CalculationComposeElementTemplateValue in, ProductOperationContext productContext) {
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueUpdateManager: " + in);

        // Existence is checked even in emergency mode, so an emergency never allows updating a
        // missing record.
        if (_isNewRecord(in)) {
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_ITEM_NOT_EXIST);
        }
        // Emergency mode skips both the mandatory-field check and the date check.
        if (!productContext.isEmergency()) {
            _checkMandatoryInput(in);
            _checkApplyDate(in);
        }
    }

    @Override
    protected CalculationComposeElementTemplateValue handle(CalculationComposeElementTemplateValue in, ProductOperationContext productContext) {
        // All three conditions must hold to take the partial path. Example: activeYn yes,
        // emergency false and a status that is not updateable give updatePartial; the same record
        // in emergency mode gets the full update.
        if (ProductBooleanEnum.isYes(in.getActiveYn()) && !productContext.isEmergency()
                && !ProgressStatusEnum.isUpdateable(in.getProjectStatus())) {
            // Updating the active record, and the project status shows unable to update
            return calculationComposeElementTemplateValueRepository.updatePartial(in);
        } else {
            return calculationComposeElementTemplateValueRepository.updateCalculationComposeElementTemplateValue(in);
        }
    }

    /**
     * A record counts as new when its template sequence number is 0, or when the repository finds
     * nothing for the four key fields plus the common arguments. Because || short-circuits, the
     * lookup only runs for a nonzero sequence number.
     */
    private boolean _isNewRecord(CalculationComposeElementTemplateValue in) {
        CalculationComposeElementTemplateValueQueryOrder order = new CalculationComposeElementTemplateValueQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
        order.setComposeElementConditionCode(in.getComposeElementConditionCode());
        order.setValueComputationMethodDistinctionCode(in.getValueComputationMethodDistinctionCode());
        order.setTemplateSequenceNumber(in.getTemplateSequenceNumber());
        return in.getTemplateSequenceNumber() == 0 || calculationComposeElementTemplateValueRepository.getCalculationComposeElementTemplateValue(order) == null;
    }

    /**
     * Each value computation method code demands its own reference field, and an empty or null
     * code is rejected first. Codes other than CLASS, INTEREST_RATE_STRUCTURE, OBJECT,
     * EXTENSIONAL_ATTRIBUTE and CALCULATION need nothing more.
     */
    private void _checkMandatoryInput(CalculationComposeElementTemplateValue in) {
        String dscd = in.getValueComputationMethodDistinctionCode();
        if (StringUtils.isEmpty(dscd)) {
            throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_VALUE_COMPUTATION_METHOD_DSCD);
        }
        if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.CLASS.getCode())) {
            if (StringUtils.isEmpty(in.getReferenceCalculationClassName())) {
                throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_CALCULATION_CLASS_NAME);
            }
        }
        if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.INTEREST_RATE_STRUCTURE.getCode())) {
            if (StringUtils.isEmpty(in.getInterestRateStructureCode())) {
                throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_INTEREST_RATE_STRUCTURE_CODE);
            }
        }
        if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.OBJECT.getCode())) {
            if (StringUtils.isEmpty(in.getReferenceObjectName())) {
                throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_REFERENCE_OBJECT_NAME);
            }
        }
        // OBJECT reaches this check after the object-name check above, so it must carry both a
        // reference object name and a reference attribute name. EXTENSIONAL_ATTRIBUTE needs only
        // the attribute name.
        if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.OBJECT.getCode())
                || StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.EXTENSIONAL_ATTRIBUTE.getCode())) {
            if (StringUtils.isEmpty(in.getReferenceAttributeName())) {
                throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_REFERENCE_ATTRIBUTE_NAME);
            }
        }
        if (StringUtils.equals(dscd, ValueComputationMethodDistinctionCodeEnum.CALCULATION.getCode())) {
            if (StringUtils.isEmpty(in.getReferenceConditionCode())) {
                throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_CONDITION_CODE);
            }
        }
    }

    /**
     * Both apply dates are yyyyMMdd strings, and today's date is parsed with the same pattern
     * before the comparisons.
     */
    private void _checkApplyDate(CalculationComposeElementTemplateValue in) {
        Date start = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd");
        Date end = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");

        Date today = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");
        // An equal start and end pass; only a start strictly after the end fails.
        if (start.after(end)) {
            throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
        }
        // A start date before today is rejected only when activeYn counts as no, so a past start
        // on an active record passes this check.
        if (start.before(today)) {
            if (ProductBooleanEnum.isNo(in.getActiveYn())) {
                throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
            }
        }
    }
}
