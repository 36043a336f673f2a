/*
 * Holds one preferential interest entry as six string properties; PreferentialInterestListWrapVO
 * carries a list of them in voList. It extends AbstractBaseVO rather than ConditionValueVO, so its
 * applyStart is its own field, and the class cannot be passed where a condition value is expected.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model PreferentialInterestList; ProductConditionConvertor maps
 * between the two.
 */
public class PreferentialInterestListVO extends AbstractBaseVO {

    private String conditionGroupTemplateCode;
    private String conditionGroupCode;
    /**
     * The apply start is text, as in ConditionValueVO, and no date format is checked when it is
     * set.
     */
    private String applyStart;
    private String applyMethod;
    /**
     * conditionCode and productCode are set independently, with no check that they belong
     * together.
     */
    private String conditionCode;
    private String productCode;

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

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getApplyMethod() {
        return applyMethod;
    }

    public void setApplyMethod(String applyMethod) {
        this.applyMethod = applyMethod;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
