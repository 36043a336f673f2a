/*
 * Returns the list of interest calculation sections matching a query order. check only writes the
 * order to the debug log and validates nothing. query passes the order straight to the
 * repository's getSectionList, so the filtering rules and the result for no matches come entirely
 * from the repository.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationSectionRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 金利計算区分照会リストマネージャクラス
 *
 */
public class InterestCalculationSectionListQueryManager extends
        ProdcoreQueryManager<SectionQueryOrder, List<Section>> {
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private InterestCalculationSectionRepository interestCalculationSectionRepository;

    /**
     * 入力チェック
     *
     */
    @Override
    protected void check(SectionQueryOrder order) {
        // No field of the order is validated here; any order, including one with no fields set,
        // reaches the repository.
        LogUtils.debug(LOGGER, "InterestCalculationSectionListQueryManager: "
                + order);
    }

    /**
     * 金利計算区分照会リスト
     *
     * 利息計算区分コードを指定して、利息計算区分リストを返す
     */
    @Override
    protected List<Section> query(SectionQueryOrder order) {
        // 金利計算区分リスト
        return interestCalculationSectionRepository.getSectionList(order);
    }
}
