/*
 * Updates a calculation unit and saves its calculation rules. `check` refuses units whose id is
 * empty or not found in the repository. Outside emergency mode it also requires the levy currency
 * code and blocks deleting an effective rule from an effective unit. `handle` saves each rule that
 * carries a process value. It then either writes the unit or, when the unit is effective and the
 * project status does not allow updates, returns the stored unit unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitRepository;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description 计费单元更新
 */
public class CalculationUnitUpdateManager extends ProdcoreHandleManager<CalculationUnit, CalculationUnit> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationUnitRepository calculationUnitRepository;

    @Autowired
    private CalculationRuleSaveManager calculationRuleSaveManager;

    @Override
    protected void check(CalculationUnit in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationUnitUpdateManager: " + in);
        // The existence check runs in emergency mode too, so every update needs a stored unit.
        if(_isNewRecord(in)){
			throw new ProdcoreException(ErrorCodeEnum.CANNOT_UPDATE_ITEM_NOT_EXIST);
		}
        if (!context.isEmergency()) {
            _checkMandatoryInput(in);
            _checkDetailChange(in);
        }
    }

    @Override
    protected CalculationUnit handle(CalculationUnit in, ProductOperationContext context) {

        _saveCalculationRuleList(in, context);

        // The unit is effective, the call is not in emergency mode, and the project status is not
        // updateable, so the stored unit is looked up by id and returned. The rules saved above
        // stay saved.
        if (ProductStatusEnum.isEffective(in.getCalculationUnitStatusCode()) && !context.isEmergency()
                && !ProgressStatusEnum.isUpdateable(in.getProjectStatus())) {
            CalculationUnitQueryOrder order = new CalculationUnitQueryOrder();
            CommonCoreArguments.setCommonArguments(order, in);
            order.setCalculationUnitId(in.getCalculationUnitId());
            return calculationUnitRepository.getCalculationUnit(order);
        }

        return calculationUnitRepository.updateCalculationUnit(in);
    }

    private void _saveCalculationRuleList(CalculationUnit in, ProductOperationContext context) {

        if (CollectionUtils.isNotEmpty(in.getRuleList())) {
            for (CalculationRule rule : in.getRuleList()) {
                String originalProcess = rule.getProcess();

                // Rules with an empty process are skipped and not saved.
                if (StringUtils.isEmpty(originalProcess)) {
                    continue;
                }

                // The shared arguments come from the unit. The rule's own process is restored
                // afterwards so the save manager receives the original value.
                CommonCoreArguments.setCommonArguments(rule, in);
                rule.setProcess(originalProcess);
                calculationRuleSaveManager.doAction(rule, context);
            }
        }
    }

    private boolean _isNewRecord(CalculationUnit in) {

        CalculationUnitQueryOrder order = new CalculationUnitQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setCalculationUnitId(in.getCalculationUnitId());

        // The `||` short-circuits, so the repository is queried only when an id is present. A null
        // lookup result counts as new.
        return StringUtils.isEmpty(in.getCalculationUnitId())
                || calculationUnitRepository.getCalculationUnit(order) == null;
    }

    private void _checkMandatoryInput(CalculationUnit in) {

        if (StringUtils.isEmpty(in.getLevyCurrencyDistinctionCode())) {
            throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_LEVY_CRNCY_DSCD);
        }

    }

    private void _checkDetailChange(CalculationUnit in) {

        // The restriction applies only when the unit itself is effective. Effective rules marked
        // "D" are rejected, while other process values pass this check.
        if (ProductStatusEnum.isEffective(in.getCalculationUnitStatusCode())
                && CollectionUtils.isNotEmpty(in.getRuleList())) {
            for (CalculationRule rule : in.getRuleList()) {
                if (StringUtils.isNotBlank(rule.getProcess())
                        && ProductStatusEnum.isEffective(rule.getCalculationRuleStatusCode())
                        && StringUtils.equals(rule.getProcess(), "D")) {
                    throw new ProdcoreException(ErrorCodeEnum.CANNOT_DELETE_ACTIVE_CALCULATION_RULE);
                }
            }
        }
    }
}
