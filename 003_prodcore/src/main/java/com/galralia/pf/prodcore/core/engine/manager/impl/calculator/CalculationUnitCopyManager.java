/*
 * Copies an existing calculation unit, with its rules and determine conditions, under a new
 * condition code and transaction. check only verifies that the template for the target condition
 * code exists and is flagged as having rules; the source unit itself is looked up in handle.
 * handle reuses the loaded source object as the create input and creates the copy through
 * CalculationUnitCreateManager. It then copies the rules through CalculationRuleCopyManager and
 * passes the map of old to new rule ids to CalculationDetermineConditionCopyManager, so rules must
 * be copied before determine conditions.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.ServiceCalculationUnitRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.ServiceCalculationUnitRelationRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitCopyManager extends
    ProdcoreHandleManager<CalculationUnitCopyOrder, CalculationUnit> {

  final protected static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;


  @Autowired
  private CalculationUnitRepository calculationUnitRepository;

  @Autowired
  private CalculationUnitTemplateRepository calculationUnitTemplateRepository;

  @Autowired
  private CalculationRuleRepository calculationRuleRepository;

  @Autowired
  private ServiceCalculationUnitRelationRepository serviceCalculationUnitRelationRepository;


  @Autowired
  private CalculationUnitCreateManager calculationUnitCreateManager;

  @Autowired
  private CalculationDetermineConditionCopyManager calculationDetermineConditionCopyManager;

  @Autowired
  private CalculationRuleCopyManager calculationRuleCopyManager;


  @Override
  protected void check(CalculationUnitCopyOrder order, ProductOperationContext context) {
    LogUtils.debug(LOGGER, "CalculationUnitCopyManager: " + order);


    CalculationUnitTemplate template = _getTemplate(order);
    // A missing template and a template whose rule-existence flag is No both end in the same
    // error.
    if (template == null || ProductBooleanEnum.isNo(template.getCalculationRuleExistenceYn())) {
      throw new ProdcoreException(
          ErrorCodeEnum.CANNOT_COPY_CALCULATION_UNIT_WITH_TEMPLATE_WITHOUT_RULE);
    }

  }

  @Override
  protected CalculationUnit handle(CalculationUnitCopyOrder order, ProductOperationContext context) {

    // Throws CANNOT_COPY_CALCULATION_UNIT_NOT_EXIST when the source id is not stored for the
    // tenant.
    CalculationUnit original = _getOriginalCalculationUnit(order);
    // The source id must be read here, before the object is reused and its id cleared below,
    // because the rule and determine condition copies both find the source by it.
    String originalId = original.getCalculationUnitId();
    // the unit row holds no transaction: the source's is that of its service relation
    String originalTransactionId = _getTransactionId(order);

    // The loaded source object itself becomes the create input, so every field not overwritten in
    // the next steps carries over to the copy.
    CommonCoreArguments.setCommonArguments(original, order);
    // With an empty id, CalculationUnitCreateManager treats the input as a new record instead of
    // rejecting it as already existing.
    original.setCalculationUnitId(null);
    // The condition code and transaction come from the order. Unless the context is an emergency,
    // the create manager rejects the copy if this transaction already has a unit with that code;
    // otherwise it links the copy to that transaction.
    original.setCalculationUnitConditionCode(order.getCalculationUnitConditionCode());
    original.setTransactionId(order.getTransactionId());

    // the copy always starts as not in effect
    original.setCalculationUnitStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());

    // Creates the unit row and its service relation, and the returned clone carries the new id
    // used by both copy steps below.
    CalculationUnit clone = calculationUnitCreateManager.doAction(original, context);

    Map<String, String> newRuleIds = _copyCalculationRule(originalId, clone, context);

    // Receives the source transaction so the copier can find the source's conditions, and the new
    // transaction for the copies.
    _copyDetermineCondition(originalId, originalTransactionId, newRuleIds, clone, context);

    return clone;
  }


  private CalculationUnit _getOriginalCalculationUnit(CalculationUnitCopyOrder order) {
    CalculationUnitQueryOrder qOrder = new CalculationUnitQueryOrder();
    qOrder.setTntInstId(order.getTntInstId());
    qOrder.setCalculationUnitId(order.getCalculationUnitId());
    CalculationUnit result = calculationUnitRepository.getCalculationUnit(qOrder);
    if (result == null) {
      throw new ProdcoreException(ErrorCodeEnum.CANNOT_COPY_CALCULATION_UNIT_NOT_EXIST);
    }
    return result;
  }


  // gives each source rule id the id of its copy
  private Map<String, String> _copyCalculationRule(String originalId, CalculationUnit in,
      ProductOperationContext context) {

    CalculationRuleCopyOrder order = new CalculationRuleCopyOrder();
    // Common arguments come from the newly created unit, and rules are read from the source id and
    // attached to the new id.
    CommonCoreArguments.setCommonArguments(order, in);
    order.setCalculationUnitId(originalId);
    order.setNewCalculationUnitId(in.getCalculationUnitId());
    List<CalculationRule> clones = calculationRuleCopyManager.doAction(order, context);

    // the copies are made in the order of the source unit's rule list
    CalculationRuleQueryOrder qOrder = new CalculationRuleQueryOrder();
    qOrder.setTntInstId(in.getTntInstId());
    qOrder.setCalculationUnitId(originalId);
    Map<String, String> out = new HashMap<String, String>();
    // When no rules were copied, the map stays empty and the source rules are never queried.
    if (CollectionUtils.isNotEmpty(clones)) {
      List<CalculationRule> sources = calculationRuleRepository.getCalculationRuleList(qOrder);
      // Pairs by position, which relies on the source list coming back in the same order and at
      // least as long as the copy list. Sources r1, r2 with copies c1, c2 give {r1=c1, r2=c2}.
      for (int i = 0; i < clones.size(); i++) {
        out.put(sources.get(i).getCalculationRuleId(), clones.get(i).getCalculationRuleId());
      }
    }
    return out;
  }


  private void _copyDetermineCondition(String originalId, String originalTransactionId,
      Map<String, String> newRuleIds, CalculationUnit in, ProductOperationContext context) {
    CalculationDetermineConditionCopyOrder order = new CalculationDetermineConditionCopyOrder();
    CommonCoreArguments.setCommonArguments(order, in);
    order.setCalculationUnitId(originalId);
    order.setNewCalculationUnitId(in.getCalculationUnitId());
    order.setTransactionId(originalTransactionId);
    order.setNewTransactionId(in.getTransactionId());
    order.setNewCalculationRuleIds(newRuleIds);
    calculationDetermineConditionCopyManager.doAction(order, context);
  }


  private String _getTransactionId(CalculationUnitCopyOrder order) {
    ServiceCalculationUnitRelationQueryOrder qOrder = new ServiceCalculationUnitRelationQueryOrder();
    qOrder.setTntInstId(order.getTntInstId());
    qOrder.setCalculationUnitId(order.getCalculationUnitId());
    List<ServiceCalculationUnitRelation> relationList =
        serviceCalculationUnitRelationRepository.getServiceCalculationUnitRelationList(qOrder);
    // When the source is linked to several transactions, only the first relation's transaction is
    // used; with no relation the source transaction is null.
    return CollectionUtils.isEmpty(relationList) ? null : relationList.get(0).getTransactionId();
  }


  // template of the target calculation unit condition code
  private CalculationUnitTemplate _getTemplate(CalculationUnitCopyOrder order) {
    CalculationUnitTemplateQueryOrder qOrder = new CalculationUnitTemplateQueryOrder();
    qOrder.setTntInstId(order.getTntInstId());
    qOrder.setCalculationUnitConditionCode(order.getCalculationUnitConditionCode());
    // Returns null when no template matches, which check turns into an error.
    return calculationUnitTemplateRepository.getCalculationUnitTemplate(qOrder);
  }

}
