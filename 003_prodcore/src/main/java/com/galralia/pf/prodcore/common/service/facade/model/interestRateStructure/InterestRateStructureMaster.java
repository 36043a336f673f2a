/*
 * Holds one interest rate structure record as a plain bean that callers fill and read through
 * paired accessors. No accessor validates, converts or relates one field to another, so every
 * check lives with the caller. The Date fields keep the caller's own object and do not copy it.
 * Mutating a Date after setting it therefore changes what this bean returns.
 */
package com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * <br/>
 * モデルクラス<br/>
 * (接続元からのパラメータを格納する)
 */

@SuppressWarnings("serial")
public class InterestRateStructureMaster  extends AbstractModel {
    /**
     * Identifying code of the structure. It is stored as given, with no trimming, format or null
     * check.
     */
    private String intRtStructureCode;
    /**
     * applyStartDate and applyEndDate bound the period the record covers. Nothing here checks that
     * the end is on or after the start, or that either is non-null.
     */
    private Date applyStartDate;
    private Date applyEndDate;
    private String intRtStructureName;
    private String intRtStructureTypeCode;
    private String intRtStructureClassificationCode;
    private String intRtStructureStatusCode;
    /**
     * Free-form text held as a String. No parsing or length limit is applied here.
     */
    private String intRtStructureContent;
    private String conversionContent;
    /**
     * Primitive int, so a bean whose count was never set reads as 0, not null. A caller cannot
     * tell an explicit 0 from a missing value.
     */
    private int fractionApplyCount;
    private String fractionApplyWayCode;
    /**
     * Kept apart from applyStartDate. Setting either date never changes the other, so any caller
     * that needs both must set both.
     */
    private Date beforeApplyStartDate;
    
    public String getIntRtStructureCode() {
        return intRtStructureCode;
    }
    
    public void setIntRtStructureCode(String intRtStructureCode) {
        this.intRtStructureCode = intRtStructureCode;
    }

    public String getIntRtStructureName() {
        return intRtStructureName;
    }
    
    public void setIntRtStructureName(String intRtStructureName) {
        this.intRtStructureName = intRtStructureName;
    }
    
    public String getIntRtStructureTypeCode() {
        return intRtStructureTypeCode;
    }
    
    public void setIntRtStructureTypeCode(String intRtStructureTypeCode) {
        this.intRtStructureTypeCode = intRtStructureTypeCode;
    }

    public String getIntRtStructureClassificationCode() {
        return intRtStructureClassificationCode;
    }
    
    public void setIntRtStructureClassificationCode(String intRtStructureClassificationCode) {
    	this.intRtStructureClassificationCode = intRtStructureClassificationCode;
    }

    public String getIntRtStructureStatusCode() {
        return intRtStructureStatusCode;
    }
    
    public void setIntRtStructureStatusCode(String intRtStructureStatusCode) {
        this.intRtStructureStatusCode = intRtStructureStatusCode;
    }
    
    public String getIntRtStructureContent() {
        return intRtStructureContent;
    }

    public void setIntRtStructureContent(String intRtStructureContent) {
        this.intRtStructureContent = intRtStructureContent;
    }
    
    public String getConversionContent() {
        return conversionContent;
    }

    public void setConversionContent(String conversionContent) {
        this.conversionContent = conversionContent;
    }
    
    public Date getBeforeApplyStartDate() {
        return beforeApplyStartDate;
    }

    /**
     * Stores the reference as given, like the other Date setters, so a later change to that Date
     * object shows through the getter.
     */
    public void setBeforeApplyStartDate(Date beforeApplyStartDate) {
        this.beforeApplyStartDate= beforeApplyStartDate;
    }

    /**
     * Keeps the caller's Date object itself, not a copy.
     */
    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public Date getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }

	/**
	 * Accepts any int, negatives included; no range is enforced.
	 */
	public void setFractionApplyCount(int fractionApplyCount) {
		this.fractionApplyCount = fractionApplyCount;
	}

	public int getFractionApplyCount() {
		return fractionApplyCount;
	}

	public void setFractionApplyWayCode(String fractionApplyWayCode) {
		this.fractionApplyWayCode = fractionApplyWayCode;
	}

	public String getFractionApplyWayCode() {
		return fractionApplyWayCode;
	}

 }
