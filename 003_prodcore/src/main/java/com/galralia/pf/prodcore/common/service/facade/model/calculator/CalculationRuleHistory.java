/*
 * Records one line of a calculation rule's change history: an item and name, an apply start date,
 * a history distinction code, a target, and the value before and after the change. Before and
 * after are strings, so values of any type arrive already rendered as text. The class has only
 * accessors and a reflective toString; it neither compares before with after nor checks the
 * distinction code.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation rule history line.
 */
public class CalculationRuleHistory extends AbstractModel {

    /**
     * item
     */
    private String item;

    /**
     * name
     */
    private String name;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * history distinction code
     */
    private String calculationRuleHistoryDistinctionCode;

    /**
     * target
     */
    private String target;

    /**
     * value before
     */
    private String before;

    /**
     * value after
     */
    private String after;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    /**
     * The distinction code is a free string; nothing here limits it to a known set of values.
     */
    public String getCalculationRuleHistoryDistinctionCode() {
        return calculationRuleHistoryDistinctionCode;
    }

    public void setCalculationRuleHistoryDistinctionCode(String calculationRuleHistoryDistinctionCode) {
        this.calculationRuleHistoryDistinctionCode = calculationRuleHistoryDistinctionCode;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * A null before or after value is stored as is, so this class cannot tell an absent value from
     * one never set.
     */
    public String getBefore() {
        return before;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
