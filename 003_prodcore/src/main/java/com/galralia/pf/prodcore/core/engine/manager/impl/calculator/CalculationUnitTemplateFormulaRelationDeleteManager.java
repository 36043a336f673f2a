/*
 * Deletes the template-formula link identified by the order's condition code and formula id by
 * passing the order to the repository. check only logs the order, so no key or status validation
 * happens at this level. The template delete manager calls this class for each relation it finds
 * under a template.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateFormulaRelationRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p/>
 * 根据计算单位条件代码、公式标识删除计算单位模板与计算公式关联。
 * <p/>
 */
public class CalculationUnitTemplateFormulaRelationDeleteManager extends
        ProdcoreHandleManager<CalculationUnitTemplateFormulaRelationDeleteOrder, Boolean> {

    /**
     * log
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算单位模板与计算公式关联仓库。
     */
    @Autowired
    private CalculationUnitTemplateFormulaRelationRepository calculationUnitTemplateFormulaRelationRepository;

    @Override
    protected void check(final CalculationUnitTemplateFormulaRelationDeleteOrder order,
                         final ProductOperationContext param) {
        // 日志输出
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationDeleteManager: " + order);

        if (!param.isEmergency()) {
        }
    }

    @Override
    protected Boolean handle(final CalculationUnitTemplateFormulaRelationDeleteOrder order,
                             final ProductOperationContext param) {
        // The repository's Boolean is returned unchanged. No existence lookup comes before the
        // delete, so how a missing link is reported depends on the repository.
        return calculationUnitTemplateFormulaRelationRepository.deleteCalculationUnitTemplateFormulaRelation(order);
    }
}
