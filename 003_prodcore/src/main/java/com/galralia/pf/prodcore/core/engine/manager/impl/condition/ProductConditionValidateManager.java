/*
 * Validates a product condition and checks only complex conditions; any other condition passes
 * through, and query answers true. For a complex condition, check runs four stages in order: the
 * matrix and title list must be present, every tier must carry its values, no two tiers may
 * overlap, and the tiers together must cover every list code and the whole numeric span each title
 * defines. Each failure throws ProdcoreException with an error code and the tier numbers or
 * uncovered values involved.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.common.util.SafeListUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.Interval;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class ProductConditionValidateManager extends ProdcoreQueryManager<Condition, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * The stages run in this order because the overlap and coverage stages read range bounds and
     * define lists without null checks of their own, relying on the first two stages to have
     * rejected missing values.
     */
    @Override
    protected void check(Condition in) {
        LogUtils.debug(LOGGER, "ProductConditionValidateManager: " + in);
        if (in.getIsComplexCondition()) {
            ComplexCondition cmpxCnd = (ComplexCondition) in;
            checkComplexStructureInfo(cmpxCnd);
            checkComplexConditionValue(cmpxCnd);
            checkComplexConditionRange(cmpxCnd);
            checkComplexConditionAdditionalInfo(cmpxCnd);
        }
    }

    /**
     * Returns true unconditionally; in this class a failed validation shows up only as an
     * exception thrown from check, never as false.
     */
    @Override
    protected Boolean query(Condition in) {
        return true;
    }

    /**
     * Rejects a complex condition with no matrix rows, no title columns or a null title, and
     * requires a currency code on every title whose condition code starts with "A".
     */
    private void checkComplexStructureInfo(ComplexCondition cmpxCnd) {
        if (CollectionUtils.isEmpty(cmpxCnd.getComplexConditionMatrix())
                || CollectionUtils.isEmpty(cmpxCnd.getComplexConditionTitleInfoList())) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_COMPLEX_INFO_ERROR);
        }
        for (ComplexConditionTitleInfo title : SafeListUtils.emptyIfNull(cmpxCnd.getComplexConditionTitleInfoList())) {
            if (title == null) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_COMPLEX_INFO_ERROR);
            }
            if (StringUtils.startsWith(title.getTitleConditionCode(), "A") && StringUtils.isEmpty(title.getCurrencyCode())) {
                throw new ProdcoreException(ErrorCodeEnum.CURRENCY_CODE_EMPTY);
            }
        }
    }

    /**
     * The result value Y is checked against the complex condition's own type code, while each X
     * condition is checked against its own type code, so one tier can mix list and range inputs. A
     * list value needs a non-empty define list whose first item has a code; a range value needs
     * both bounds. Type codes other than list and range are not checked here, and every error
     * carries the offending record's tier number.
     */
    private void checkComplexConditionValue(ComplexCondition cmpxCnd) {
        for (ComplexConditionRecord record : SafeListUtils.emptyIfNull(cmpxCnd.getComplexConditionMatrix())) {
            if (record.getY() == null) {
                throw new ProdcoreException(ErrorCodeEnum.EMPTY_CONDITION_VALUE, record.getTierNumber());
            }
            if (StringUtils.equals(cmpxCnd.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
                ListConditionValue value = (ListConditionValue) record.getY();
                if (value == null || CollectionUtils.isEmpty(value.getDefineValues())
                        || StringUtils.isEmpty(value.getDefineValues().get(0).getCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.EMPTY_CONDITION_VALUE, record.getTierNumber());
                }
            } else if (StringUtils.equals(cmpxCnd.getConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode())) {
                RangeConditionValue value = (RangeConditionValue) record.getY();
                if (value == null || value.getMinValue() == null || value.getMaxValue() == null) {
                    throw new ProdcoreException(ErrorCodeEnum.EMPTY_CONDITION_VALUE, record.getTierNumber());
                }
            }
            for (SimpleCondition cnd : SafeListUtils.emptyIfNull(record.getX())) {
                if (StringUtils.equals(cnd.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
                    ListConditionValue value = (ListConditionValue) cnd.getConditionValue();
                    if (value == null || CollectionUtils.isEmpty(value.getDefineValues())
                            || StringUtils.isEmpty(value.getDefineValues().get(0).getCode())) {
                        throw new ProdcoreException(ErrorCodeEnum.EMPTY_CONDITION_VALUE, record.getTierNumber());
                    }
                } else if (StringUtils.equals(cnd.getConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode())) {
                    RangeConditionValue value = (RangeConditionValue) cnd.getConditionValue();
                    if (value == null || value.getMinValue() == null || value.getMaxValue() == null) {
                        throw new ProdcoreException(ErrorCodeEnum.EMPTY_CONDITION_VALUE, record.getTierNumber());
                    }
                }
            }
        }
    }

    /**
     * Compares each pair of tiers once, i before j, so three tiers give the pairs (0,1), (0,2) and
     * (1,2); the first overlapping pair throws with both tier numbers.
     */
    private void checkComplexConditionRange(ComplexCondition cmpxCnd) {
        if (CollectionUtils.isNotEmpty(cmpxCnd.getComplexConditionMatrix())) {
            int length = cmpxCnd.getComplexConditionMatrix().size();
            for (int i = 0; i < length; i++) {
                for (int j = i + 1; j < length; j++) {
                    ComplexConditionRecord a = cmpxCnd.getComplexConditionMatrix().get(i);
                    ComplexConditionRecord b = cmpxCnd.getComplexConditionMatrix().get(j);
                    if (overlap(a, b)) {
                        throw new ProdcoreException(ErrorCodeEnum.DUPLICATED_COMPOSE_CONDITION, a.getTierNumber(), b.getTierNumber());
                    }
                }
            }
        }
    }

    /**
     * Pairs the X conditions of both tiers by position and takes the type from tier a's condition.
     * One separating position is enough to return false; if the shorter list runs out first, the
     * tiers count as overlapping. For example, tiers whose first conditions select codes M and F
     * are separated there and are not compared further.
     */
    private boolean overlap(ComplexConditionRecord a, ComplexConditionRecord b) {
        // records overlap only when every pair of SimpleConditions overlaps
        Iterator<SimpleCondition> itA = a.getX().iterator();
        Iterator<SimpleCondition> itB = b.getX().iterator();
        while (itA.hasNext() && itB.hasNext()) {
            SimpleCondition cndA = itA.next();
            SimpleCondition cndB = itB.next();
            if (StringUtils.equals(cndA.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
                ListConditionValue valueA = (ListConditionValue) cndA.getConditionValue();
                ListConditionValue valueB = (ListConditionValue) cndB.getConditionValue();
                if (!equalListConditionValue(valueA, valueB)) {
                    return false;
                }
            } else if (StringUtils.equals(cndA.getConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode())) {
                RangeConditionValue valueA = (RangeConditionValue) cndA.getConditionValue();
                RangeConditionValue valueB = (RangeConditionValue) cndB.getConditionValue();
                Interval intervalA = new Interval(valueA.getMinValue(), valueA.getMaxValue());
                Interval intervalB = new Interval(valueB.getMinValue(), valueB.getMaxValue());
                if (!intervalA.overlap(intervalB)) {
                    return false;
                }
            } else {
                // Any type code other than list or range is reported as malformed complex info,
                // since the two values cannot be compared.
                throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_COMPLEX_INFO_ERROR);
            }
        }
        return true;
    }

    /**
     * Compares the code of the first selected item on each side; when either side has nothing
     * selected the result is false, so two unselected lists count as different and never overlap.
     */
    private boolean equalListConditionValue(ListConditionValue a, ListConditionValue b) {
        String itemA = null;
        String itemB = null;
        for (ListConditionValueItem each : a.getDefineValues()) {
            if (each.isSelected()) {
                itemA = each.getCode();
                break;
            }
        }
        for (ListConditionValueItem each : b.getDefineValues()) {
            if (each.isSelected()) {
                itemB = each.getCode();
                break;
            }
        }
        return itemA != null && itemB != null && itemA.equals(itemB);
    }

    /**
     * The first pass gathers, per list condition code, the set of codes selected in any tier; per
     * range condition code, it starts from one wide interval and subtracts every tier's range, so
     * what remains is the uncovered part. The second pass compares each title with what was
     * gathered, and an unknown type code on a condition or a title throws.
     */
    private void checkComplexConditionAdditionalInfo(ComplexCondition cmpxCnd) {
        if (CollectionUtils.isNotEmpty(cmpxCnd.getComplexConditionMatrix())) {
            Map<String, Set<String>> listCodeMap = new HashMap<>();
            Map<String, List<Interval>> rangeCodeMap = new HashMap<>();
            for (ComplexConditionRecord record : SafeListUtils.emptyIfNull(cmpxCnd.getComplexConditionMatrix())) {
                for (SimpleCondition cnd : SafeListUtils.emptyIfNull(record.getX())) {
                    if (StringUtils.equals(cnd.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
                        ListConditionValue value = (ListConditionValue) cnd.getConditionValue();
                        for (ListConditionValueItem each : SafeListUtils.emptyIfNull(value.getDefineValues())) {
                            if (each.isSelected()) {
                                if (listCodeMap.get(cnd.getConditionCode()) == null) {
                                    listCodeMap.put(cnd.getConditionCode(), new HashSet<String>());
                                }
                                listCodeMap.get(cnd.getConditionCode()).add(each.getCode());
                            }
                        }
                    } else if (StringUtils.equals(cnd.getConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode())) {
                        RangeConditionValue value = (RangeConditionValue) cnd.getConditionValue();
                        if (rangeCodeMap.get(cnd.getConditionCode()) == null) {
                            // -999999999999999999.99 ~ 9999999999999999999.99
                            List<Interval> initList = new ArrayList<>();
                            // Seeds the uncovered list for this condition code with the span that
                            // coverage is measured against; the tiers' ranges must subtract it to
                            // nothing.
                            initList.add(new Interval("-999999999999999999.99", "9999999999999999999.99"));

                            rangeCodeMap.put(cnd.getConditionCode(), initList);
                        }
                        List<Interval> exceptList = rangeCodeMap.get(cnd.getConditionCode());
                        // Edits the stored list in place, so the returned value need not be
                        // reassigned.
                        exceptInterval(exceptList, new Interval(value.getMinValue(), value.getMaxValue()));
                    } else {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_COMPLEX_INFO_ERROR);
                    }
                }
            }
            for (ComplexConditionTitleInfo title : SafeListUtils.emptyIfNull(cmpxCnd.getComplexConditionTitleInfoList())) {
                if (StringUtils.equals(title.getTitleConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
                    // The set is null when no tier used this condition code; CollectionUtils.size
                    // then gives 0, so a title with any defined values fails.
                    Set<String> set = listCodeMap.get(title.getTitleConditionCode());
                    List<ListConditionValueItem> defineValues = title.getDefineValues();
                    boolean error = false;
                    // The labelled block lets the first missing code leave both the loop and the
                    // block at once. A title passes only when the gathered set holds exactly as
                    // many codes as the title defines and contains each of them.
                    checkLoop: {
                        if (CollectionUtils.size(set) == defineValues.size()) {
                            for (ListConditionValueItem item : SafeListUtils.emptyIfNull(defineValues)) {
                                if (!set.contains(item.getCode())) {
                                    error = true;
                                    break checkLoop;
                                }
                            }
                        } else {
                            error = true;
                        }
                    }
                    // Lists as "code: name" each defined code that no tier selected; a title
                    // defining 01, 02 and 03 with tiers selecting only 01 and 02 reports just 03.
                    if (error) {
                        List<String> errorList = new ArrayList<>();
                        for (ListConditionValueItem item : SafeListUtils.emptyIfNull(defineValues)) {
                            if (set == null || !set.contains(item.getCode())) {
                                errorList.add(item.getCode() + ": " + item.getName());
                            }
                        }
                        throw new ProdcoreException(ErrorCodeEnum.UNDEFINED_LIST_CODE_EXISTS,
                                title.getTitleConditionCode() + ": " + title.getTitleConditionName(), errorList);
                    }
                } else if (StringUtils.equals(title.getTitleConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode())) {
                    // Any interval left after subtraction is a gap that no tier covers; a title
                    // whose code appeared in no tier has no entry here, so isNotEmpty is false and
                    // it passes.
                    if (CollectionUtils.isNotEmpty(rangeCodeMap.get(title.getTitleConditionCode()))) {
                        throw new ProdcoreException(ErrorCodeEnum.UNDEFINED_RANGE_EXISTS,
                                title.getTitleConditionCode() + ": " + title.getTitleConditionName(), rangeCodeMap.get(title.getTitleConditionCode()));
                    }
                } else {
                    throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_COMPLEX_INFO_ERROR);
                }
            }
        }
    }

    /**
     * The overlap is [larger left, smaller right] and counts only with positive width, so
     * intervals that merely touch target stay whole. An overlapped interval is replaced by the
     * pieces left and right of target, each sharing an endpoint with it. Example: [[-10, 10]]
     * minus [0, 5] becomes [[-10, 0], [5, 10]], and subtracting [0, 5] again changes nothing
     * because both pieces only touch it. Pieces added through it.add go in before the cursor, so
     * the loop never revisits them.
     */
    private List<Interval> exceptInterval(List<Interval> list, Interval target) {
        Interval each = null;
        for (ListIterator<Interval> it = SafeListUtils.emptyIfNull(list).listIterator(); it.hasNext();) {
            each = it.next();
            BigDecimal left = each.left.max(target.left);
            BigDecimal right = each.right.min(target.right);
            if (left.compareTo(right) < 0) {
                it.remove();
                if (each.left.compareTo(left) < 0) {
                    it.add(new Interval(each.left, left));
                }
                if (right.compareTo(each.right) < 0) {
                    it.add(new Interval(right, each.right));
                }
            }
        }
        return list;
    }
}
