/*
 * Serves read-only determine-condition lookups, one returning a single DetermineCondition and one
 * returning a list, each wrapped in a ProdcoreQueryTemplate callback. checkParams only runs
 * CommonValidator on the query order. Unlike the configuration facades, nothing is logged and no
 * project status is written onto the order. process calls a dedicated query manager directly
 * instead of going through ProdcoreEngine.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationDetermineConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation.InterestCalculationDetermineConditionListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation.InterestCalculationDetermineConditionQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 判定条件查询
 */
public class InterestCalculationDetermineConditionQueryFacadeImpl implements InterestCalculationDetermineConditionQueryFacade {

    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * Backs the single-record lookup.
     */
    @Autowired
    private InterestCalculationDetermineConditionQueryManager interestCalculationDetermineConditionQueryManager;

    /**
     * Backs the list lookup; both managers accept the same DetermineConditionQueryOrder.
     */
    @Autowired
    private InterestCalculationDetermineConditionListQueryManager interestCalculationDetermineConditionListQueryManager;

    /**
     * The order reaches the manager unchanged after validation, so the same order type can drive
     * either the single or the list query.
     */
    @Override
    public Result<DetermineCondition> queryDetermineCondition(final DetermineConditionQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<DetermineCondition>() {

            @Override
            public void checkParams() {
                // 参数校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public DetermineCondition process() throws Throwable {
                // 查询
                return interestCalculationDetermineConditionQueryManager.doAction(order);
            }
        });
    }

    /**
     * Validation matches the single lookup; only the manager called and the List result type
     * differ.
     */
    @Override
    public Result<List<DetermineCondition>> queryDetermineConditionForList(final DetermineConditionQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<DetermineCondition>>() {

            @Override
            public void checkParams() {
                // 参数校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public List<DetermineCondition> process() throws Throwable {
                // 查询
                return interestCalculationDetermineConditionListQueryManager.doAction(order);
            }
        });
    }

}
