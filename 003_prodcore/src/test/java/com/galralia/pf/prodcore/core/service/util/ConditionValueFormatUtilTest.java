/*
 * Tests ConditionValueFormatUtil.checkComplexTierValue on a matrix with one range column. The tier
 * helper builds a matrix row whose single column carries condition A0001 of range type, with a
 * min, a max and a process code. The test adds a title for that column with the open-close range
 * type and expects the check to refuse the matrix with RANGE_VALUE_CONTRADICTION.
 */
package com.galralia.pf.prodcore.core.service.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RangeBlwUnderTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

/**
 * The complex-condition matrix check that every complex condition save runs before it writes a tier.
 */
public class ConditionValueFormatUtilTest {

    /**
     * Min and max are parsed by new BigDecimal, so a malformed string throws NumberFormatException
     * before any check runs.
     */
    private static ComplexConditionRecord tier(String min, String max, String process) {
        RangeConditionValue value = new RangeConditionValue();
        value.setMinValue(new BigDecimal(min));
        value.setMaxValue(new BigDecimal(max));
        SimpleCondition column = new SimpleCondition();
        column.setConditionCode("A0001");
        column.setConditionTypeCode(ProductConditionTypeEnum.RANGE.getCode());
        column.setConditionValue(value);
        ComplexConditionRecord record = new ComplexConditionRecord();
        record.setX(Collections.singletonList(column));
        record.setProcess(process);
        return record;
    }

    @Test
    public void anEmptyRangeBeforeADeletedLastTierIsAContradiction() {
        ComplexConditionTitleInfo title = new ComplexConditionTitleInfo();
        title.setTitleConditionCode("A0001");
        title.setTitleConditionTypeCode(ProductConditionTypeEnum.RANGE.getCode());
        // OPEN_CLOSE makes each tier exclusive at its minimum and inclusive at its maximum, which
        // is why a tier from 10 to 10 holds no value.
        title.setRangeBlwUnderType(RangeBlwUnderTypeEnum.OPEN_CLOSE.getCode());
        final ComplexCondition in = new ComplexCondition();
        in.setComplexConditionTitleInfoList(Collections.singletonList(title));
        // (0,10], then (10,10], which holds no value, then a tier the user deleted.
        final List<ComplexConditionRecord> matrix = Arrays.asList(tier("0", "10", "C"),
            tier("10", "10", "C"), tier("20", "30", "D"));

        // The matrix is final so the lambda can capture it; assertThrows fails when nothing, or
        // another type, is thrown, and returns the caught exception for the code check.
        ProdcoreException e = assertThrows(ProdcoreException.class, () ->
            ConditionValueFormatUtil.checkComplexTierValue(in, matrix));

        assertEquals(ErrorCodeEnum.RANGE_VALUE_CONTRADICTION, e.getErrorCodeEnum());
    }
}
