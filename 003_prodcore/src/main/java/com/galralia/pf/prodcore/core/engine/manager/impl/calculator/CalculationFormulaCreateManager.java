/*
 * Validates and stores a new calculation formula. check rejects an inactive formula when one with
 * the same id already exists. Outside emergency mode, it also requires a non-blank formula name.
 * handle passes the formula to the repository and returns what the repository gives back.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationFormulaRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationFormulaCreateManager extends ProdcoreHandleManager<CalculationFormula, CalculationFormula> {

  /**
   * LOGGER.
   */
  protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

  /**
   * calculationFormulaRepository.
   */
  @Autowired
  private CalculationFormulaRepository calculationFormulaRepository;

  @Override
  protected void check(CalculationFormula in, ProductOperationContext context) {
    LogUtils.debug(LOGGER, "CalculationFormulaCreateManager: " + in);

    // An existing record can't be registered again as inactive
    if (!this._isNewRecord(in) && ProductBooleanEnum.isNo((in.getActiveYn()))) {
      throw new ProdcoreException(ErrorCodeEnum.IF_NOT_ACITVE_CAN_NOT_REGISTER);
    }
    // Emergency mode skips only the name rule; the existence check above runs first in every case
    // and may query the repository.
    if (!context.isEmergency()) {
      // isBlank also rejects a name made only of whitespace, such as three spaces.
      if (StringUtils.isBlank(in.getFormulaName())) {
        throw new ProdcoreException(ErrorCodeEnum.EMPTY_FORMULA_NAME);
      }
    }
  }

  @Override
  protected CalculationFormula handle(CalculationFormula in, ProductOperationContext context) {
    return calculationFormulaRepository.createCalculationFormula(in);
  }

  /**
   * A null formula id counts as new without a lookup. Otherwise, a lookup by the copied common
   * arguments and the id decides, and a null result means new.
   */
  private boolean _isNewRecord(CalculationFormula in) {
    // Check if there is records in DB
    CalculationFormulaQueryOrder order = new CalculationFormulaQueryOrder();
    CommonCoreArguments.setCommonArguments(order, in);
    order.setFormulaId(in.getFormulaId());
    return in.getFormulaId() == null || null == calculationFormulaRepository.getCalculationFormula(order);
  }
}
