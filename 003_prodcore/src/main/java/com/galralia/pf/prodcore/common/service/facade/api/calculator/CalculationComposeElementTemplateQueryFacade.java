package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;

import java.util.List;

/**
 * 计算构成要素模板顾问
 */
public interface CalculationComposeElementTemplateQueryFacade {
    /**
     * 获取单个计算构成要素模板
     *
     * @param calculationComposeElementTemplateQueryOrderModel 计算构成要素模板查询条件
     * @return 处理结果
     */
    Result<CalculationComposeElementTemplate> queryCalculationComposeElementTemplate(CalculationComposeElementTemplateQueryOrder calculationComposeElementTemplateQueryOrderModel);


    /**
     * 获取计算构成要素模板 （列表）
     *
     * @param calculationComposeElementTemplateQueryOrder 计算构成要素模板查询条件
     * @return 处理结果
     */
    Result<List<CalculationComposeElementTemplate>> queryCalculationComposeElementTemplateForList(CalculationComposeElementTemplateQueryOrder calculationComposeElementTemplateQueryOrder);

    /**
     * 获取计算构成要素模板 （树结构）
     *
     * @param calculationComposeElementTemplateQueryOrder 计算构成要素模板查询条件
     * @return 处理结果
     */
    Result<CalculationComposeElementTemplate> queryCalculationComposeElementTemplateForTree(CalculationComposeElementTemplateQueryOrder calculationComposeElementTemplateQueryOrder);
}
