/*
 * Answers a calculation-unit list query by passing the query order straight to the repository's
 * join-list lookup. check only writes the order to the debug log and rejects nothing, so the
 * repository alone decides how each condition in the order is applied and what an empty order
 * matches.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p/>
 * 根据计算单位条件查询计算单位清单信息。
 * <p/>
 */
public class CalculationUnitListQueryManager extends ProdcoreQueryManager<CalculationUnitQueryOrder, List<CalculationUnit>> {

    /**
     * log
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算单位仓库。
     */
    @Autowired
    private CalculationUnitRepository calculationUnitRepository;

    /**
     * 数据校验。
     *
     * @param qry 验证信息
     */
    @Override
    protected void check(final CalculationUnitQueryOrder qry) {
        // 日志输出
        LogUtils.debug(LOGGER, "CalculationUnitListQueryManager: " + qry);
    }

    /**
     * 处理查询结果。
     *
     * @param qry 查询条件
     * @return 查询结果集合
     */
    @Override
    protected List<CalculationUnit> query(final CalculationUnitQueryOrder qry) {
        // Whatever the repository returns, including an empty list, goes back to the caller
        // unchanged; no filtering or sorting happens here.
        return calculationUnitRepository.getCalculationUnitJoinList(qry);
    }

}
