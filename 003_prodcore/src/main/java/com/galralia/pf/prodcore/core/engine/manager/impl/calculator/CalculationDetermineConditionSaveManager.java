/*
 * Applies a batch of create, update and delete actions on calculation determine conditions. handle
 * walks the order's list and copies the order's common arguments onto each item. It sends each
 * item to the create, update or delete manager according to its process code C, U or D, converting
 * deletes to a delete order first. Every item goes through its target manager's own doAction, so
 * that manager's rules apply to it. check only logs.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionSaveOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationDetermineConditionConvertor;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/***
 * Functional description - What the Save operation of CalculationDetermineCondition does, and what
 * rules the save needs to satisfy.
 *
 */
public class CalculationDetermineConditionSaveManager
    extends ProdcoreHandleManager<CalculationDetermineConditionSaveOrder, CalculationDetermineCondition> {

  /**
   * LOGGER.
   */
  protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

  @Autowired
  private CalculationDetermineConditionCreateManager calculationDetermineConditionCreateManager;

  @Autowired
  private CalculationDetermineConditionUpdateManager calculationDetermineConditionUpdateManager;

  @Autowired
  private CalculationDetermineConditionDeleteManager calculationDetermineConditionDeleteManager;

  @Override
  protected void check(CalculationDetermineConditionSaveOrder order, ProductOperationContext context) {
    // No batch-level validation happens here; per-item rules are left to the delegated managers.
    LogUtils.debug(LOGGER, "Calculation Determine Condition Save Manager: " + order);

  }

  @Override
  protected CalculationDetermineCondition handle(CalculationDetermineConditionSaveOrder order,
                                                 ProductOperationContext context) {
    // Ends as the result of the last create or update in the list; it stays null when the list is
    // empty or holds only deletes or unknown codes.
    CalculationDetermineCondition result = null;

    if (CollectionUtils.isNotEmpty(order.getDetermineConditionList())) {
      // Items are dispatched in list order, so an exception on one item is thrown after the
      // earlier items have already been passed to their managers.
      for (CalculationDetermineCondition cnd : order.getDetermineConditionList()) {
        // Keep the item's own process while copying the common arguments
        String process = cnd.getProcess();
        // Each item takes the save order's common fields in place of its own; only the process
        // code is restored afterwards.
        CommonCoreArguments.setCommonArguments(cnd, order);
        cnd.setProcess(process);

        // Codes are compared case-sensitively, and an item with any other code, or none, is
        // skipped without error.
        if (StringUtils.equals(cnd.getProcess(), "C")) {
          result = calculationDetermineConditionCreateManager.doAction(cnd, context);
        } else if (StringUtils.equals(cnd.getProcess(), "U")) {
          result = calculationDetermineConditionUpdateManager.doAction(cnd, context);
        } else if (StringUtils.equals(cnd.getProcess(), "D")) {
          CalculationDetermineConditionDeleteOrder deleteOrder =
              CalculationDetermineConditionConvertor
                  .calculationDetermineConditionModel2DeleteOrder(cnd);
          // The delete's Boolean result is discarded and does not change the returned value.
          calculationDetermineConditionDeleteManager.doAction(deleteOrder, context);
        }
      }
    }
    return result;
  }

}
