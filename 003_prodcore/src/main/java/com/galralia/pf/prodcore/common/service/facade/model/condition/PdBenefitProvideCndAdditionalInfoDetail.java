/*
 * Holds one additional-information row of a benefit provide condition as seven String fields. Each
 * field has a plain getter and setter pair, with no checks or conversion.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Additional information of a benefit provide condition
 */
public class PdBenefitProvideCndAdditionalInfoDetail extends AbstractModel {

    /**
     * Sequence numbers are Strings, so when compared as Strings "10" orders before "9"; numeric
     * order needs parsing first.
     */
    private String provideCndSequenceNumber;
    /**
     * Unlike the Date start dates in the other condition models, this one is a String; no format
     * is enforced, and a null or empty value passes through unchanged.
     */
    private String applyStartDate;
    private String additionalInfoSequenceNumber;
    private String additionalInfoTypeDscd;
    private String additionalInfoCode;
    private String additionalInfoValue;
    /**
     * The display name is stored independently of the value, so setting one never updates the
     * other.
     */
    private String additionalInfoValueName;

    public String getProvideCndSequenceNumber() {
        return provideCndSequenceNumber;
    }

    public void setProvideCndSequenceNumber(String provideCndSequenceNumber) {
        this.provideCndSequenceNumber = provideCndSequenceNumber;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getAdditionalInfoSequenceNumber() {
        return additionalInfoSequenceNumber;
    }

    public void setAdditionalInfoSequenceNumber(String additionalInfoSequenceNumber) {
        this.additionalInfoSequenceNumber = additionalInfoSequenceNumber;
    }

    public String getAdditionalInfoTypeDscd() {
        return additionalInfoTypeDscd;
    }

    public void setAdditionalInfoTypeDscd(String additionalInfoTypeDscd) {
        this.additionalInfoTypeDscd = additionalInfoTypeDscd;
    }

    public String getAdditionalInfoCode() {
        return additionalInfoCode;
    }

    public void setAdditionalInfoCode(String additionalInfoCode) {
        this.additionalInfoCode = additionalInfoCode;
    }

    public String getAdditionalInfoValue() {
        return additionalInfoValue;
    }

    public void setAdditionalInfoValue(String additionalInfoValue) {
        this.additionalInfoValue = additionalInfoValue;
    }

    public String getAdditionalInfoValueName() {
        return additionalInfoValueName;
    }

    public void setAdditionalInfoValueName(String additionalInfoValueName) {
        this.additionalInfoValueName = additionalInfoValueName;
    }
}
