/*
 * Carries one change-history entry for a calculation rule as seven text fields. Each field is set
 * and read independently, with no validation or derived values.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CalculationRuleHistory; CalculationRuleHistoryConvertor
 * maps between the two.
 */
public class CalculationRuleHistoryVO extends AbstractBaseVO {

    private String item;
    private String name;
    /**
     * Kept as plain text and never parsed, so its format is whatever the code filling this bean
     * uses.
     */
    private String applyStartDate;
    private String calculationRuleHistoryDistinctionCode;
    private String target;
    /**
     * before and after keep whatever text the caller supplies. No comparison between them is made
     * here, so an entry whose before and after are equal is stored as is.
     */
    private String before;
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
}
