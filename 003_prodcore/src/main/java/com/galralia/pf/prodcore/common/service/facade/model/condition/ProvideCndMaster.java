/*
 * Holds the master record of a provide condition: codes for product, condition, type and status,
 * an apply period, and a minimum and maximum value with a measurement unit code. Every member is a
 * plain accessor pair that stores or returns the field as given, with no defaulting, validation or
 * conversion.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Provide condition master
 */
public class ProvideCndMaster extends AbstractModel {

    private String pdCode;
    private String provideCndCode;
    private String provideCndTypeCode;
    private String provideCndStatusCode;
    /**
     * Both Dates start null, and each getter returns the same mutable instance that was set.
     */
    private Date applyStartDate;
    private Date applyEndDate;
    /**
     * The bounds are checked neither against each other nor against the unit code; a minimum of 10
     * with a maximum of 1 is stored as is.
     */
    private BigDecimal minimumValue;
    private BigDecimal maximumValue;
    /**
     * Held as a String code alongside the bounds; nothing in this class converts values between
     * units.
     */
    private String measurementUnitCode;

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public String getProvideCndCode() {
        return provideCndCode;
    }

    public void setProvideCndCode(String provideCndCode) {
        this.provideCndCode = provideCndCode;
    }

    public String getProvideCndTypeCode() {
        return provideCndTypeCode;
    }

    public void setProvideCndTypeCode(String provideCndTypeCode) {
        this.provideCndTypeCode = provideCndTypeCode;
    }

    public String getProvideCndStatusCode() {
        return provideCndStatusCode;
    }

    public void setProvideCndStatusCode(String provideCndStatusCode) {
        this.provideCndStatusCode = provideCndStatusCode;
    }

    public Date getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public BigDecimal getMinimumValue() {
        return minimumValue;
    }

    public void setMinimumValue(BigDecimal minimumValue) {
        this.minimumValue = minimumValue;
    }

    public BigDecimal getMaximumValue() {
        return maximumValue;
    }

    public void setMaximumValue(BigDecimal maximumValue) {
        this.maximumValue = maximumValue;
    }

    public String getMeasurementUnitCode() {
        return measurementUnitCode;
    }

    public void setMeasurementUnitCode(String measurementUnitCode) {
        this.measurementUnitCode = measurementUnitCode;
    }
}
