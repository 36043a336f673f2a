/*
 * Turns product condition values into stored strings, and checks a matrix of complex-condition
 * rows for clashing values. formatConditionValue2Str picks a formatter by the value's type code.
 * The discrete formatter writes code#name#flag items joined by commas. The range formatter first
 * normalizes the value through RangeConditionValueConvertUtil and then writes a bracketed
 * interval. checkComplexTierValue sorts the title columns into range and discrete codes, builds a
 * value key for each live row to reject exact duplicates, and compares each row's ranges column by
 * column against itself and every later row. On a failure it consults _checkAllCmpxCnd with that
 * column removed before the exception propagates.
 */
package com.galralia.pf.prodcore.core.service.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.common.lang.enums.ProductConditionAgreeLevelEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RangeBlwUnderTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * 条件值格式化工具类
 */
public class ConditionValueFormatUtil {

    /** The logger. */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 根据条件类型编码（离散、区间）分别调用离散条件值格式化或区间条件格式化方法
     *
     * @param conditionValue
     * @return
     */
    public static String formatConditionValue2Str(String conditionAgreeLevel,
                                                  ConditionValue conditionValue,
                                                  String conditionDetailType,
                                                  String rangeBelowUnderType) {
        // A null value gives null rather than an empty string, so callers must handle null.
        if (conditionValue == null) {
            return null;
        }
        // This stays null when the type code is neither discrete nor range, so such values format
        // to null.
        String formatValue = null;
        // The casts below depend on the type code matching the runtime class: a discrete code on
        // an object that is not a ListConditionValue ends in a ClassCastException.
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), conditionValue
            .getConditionValueType().getCode())) {
            formatValue = formatListConditionValue2Str(conditionAgreeLevel,
                (ListConditionValue) conditionValue);
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), conditionValue
            .getConditionValueType().getCode())) {
            //区间格式化
            formatValue = formatRangeConditionValue2Str((RangeConditionValue) conditionValue,
                conditionDetailType, rangeBelowUnderType);
        }
        return formatValue;
    }

    /**
     * 离散条件值格式化为字符串
     *
     * <p>
     * 示例一
     * [{"code":"RL.60","name":"普通投资人 R3","defaultValue":true},
     *  {"code":"RL.61","name":"稳健型投资者 R2","defaultValue":true},
     *  {"code":"RL.62","name":"保守型投资者 R1","defaultValue":true}]
     * 
     * 输出结果：RL.60#普通投资人 R3#1,RL.61#稳健型投资者 R2#1,RL.62#保守型投资者 R1#1
     *
     * @param conditionAgreeLevel
     * @param conditionValue
     * @return
     */
    public static String formatListConditionValue2Str(String conditionAgreeLevel,
                                                      ListConditionValue conditionValue) {
        // Both the agree level and the value are required, because the level decides below whether
        // unselected items are written.
        if (StringUtil.isBlank(conditionAgreeLevel) || conditionValue == null) {
            return null;
        }
        List<ListConditionValueItem> listConditions = conditionValue.getDefineValues();
        // A null or empty item list gives null, but a list with nothing selected at product level
        // gives an empty string (see the end of the method).
        if (CollectionUtils.isEmpty(listConditions)) {
            return null;
        }
        //RL.60#普通投资人 R3#1,RL.61#稳健型投资者 R2#1,RL.62#保守型投资者 R1#1
        StringBuffer sb = new StringBuffer();
        // Items keep their list order in the output.
        for (int i = 0; i < listConditions.size(); i++) {
            //产品层面只保存选中的值，其他层面保存所有的离散枚举值
            if (!StringUtil.equals(conditionAgreeLevel, ProductConditionAgreeLevelEnum.PRODUCT.getCode())
                || listConditions.get(i).isSelected()) {
                // Blank codes or names are rejected only for items that are written, so at product
                // level an unselected item with a blank name passes unnoticed.
                if (StringUtil.isBlank(listConditions.get(i).getCode()) || StringUtil.isBlank(listConditions.get(i).getName())) {
                    throw new IllegalArgumentException("格式化离散条件值到字符串异常：离散编码或离散名称为空，请检查数据是否正确");
                }
                // Each item becomes code#name#flag, where the flag is the YES code for a default
                // item and the NO code otherwise; the example above shows the YES code written as
                // 1.
                sb.append(listConditions.get(i).getCode());
                sb.append("#");
                sb.append(listConditions.get(i).getName());
                sb.append("#");
                sb.append(listConditions.get(i).isDefaultValue() ? ProductBooleanEnum.YES.getCode()
                    : ProductBooleanEnum.NO.getCode());
                // Every written item ends with a comma, and the comma after the last item is
                // removed below.
                sb.append(",");
            }
        }
        // The trailing comma is removed only when something was written, so a buffer ending
        // "...R1#1," becomes "...R1#1". With no written items, the empty string is returned, not
        // null.
        if (!StringUtil.isBlank(sb.toString())) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    /**
     * 区间类型格式化为字符串
     *
     * @param conditionValue
     * @return
     */
    public static String formatRangeConditionValue2Str(RangeConditionValue conditionValue,
                                                       String conditionDetailType,
                                                       String rangeBelowUnderType) {
        // All three inputs are required, and a blank detail type or bound type gives null instead
        // of a default bracket.
        if (conditionValue == null || StringUtil.isBlank(conditionDetailType)
            || StringUtil.isBlank(rangeBelowUnderType)) {
            return null;
        }
        //保存为标准存储数值
        RangeConditionValue retConditionValue = RangeConditionValueConvertUtil
            .convertRangeConditionValue2StdDBValue(conditionValue, conditionDetailType);
        // retConditionValue is non-null here, because the converter returns null only for inputs
        // already rejected above. For detail type A a null max has already become the large
        // sentinel, so this check mainly catches a null min, or a null bound for other detail
        // types.
        if (retConditionValue.getMinValue() == null || retConditionValue.getMaxValue() == null) {
            throw new IllegalArgumentException("格式化区间条件值到字符串异常：区间最小（大）值为空，请检查数据是否正确");
        }
        StringBuffer sb = new StringBuffer();
        // OPEN_CLOSE writes (min,max] and CLOSE_OPEN writes [min,max). Any other bound code,
        // CLOSE_CLOSE included, falls back to [min,max].
        if (RangeBlwUnderTypeEnum.OPEN_CLOSE.getCode().equals(rangeBelowUnderType)) {
            sb.append("(");
            sb.append(retConditionValue.getMinValue());
            sb.append(",");
            sb.append(retConditionValue.getMaxValue());
            sb.append("]");
        } else if (RangeBlwUnderTypeEnum.CLOSE_OPEN.getCode().equals(rangeBelowUnderType)) {
            sb.append("[");
            sb.append(retConditionValue.getMinValue());
            sb.append(",");
            sb.append(retConditionValue.getMaxValue());
            sb.append(")");
        } else {
            sb.append("[");
            sb.append(retConditionValue.getMinValue());
            sb.append(",");
            sb.append(retConditionValue.getMaxValue());
            sb.append("]");
        }
        // The suffix is written only when the input has both a default and an increase value. For
        // example, a CLOSE_OPEN range 0 to 100 with default 10 and increase 5 becomes
        // [0,100)#10#5, while a missing increase drops both parts. The check reads the input, but
        // the printed values come from the converted copy, which carries the same two fields.
        if (conditionValue.getDefaultValue() != null && conditionValue.getIncreaseValue() != null) {
            sb.append("#");
            sb.append(retConditionValue.getDefaultValue());
            sb.append("#");
            sb.append(retConditionValue.getIncreaseValue());
        }
        return sb.toString();
    }

    /**
     * Throws ProdcoreException with CMPLX_CND_VALUE_DUP_ERROR when two live rows share a key or
     * have overlapping ranges in one column. It throws RANGE_VALUE_CONTRADICTION when a range has
     * min equal to max under bounds other than CLOSE_CLOSE, and returns normally when nothing
     * clashes. Rows are matched by position, so every live row must list the same conditions in
     * the same order and count.
     */
    public static void checkComplexTierValue(ComplexCondition in,
                                             List<ComplexConditionRecord> cmpxCndMatrix) {
        // Maps each range column code to its bound type, which decides below whether ranges with
        // touching endpoints clash.
        Map<String, String> rngCndCodeMap = new HashMap<String, String>();
        // Holds the discrete column codes. Title types that are neither range nor discrete leave
        // their columns out of both the key and the comparisons.
        Set<String> lstCndCodeSet = new HashSet<String>();

        // Holds the keys already seen among live rows; a repeat means two rows select identical
        // values.
        Set<String> keySet = new HashSet<String>();
        // Prints numbers with up to eleven decimals and no trailing zeros, so 1.50 and 1.5 both
        // print as 1.5 and give equal keys.
        DecimalFormat decimalFormat = new DecimalFormat("0.###########");

        List<ComplexConditionTitleInfo> complexConditionTitleInfoList = in
            .getComplexConditionTitleInfoList();
        for (ComplexConditionTitleInfo complexConditionTitleInfo : complexConditionTitleInfoList) {
            if (ProductConditionTypeEnum.RANGE.getCode().equals(
                complexConditionTitleInfo.getTitleConditionTypeCode())) {
                rngCndCodeMap.put(complexConditionTitleInfo.getTitleConditionCode(),
                    complexConditionTitleInfo.getRangeBlwUnderType());
            } else if (ProductConditionTypeEnum.DISCRETE.getCode().equals(
                complexConditionTitleInfo.getTitleConditionTypeCode())) {
                lstCndCodeSet.add(complexConditionTitleInfo.getTitleConditionCode());
            }
        }

        // Each row i is compared only with itself and later rows, so each pair of live rows is
        // visited once.
        for (int i = 0; i < cmpxCndMatrix.size(); i++) {
            // Rows whose process is "D" are skipped here and in the inner loop, so they add no key
            // and take part in no comparison.
            if (StringUtil.equals(cmpxCndMatrix.get(i).getProcess(), "D")) {
                continue;
            }
            List<SimpleCondition> cmpsCndI = cmpxCndMatrix.get(i).getX();
            StringBuffer sb = new StringBuffer();
            for (SimpleCondition condition : cmpsCndI) {

                // A range column adds its min then its max, and a discrete column adds its
                // selected codes in item order. For example, range 0 to 100 with RL.60 and RL.61
                // selected gives the key 0100RL.60RL.61.
                if (rngCndCodeMap.containsKey(condition.getConditionCode())) {
                    RangeConditionValue rangeConditionValue = (RangeConditionValue) condition
                        .getConditionValue();
                    sb.append(decimalFormat.format(rangeConditionValue.getMinValue()));
                    sb.append(decimalFormat.format(rangeConditionValue.getMaxValue()));
                } else if (lstCndCodeSet.contains(condition.getConditionCode())) {
                    ListConditionValue listConditionValue = (ListConditionValue) condition
                        .getConditionValue();
                    for (ListConditionValueItem listConditionValueItem : listConditionValue
                        .getDefineValues()) {
                        if (listConditionValueItem.isSelected()) {
                            sb.append(listConditionValueItem.getCode());
                        }
                    }
                }
            }
            String combindedKey = sb.toString();
            // An exact repeat of an earlier live row's key fails at once, before any range
            // comparison.
            if (keySet.contains(combindedKey))
                throw new ProdcoreException(ErrorCodeEnum.CMPLX_CND_VALUE_DUP_ERROR);
            else
                keySet.add(combindedKey);

            //每行先与自身比较，以校验区间本身
            for (int j = i; j < cmpxCndMatrix.size(); j++) {
                // j starts at i, so each row meets itself once and each pair of rows is visited once.
                if (StringUtil.equals(cmpxCndMatrix.get(j).getProcess(), "D")) {
                    continue;
                }
                // Column k of row j is read by the same index as row i, which is where the
                // equal-order rule on rows comes from.
                List<SimpleCondition> cmpsCndJ = cmpxCndMatrix.get(j).getX();
                // Only range columns are compared pairwise; discrete columns are checked only by
                // the key test above.
                for (int k = 0; k < cmpsCndI.size(); k++) {
                    //区间条件比较
                    try {
                        if (rngCndCodeMap.containsKey(cmpsCndI.get(k).getConditionCode())) {
                            RangeConditionValue cmpsRngCndI = (RangeConditionValue) cmpsCndI.get(k)
                                .getConditionValue();
                            RangeConditionValue cmpsRngCndJ = (RangeConditionValue) cmpsCndJ.get(k)
                                .getConditionValue();
                            String rangeBlwUnderType = rngCndCodeMap.get(cmpsCndI.get(k)
                                .getConditionCode());

                            logger.debug("cmpsRngCndI ===={}", cmpsRngCndI);
                            logger.debug("cmpsRngCndJ ===={}", cmpsRngCndJ);
                            logger.debug("rangeBlwUnderType ===={}", rangeBlwUnderType);

                            // A range with min equal to max is empty unless both ends are closed,
                            // for example (3,3] under OPEN_CLOSE. It is rejected whenever row i is
                            // compared, including against itself.
                            if (cmpsRngCndI.getMinValue().compareTo(cmpsRngCndI.getMaxValue()) == 0
                                && !RangeBlwUnderTypeEnum.CLOSE_CLOSE.getCode().equals(
                                    rangeBlwUnderType)) {
                                throw new ProdcoreException(ErrorCodeEnum.RANGE_VALUE_CONTRADICTION);
                            }
                            // When j is the last row, row j's own range is also checked with the
                            // same rule.
                            if (j == cmpxCndMatrix.size() - 1) {
                                if (cmpsRngCndJ.getMinValue().compareTo(cmpsRngCndJ.getMaxValue()) == 0
                                    && !RangeBlwUnderTypeEnum.CLOSE_CLOSE.getCode().equals(
                                        rangeBlwUnderType)) {
                                    throw new ProdcoreException(
                                        ErrorCodeEnum.RANGE_VALUE_CONTRADICTION);
                                }
                            }

                            // Identical ranges in two rows do not count as an overlap here; such
                            // rows fail only if their whole key matches. This also makes the
                            // self-comparison at j == i skip the overlap test.
                            if (!(cmpsRngCndI.getMinValue().compareTo(cmpsRngCndJ.getMinValue()) == 0 && cmpsRngCndI
                                .getMaxValue().compareTo(cmpsRngCndJ.getMaxValue()) == 0)) {
                                int tempResult = 0;
                                // When row i starts lower, the ranges clash if i's max passes j's
                                // min. Touching ends clash only for CLOSE_CLOSE: [1,5] and [5,9]
                                // fail, while (1,5] and (5,9] are accepted.
                                if (cmpsRngCndI.getMinValue().compareTo(cmpsRngCndJ.getMinValue()) == -1) {
                                    tempResult = cmpsRngCndI.getMaxValue().compareTo(
                                        cmpsRngCndJ.getMinValue());
                                    if (tempResult == 1
                                        || (RangeBlwUnderTypeEnum.CLOSE_CLOSE.getCode().equals(
                                            rangeBlwUnderType) && tempResult == 0)) {
                                        throw new ProdcoreException(
                                            ErrorCodeEnum.CMPLX_CND_VALUE_DUP_ERROR);
                                    }
                                } else if (cmpsRngCndI.getMinValue().compareTo(
                                    cmpsRngCndJ.getMinValue()) == 1) {
                                    // When row i starts higher, the mirror test applies: i's min
                                    // below j's max clashes, and equal endpoints clash only for
                                    // CLOSE_CLOSE.
                                    tempResult = cmpsRngCndI.getMinValue().compareTo(
                                        cmpsRngCndJ.getMaxValue());
                                    if (tempResult == -1
                                        || (RangeBlwUnderTypeEnum.CLOSE_CLOSE.getCode().equals(
                                            rangeBlwUnderType) && tempResult == 0)) {
                                        throw new ProdcoreException(
                                            ErrorCodeEnum.CMPLX_CND_VALUE_DUP_ERROR);
                                    }
                                } else {
                                    // Equal mins with different maxes, such as [0,5] and [0,9],
                                    // always overlap.
                                    throw new ProdcoreException(
                                        ErrorCodeEnum.CMPLX_CND_VALUE_DUP_ERROR);
                                }
                            }
                        }
                    } catch (ProdcoreException e) {
                        // On any rule failure in column k, copies of both rows without column k go
                        // to _checkAllCmpxCnd, leaving the matrix rows untouched. The original
                        // exception propagates whatever that check returns.
                        List<SimpleCondition> cmpsCndIList = new ArrayList<SimpleCondition>();
                        cmpsCndIList.addAll(cmpsCndI);
                        cmpsCndIList.remove(k);

                        List<SimpleCondition> cmpsCndJList = new ArrayList<SimpleCondition>();
                        cmpsCndJList.addAll(cmpsCndJ);
                        cmpsCndJList.remove(k);
                        if (_checkAllCmpxCnd(cmpsCndIList, cmpsCndJList, rngCndCodeMap)) {
                            throw e;
                        } else {
                            throw e;
                        }
                    }
                }
            }
        }
    }

    /**
     * 方法说明:校验是否都是重复
     *
     * @param cmpsCndI
     * @param cmpsCndJ
     * @param rngCndCodeMap
     * @return
     */
    private static boolean _checkAllCmpxCnd(List<SimpleCondition> cmpsCndI,
                                            List<SimpleCondition> cmpsCndJ,
                                            Map<String, String> rngCndCodeMap) {
        // Returns true when any same-coded pair across the two lists overlaps, is a contradictory
        // range, or shares a selected discrete code. Returns false for null or empty lists.
        boolean equalFlag = false;
        if (CollectionUtils.isEmpty(cmpsCndI) || CollectionUtils.isEmpty(cmpsCndJ)) {
            return equalFlag;
        }

        for (int i = 0; i < cmpsCndI.size(); i++) {
            for (int j = 0; j < cmpsCndJ.size(); j++) {
                // The bound type is looked up by the I-side condition code; an unknown code gives
                // null, which is treated like any bound type other than CLOSE_CLOSE.
                String rangeBlwUnderType = rngCndCodeMap.get(cmpsCndI.get(i).getConditionCode());
                //区间类型
                if (StringUtils.equals(ProductConditionTypeEnum.RANGE.getCode(), cmpsCndI.get(i)
                    .getConditionTypeCode())
                    && StringUtils.equals(ProductConditionTypeEnum.RANGE.getCode(), cmpsCndJ.get(j)
                        .getConditionTypeCode())) {
                    // Conditions are paired by code rather than by position, and their type is
                    // read from each SimpleCondition rather than from the title map.
                    if (StringUtils.equals(cmpsCndI.get(i).getConditionCode(), cmpsCndJ.get(j)
                        .getConditionCode())) {
                        RangeConditionValue rangeCndI = (RangeConditionValue) cmpsCndI.get(i)
                            .getConditionValue();
                        RangeConditionValue rangeCndJ = (RangeConditionValue) cmpsCndJ.get(j)
                            .getConditionValue();
                        // This is the same empty-range rule as in checkComplexTierValue: min equal
                        // to max under bounds other than CLOSE_CLOSE counts as a clash.
                        if (rangeCndI.getMinValue().compareTo(rangeCndI.getMaxValue()) == 0
                            && !RangeBlwUnderTypeEnum.CLOSE_CLOSE.getCode()
                                .equals(rangeBlwUnderType)) {
                            equalFlag = true;
                        }
                        if (j == cmpsCndI.size() - 1) {
                            if (rangeCndJ.getMinValue().compareTo(rangeCndJ.getMaxValue()) == 0
                                && !RangeBlwUnderTypeEnum.CLOSE_CLOSE.getCode().equals(
                                    rangeBlwUnderType)) {
                                equalFlag = true;
                            }
                        }
                        // This mirrors the overlap test in checkComplexTierValue but sets the flag
                        // instead of throwing; identical ranges are not flagged.
                        if (rangeCndI.getMinValue().compareTo(rangeCndJ.getMinValue()) != 0
                            || rangeCndI.getMaxValue().compareTo(rangeCndJ.getMaxValue()) != 0) {
                            int tempResult = 0;
                            if (rangeCndI.getMinValue().compareTo(rangeCndJ.getMinValue()) == -1) {
                                tempResult = rangeCndI.getMaxValue().compareTo(
                                    rangeCndJ.getMinValue());
                                if (tempResult == 1
                                    || (RangeBlwUnderTypeEnum.CLOSE_CLOSE.getCode().equals(
                                        rangeBlwUnderType) && tempResult == 0)) {
                                    equalFlag = true;
                                }
                            } else if (rangeCndI.getMinValue().compareTo(rangeCndJ.getMinValue()) == 1) {
                                tempResult = rangeCndI.getMinValue().compareTo(
                                    rangeCndJ.getMaxValue());
                                if (tempResult == -1
                                    || (RangeBlwUnderTypeEnum.CLOSE_CLOSE.getCode().equals(
                                        rangeBlwUnderType) && tempResult == 0)) {
                                    equalFlag = true;
                                }
                            } else {
                                equalFlag = true;
                            }
                        }
                    }
                    //离散类型
                } else if (StringUtils.equals(ProductConditionTypeEnum.DISCRETE.getCode(), cmpsCndI
                    .get(i).getConditionTypeCode())
                           && StringUtils.equals(ProductConditionTypeEnum.DISCRETE.getCode(),
                               cmpsCndJ.get(j).getConditionTypeCode())) {
                    // Discrete conditions with the same code clash when both sides select a common
                    // item code, for example both selecting RL.60.
                    if (StringUtils.equals(cmpsCndI.get(i).getConditionCode(), cmpsCndJ.get(j)
                        .getConditionCode())) {
                        ListConditionValue listCndI = (ListConditionValue) cmpsCndI.get(i)
                            .getConditionValue();
                        ListConditionValue listCndJ = (ListConditionValue) cmpsCndJ.get(j)
                            .getConditionValue();
                        for (ListConditionValueItem listConditionValueItemI : listCndI
                            .getDefineValues()) {
                            for (ListConditionValueItem listConditionValueItemJ : listCndJ
                                .getDefineValues()) {
                                if (listConditionValueItemI.isSelected()
                                    && listConditionValueItemJ.isSelected()
                                    && StringUtils.equals(listConditionValueItemI.getCode(),
                                        listConditionValueItemJ.getCode())) {
                                    equalFlag = true;
                                }
                            }
                        }

                    }
                }
            }
        }
        // The flag is never reset once set, so a single clash anywhere is enough to return true.
        return equalFlag;
    }
}
