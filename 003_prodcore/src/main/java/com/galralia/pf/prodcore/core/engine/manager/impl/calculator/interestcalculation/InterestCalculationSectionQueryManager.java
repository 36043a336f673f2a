/*
 * Looks up a single interest calculation section for a query order. check only logs the order at
 * debug level. query hands the order to the repository's getSection and returns the result as is.
 * The create, update and delete managers call that same method and treat a null result as no
 * stored record.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationSectionRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 金利計算区分照会マネージャクラス
 *
 */
public class InterestCalculationSectionQueryManager extends
        ProdcoreQueryManager<SectionQueryOrder, Section> {
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private InterestCalculationSectionRepository interestCalculationSectionRepository;

    /**
     * 入力チェック
     *
     */
    @Override
    protected void check(SectionQueryOrder order) {
        // Nothing is validated, so an order with an empty ID or tenant is still sent to the
        // repository.
        LogUtils.debug(LOGGER, "InterestCalculationSectionQueryManager: "
                + order);
    }

    /**
     * 金利計算区分照会
     *
     * 利息計算区分コードを指定して、利息計算区分を返す
     */
    @Override
    protected Section query(SectionQueryOrder order) {
        // 金利計算区分
        return interestCalculationSectionRepository.getSection(order);
    }
}
