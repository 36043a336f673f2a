/*
 * Updates an existing interest calculation section. check queries the repository by tenant and ID
 * and fails when no record is stored. Unless the context reports an emergency, it also requires
 * the same six classification codes as creation. handle resets the active flag to the NO code on
 * every update, whatever the caller sent, and returns the result of the repository's
 * updateSection. One injected repository serves both the existence lookup and the update.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationSectionRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 金利計算区分更新マネージャ 
 *
 */
public class InterestCalculationSectionUpdateManager extends
        ProdcoreHandleManager<Section, Section> {
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected repository used for the getSection existence lookup and for updateSection.
     */
    @Autowired
    private InterestCalculationSectionRepository interestCalculationSectionRepository;

    /**
     * 入力チェック
     *
     */
    @Override
    protected void check(Section in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationSectionUpdateManager: "
                + in);
        // 既存レコード有無チェック
        if (isNewRecord(in)) {
            // Thrown when the ID is null or empty, which skips the repository query. Also thrown
            // when getSection finds no section for that tenant and ID.
            throw new ProdcoreException(ErrorCodeEnum.UPDATE_TARGET_NOT_EXIST);
        }
        // 必須項目チェック
        if (!context.isEmergency()) {
            // Emergency operations bypass the required-field check, so empty classification codes
            // pass check and go to updateSection as they are.
            validateInput(in);
        }
    }

    /**
     * 金利計算区分更新
     *
     */
    @Override
    protected Section handle(Section in, ProductOperationContext context) {
        // 有効化フラグ
        in.setActiveYn(ProductBooleanEnum.NO.getCode());
        // 更新
        return interestCalculationSectionRepository.updateSection(in);
    }

    /**
     * 既存レコード有無チェック
     *
     * @param in
     */
    private boolean isNewRecord(Section in) {
        // SectionQueryOrderをインスタンス
        SectionQueryOrder order = new SectionQueryOrder();
        // テナントID
        order.setTntInstId(in.getTntInstId());
        // 金利計算区分ID
        order.setId(in.getId());
        // 検索
        return StringUtils.isEmpty(in.getId())
                || interestCalculationSectionRepository.getSection(order) == null;
    }

    /**
     * 必須項目検証
     *
     * @param in
     */
    private void validateInput(Section in) {
        // Missing field names accumulate, so one exception reports all of them in the order
        // checked below rather than only the first.
        List<String> required = new ArrayList<String>();
        // 利息種類
        if (StringUtils.isEmpty(in.getInterestKindDscd())) {
            required.add("interestKindDscd");
        }
        // 開始クレンダー
        if (StringUtils.isEmpty(in.getStartDateDscd())) {
            required.add("startDateDscd");
        }
        // 終了クレンダー
        if (StringUtils.isEmpty(in.getEndDateDscd())) {
            required.add("endDateDscd");
        }
        // 金利種類区分
        if (StringUtils.isEmpty(in.getInterestTypeDscd())) {
            required.add("interestTypeDscd");
        }
        // 対象金額計算区分
        if (StringUtils.isEmpty(in.getTargetAmountCalculationWayDscd())) {
            required.add("targetAmountCalculationWayDscd");
        }
        // 基礎期間数計算方法区分
        if (StringUtils.isEmpty(in.getBaseTermCountCalculationWayDscd())) {
            required.add("baseTermCountCalculationWayDscd");
        }
        // Example: with only interestTypeDscd empty, the argument is "[interestTypeDscd]"; with
        // all six filled, nothing is thrown and check returns normally.
        if (!required.isEmpty()) {
            throw new ProdcoreException(
                    ErrorCodeEnum.NOT_ENOUGH_INFORMATION, new Object[] { required.toString() });
        }
    }
}
