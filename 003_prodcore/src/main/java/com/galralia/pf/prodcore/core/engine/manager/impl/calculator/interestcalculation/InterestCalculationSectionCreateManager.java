/*
 * Creates a new interest calculation section record after making sure it is not already stored.
 * check builds a tenant-and-ID query and asks the repository for a matching section. Unless the
 * context reports an emergency, it also requires six classification codes to be non-empty. handle
 * then overwrites the active flag with the NO code, whatever the caller sent, and returns whatever
 * the repository's createSection returns. One injected repository serves both the existence lookup
 * and the insert.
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
 * 金利計算区分作成マネージャ 
 *
 */
public class InterestCalculationSectionCreateManager extends
        ProdcoreHandleManager<Section, Section> {
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected repository used for the getSection existence lookup in isNewRecord and for
     * createSection in handle.
     */
    @Autowired
    private InterestCalculationSectionRepository interestCalculationSectionRepository;

    /**
     * 入力チェック
     *
     */
    @Override
    protected void check(Section in, ProductOperationContext context) {
        // Logs the whole input through its toString at debug level before any check, so rejected
        // requests are still traced.
        LogUtils.debug(LOGGER, "InterestCalculationSectionCreateManager: "
                + in);
        // 既存レコード有無チェック
        if (!isNewRecord(in)) {
            // Raised only when an ID is given and the repository already holds a section for that
            // tenant and ID. A null or empty ID counts as new because isNewRecord short-circuits
            // before querying.
            throw new ProdcoreException(
                    ErrorCodeEnum.INTEREST_CALCULATION_SECTION_ALREADY_EXISTS);
        }
        // 必須項目チェック
        if (!context.isEmergency()) {
            // In an emergency the required-field check is skipped, so check accepts a section with
            // empty classification codes.
            validateInput(in);
        }
    }

    /**
     * 金利計算区分作成
     *
     */
    @Override
    protected Section handle(Section in, ProductOperationContext context) {
        // 有効化フラグ
        in.setActiveYn(ProductBooleanEnum.NO.getCode());
        // 作成
        return interestCalculationSectionRepository.createSection(in);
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
        // Names of every missing field are collected rather than failing on the first one, so a
        // single exception lists all of them in the order checked below.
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
        // Example: if only startDateDscd and endDateDscd are null or empty, the exception argument
        // is the string "[startDateDscd, endDateDscd]", from ArrayList.toString; with nothing
        // missing, no exception is thrown.
        if (!required.isEmpty()) {
            throw new ProdcoreException(
                    ErrorCodeEnum.NOT_ENOUGH_INFORMATION, new Object[] { required.toString() });
        }
    }
}
