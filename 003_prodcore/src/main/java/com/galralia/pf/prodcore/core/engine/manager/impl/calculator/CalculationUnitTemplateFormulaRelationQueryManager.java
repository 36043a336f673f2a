/*
 * Fetches a single template-formula link for a query order by delegating to the repository's
 * single-record lookup. check only writes the order to the debug log before the query runs.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateFormulaRelationRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p/>
 * 根据计算单位条件代码和计算公式标识取得计算单位模板与计算公式关联。
 * <p/>
 */
public class CalculationUnitTemplateFormulaRelationQueryManager extends
        ProdcoreQueryManager<CalculationUnitTemplateFormulaRelationQueryOrder, CalculationUnitTemplateFormulaRelation> {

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
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationQueryManager: " + qry);
    }

    /**
     * 处理查询结果。
     *
     * @param qry 查询条件
     * @return 查询结果
     */
    @Override
    protected CalculationUnitTemplateFormulaRelation query(final CalculationUnitTemplateFormulaRelationQueryOrder qry) {
        // The relation create manager uses this same lookup for its duplicate test, where a null
        // result means the link is new. The record, or null, is returned as is.
        return calculationUnitTemplateFormulaRelationRepository.getCalculationUnitTemplateFormulaRelation(qry);
    }

}
