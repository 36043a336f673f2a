/*
 * Decides whether a newly submitted set of interest or fee value constraints matches an existing
 * set. Lists are compared as multisets by one-to-one matching. Each constraint is compared through
 * its simple condition and its title info. A simple condition dispatches on its value type to
 * either the list-item comparison or the range comparison. BigDecimals are compared by numeric
 * value, ignoring scale.
 */
package com.galralia.pf.prodcore.core.engine.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.core.model.prodsync.InterestFeeValueConstraint;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 描述：对比新插入条件与原有条件是否相同
 *
 */
public class InterestFeeModelCompareUtil {


    /**
     * Order does not matter, but multiplicity does. Both lists must have the same size, and every
     * element of the first must pair with a distinct element of the second.
     */
    public static boolean equalsValueConstraints(List<InterestFeeValueConstraint> valueConstraints1,
            List<InterestFeeValueConstraint> valueConstraints2) {
        // An empty list and a null list count as equal to each other.
        if (CollectionUtils.isEmpty(valueConstraints1) && CollectionUtils.isEmpty(valueConstraints2)) {
            return true;
        }
        if ((!CollectionUtils.isEmpty(valueConstraints1) && CollectionUtils.isEmpty(valueConstraints2))
                || (CollectionUtils.isEmpty(valueConstraints1) && !CollectionUtils.isEmpty(valueConstraints2))) {
            return false;
        }
        // Equal sizes are required. Together with the one-to-one matching below, this makes the
        // result symmetric.
        if (valueConstraints1.size() != valueConstraints2.size()) {
            return false;
        }

        int equalsCount = 0;
        // Tracks the second-list elements already paired, so one element cannot satisfy two
        // entries of the first list. For example, [A, A] against [A, B]: the first A takes index
        // 0, the second A skips index 0 and fails on B, so the count is 1 and the result is false.
        boolean[] matched = new boolean[valueConstraints2.size()];
        for (InterestFeeValueConstraint each1 : valueConstraints1) {
            for (int i = 0; i < valueConstraints2.size(); i++) {
                if (!matched[i] && equalsValueConstraint(each1, valueConstraints2.get(i))) {
                    matched[i] = true;
                    equalsCount++;
                    break;
                }
            }
        }

        // Every element of the first list must have found its own partner.
        if (equalsCount != valueConstraints1.size()) {
            return false;
        }

        return true;
    }

    public static boolean equalsValueConstraint(InterestFeeValueConstraint valueConstraint1,
            InterestFeeValueConstraint valueConstraint2) {
        if (valueConstraint1 == null && valueConstraint2 == null) {
            return true;
        }
        if ((valueConstraint1 != null && valueConstraint2 == null)
                || (valueConstraint1 == null && valueConstraint2 != null)) {
            return false;
        }

        // Two constraints are equal only when both the simple condition and the title info match.
        // A null on both sides counts as a match in each helper.
        if (equalsSimpleCondition(valueConstraint1.getSimpleCondition(), valueConstraint2.getSimpleCondition())
                && equalsComplexConditionTitleInfo(valueConstraint1.getConstraintTitleInfo(),
                        valueConstraint2.getConstraintTitleInfo())) {
            return true;
        }

        return false;
    }


    public static boolean equalsSimpleCondition(SimpleCondition simpleCondition1, SimpleCondition simpleCondition2) {
        if (simpleCondition1 == null && simpleCondition2 == null) {
            return true;
        }
        if ((simpleCondition1 != null && simpleCondition2 == null)
                || (simpleCondition1 == null && simpleCondition2 != null)) {
            return false;
        }

        ConditionValue conditionValue1 = simpleCondition1.getConditionValue();
        ConditionValue conditionValue2 = simpleCondition2.getConditionValue();
        // The value type codes must match before any cast. A range value is therefore never
        // compared against a discrete value.
        if (!StringUtil.equals(conditionValue1.getConditionValueType().getCode(),
                conditionValue2.getConditionValueType().getCode())) {
            return false;
        }

        // Because the two type codes are already equal, checking the second value's type decides
        // the branch for both.
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(),
                conditionValue2.getConditionValueType().getCode())) {
            return equalsListConditionValue((ListConditionValue) conditionValue1, (ListConditionValue) conditionValue2);
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(),
                conditionValue2.getConditionValueType().getCode())) {
            return equalsRangeConditionValue((RangeConditionValue) conditionValue1,
                    (RangeConditionValue) conditionValue2);
        }
        // Value types other than discrete and range are reported as unequal, even when the two
        // values are identical.
        return false;
    }



    public static boolean equalsComplexConditionTitleInfo(ComplexConditionTitleInfo titleInfo1,
            ComplexConditionTitleInfo titleInfo2) {
        if (titleInfo1 == null && titleInfo2 == null) {
            return true;
        }
        if ((titleInfo1 != null && titleInfo2 == null) || (titleInfo1 == null && titleInfo2 != null)) {
            return false;
        }

        // All five title fields are compared without regard to case.
        boolean equalsConditionCode = StringUtil.equalsIgnoreCase(titleInfo1.getTitleConditionCode(),
                titleInfo2.getTitleConditionCode());
        boolean equalsConditionType = StringUtil.equalsIgnoreCase(titleInfo1.getTitleConditionTypeCode(),
                titleInfo2.getTitleConditionTypeCode());
        boolean equalsMeasurementUnit = StringUtil.equalsIgnoreCase(titleInfo1.getProductMeasurementUnit(),
                titleInfo2.getProductMeasurementUnit());

        boolean equalsCurrencyCode = StringUtil.equalsIgnoreCase(titleInfo1.getCurrencyCode(),
                titleInfo2.getCurrencyCode());
        boolean equalsBlwUnderType =
                StringUtil.equalsIgnoreCase(titleInfo1.getRangeBlwUnderType(), titleInfo2.getRangeBlwUnderType());

        if (equalsConditionCode && equalsConditionType && equalsMeasurementUnit && equalsCurrencyCode
                && equalsBlwUnderType) {
            return true;
        }

        return false;
    }



    /**
     * 对比两个 ListConditionValue值是否相同
     */
    public static boolean equalsListConditionValue(ListConditionValue conditionValue1,
            ListConditionValue conditionValue2) {
        if (conditionValue1 == null && conditionValue2 == null) {
            return true;
        }
        if ((conditionValue1 != null && conditionValue2 == null)
                || (conditionValue1 == null && conditionValue2 != null)) {
            return false;
        }

        // Only the defined item lists are compared. Other fields of ListConditionValue do not
        // affect the result.
        return equalsListConditionValueItemForList(conditionValue1.getDefineValues(),
                conditionValue2.getDefineValues());
    }


    public static boolean equalsListConditionValueItemForList(List<ListConditionValueItem> value1,
            List<ListConditionValueItem> value2) {
        if (CollectionUtils.isEmpty(value1) && CollectionUtils.isEmpty(value2)) {
            return true;
        }
        if ((!CollectionUtils.isEmpty(value1) && CollectionUtils.isEmpty(value2))
                || (CollectionUtils.isEmpty(value1) && !CollectionUtils.isEmpty(value2))) {
            return false;
        }
        if (value1.size() != value2.size()) {
            return false;
        }

        int equalsCount = 0;
        // The same one-to-one matching as in equalsValueConstraints, applied to list items.
        boolean[] matched = new boolean[value2.size()];
        for (ListConditionValueItem each1 : value1) {
            for (int i = 0; i < value2.size(); i++) {
                if (!matched[i] && equalsListConditionValueItem(each1, value2.get(i))) {
                    matched[i] = true;
                    equalsCount++;
                    break;
                }
            }
        }

        if (equalsCount != value1.size()) {
            return false;
        }
        return true;

    }

    public static boolean equalsListConditionValueItem(ListConditionValueItem item1, ListConditionValueItem item2) {
        if (item1 == null && item2 == null) {
            return true;
        }
        if ((item1 != null && item2 == null) || (item1 == null && item2 != null)) {
            return false;
        }

        // Code and name are compared without regard to case. The default and selected flags must
        // match exactly.
        boolean equalsCode = StringUtil.equalsIgnoreCase(item1.getCode(), item2.getCode());
        boolean equalsName = StringUtil.equalsIgnoreCase(item1.getName(), item2.getName());
        boolean equalsDefalut = item1.isDefaultValue() == item2.isDefaultValue();
        boolean equalsSelected = item1.isSelected() == item2.isSelected();

        if (equalsCode && equalsName && equalsDefalut && equalsSelected) {
            return true;
        }
        return false;

    }



    /**
     * 对比两个 RangeConditionValue值是否相同
     */
    public static boolean equalsRangeConditionValue(RangeConditionValue conditionValue1,
            RangeConditionValue conditionValue2) {
        if (conditionValue1 == null && conditionValue2 == null) {
            return true;
        }
        if ((conditionValue1 != null && conditionValue2 == null)
                || (conditionValue1 == null && conditionValue2 != null)) {
            return false;
        }

        // A range matches only when its unit and currency match without regard to case and all
        // four numeric bounds match numerically.
        boolean equalsMeasurementUnit = StringUtil.equalsIgnoreCase(conditionValue1.getProductMeasurementUnit(),
                conditionValue2.getProductMeasurementUnit());
        // Each bound goes through equalsBigDecimalValue, so a null bound equals only another null
        // bound.
        boolean equalsMinValue = equalsBigDecimalValue(conditionValue1.getMinValue(), conditionValue2.getMinValue());
        boolean equalsMaxValue = equalsBigDecimalValue(conditionValue1.getMaxValue(), conditionValue2.getMaxValue());
        boolean equalsDefaultValue =
                equalsBigDecimalValue(conditionValue1.getDefaultValue(), conditionValue2.getDefaultValue());
        boolean equalsIncreaseValue =
                equalsBigDecimalValue(conditionValue1.getIncreaseValue(), conditionValue2.getIncreaseValue());
        boolean equalsCurrencyCode = StringUtil.equalsIgnoreCase(conditionValue1.getCurrencyCode(),
                conditionValue2.getCurrencyCode());

        if (equalsMeasurementUnit && equalsMinValue && equalsMaxValue && equalsDefaultValue && equalsIncreaseValue
                && equalsCurrencyCode) {
            return true;
        }
        return false;
    }
    /**
     * 对比入参两个数值类型的BigDecimal是否相同
     * <p>
     * 存在0.00与0或者0.1000与0.1的情况
     *
     * @param value1
     * @param value2
     * @return
     */
    // 需要兼容 0.00 与 0 100与100.0000
    public static boolean equalsBigDecimalValue(BigDecimal value1, BigDecimal value2) {
        if (value1 == null && value2 == null) {
            return true;
        }
        if ((value1 != null && value2 == null) || (value1 == null && value2 != null)) {
            return false;
        }
        // compareTo ignores scale, so 2.50 and 2.5 compare as 0 here. BigDecimal.equals would
        // treat them as different.
        if (value1.compareTo(value2) == 0) {
            return true;
        }
        return false;
    }

}
