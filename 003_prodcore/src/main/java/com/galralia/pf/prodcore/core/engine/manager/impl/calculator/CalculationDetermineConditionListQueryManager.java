/*
 * Returns a list of calculation determine conditions with their display names filled in. check
 * requires either a nonzero sequence number or a calculation unit id. query picks one of three
 * repository lookups by which fields are set. For each result, it then fetches list names for the
 * details of discrete conditions from the list condition template repository, and the condition
 * name from the condition template repository. The listed objects are modified in place before
 * being returned.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/***
 * Functional description - What the Query operation of CalculationDetermineCondition does, and what
 * rules the Query needs to satisfy.
 *
 */
public class CalculationDetermineConditionListQueryManager extends
    ProdcoreQueryManager<CalculationDetermineConditionQueryOrder, List<CalculationDetermineCondition>> {

  /**
   * LOGGER.
   */
  protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
  @Autowired
  private CalculationDetermineConditionRepository calculationDetermineConditionRepository;

  @Autowired
  private ConditionTemplateRepository conditionTemplateRepository;

  @Autowired
  private ListConditionTemplateRepository listConditionTemplateRepository;

  @Override
  protected void check(CalculationDetermineConditionQueryOrder parameter) {
    LogUtils.debug(LOGGER, "Calculation Determine Condition List Query Manager: " + parameter);
    // Only the case where both are missing is rejected; for example, sequence 0 with unit id U1
    // passes and reaches the base-date or unit lookup in query.
    if (parameter.getJudgementConditionSequenceNumber() == 0 && StringUtils.isEmpty(parameter
        .getCalculationUnitId())) {
      throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
    }
  }

  @Override
  protected List<CalculationDetermineCondition> query(CalculationDetermineConditionQueryOrder parameter) {
    List<CalculationDetermineCondition> outList;
    // Query against judgement condition history
    if (parameter.getJudgementConditionSequenceNumber() > 0) {
      // Whenever the number is positive this history lookup is used, and baseDate and
      // calculationUnitId do not affect which branch runs.
      outList = calculationDetermineConditionRepository.getCalculationDetermineConditionHistory(parameter);

    } else if (StringUtils.isNotEmpty(parameter.getBaseDate())) {
      // If baseDate is not empty, query the CalculationDetermineCondition list according
      // to its applyStartDate and applyEndDate
      outList = calculationDetermineConditionRepository.getCalculationDetermineConditionByBaseDate(parameter);

    } else {
      // For other cases,query the CalculationDetermineCondition list according to it's calculationUnitId
      outList = calculationDetermineConditionRepository.getCalculationDetermineConditionByUnit(parameter);
    }

    // Each branch's repository result must be a non-null list for this loop to run; an empty list
    // is returned unchanged.
    for (CalculationDetermineCondition out : outList) {
      // List names are filled only for DISCRETE conditions that carry details; range and other
      // types go straight to the condition name lookup.
      if (StringUtils.equals(out.getConditionTypeCode(),
          ProductConditionTypeEnum.DISCRETE.getCode())
          && CollectionUtils.isNotEmpty(
          out.getCalculationDetermineListConditionDetailList())) {
        for (CalculationDetermineListConditionDetail listCd : out
            .getCalculationDetermineListConditionDetailList()) {
          // A fresh order is built for each detail, keyed by the request's tntInstId, the parent
          // condition's code and the detail's list code, so one repository call is made per
          // detail.
          ConditionTemplateQueryOrder lstCtOrder = new ConditionTemplateQueryOrder();
          lstCtOrder.setTntInstId(parameter.getTntInstId());
          lstCtOrder.setConditionCode(out.getConditionCode());
          lstCtOrder.setListCode(listCd.getListCode());
          // The value returned by getListConditionTemplate is stored directly as the detail's list
          // name.
          listCd.setListName(
              listConditionTemplateRepository
                  .getListConditionTemplate(lstCtOrder));
        }
      }
      // Called here once per result row, so a list of N rows makes N template lookups, plus one
      // more per discrete detail.
      ConditionTemplateBase cndTmplt = conditionTemplateRepository
          .getConditionTemplateBase(parameter.getTntInstId(), out.getConditionCode());
      // Fall back to the condition code when no template is found
      out.setConditionName(cndTmplt != null ? cndTmplt.getName() : out.getConditionCode());
    }

    return outList;
  }

}
