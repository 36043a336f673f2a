/*
 * Relation entry that points at one condition through three string codes (a template group, a
 * group and the condition itself) on top of the inherited relation fields;
 * ProductPrimeInterestRelationVO collects these entries.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

public class ProductPrimeInterestRelationSub extends AbstractProductRelationInfoVO {
    // 조건템플릿그룹 코드
    private String conditionGroupTemplateCode;
    // 조건그룹코드	
    private String conditionGroupCode;
    // 조건 코드
    private String conditionCode;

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

    /**
     * The three codes are set independently, so nothing here keeps them consistent with one
     * another.
     */
    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

}
