/*
 * Deletes one calculation determine condition identified by a delete order. check refuses an order
 * whose status code counts as effective unless the context is in emergency mode. It then requires
 * a nonzero sequence number and an apply start date. handle hands the order to the repository and
 * returns its Boolean result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineConditionRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/***
 * Functional description - What the Delete operation of
 * CalculationDetermineCondition does, and what rules the Delete needs to
 * satisfy.
 *
 */
public class CalculationDetermineConditionDeleteManager
    extends ProdcoreHandleManager<CalculationDetermineConditionDeleteOrder, Boolean> {

  /**
   * LOGGER.
   */
  protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

  @Autowired
  private CalculationDetermineConditionRepository calculationDetermineConditionRepository;

  @Override
  protected void check(CalculationDetermineConditionDeleteOrder order, ProductOperationContext context) {
    LogUtils.debug(LOGGER, "Calculation Determine Condition Delete Manager: " + order);

    // Cannot delete an effective record
    if (ProductStatusEnum.isEffective(order.getConditionStatusCode()) && !context.isEmergency()) {
      // The status rule is tested before the mandatory fields. An effective order that also lacks
      // a sequence number therefore reports the active-condition error rather than the
      // missing-field one.
      throw new ProdcoreException(ErrorCodeEnum.CANNOT_DELETE_ACTIVE_DETERMINE_CONDITION);
    }

    this._checkMandatory(order);
  }

  @Override
  protected Boolean handle(CalculationDetermineConditionDeleteOrder order, ProductOperationContext context) {
    return calculationDetermineConditionRepository.deleteCalculationDetermineCondition(order);
  }

  private void _checkMandatory(CalculationDetermineConditionDeleteOrder order) {
    List<String> errorList = new ArrayList<String>();
    // Zero is treated as a missing sequence number. Both fields are checked before throwing, so an
    // order lacking both gets one error listing [judgementConditionSequenceNumber,
    // applyStartDate].
    if (order.getJudgementConditionSequenceNumber() == 0) {
      errorList.add("judgementConditionSequenceNumber");
    }
    if (StringUtils.isEmpty(order.getApplyStartDate())) {
      errorList.add("applyStartDate");
    }
    if (!(errorList.isEmpty())) {
      throw new ProdcoreException(ErrorCodeEnum.MISSING_MANDATORY_FIELD, new Object[] {errorList.toString()});
    }
  }
}
