/*
 * Converts calculation formulas between the facade model and the VO in both directions, singly and
 * as lists. The two single converters apply CommonFactoryArguments.setCommonArguments and then
 * copy the same seven fields, so a round trip carries every field they name. The list converters
 * call the single converters for each element, in order. Null input gives null, and an empty list
 * gives an empty list.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationFormulaVO;

import java.util.ArrayList;
import java.util.List;

public class CalculationFormulaConvertor {
    /**
     * 算出計算式DTO→算出計算式VO 変換
     * @param in 算出計算式DTO
     * @return out 算出計算式VO
     */
    public static CalculationFormulaVO convertCalculationFormulaModelToVO(CalculationFormula in) {
        // Remains null for a null source; no empty VO is built.
        CalculationFormulaVO out = null;
        if (in != null) {
            out = new CalculationFormulaVO();
            // Applied before the field copies, so the explicit setters below take precedence for
            // any field both touch.
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setFormulaId(in.getFormulaId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setFormulaName(in.getFormulaName());
            out.setFormulaContent(in.getFormulaContent());
            out.setFormulaTypeCode(in.getFormulaTypeCode());
            out.setActiveYn(in.getActiveYn());
        }
        return out;
    }

    /**
     * 算出計算式VO→算出計算式DTO 変換
     * @param in 算出計算式VO
     * @return out 算出計算式DTO
     */
    public static CalculationFormula convertCalculationFormulaVOToModel(CalculationFormulaVO in) {
        // Mirror of the model-to-VO conversion; keep the two field lists in step when a field is
        // added to either.
        CalculationFormula out = null;
        if (in != null) {
            out = new CalculationFormula();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setFormulaId(in.getFormulaId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setFormulaName(in.getFormulaName());
            out.setFormulaContent(in.getFormulaContent());
            out.setFormulaTypeCode(in.getFormulaTypeCode());
            out.setActiveYn(in.getActiveYn());
        }
        return out;
    }

    /**
     * 算出計算式リストModel→算出計算式リストVO 変換
     * @param inList List<算出計算式DTO>
     * @return outList List<算出計算式VO>
     */
    public static List<CalculationFormulaVO> convertCalculationFormulaListModelToVO(List<CalculationFormula> inList) {
        List<CalculationFormulaVO> outList = null;
        // A null list returns null and an empty one gives a new empty list; a null element maps to
        // a null entry, e.g. [f1, null] gives [vo1, null].
        if (inList != null) {
            outList = new ArrayList<>();
            for (CalculationFormula in : inList) {
                outList.add(convertCalculationFormulaModelToVO(in));
            }
        }
        return outList;
    }

    /**
     * 算出計算式リストVO→算出計算式リストモデル 変換
     * @param inList List<算出計算式VO>
     * @return outList List<算出計算式DTO>
     */
    public static List<CalculationFormula> convertCalculationFormulaListVOToModel(List<CalculationFormulaVO> inList) {
        List<CalculationFormula> outList = null;
        // Same null and empty handling as the model-to-VO list conversion.
        if (inList != null) {
            outList = new ArrayList<>();
            for (CalculationFormulaVO in : inList) {
                outList.add(convertCalculationFormulaVOToModel(in));
            }
        }
        return outList;
    }
}
