/*
 * Gathers one provided-condition master for a product: product code, apply period, condition code,
 * type and status codes, a minimum and maximum value with a measurement unit, and a list of detail
 * rows. Every field is a plain property. No method checks that the start precedes the end, that
 * the minimum is at most the maximum, or that the list is non-null. The order is filled by setters
 * and read back by getters, and toString renders it for logging.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideListCndDetail;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProvideCndMasterOrder extends AbstractOrderBase
{
    /** 상품코드 */
    private String pdCode;
    
    /** 적용시작일자 */
    private Date applyStartDate;
    
    /** 적용종료일자 */
    private Date applyEndDate;
    
    /** 제공조건코드 */
    private String provideCndCode;

    /** 제공조건유형코드 */
    private String provideCndTypeCode;
    
    /** 제공조건상태코드 */
    private String provideCndStatusCode;
    
    /** 최소값 */
    private BigDecimal minimumValue;
    
    /** 최대값 */
    private BigDecimal maximumValue;
    
    /** 측정단위코드 */
    private String measurementUnitCode;
        
    /**
     * Detail rows for this condition. The list is stored and returned as the same reference, never
     * copied or defaulted, so it is null until set.
     */
    private List<ProvideListCndDetail> provideListCndDetailList;              
        
    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }
    
    /**
     * Returns the stored Date object itself, so mutating it changes the start of the apply period
     * held here.
     */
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

    /**
     * BigDecimal is immutable, so the returned value cannot be changed through it; null means the
     * bound was never set.
     */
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

    public List<ProvideListCndDetail> getProvideListCndDetailList() {
        return provideListCndDetailList;
    }

    public void setProvideListCndDetailList(
            List<ProvideListCndDetail> provideListCndDetailList) {
        this.provideListCndDetailList = provideListCndDetailList;
    }

    /**
     * Single-line output with the short class name; the detail list is expanded element by
     * element, so a long list gives a long line.
     */
    @Override
    public String toString(){
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }    
}
