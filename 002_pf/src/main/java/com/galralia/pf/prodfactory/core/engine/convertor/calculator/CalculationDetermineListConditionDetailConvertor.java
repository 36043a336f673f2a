/*
 * Converts calculation-determination list condition details between the facade model and the VO,
 * either one element at a time or as a whole list. Each single converter creates a new target and
 * applies CommonFactoryArguments.setCommonArguments from the source, then copies the specific
 * fields. The list converters call the single converters for each element, in order. A null source
 * gives null at both levels, while an empty list gives a new empty ArrayList.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineListConditionDetail;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationDetermineListConditionDetailVO;

import java.util.ArrayList;
import java.util.List;

public class CalculationDetermineListConditionDetailConvertor {
    /**
     * 算出条件判定の対象リスト明細情報モデル → 算出条件判定の対象リスト明細情報VO 変換
     * @param in 算出条件判定の対象リスト明細情報モデル
     * @return out 算出条件判定の対象リスト明細情報VO
     */
    public static CalculationDetermineListConditionDetailVO convertCalculationDetermineListConditionDetailModelToVO(CalculationDetermineListConditionDetail in) {
        // Stays null when in is null, so callers get null rather than an empty VO and must handle
        // that.
        CalculationDetermineListConditionDetailVO out = null;
        if (in != null) {
            out = new CalculationDetermineListConditionDetailVO();
            // Runs before the field copies, so if it writes any of the fields copied below, the
            // direct copy replaces its value.
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
            out.setListCode(in.getListCode());
            // The list name is copied only in this direction; the VO-to-model method below has no
            // matching step.
            out.setListName(in.getListName());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
        }
        return out;
    }

    /**
     * 算出条件判定の対象リスト明細情報VO → 算出条件判定の対象リスト明細情報モデル 変換
     * @param in 算出条件判定の対象リスト明細情報VO
     * @return out 算出条件判定の対象リスト明細情報モデル
     */
    public static CalculationDetermineListConditionDetail convertCalculationDetermineListConditionDetailVOToModel(CalculationDetermineListConditionDetailVO in) {
        CalculationDetermineListConditionDetail out = null;
        if (in != null) {
            out = new CalculationDetermineListConditionDetail();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
            out.setListCode(in.getListCode());
            // No list name is set on the model here, so after a model-to-VO-to-model round trip
            // the new model's list name is left at whatever its constructor gives it.
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
        }
        return out;
    }

    /**
     * 算出条件判定の対象リスト明細情報リストVO → 算出条件判定の対象リスト明細情報リストモデル 変換
     * @param inList 算出条件判定の対象リスト明細情報リストVO
     * @return outList 算出条件判定の対象リスト明細情報リストモデル
     */
    public static List<CalculationDetermineListConditionDetail> convertCalculationDetermineListConditionDetailListVOToModel(List<CalculationDetermineListConditionDetailVO> inList) {
        List<CalculationDetermineListConditionDetail> outList = null;
        // Only a null list returns null; an empty input gives a new empty list, and a null element
        // becomes a null entry because the single converter returns null for it.
        if (inList != null) {
            outList = new ArrayList<>();
            // Output keeps input order and size, e.g. three VOs with the second one null give a
            // three-entry list whose second entry is null.
            for (CalculationDetermineListConditionDetailVO each : inList) {
                outList.add(convertCalculationDetermineListConditionDetailVOToModel(each));
            }
        }
        return outList;
    }

    /**
     * 算出条件判定の対象リスト明細情報リストモデル → 算出条件判定の対象リスト明細情報リストVO 変換
     * @param inList 算出条件判定の対象リスト明細情報リストモデル
     * @return outList 算出条件判定の対象リスト明細情報リストVO
     */
    public static List<CalculationDetermineListConditionDetailVO> convertCalculationDetermineListConditionDetailListModelToVO(List<CalculationDetermineListConditionDetail> inList) {
        List<CalculationDetermineListConditionDetailVO> outList = null;
        // Same rules as the VO-to-model list: null stays null, empty gives empty, and null
        // elements pass through as null entries.
        if (inList != null) {
            outList = new ArrayList<>();
            for (CalculationDetermineListConditionDetail each : inList) {
                outList.add(convertCalculationDetermineListConditionDetailModelToVO(each));
            }
        }
        return outList;
    }
}
