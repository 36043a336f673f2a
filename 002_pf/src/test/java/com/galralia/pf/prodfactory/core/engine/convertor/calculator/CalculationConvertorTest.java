/*
 * Round-trips calculation units and rules through CalculationUnitConvertor and
 * CalculationRuleConvertor, filling each bean with BeanValues and asserting that every shared
 * simple property arrives, apart from the names each test lists.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator;

import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.assertCarried;
import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.fill;
import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationUnitVO;

/** Calculation units and rules go to prodcore and come back through these convertors. */
public class CalculationConvertorTest {

    /**
     * Puts date-time text into the two timestamp fields in place of the property names fill wrote
     * there.
     */
    private static <T extends AbstractBaseVO> T dated(T vo) {
        vo.setGmtCreate("2026-01-02 03:04:05");
        vo.setGmtLastModify("2026-01-03 03:04:05");
        return vo;
    }

    @Test
    public void unitWithItsRuleKeepsEveryFieldThroughProdcoreAndBack() {
        CalculationRuleVO rule = dated(fill(new CalculationRuleVO()));
        CalculationUnitVO unit = dated(fill(new CalculationUnitVO()));
        // Only one rule is attached, so the rule list's size and its single element can be checked
        // after the round trip.
        unit.setRuleList(Collections.singletonList(rule));

        CalculationUnit model = CalculationUnitConvertor.convertCalculationUnitVOToModel(unit);
        CalculationUnitVO back = CalculationUnitConvertor.convertCalculationUnitToVO(model);

        // Compares the unit's own simple fields; the rule list is not a SIMPLE type and is checked
        // on the next lines.
        assertCarried(unit, back, "projectName");
        assertEquals(1, back.getRuleList().size());
        // the formula's name and content are only shown, never saved
        assertCarried(rule, back.getRuleList().get(0), "formulaName", "formulaContent", "projectName");
    }

    @Test
    public void ruleFromProdcoreShowsFormulaNameAndContent() {
        CalculationRule model = fill(new CalculationRule());

        CalculationRuleVO vo = CalculationRuleConvertor.convertCalculationRuleModelToVO(model);

        // The model side is filled without dated, and its two timestamps are left out of the
        // comparison.
        assertCarried(model, vo, "gmtCreate", "gmtLastModify");
    }
}
