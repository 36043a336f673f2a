/*
 * Carries the same three condition codes as ProductPrimeInterestRelationSub plus one more string,
 * oldApplyStart, on top of the inherited relation fields. The two classes aren't related by
 * inheritance, so an instance of one can't be passed where the other is expected.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

public class ProductPrimeInterestRelationSubVO extends AbstractProductRelationInfoVO {
    // 조건템플릿그룹 코드
    private String conditionGroupTemplateCode;
    // 조건그룹코드
    private String conditionGroupCode;
    // 조건 코드
    private String conditionCode;
    // 변경 전 적용시작일자
    private String oldApplyStart;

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
     * Kept as a plain string; no date format is parsed or checked here.
     */
    public String getOldApplyStart() {
        return oldApplyStart;
    }

    public void setOldApplyStart(String oldApplyStart) {
        this.oldApplyStart = oldApplyStart;
    }
}
