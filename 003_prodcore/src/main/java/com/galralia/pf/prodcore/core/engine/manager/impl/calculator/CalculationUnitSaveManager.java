/*
 * Sends one calculation-unit save request to the create, update or delete manager according to its
 * process code. handle compares the code case-sensitively with "C", "U" and "D". Create and update
 * return that manager's result. Delete builds a delete order from the unit, ignores the delete
 * manager's return value and leaves the result null. Any other code, including null, raises an
 * exception that carries the code.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p/>
 * 保存计算单位
 * <p/>
 */
public class CalculationUnitSaveManager extends ProdcoreHandleManager<CalculationUnit, CalculationUnit> {

    /**
     * log
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 新建Manager。
     */
    @Autowired
    private CalculationUnitCreateManager calculationUnitCreateManager;

    /**
     * 更新Manager。
     */
    @Autowired
    private CalculationUnitUpdateManager calculationUnitUpdateManager;

    /**
     * 删除Manager。
     */
    @Autowired
    private CalculationUnitDeleteManager calculationUnitDeleteManager;

    /**
     * 数据校验。
     *
     * @param in    输入信息
     * @param param 验证信息
     */
    @Override
    protected void check(final CalculationUnit in, final ProductOperationContext param) {
        // 日志输出
        LogUtils.debug(LOGGER, "CalculationUnitSaveManager: " + in);
    }

    /**
     * 处理输出结果。
     *
     * @param in    输入信息
     * @param param 验证信息
     * @return 输入信息
     */
    @Override
    protected CalculationUnit handle(final CalculationUnit in, final ProductOperationContext param) {
        // 处理结果（删除时为null）
        CalculationUnit result = null;

        // 根据process区分新建、更新、删除
        if (StringUtils.equals(in.getProcess(), "C")) {
            result = calculationUnitCreateManager.doAction(in, param);
        } else if (StringUtils.equals(in.getProcess(), "U")) {
            result = calculationUnitUpdateManager.doAction(in, param);
        } else if (StringUtils.equals(in.getProcess(), "D")) {
            // Only the delete path needs a separate order object; create and update pass the unit
            // itself through.
            final CalculationUnitDeleteOrder out = new CalculationUnitDeleteOrder();

            // setCommonArguments takes the unit as its source and runs before the identifying
            // fields are set on the order.
            CommonCoreArguments.setCommonArguments(out, in);
            out.setCalculationUnitId(in.getCalculationUnitId());
            // Apart from the common arguments, only the id and the status code are carried onto
            // the delete order.
            out.setCalculationUnitStatusCode(in.getCalculationUnitStatusCode());

            // The Boolean from the delete manager is dropped, so a delete always yields null from
            // this method.
            calculationUnitDeleteManager.doAction(out, param);

        } else {
            // Reached by any code other than the three exact uppercase letters, for example "c" or
            // null; no manager is invoked.
            throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, new Object[]{in.getProcess()});
        }

        // Null after a delete; otherwise the created or updated unit.
        return result;
    }

}
