/*
 * Links one merchant, by merchantNumber, to a merchant group, by merchantGroupCode. It also
 * carries the merchant name, an apply period, a status code, a modification timestamp and an
 * attached ProjectBase. Every accessor only stores or returns the field, so callers keep the
 * pairing and the dates consistent.
 */
package com.galralia.pf.prodcore.common.service.facade.model.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;

import java.util.Date;

/**
 * <br/>
 * 加盟店グループ加盟店リレーション<br/>
 * （接続元からのパラメータを格納する）
 */
@SuppressWarnings("serial")
public class MerchantGroupMerchantRel extends AbstractModel {

    /**
     * merchantGroupCode and merchantNumber together name the two sides of the link. Neither is
     * checked for null here.
     */
    private String merchantGroupCode;
    private String merchantNumber;
    private String merchantName;
    /**
     * The apply period is two independent Dates. Their order is never compared.
     */
    private Date applyStartDate;
    private Date applyEndDate;
    /**
     * Holds a reference to the caller's ProjectBase object, so changes made to that object later
     * show through getProjectBase.
     */
    private ProjectBase projectBase;
    /**
     * Status of the relation as a free String. No set of allowed values is enforced here.
     */
    private String pdRelStatusCode;
    /**
     * Stored as the given Date reference. The bean never sets or refreshes it on its own.
     */
    private Date gmtModified;

    public void setMerchantGroupCode(String merchantGroupCode) {
        this.merchantGroupCode = merchantGroupCode;
    }

    public String getMerchantGroupCode() {
        return this.merchantGroupCode;
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public String getMerchantNumber() {
        return this.merchantNumber;
    }

    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public Date getApplyStartDate() {
        return this.applyStartDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public Date getApplyEndDate() {
        return this.applyEndDate;
    }

    public void setPdRelStatusCode(String pdRelStatusCode) {
        this.pdRelStatusCode = pdRelStatusCode;
    }

    public String getPdRelStatusCode() {
        return this.pdRelStatusCode;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setProjectBase(ProjectBase projectBase) {
		this.projectBase = projectBase;
	}

	public ProjectBase getProjectBase() {
		return projectBase;
	}
}
