/*
 * Mutable value object for one base interest rate entry, keyed by a rate kind code, a currency
 * code and an apply period. Every field is a plain string with no parsing or validation, and
 * toString lists all fields by reflection in short-prefix style.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.baseinterest;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BaseInterestMasterVO extends AbstractBaseVO {

    private String baseIntRtKndCode;

    private String currencyCode;

    private String applyStart;

    private String applyEnd;

    /**
     * The rate is kept as text, so any arithmetic needs the caller to parse it, and an unparsable
     * or empty value fails only at that point.
     */
    private String baseInterest;

    /**
     * Also a string rather than a boolean; its accessors pass any value through unchanged.
     */
    private String isAdd;

    public String getBaseIntRtKndCode() {

        return baseIntRtKndCode;
    }

    public void setBaseIntRtKndCode(String baseIntRtKndCode) {

        this.baseIntRtKndCode = baseIntRtKndCode;
    }

    public String getCurrencyCode() {

        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {

        this.currencyCode = currencyCode;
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

    public String getBaseInterest() {

        return baseInterest;
    }

    public void setBaseInterest(String baseInterest) {

        this.baseInterest = baseInterest;
    }

    public String toString() {

        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getIsAdd() {
    
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
    
        this.isAdd = isAdd;
    }

}
