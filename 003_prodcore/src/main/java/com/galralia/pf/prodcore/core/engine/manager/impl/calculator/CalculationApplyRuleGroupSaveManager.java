/*
 * Saves one calculation apply rule group, choosing between insert and update. check only requires
 * applyStartDate and throws SOME_FIELD_ILLEGAL when it is empty. handle then decides by whether
 * calculationApplyRuleGroupId is present and returns whatever the chosen repository call returns.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleGroupRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 判定规则单位类型创建保存SaveManager
 *
 */
public class CalculationApplyRuleGroupSaveManager extends ProdcoreHandleManager<CalculationApplyRuleGroup, CalculationApplyRuleGroup>{

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationApplyRuleGroupRepository  calculationApplyRuleGroupRepository;

    @Override
    protected void check(CalculationApplyRuleGroup in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationApplyRuleGroupSaveManager: " + in);
        if (StringUtils.isEmpty(in.getApplyStartDate())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
    }

    /**
     * 判定规则单位类型创建保存SaveManager
     *
     * @param in 参数
     * @param context 全局上下文对象
     * @return 创建保存结果
     */
    @Override
    protected CalculationApplyRuleGroup handle(CalculationApplyRuleGroup in, ProductOperationContext context) {
        CalculationApplyRuleGroup calculationApplyRuleGroup;
        // An empty group ID, null or "", means a new group and goes to create; a non-empty one
        // such as "G1" is treated as existing and goes to update. A whitespace ID like " " is not
        // empty and so takes the update path.
        if (StringUtils.isEmpty(in.getCalculationApplyRuleGroupId())) {

            calculationApplyRuleGroup = calculationApplyRuleGroupRepository.createCalculationApplyRuleGroup(in);

        } else {
            calculationApplyRuleGroup = calculationApplyRuleGroupRepository.updateCalculationApplyRuleGroup(in);
        }
        // Callers get the repository's return value, not the input object.
        return calculationApplyRuleGroup;
    }
}
