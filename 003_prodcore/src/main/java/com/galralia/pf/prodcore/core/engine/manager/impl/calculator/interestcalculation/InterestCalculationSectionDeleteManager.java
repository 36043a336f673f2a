/*
 * Deletes an interest calculation section identified by tenant and ID. check copies the delete
 * order's tenant and ID into a query order and asks the repository for that section. It rejects
 * the request when the ID is empty or nothing is found. handle then passes the original delete
 * order to deleteSection and returns the repository's Boolean unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationSectionRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 金利計算区分削除マネージャ 
 *
 */
public class InterestCalculationSectionDeleteManager extends
        ProdcoreHandleManager<SectionDeleteOrder, Boolean> {
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected repository serving both the getSection existence lookup and deleteSection.
     */
    @Autowired
    private InterestCalculationSectionRepository interestCalculationSectionRepository;

    /**
     * 入力チェック
     *
     */
    @Override
    protected void check(SectionDeleteOrder order,
            ProductOperationContext context) {
        // Logs the incoming order at debug level before the existence check, so failed deletes are
        // traced too.
        LogUtils.debug(LOGGER, "InterestCalculationSectionDeleteManager: "
                + order);
        // 既存レコード有無チェック
        if (isNewRecord(order)) {
            // Thrown for a null or empty ID without any repository query, since isNewRecord
            // short-circuits before getSection. Also thrown when the lookup returns null.
            throw new ProdcoreException(ErrorCodeEnum.DELETE_TARGET_NOT_EXIST);
        }
    }

    /**
     * 金利計算区分削除
     *
     */
    @Override
    protected Boolean handle(SectionDeleteOrder order,
            ProductOperationContext context) {
        // 削除
        return interestCalculationSectionRepository.deleteSection(order);
    }

    /**
     * 既存レコード有無チェック
     *
     * @param order
     */
    private boolean isNewRecord(SectionDeleteOrder order) {
        // SectionQueryOrderをインスタンス
        SectionQueryOrder queryOrder = new SectionQueryOrder();
        // テナントID
        queryOrder.setTntInstId(order.getTntInstId());
        // 金利計算区分ID
        queryOrder.setId(order.getId());
        // 検索
        return StringUtils.isEmpty(order.getId())
                || interestCalculationSectionRepository.getSection(queryOrder) == null;
    }
}
