/*
 * Mutable value object for a tenant institution, holding a name, a motherTntInstId and an int
 * inquirySequence with plain accessors. toString renders every field through reflection in
 * short-prefix style.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class TenantInstitutionVO extends AbstractBaseVO {

    private String tntInstName;

    private String motherTntInstId;

    /**
     * Primitive int, so it reads as 0 rather than null when never set.
     */
    private int inquirySequence;


    public String getTntInstName() {

        return tntInstName;
    }


    public void setTntInstName(String tntInstName) {

        this.tntInstName = tntInstName;
    }

    /**
     * Reflection finds the fields at runtime, so any field added later appears in the output
     * without a change here.
     */
    public String toString() {

        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getMotherTntInstId() {

        return motherTntInstId;
    }

    public int getInquirySequence() {

        return inquirySequence;
    }

    public void setInquirySequence(int inquirySequence) {

        this.inquirySequence = inquirySequence;
    }

    public void setMotherTntInstId(String motherTntInstId) {

        this.motherTntInstId = motherTntInstId;
    }

}
