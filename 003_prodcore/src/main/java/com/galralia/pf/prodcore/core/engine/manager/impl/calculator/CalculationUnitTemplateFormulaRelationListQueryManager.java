/*
 * Lists the template-formula links that match a query order by forwarding the order to the
 * relation repository's list lookup. check only writes the order to the debug log. The repository
 * therefore decides how each condition field is applied and what an order with no conditions
 * matches.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateFormulaRelationRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p/>
 * 根据查询条件取得计算单位模板与计算公式关联清单。
 * <p/>
 */
public class CalculationUnitTemplateFormulaRelationListQueryManager extends ProdcoreQueryManager<CalculationUnitTemplateFormulaRelationQueryOrder, List<CalculationUnitTemplateFormulaRelation>> {

    /**
     * log
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算单位模板与计算公式关联仓库。
     */
    @Autowired
    private CalculationUnitTemplateFormulaRelationRepository calculationUnitTemplateFormulaRelationRepository;

    /**
     * 数据校验。
     *
     * @param qry 验证信息
     */
    @Override
    protected void check(final CalculationUnitTemplateFormulaRelationQueryOrder qry) {
        // 日志输出
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationListQueryManager: " + qry);
    }

    /**
     * 处理查询结果。
     *
     * @param qry 查询条件
     * @return 查询结果
     */
    @Override
    protected List<CalculationUnitTemplateFormulaRelation> query(final CalculationUnitTemplateFormulaRelationQueryOrder qry) {
        // This uses the same list lookup that the template delete manager uses to collect the
        // relations under a condition code. The list is returned unchanged.
        return calculationUnitTemplateFormulaRelationRepository.getCalculationUnitTemplateFormulaRelationList(qry);
    }

}
