/*
 * Deletes a calculation unit together with its service relations and calculation rules. check
 * requires a unit id and refuses to delete an effective unit outside an emergency. It reads the
 * status from the stored row and falls back to the order's status. handle removes the relations
 * first, then the rules, each item through its own delete manager with the same context, and
 * finally the unit row, returning the repository's result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.ServiceCalculationUnitRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.ServiceCalculationUnitRelationRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitDeleteManager extends
    ProdcoreHandleManager<CalculationUnitDeleteOrder, Boolean> {

  final protected static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

  @Autowired
  private CalculationUnitRepository calculationUnitRepository;

  @Autowired
  private CalculationRuleRepository calculationRuleRepository;

  @Autowired
  private ServiceCalculationUnitRelationRepository serviceCalculationUnitRelationRepository;

  @Autowired
  private CalculationRuleDeleteManager calculationRuleDeleteManager;

  @Autowired
  private ServiceCalculationUnitRelationDeleteManager serviceCalculationUnitRelationDeleteManager;



  @Override
  protected void check(CalculationUnitDeleteOrder order, ProductOperationContext context) {

    LogUtils.debug(LOGGER, "CalculationUnitDeleteManager: " + order);


    //1. basic validation
    if (StringUtils.isEmpty(order.getCalculationUnitId())) {
      throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
    }


    //2. an effective cal unit can only be deleted in emergency
    if (ProductStatusEnum.isEffective(_getStatusCode(order))
        && !context.isEmergency()) {
      throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
    }

    if (context.isEmergency()) {
      return;
    }

  }

  /**
   * status code of the stored calculation unit, or of the order if none is stored
   *
   * @param order
   * @return
   */
  private String _getStatusCode(CalculationUnitDeleteOrder order) {
    CalculationUnitQueryOrder qOrder = new CalculationUnitQueryOrder();
    CommonCoreArguments.setCommonArguments(qOrder, order);
    qOrder.setCalculationUnitId(order.getCalculationUnitId());
    // The lookup uses the order's common arguments and unit id, so it finds the stored row for the
    // same tenant data the delete will use.
    CalculationUnit stored = calculationUnitRepository.getCalculationUnit(qOrder);
    return stored != null ? stored.getCalculationUnitStatusCode()
        : order.getCalculationUnitStatusCode();
  }

  @Override
  protected Boolean handle(CalculationUnitDeleteOrder order, ProductOperationContext context) {

    //1.delete all service calculation unit relations
    this._deleteAllServiceCalculationUnitRelation(order, context);

    //2.delete all calculation rules
    this._deleteAllCalculationRule(order, context);

    // Returns whatever the repository reports for deleting the unit row itself.
    return calculationUnitRepository.deleteCalculationUnit(order);
  }

  /**
   * to delete all service calculation relations
   *
   * @param order
   * @param context
   */
  private void _deleteAllServiceCalculationUnitRelation(CalculationUnitDeleteOrder order,
      ProductOperationContext context) {

    ServiceCalculationUnitRelationQueryOrder qOrder =
        new ServiceCalculationUnitRelationQueryOrder();
    CommonCoreArguments.setCommonArguments(qOrder, order);
    // Relations are found by unit id alone, so links to every transaction are removed.
    qOrder.setCalculationUnitId(order.getCalculationUnitId());

    List<ServiceCalculationUnitRelation> relationList =
        serviceCalculationUnitRelationRepository.getServiceCalculationUnitRelationList(qOrder);

    // With no relations found nothing is deleted here, and handle still goes on to the rules and
    // the unit row.
    if (CollectionUtils.isNotEmpty(relationList)) {

      // One delete order is built once, and its key fields are overwritten for each relation.
      ServiceCalculationUnitRelationDeleteOrder dOrder =
          new ServiceCalculationUnitRelationDeleteOrder();
      CommonCoreArguments.setCommonArguments(dOrder, order);
      for (ServiceCalculationUnitRelation relation : relationList) {
        dOrder.setCalculationUnitId(relation.getCalculationUnitId());
        dOrder.setTransactionId(relation.getTransactionId());
        // A relation is identified by unit id, transaction id and apply start date, so two
        // relations for the same transaction with different start dates are deleted separately.
        dOrder.setApplyStartDate(relation.getApplyStartDate());
        serviceCalculationUnitRelationDeleteManager.doAction(dOrder, context);
      }
    }

  }


  /**
   * to delete all calculation rules
   *
   * @param order
   * @param context
   */
  private void _deleteAllCalculationRule(CalculationUnitDeleteOrder order,
      ProductOperationContext context) {

    CalculationRuleQueryOrder qOrder = new CalculationRuleQueryOrder();
    CommonCoreArguments.setCommonArguments(qOrder, order);
    qOrder.setCalculationUnitId(order.getCalculationUnitId());

    // Rules are found by the unit id, so every rule of this unit is removed.
    List<CalculationRule> ruleList = calculationRuleRepository.getCalculationRuleList(qOrder);

    if (CollectionUtils.isNotEmpty(ruleList)) {
      CalculationRuleDeleteOrder dOrder;
      for (CalculationRule rule : ruleList) {
        // A fresh delete order is built for each rule, unlike the relation loop above.
        dOrder = new CalculationRuleDeleteOrder();
        CommonCoreArguments.setCommonArguments(dOrder, order);
        dOrder.setCalculationRuleId(rule.getCalculationRuleId());
        calculationRuleDeleteManager.doAction(dOrder, context);
      }
    }
  }

}
