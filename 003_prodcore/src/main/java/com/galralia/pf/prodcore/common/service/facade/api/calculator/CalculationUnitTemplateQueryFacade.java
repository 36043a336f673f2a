package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;

import java.util.List;

/**
 * 计算单元模板(流水计算模板)Facade
 */
public interface CalculationUnitTemplateQueryFacade {
    /**
     * 获取单个计算单元模板（流水计算模板）
     *
     * @param unitTemplateQueryOrderModel 计算单元模板查询条件
     * @return 处理结果
     */
    Result<CalculationUnitTemplate> queryCalculationUnitTemplate(CalculationUnitTemplateQueryOrder unitTemplateQueryOrderModel);

    /**
     * 获取计算单元模板(即流水计算模板)列表
     *
     * @param unitTemplateQueryOrderModel 计算单元模板查询条件
     * @return 处理结果
     */
    Result<List<CalculationUnitTemplate>> queryCalculationUnitTemplateForList(CalculationUnitTemplateQueryOrder unitTemplateQueryOrderModel);
}
