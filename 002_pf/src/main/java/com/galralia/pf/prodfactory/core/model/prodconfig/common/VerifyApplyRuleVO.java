/*
 * Mutable value object pairing a rule's content with the set of codes that locate where the rule
 * applies, plus an apply start date. All nine fields are strings with plain getters and setters
 * and no validation, so unset fields stay null.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class VerifyApplyRuleVO extends AbstractBaseVO {

    /**
     * Kept as a raw string code; this class checks no set of allowed values.
     */
    private String ruleApplyTargetDscd;

    private String cndGroupTemplateCode;

    private String cndGroupTemplateTypeCode;

    private String cndGroupCode;

    private String cndCode;

    private String pdCode;

    /**
     * Held as a String rather than a number, so values compare and sort as text: "10" sorts before
     * "9".
     */
    private String feeDiscountSeqNbr;

    /**
     * Stored verbatim with no length or syntax check, so readers of it must handle null or empty
     * content.
     */
    private String ruleContent;

    /**
     * A string rather than a date type, so no format or range is enforced when it is set.
     */
    private String applyStartDt;


    public String getRuleApplyTargetDscd() {

        return ruleApplyTargetDscd;
    }


    public void setRuleApplyTargetDscd(String ruleApplyTargetDscd) {

        this.ruleApplyTargetDscd = ruleApplyTargetDscd;
    }

    public String getCndGroupTemplateCode() {

        return cndGroupTemplateCode;
    }

    public void setCndGroupTemplateCode(String cndGroupTemplateCode) {

        this.cndGroupTemplateCode = cndGroupTemplateCode;
    }

    public String getCndGroupCode() {

        return cndGroupCode;
    }

    public void setCndGroupCode(String cndGroupCode) {

        this.cndGroupCode = cndGroupCode;
    }

    public String getCndCode() {

        return cndCode;
    }

    public void setCndCode(String cndCode) {

        this.cndCode = cndCode;
    }

    public String getRuleContent() {

        return ruleContent;
    }

    public void setRuleContent(String ruleContent) {

        this.ruleContent = ruleContent;
    }

    public String getFeeDiscountSeqNbr() {

        return feeDiscountSeqNbr;
    }

    public void setFeeDiscountSeqNbr(String feeDiscountSeqNbr) {

        this.feeDiscountSeqNbr = feeDiscountSeqNbr;
    }

    public String getPdCode() {

        return pdCode;
    }

    public void setPdCode(String pdCode) {

        this.pdCode = pdCode;
    }

    public String getCndGroupTemplateTypeCode() {

        return cndGroupTemplateTypeCode;
    }

    public void setCndGroupTemplateTypeCode(String cndGroupTemplateTypeCode) {

        this.cndGroupTemplateTypeCode = cndGroupTemplateTypeCode;
    }

    public String getApplyStartDt() {

        return applyStartDt;
    }

    public void setApplyStartDt(String applyStartDt) {

        this.applyStartDt = applyStartDt;
    }

}
