/*
 * Validates and applies a change to an existing calculation determine condition. check requires a
 * nonzero sequence number and an apply start date. Outside emergency mode, it also refuses a past
 * apply end date and enforces the same discrete and range rules used on create. handle chooses
 * between a full update and an update of the apply end date alone, based on the condition's
 * status, the emergency flag and the project status.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ValueComputationMethodDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineConditionRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/***
 * Functional description - What the Update operation of
 * CalculationDetermineCondition does, and what rules the Update needs to
 * satisfy.
 *
 */
public class CalculationDetermineConditionUpdateManager
    extends ProdcoreHandleManager<CalculationDetermineCondition, CalculationDetermineCondition> {
  /**
   * LOGGER.
   */
  protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

  @Autowired
  private CalculationDetermineConditionRepository calculationDetermineConditionRepository;

  @Override
  protected void check(CalculationDetermineCondition in, ProductOperationContext context) {
    LogUtils.debug(LOGGER, "Calculation Determine Condition Update Manager: " + in);

    // Check for required input
    this._checkMandatory(in);

    // Emergency mode skips the end-date and shape rules but not the mandatory fields checked
    // above.
    if (context.isEmergency()) {
      return;
    }

    // applyEndDate can not be before today
    if (DateUtil.isPast(in.getApplyEndDate(), "yyyyMMdd")) {
      // The end date is read in yyyyMMdd form by DateUtil.isPast, and a past end date throws
      // before any type rule runs.
      throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
    }

    // These are the same rules as on create: DISCRETE needs at least one list detail, and RANGE
    // needs both bounds with min not above max. Other types or methods pass.
    if (StringUtils.equals(in.getValueComputationMethodDistinctionCode(),
        ValueComputationMethodDistinctionCodeEnum.INPUT.getCode())) {
      if (StringUtils.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
        if (CollectionUtils.isEmpty(in.getCalculationDetermineListConditionDetailList())) {
          throw new ProdcoreException(ErrorCodeEnum.LIST_CONDITION_MUST_HAVE_LIST_CODE);
        }
      } else if (StringUtils.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode())) {
        if (null == in.getMinValue() || null == in.getMaxValue()) {
          throw new ProdcoreException(ErrorCodeEnum.RANGE_CONDITION_MUST_HAVE_MAX_MIN_VALUE);
        }

        if (in.getMinValue().compareTo(in.getMaxValue()) > 0) {
          throw new ProdcoreException(ErrorCodeEnum.MAX_VALUE_MUST_NOT_BE_LESS_THAN_MIN_VALUE);
        }
      }
    }
  }

  /**
   * The end-date-only path needs all three: an effective status, no emergency, and a project
   * status that is not updateable. For example, an effective condition under a non-updateable
   * project changes only its applyEndDate.
   */
  @Override
  protected CalculationDetermineCondition handle(CalculationDetermineCondition in, ProductOperationContext context) {
    // Determine whether the current judgment condition is in effect. If it
    // is, you can only modify the apply end date. Otherwise,
    // complete the recording directly
    if (ProductStatusEnum.isEffective(in.getConditionStatusCode()) && !context.isEmergency() &&
        !ProgressStatusEnum.isUpdateable(in.getProjectStatus())) {
      // The repository's return value is ignored and the input object is returned, so the result
      // is the submitted object, not a stored record read back.
      calculationDetermineConditionRepository.updateCalculationDetermineConditionApplyEndDate(in);
      return in;
    } else {
      // Otherwise the whole record goes to the repository, and its returned object becomes the
      // result.
      return calculationDetermineConditionRepository.updateCalculationDetermineCondition(in);
    }
  }

  /**
   * Zero counts as a missing sequence number. Both fields are checked before throwing, so one
   * error can list both names.
   */
  private void _checkMandatory(CalculationDetermineCondition in) {
    List<String> errorList = new ArrayList<String>();
    if (in.getJudgementConditionSequenceNumber() == 0) {
      errorList.add("judgementConditionSequenceNumber");
    }
    if (StringUtils.isEmpty(in.getApplyStartDate())) {
      errorList.add("applyStartDate");
    }
    if (!(errorList.isEmpty())) {
      throw new ProdcoreException(ErrorCodeEnum.MISSING_MANDATORY_FIELD, new Object[] {errorList.toString()});
    }
  }

}
