/*
 * Deletes a stored determine condition identified by tenant and id. check throws
 * DELETE_TARGET_NOT_EXIST when the id is empty or nothing matches it, and handle passes the order
 * to the repository and returns its Boolean result. Unlike create and update, there is no
 * emergency bypass and no field validation.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationDetermineConditionRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *<pre>
 * 判断条件删除manager
 * </pre>
 */
public class InterestCalculationDetermineConditionDeleteManager
    extends ProdcoreHandleManager<DetermineConditionDeleteOrder, Boolean> {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * The same repository serves the existence lookup and the delete.
     */
    @Autowired
    private InterestCalculationDetermineConditionRepository interestCalculationDetermineConditionRepository;

    @Override
    protected void check(DetermineConditionDeleteOrder order, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionDeleteManager: " + order);
        // 检查数据库中存在对应的判断条件
        if (isNewRecord(order)) {
            // Raised both for a blank id and for an id with no record under this tenant.
            throw new ProdcoreException(ErrorCodeEnum.DELETE_TARGET_NOT_EXIST);
        }
    }

    @Override
    protected Boolean handle(DetermineConditionDeleteOrder order, ProductOperationContext context) {

        // 删除判断条件
        return interestCalculationDetermineConditionRepository.deleteDetermineCondition(order);
    }

    /**
     * Copies only tenant and id from the delete order into a query order; true means there is
     * nothing to delete.
     */
    private boolean isNewRecord(DetermineConditionDeleteOrder order) {
        DetermineConditionQueryOrder queryOrder = new DetermineConditionQueryOrder();
        queryOrder.setTntInstId(order.getTntInstId());
        queryOrder.setId(order.getId());
        return StringUtils.isEmpty(order.getId()) || interestCalculationDetermineConditionRepository.getDetermineCondition(queryOrder) == null;
    }

}
