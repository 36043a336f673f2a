/*
 * Deletes a calculation formula together with every link between it and calculation unit template
 * conditions. check rejects an order that has no formula id, and outside emergency mode it refuses
 * a formula flagged active. handle first removes each relation found for the formula, making one
 * call per relation through the relation delete manager. Only then does it delete the formula row
 * and return the repository's boolean. If any relation delete throws, the formula delete is never
 * reached.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationFormulaRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateFormulaRelationRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationFormulaDeleteManager extends ProdcoreHandleManager<CalculationFormulaDeleteOrder, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationFormulaRepository calculationFormulaRepository;

    @Autowired
    private CalculationUnitTemplateFormulaRelationRepository calculationUnitTemplateFormulaRelationRepository;

    @Autowired
    private CalculationUnitTemplateFormulaRelationDeleteManager calculationUnitTemplateFormulaRelationDeleteManager;

    @Override
    protected void check(CalculationFormulaDeleteOrder in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationFormulaDeleteManager: " + in);
        // A missing formula id fails at once with the generic illegal-field error, because both
        // the relation lookup and the formula delete key on it.
        if (in.getFormulaId() == null) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
        // An emergency context bypasses this guard, so an active formula can be deleted only in
        // emergency mode.
        if (ProductBooleanEnum.isYes(in.getActiveYn()) && !context.isEmergency()) {
            throw new ProdcoreException(ErrorCodeEnum.CANNOT_DELETE_ACTIVE_FORMULA);
        }
        if (!context.isEmergency()) {
        }
    }

    @Override
    protected Boolean handle(CalculationFormulaDeleteOrder in, ProductOperationContext context) {
        _deleteRelation(in, context);
        return calculationFormulaRepository.deleteCalculationFormula(in);
    }

    private void _deleteRelation(CalculationFormulaDeleteOrder in, ProductOperationContext context) {
        // The relations are found by tenant id and formula id alone.
        List<CalculationUnitTemplateFormulaRelation> result = _getRelationList(in);
        CalculationUnitTemplateFormulaRelationDeleteOrder relationOrder =
                new CalculationUnitTemplateFormulaRelationDeleteOrder();
        // One relation order is reused on every pass. The common arguments and formula id are set
        // once, and only the condition code is overwritten per relation, so each delete call
        // carries the current relation's code.
        CommonCoreArguments.setCommonArguments(relationOrder, in);
        relationOrder.setFormulaId(in.getFormulaId());
        // A null or empty result skips the loop, and the formula delete then proceeds alone.
        if (CollectionUtils.isNotEmpty(result)) {
            for (CalculationUnitTemplateFormulaRelation relation : result) {
                relationOrder.setCalculationUnitConditionCode(relation.getCalculationUnitConditionCode());
                // The same context is passed on, so the relation deletes inherit the caller's
                // emergency flag.
                calculationUnitTemplateFormulaRelationDeleteManager.doAction(relationOrder, context);
            }
        }
    }

    private List<CalculationUnitTemplateFormulaRelation> _getRelationList(CalculationFormulaDeleteOrder in) {
        CalculationUnitTemplateFormulaRelationQueryOrder relationOrder =
                new CalculationUnitTemplateFormulaRelationQueryOrder();
        // Only the tenant id is copied into the query, whereas the delete order receives all the
        // common arguments.
        relationOrder.setTntInstId(in.getTntInstId());
        relationOrder.setFormulaId(in.getFormulaId());
        return calculationUnitTemplateFormulaRelationRepository.getCalculationUnitTemplateFormulaRelationByFormula(
                relationOrder);
    }
}
