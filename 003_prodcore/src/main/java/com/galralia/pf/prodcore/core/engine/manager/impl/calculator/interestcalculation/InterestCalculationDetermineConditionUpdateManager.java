/*
 * Updates an existing determine condition. check throws UPDATE_TARGET_NOT_EXIST when the id is
 * empty or has no stored record for the tenant. Outside emergency contexts it also requires an
 * operator, a first operand and, for a binary operator, a second operand. handle resets the
 * condition to inactive and writes it through the repository. The existence and validation rules
 * mirror the create manager, with the existence test inverted.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.CalculationOperatorEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationDetermineConditionRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *<pre>
 * 判断条件更新manager
 * </pre>
 */
public class InterestCalculationDetermineConditionUpdateManager
    extends ProdcoreHandleManager<DetermineCondition, DetermineCondition> {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private InterestCalculationDetermineConditionRepository interestCalculationDetermineConditionRepository;

    @Override
    protected void check(DetermineCondition in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionUpdateManager: " + in);
        // 检查数据库中存在对应的判断条件
        if (isNewRecord(in)) {
            // An empty id fails here without a repository call; emergency mode does not skip this
            // test.
            throw new ProdcoreException(ErrorCodeEnum.UPDATE_TARGET_NOT_EXIST);
        }

        // 验证输入参数
        if (!context.isEmergency()) {
            // Only the field rules are waived in emergency mode; the existence check above still
            // applies.
            validateInput(in);
        }
    }

    /**
     * Every update, even of an active condition, sets activeYn to NO, so an edited condition is
     * always stored as not enabled. The returned object is the repository's result.
     */
    @Override
    protected DetermineCondition handle(DetermineCondition in, ProductOperationContext context) {

        // 设为未启用状态
        in.setActiveYn(ProductBooleanEnum.NO.getCode());

        // 更新判断条件
        return interestCalculationDetermineConditionRepository.updateDetermineCondition(in);
    }

    /**
     * True means there is no record to update: either the id is empty, or the tenant-scoped lookup
     * found nothing.
     */
    private boolean isNewRecord(DetermineCondition in) {
        DetermineConditionQueryOrder order = new DetermineConditionQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setId(in.getId());
        return StringUtils.isEmpty(in.getId()) || interestCalculationDetermineConditionRepository.getDetermineCondition(order) == null;
    }

    /**
     * Missing fields are gathered in the order operator, first operand, second operand and
     * reported together. For example, a binary operator with only operand1Content set yields
     * [operand2Content].
     */
    private void validateInput(DetermineCondition in) {
        List<String> required = new ArrayList<String>();
        // 必须輸入 操作符
        if (StringUtils.isEmpty(in.getOperatorDscd())) {
            required.add("operatorDscd");
        }
        // 必须輸入 第一操作数
        if (StringUtils.isEmpty(in.getOperand1Content())) {
            required.add("operand1Content");
        }
        // 如果是双目运算符，必须輸入 第二操作数
        if (CalculationOperatorEnum.isBinaryOperator(in.getOperatorDscd()) && StringUtils.isEmpty(in.getOperand2Content())) {
            required.add("operand2Content");
        }
        if (!required.isEmpty()) {
            throw new ProdcoreException(ErrorCodeEnum.NOT_ENOUGH_INFORMATION, new Object[] { required.toString() });
        }
    }

}
