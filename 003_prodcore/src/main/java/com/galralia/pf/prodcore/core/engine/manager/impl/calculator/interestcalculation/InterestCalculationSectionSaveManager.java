/*
 * Routes one section to create, update or delete according to its process code "C", "U" or "D",
 * calling doAction on the matching injected manager. Create and update return the section their
 * manager produces. Delete builds a separate delete order from the common arguments and the ID,
 * and the save then returns null. Any other code, including null, raises
 * ACTION_UNDEFINED_FOR_PROCESS.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionDeleteOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 金利計算区分保存マネージャ 
 *
 */
public class InterestCalculationSectionSaveManager extends
        ProdcoreHandleManager<Section, Section> {
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private InterestCalculationSectionCreateManager interestCalculationSectionCreateManager;

    @Autowired
    private InterestCalculationSectionUpdateManager interestCalculationSectionUpdateManager;

    @Autowired
    private InterestCalculationSectionDeleteManager interestCalculationSectionDeleteManager;

    /**
     * 入力チェック
     *
     */
    @Override
    protected void check(Section in, ProductOperationContext context) {
        // No validation happens here; the process code is examined only in handle.
        LogUtils.debug(LOGGER, "InterestCalculationSectionSaveManager: " + in);
    }

    /**
     * 金利計算区分の保存
     *
     */
    @Override
    protected Section handle(Section in, ProductOperationContext context) {
        // Stays null on the delete branch, so callers receive null after a delete rather than a
        // section or the delete manager's Boolean.
        Section result = null;

        // insertが選択された場合
        if (StringUtils.equals(in.getProcess(), "C")) {
            result = interestCalculationSectionCreateManager
                    .doAction(in, context);
            // updateが選択された場合
        } else if (StringUtils.equals(in.getProcess(), "U")) {
            result = interestCalculationSectionUpdateManager
                    .doAction(in, context);
            // deleteが選択された場合
        } else if (StringUtils.equals(in.getProcess(), "D")) {
            // The common arguments and the ID are copied into the delete order; all other section
            // fields are ignored for deletion.
            SectionDeleteOrder order = new SectionDeleteOrder();

            // テナントID, プロジェクトID, 最終変更者
            CommonCoreArguments.setCommonArguments(order, in);

            // 金利計算区分ID
            order.setId(in.getId());

            // 削除
            interestCalculationSectionDeleteManager.doAction(order, context);
            // 正しくない処理の場合
        } else {
            // StringUtils.equals is null-safe, so a null process falls through to here and is
            // reported with null as the argument. The comparison is case-sensitive, so "c" is
            // rejected as well.
            throw new ProdcoreException(
                    ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, new Object[] { in.getProcess() });
        }
        return result;
    }

}
