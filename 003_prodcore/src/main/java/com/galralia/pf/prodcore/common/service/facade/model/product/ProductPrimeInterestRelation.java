/*
 * Ties a product relation to prime interest conditions through three string codes, template, group
 * and condition, and keeps the previous apply-start date.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

import java.util.Date;

/**
 * 商品Prime利率关联关系
 */
public class ProductPrimeInterestRelation extends AbstractProductRelationInfo {
    /**
     * The three codes are independent fields; nothing here checks that the group belongs to the
     * template or the condition to the group.
     */
    private String conditionGroupTemplateCode;
    private String conditionGroupCode;
    private String conditionCode;
    /**
     * 旧的生效起始日
     */
    private Date oldApplyStart;


    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    public String getConditionGroupCode() {
        return conditionGroupCode;
    }

    public void setConditionGroupCode(String conditionGroupCode) {
        this.conditionGroupCode = conditionGroupCode;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    /**
     * Returns the stored Date object itself, so mutating the result, for example with setTime,
     * also changes this relation.
     */
    public Date getOldApplyStart() {
        return oldApplyStart;
    }

    public void setOldApplyStart(Date oldApplyStart) {
        this.oldApplyStart = oldApplyStart;
    }
}
