package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;

import java.util.List;

/**
 * 计算式Facade
 */
public interface CalculationFormulaQueryFacade {
    /**
     * 单个计算式查询
     *
     * @param calculationFormulaQueryOrderModel 计算式查询指令
     * @return 查询结果
     */
    Result<CalculationFormula> queryCalculationFormula(CalculationFormulaQueryOrder calculationFormulaQueryOrderModel);

    /**
     * 计算式查询
     *
     * @param calculationFormulaQueryOrderModel 计算式查询指令
     * @return 查询结果
     */
    Result<List<CalculationFormula>> queryCalculationFormulaForList(CalculationFormulaQueryOrder calculationFormulaQueryOrderModel);
}
