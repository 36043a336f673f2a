/*
 * Creates a calculation unit and links it to a transaction through a service relation. check
 * rejects an input whose id is already stored and, outside an emergency, one whose transaction
 * already has a unit with the same condition code. handle then fills the unit from its template
 * and saves it. It creates the relation with the saved unit's id, so the unit must be persisted
 * before the relation. CalculationUnitCopyManager also creates its copies through this class.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.ServiceCalculationUnitRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.ServiceCalculationUnitRelationRepository;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitCreateManager extends
    ProdcoreHandleManager<CalculationUnit, CalculationUnit> {

  final protected static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

  @Autowired
  private CalculationUnitRepository calculationUnitRepository;
  @Autowired
  private CalculationUnitTemplateRepository calculationUnitTemplateRepository;
  @Autowired
  private ServiceCalculationUnitRelationRepository serviceCalculationUnitRelationRepository;


  @Override
  protected void check(CalculationUnit in, ProductOperationContext context) {

    LogUtils.debug(LOGGER, "CalculationUnitCreateManager: " + in);

    // An input with an empty id always passes, and a supplied id passes only if no unit with that
    // id is stored.
    if (!this._isNewRecord(in)) {
      throw new ProdcoreException(ErrorCodeEnum.CALCULATION_UNIT_ALREADY_EXIST);
    }

    // In an emergency the duplicate condition code check is skipped, so a transaction may end up
    // with two units sharing a condition code.
    if (context.isEmergency()) {
      return;
    }

    // cal unit condition code dups?
    this._checkConditionCode(in);

  }

  @Override
  protected CalculationUnit handle(CalculationUnit in, ProductOperationContext context) {

    CalculationUnit calculationUnit = _createCalculationUnit(in);

    // The relation uses the id of the saved unit returned above, so it can only be created after
    // the unit row exists; the transaction id is read from the input.
    _createServiceCalculationUnitRelation(calculationUnit, in.getTransactionId());

    return calculationUnit;
  }



  /**
   * Create CalculationUnit
   *
   * @param calculationUnit
   * @return
   */
  private CalculationUnit _createCalculationUnit(CalculationUnit calculationUnit) {

    // The template is looked up by the unit's condition code and must exist, since a null result
    // would fail at the first getter below.
    CalculationUnitTemplateQueryOrder cuOrder = new CalculationUnitTemplateQueryOrder();
    CommonCoreArguments.setCommonArguments(cuOrder, calculationUnit);
    cuOrder.setCalculationUnitConditionCode(calculationUnit.getCalculationUnitConditionCode());
    CalculationUnitTemplate cuTplt =
        calculationUnitTemplateRepository.getCalculationUnitTemplate(cuOrder);

    // Amount type and distinction codes always come from the template, overwriting whatever the
    // input carried; the input object itself is modified and then passed to the repository.
    calculationUnit.setAmountTypeCode(cuTplt.getAmountTypeCode());
    calculationUnit.setCalculationUnitDistinctionCode(
        cuTplt.getCalculationUnitDistinctionCode());

    // new calculation unit always starts as not in effect
    calculationUnit.setCalculationUnitStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());

    return calculationUnitRepository.createCalculationUnit(calculationUnit);
  }



  private ServiceCalculationUnitRelation _createServiceCalculationUnitRelation(
      CalculationUnit calculationUnit, String transactionId) {

    ServiceCalculationUnitRelation item = new ServiceCalculationUnitRelation();
    CommonCoreArguments.setCommonArguments(item, calculationUnit);
    item.setTransactionId(transactionId);
    item.setCalculationUnitId(calculationUnit.getCalculationUnitId());

    // The relation takes effect at the start of the day lying the configured number of days after
    // today, so an offset of 0 starts it at the beginning of today; both dates are stored as
    // yyyyMMdd text.
    item.setApplyStartDate(DateUtil.format(
        DateUtil.getDayBegin(DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())),
        "yyyyMMdd"));

    // The end date is the maximum day from ApplyDateUtil, leaving the relation without a practical
    // end.
    item.setApplyEndDate(DateUtil.format(ApplyDateUtil.getMaxDay(), "yyyyMMdd"));
    return serviceCalculationUnitRelationRepository.createServiceCalculationUnitRelation(item);
  }




  /**
   * check CalculationUnit is or not new record
   *
   * @param calculationUnit
   * @return
   */
  private boolean _isNewRecord(CalculationUnit calculationUnit) {

    CalculationUnitQueryOrder order = new CalculationUnitQueryOrder();
    CommonCoreArguments.setCommonArguments(order, calculationUnit);
    order.setCalculationUnitId(calculationUnit.getCalculationUnitId());


    // The repository is queried only when an id is present; CalculationUnitCopyManager clears the
    // id, so its copies always take the first branch.
    return StringUtils.isEmpty(calculationUnit.getCalculationUnitId())
        || calculationUnitRepository.getCalculationUnit(order) == null;
  }


  /**
   * Check if this service has CalculationUnit with same calculation unit condition
   *
   * @param calculationUnit
   */
  private void _checkConditionCode(CalculationUnit calculationUnit) {

    // Relations are found by the input's transaction id, and each linked unit is loaded to compare
    // its condition code.
    List<ServiceCalculationUnitRelation> relationList = _getRelationList(calculationUnit);

    if (CollectionUtils.isNotEmpty(relationList)) {
      for (ServiceCalculationUnitRelation relationDO : relationList) {
        CalculationUnit result = _getCalculationUnit(relationDO);
        // Relations whose unit is no longer stored are skipped.
        if (result != null) {
          // StringUtils.equals treats two null codes as equal, so a null condition code also
          // counts as a duplicate of another null one.
          if (StringUtils.equals(result.getCalculationUnitConditionCode(),
              calculationUnit.getCalculationUnitConditionCode())) {
            // The error names the id of the unit that already holds the condition code.
            throw new ProdcoreException(
                ErrorCodeEnum.SERVICE_ALREADY_HAS_CALCULATION_UNIT_WITH_THE_CONDITION_CODE,
                new Object[] {result.getCalculationUnitId()});
          }
        }
      }
    }

  }

  private List<ServiceCalculationUnitRelation> _getRelationList(CalculationUnit calculationUnit) {

    ServiceCalculationUnitRelationQueryOrder order =
        new ServiceCalculationUnitRelationQueryOrder();
    CommonCoreArguments.setCommonArguments(order, calculationUnit);
    order.setTransactionId(calculationUnit.getTransactionId());

    return serviceCalculationUnitRelationRepository
        .getServiceCalculationUnitRelationListByTxId(order);
  }


  /**
   * Get calculation unit by the calculation unit id of the relation
   */
  private CalculationUnit _getCalculationUnit(ServiceCalculationUnitRelation relationDO) {

    CalculationUnitQueryOrder order = new CalculationUnitQueryOrder();
    CommonCoreArguments.setCommonArguments(order, relationDO);
    order.setCalculationUnitId(relationDO.getCalculationUnitId());

    return calculationUnitRepository.getCalculationUnit(order);
  }

}
