/*
 * A mutable bean for one condition group placed in a product template: its code and name, an
 * application period, an inquiry sequence and a mandatory flag, all as text with a plain getter
 * and setter each.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.template.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model ConditionGroupTemplateItem; ProductTemplateConvertor maps
 * between the two.
 */
public class ConditionGroupTemplateItemVO extends AbstractBaseVO {

    private String code;
    private String name;
    private String applyStart;
    private String applyEnd;
    /**
     * Held as a String; no numeric parsing or range check happens here.
     */
    private String inquirySequence;
    /**
     * A text flag rather than a boolean; an unset value reads back as null.
     */
    private String mandatoryYn;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }

    public String getInquirySequence() {
        return inquirySequence;
    }

    public void setInquirySequence(String inquirySequence) {
        this.inquirySequence = inquirySequence;
    }

    public String getMandatoryYn() {
        return mandatoryYn;
    }

    public void setMandatoryYn(String mandatoryYn) {
        this.mandatoryYn = mandatoryYn;
    }
}
