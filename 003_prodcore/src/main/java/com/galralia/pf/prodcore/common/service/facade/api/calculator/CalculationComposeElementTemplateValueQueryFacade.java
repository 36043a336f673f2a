package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;

import java.util.List;

/**
 * 计算构成要素模板值查询
 */
public interface CalculationComposeElementTemplateValueQueryFacade {
    /**
     * 获取单个计算构成要素模板值
     *
     * @param calculationComposeElementTemplateValue 计算构成要素模板值查询条件
     * @return 处理结果
     */
    Result<CalculationComposeElementTemplateValue> queryCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValueQueryOrder calculationComposeElementTemplateValue);

    /**
     * 获取计算构成要素模板值 （列表）
     *
     * @param calculationComposeElementTemplateValue 计算构成要素模板值查询条件
     * @return 处理结果
     */
    Result<List<CalculationComposeElementTemplateValue>> queryCalculationComposeElementTemplateValueForList(CalculationComposeElementTemplateValueQueryOrder calculationComposeElementTemplateValue);

}
