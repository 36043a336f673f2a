/*
 * Holds seven string parameters: condition group template, group and condition codes, a
 * productCode, an applyStart, a baseDt and a commonConditionYn. Callers fill only the ones they
 * need, and unset fields stay null because nothing here validates, defaults or combines them.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class ProductConditionQueryOrderVO extends AbstractBaseVO {

    private String conditionGroupTemplateCode;
    private String conditionGroupCode;
    private String conditionCode;
    /**
     * applyStart and baseDt are separate unparsed strings. Setting one does not fill the other,
     * and no date format is checked.
     */
    private String applyStart;
    private String productCode;
    private String commonConditionYn;
    private String baseDt;

    public String getBaseDt() {
        return baseDt;
    }

    public void setBaseDt(String baseDt) {
        this.baseDt = baseDt;
    }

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

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Returns the raw text as set, or null. A lowercase value and an uppercase one are not treated
     * as equal anywhere here.
     */
    public String getCommonConditionYn() {
        return commonConditionYn;
    }

    public void setCommonConditionYn(String commonConditionYn) {
        this.commonConditionYn = commonConditionYn;
    }
}
