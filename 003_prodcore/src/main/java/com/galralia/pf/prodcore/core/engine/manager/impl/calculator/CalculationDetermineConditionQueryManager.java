/*
 * Fetches one calculation determine condition by sequence number and apply start date. check
 * rejects the order when the sequence number is 0 or the apply start date is empty. query then
 * passes it unchanged to the repository's single-record lookup, the same lookup the create manager
 * uses to detect duplicates.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineConditionRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/***
 * Functional description - What the Query operation of CalculationDetermineCondition does, and what
 * rules the Query needs to satisfy.
 *
 */
public class CalculationDetermineConditionQueryManager extends
    ProdcoreQueryManager<CalculationDetermineConditionQueryOrder, CalculationDetermineCondition> {

  /**
   * LOGGER.
   */
  protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
  @Autowired
  private CalculationDetermineConditionRepository calculationDetermineConditionRepository;

  @Override
  protected void check(CalculationDetermineConditionQueryOrder parameter) {
    LogUtils.debug(LOGGER, "Calculation Determine Condition Query Manager: " + parameter);
    // Unlike the list query, both fields are required here, and either one missing gives
    // SOME_FIELD_ILLEGAL rather than a missing-field message.
    if (parameter.getJudgementConditionSequenceNumber() == 0 ||
        StringUtils.isEmpty(parameter.getApplyStartDate())) {
      throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
    }
  }

  @Override
  protected CalculationDetermineCondition query(CalculationDetermineConditionQueryOrder parameter) {
    // The repository's answer is returned as is, including the null that the create manager treats
    // as no matching record.
    return calculationDetermineConditionRepository.getCalculationDetermineCondition(parameter);
  }

}
