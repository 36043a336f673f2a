/*
 * Maps a condition code to a detail-type code by testing, in a fixed order, whether the code
 * contains one of a set of letters and returning the code of the first match. Blank codes give
 * null, and codes containing none of the letters throw.
 */
package com.galralia.pf.prodcore.core.service.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionFeeDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestDetailTypeEnum;

/**
 * @ClassName: ConditionCodeUtil
 * <p>
 * @Decription: 条件编码工具
 */
public class ConditionCodeUtil {

    /**
     * <p>
     * 描述：获取条件详细类型，按固定字母顺序匹配，先匹配者优先
     *
     * @param conditionCode
     * @return
     */
    public static String getConditionDetialType(String conditionCode) {

        if (StringUtil.isBlank(conditionCode)) {
            return null;
        }
        // contains matches a letter anywhere in the code, so branch order settles codes holding
        // several letters: "KA" returns the A type because A is tested before K; reordering
        // branches changes such results.
        if (conditionCode.contains("A")) {
            return ProductConditionDetailTypeEnum.A.getCode();
        } else if (conditionCode.contains("D")) {
            return ProductConditionDetailTypeEnum.D.getCode();
        } else if (conditionCode.contains("F")) {
            return ProductConditionDetailTypeEnum.F.getCode();
        } else if (conditionCode.contains("N")) {
            return ProductConditionDetailTypeEnum.N.getCode();
        } else if (conditionCode.contains("R")) {
            return ProductConditionDetailTypeEnum.R.getCode();
        } else if (conditionCode.contains("Y")) {
            return ProductConditionDetailTypeEnum.Y.getCode();
        } else if (conditionCode.contains("L")) {
            return ProductConditionDetailTypeEnum.L.getCode();
        } else if (conditionCode.contains("I")) {
            return ProductConditionInterestDetailTypeEnum.I.getCode();
        }

        // ---------------------------------------------收费
        else if (conditionCode.contains("K")) {
            return ProductConditionFeeDetailTypeEnum.K.getCode();
        } else if (conditionCode.contains("C")) {
            return ProductConditionFeeDetailTypeEnum.C.getCode();
        }

        else if (conditionCode.contains("V")) {
            return ProductConditionDetailTypeEnum.V.getCode();
        } else if (conditionCode.contains("P")) {
            return ProductConditionInterestDetailTypeEnum.P.getCode();
        } else {
            // Matching is case-sensitive, so "a1" or "B2" contain no tested letter and end here.
            throw new IllegalArgumentException("获取条件详细类型异常：请检查条件编码是否正确");
        }

    }

}
