/*
 * Validates and stores a new calculation determine condition. check first rejects a record whose
 * sequence number and apply start date match one already stored, then requires an apply start
 * date. Unless the context is in emergency mode, it also enforces shape rules for input-computed
 * discrete and range conditions. handle forces the status to not-in-effect and passes the record
 * to the repository, whose returned object becomes the result. The duplicate lookup and the insert
 * both go through the same repository.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ValueComputationMethodDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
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
 * Functional description - What the Create operation of
 * CalculationDetermineCondition does, and what rules the Create needs to
 * satisfy.
 *
 */
public class CalculationDetermineConditionCreateManager
    extends ProdcoreHandleManager<CalculationDetermineCondition, CalculationDetermineCondition> {

  /**
   * LOGGER.
   */
  protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

  /**
   * calculationDetermineConditionRepository.
   */
  @Autowired
  private CalculationDetermineConditionRepository calculationDetermineConditionRepository;

  /**
   * The duplicate check runs before the mandatory check, so a record that already exists is
   * reported as already existing even when its apply start date is also empty.
   */
  @Override
  protected void check(CalculationDetermineCondition in, ProductOperationContext context) {
    LogUtils.debug(LOGGER, "CalculationDetermineConditionCreateManager: " + in);

    // You can't create the same judgement condition
    if (!this._isNewRecord(in)) {
      throw new ProdcoreException(ErrorCodeEnum.ITEM_ALREADY_EXISTS);
    }

    // Check for required input
    this._checkMandatory(in);

    // Emergency mode skips only the type-specific rules below; the duplicate and mandatory checks
    // above still apply.
    if (context.isEmergency()) {
      return;
    }

    // For input-computed conditions, a discrete condition must have list
    // details, and a range condition must have a minValue and maxValue
    // where minValue is not greater than maxValue
    if (StringUtils.equals(in.getValueComputationMethodDistinctionCode(),
        ValueComputationMethodDistinctionCodeEnum.INPUT.getCode())) {
      // Only the DISCRETE and RANGE type codes are checked here; any other type code, or a
      // computation method other than INPUT, passes with no further rule.
      if (StringUtils.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
        if (CollectionUtils.isEmpty(in.getCalculationDetermineListConditionDetailList())) {
          throw new ProdcoreException(ErrorCodeEnum.LIST_CONDITION_MUST_HAVE_LIST_CODE);
        }
      } else if (StringUtils.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode())) {
        if (null == in.getMinValue() || null == in.getMaxValue()) {
          throw new ProdcoreException(ErrorCodeEnum.RANGE_CONDITION_MUST_HAVE_MAX_MIN_VALUE);
        }

        // Equal bounds are allowed: min 5 with max 5 passes, while min 6 with max 5 throws. The
        // null check above must come first, or this call would throw a NullPointerException.
        if (in.getMinValue().compareTo(in.getMaxValue()) > 0) {
          throw new ProdcoreException(ErrorCodeEnum.MAX_VALUE_MUST_NOT_BE_LESS_THAN_MIN_VALUE);
        }
      }
    }
  }

  @Override
  protected CalculationDetermineCondition handle(CalculationDetermineCondition in, ProductOperationContext context) {
    // When saving a new calculationDetermineCondition, the status defaults to
    // 'not in effect'
    in.setConditionStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
    // The status assignment above changes the caller's object in place, so whatever status it
    // arrived with is discarded before the insert.
    return calculationDetermineConditionRepository.createCalculationDetermineCondition(in);
  }

  /**
   * Returns true without a lookup when the sequence number is 0. Otherwise it returns true only
   * when the repository finds no record for the common arguments copied from the input, the
   * sequence number and the apply start date. A record with the same number but a different start
   * date therefore counts as new.
   */
  private boolean _isNewRecord(CalculationDetermineCondition in) {
    // Check if there is records in DB
    CalculationDetermineConditionQueryOrder order = new CalculationDetermineConditionQueryOrder();
    CommonCoreArguments.setCommonArguments(order, in);
    order.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
    order.setApplyStartDate(in.getApplyStartDate());

    return in.getJudgementConditionSequenceNumber() == 0
        || null == calculationDetermineConditionRepository.getCalculationDetermineCondition(order);
  }

  /**
   * Missing field names are collected into a list so one exception can name them all. Only
   * applyStartDate is checked here, so the message argument reads [applyStartDate].
   */
  private void _checkMandatory(CalculationDetermineCondition in) {
    List<String> errorList = new ArrayList<String>();

    if (StringUtils.isEmpty(in.getApplyStartDate())) {
      errorList.add("applyStartDate");
    }

    if (!(errorList.isEmpty())) {
      throw new ProdcoreException(ErrorCodeEnum.MISSING_MANDATORY_FIELD, new Object[] {errorList.toString()});
    }
  }

}
