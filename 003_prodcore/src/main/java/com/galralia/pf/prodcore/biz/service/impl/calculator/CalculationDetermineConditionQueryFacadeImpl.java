/*
 * Serves read-only lookups of calculation determine conditions through the query template. Both
 * methods take the same query order: checkParams logs it and runs the common validation, and
 * process hands it straight to a manager. The single lookup goes to a single-record manager and
 * the by-unit lookup goes to a list manager. Unlike the config facade, no project status is
 * checked and no operation context or engine is involved.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationDetermineConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationDetermineConditionListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationDetermineConditionQueryManager;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算判定条件查询业务接口实现
 */
public class CalculationDetermineConditionQueryFacadeImpl implements CalculationDetermineConditionQueryFacade {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 模板
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * 判定条件查询业务对象
     */
    @Autowired
    private CalculationDetermineConditionQueryManager calculationDetermineConditionQueryManager;

    /**
     * 判定条件列表查询业务对象
     */
    @Autowired
    private CalculationDetermineConditionListQueryManager calculationDetermineConditionListQueryManager;

    /**
     * The order is final so that the anonymous callback can capture it.
     */
    @Override
    public Result<CalculationDetermineCondition> queryCalculationDetermineCondition(final CalculationDetermineConditionQueryOrder order) {
        return this.prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CalculationDetermineCondition>() {
            @Override
            public void checkParams() {
                // The message is concatenated before LogUtils is called, so order's toString runs
                // on every call whatever the log level.
                LogUtils.debug(LOGGER, "CalculationDetermineConditionQueryFacade.queryCalculationDetermineCondition: " + order);
                // 公共检查
                CommonValidator.doCommonValidate(order);
            }
            @Override
            public CalculationDetermineCondition process() throws Throwable {
                // A single record is looked up by the query manager.
                return calculationDetermineConditionQueryManager.doAction(order);
            }
        });
    }

    /**
     * Same order type and validation as the single lookup; only the manager differs, returning a
     * list rather than one record.
     */
    @Override
    public Result<List<CalculationDetermineCondition>> queryCalculationDetermineConditionByUnit(final CalculationDetermineConditionQueryOrder order) {
        return this.prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CalculationDetermineCondition>>() {
            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationDetermineConditionQueryFacade.queryCalculationDetermineConditionByUnit: " + order);
                // 公共检查
                CommonValidator.doCommonValidate(order);
            }
            @Override
            public List<CalculationDetermineCondition> process() throws Throwable {
                // The list manager's result is returned as is; whether no match gives an empty
                // list or null is decided by that manager.
                return calculationDetermineConditionListQueryManager.doAction(order);
            }
        });
    }

    
}
