package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;

import java.util.List;

/**
 * 计算单元Facade
 */
public interface CalculationUnitQueryFacade {
    /**
     * 查询计算单元
     *
     * @param calculationUnitQueryOrderModel 计算单元查询指令
     * @return 查询结果（列表）
     */
    Result<List<CalculationUnit>> queryCalculationUnitForList(CalculationUnitQueryOrder calculationUnitQueryOrderModel);
}
