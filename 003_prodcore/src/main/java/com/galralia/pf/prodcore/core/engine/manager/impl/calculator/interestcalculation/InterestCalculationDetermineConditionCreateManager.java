/*
 * Creates a new interest-calculation determine condition as a ProdcoreHandleManager. check rejects
 * input whose id already names a stored condition and, outside emergency contexts, rejects input
 * missing the operator or operands. handle stores the condition marked inactive and returns what
 * the repository gives back. An empty id counts as new, so no lookup is made for it.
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
 * 判断条件创建manager
 * </pre>
 */
public class InterestCalculationDetermineConditionCreateManager
    extends ProdcoreHandleManager<DetermineCondition, DetermineCondition> {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Repository used both to look up an existing condition by tenant and id and to insert the new
     * one.
     */
    @Autowired
    private InterestCalculationDetermineConditionRepository interestCalculationDetermineConditionRepository;

    @Override
    protected void check(DetermineCondition in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionCreateManager: " + in);
        // 检查数据库中不存在同样的判断条件
        if (!isNewRecord(in)) {
            // Only a non-empty id that already matches a stored condition lands here; the
            // emergency flag does not skip this check.
            throw new ProdcoreException(ErrorCodeEnum.INTEREST_CALCULATION_DETERMINE_CONDITION_ALREADY_EXISTS);
        }

        // 验证输入参数
        if (!context.isEmergency()) {
            // Emergency operations bypass this field validation, so required fields are not
            // enforced in that mode.
            validateInput(in);
        }
    }

    /**
     * Forces activeYn to NO whatever the caller sent, so a newly created condition starts
     * disabled; the input object itself is modified before it is handed to the repository.
     */
    @Override
    protected DetermineCondition handle(DetermineCondition in, ProductOperationContext context) {

        // 设为未启用状态
        in.setActiveYn(ProductBooleanEnum.NO.getCode());

        // 生成判断条件
        return interestCalculationDetermineConditionRepository.createDetermineCondition(in);
    }

    /**
     * Returns true when the id is empty, without querying, or when no condition exists for the
     * tenant and id. Because the lookup is scoped by tntInstId, the same id under another tenant
     * counts as new.
     */
    private boolean isNewRecord(DetermineCondition in) {
        DetermineConditionQueryOrder order = new DetermineConditionQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setId(in.getId());
        return StringUtils.isEmpty(in.getId()) || interestCalculationDetermineConditionRepository.getDetermineCondition(order) == null;
    }

    /**
     * Collects every missing field before throwing, so one error lists them all. For example, a
     * missing operator and first operand give the argument [operatorDscd, operand1Content]. The
     * second operand is demanded only when the operator code is binary.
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
