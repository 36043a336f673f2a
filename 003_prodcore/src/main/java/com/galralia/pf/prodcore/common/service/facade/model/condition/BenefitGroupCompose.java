/*
 * Links a benefit group id to one target group, given by a type code and an id, over a date window
 * with a priority number. Instances sit in BenefitGroupBase's compose list and are plain holders:
 * the class neither validates nor orders them.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BenefitGroupCompose extends AbstractModel {

	private String bnftGrpId;

	private String tgtGrpTpCd;

	private String tgtGrpId;

	private Date aplyStartDate;

	private Date aplyEndDate;

	/**
	 * A primitive long defaulting to 0, so an entry whose priority was never set reads as 0 and
	 * cannot be told apart from an explicit 0.
	 */
	private long bnftPrirtySeq;

	public String getBnftGrpId() {
		return bnftGrpId;
	}

	public void setBnftGrpId(String bnftGrpId) {
		this.bnftGrpId = bnftGrpId;
	}

	public String getTgtGrpTpCd() {
		return tgtGrpTpCd;
	}

	public void setTgtGrpTpCd(String tgtGrpTpCd) {
		this.tgtGrpTpCd = tgtGrpTpCd;
	}

	public String getTgtGrpId() {
		return tgtGrpId;
	}

	public void setTgtGrpId(String tgtGrpId) {
		this.tgtGrpId = tgtGrpId;
	}

	public Date getAplyStartDate() {
		return aplyStartDate;
	}

	public void setAplyStartDate(Date aplyStartDate) {
		this.aplyStartDate = aplyStartDate;
	}

	public Date getAplyEndDate() {
		return aplyEndDate;
	}

	public void setAplyEndDate(Date aplyEndDate) {
		this.aplyEndDate = aplyEndDate;
	}

	public long getBnftPrirtySeq() {
		return bnftPrirtySeq;
	}

	public void setBnftPrirtySeq(long bnftPrirtySeq) {
		this.bnftPrirtySeq = bnftPrirtySeq;
	}

	@Override
	public String toString() {
		// Prints as BenefitGroupCompose[bnftGrpId=...,tgtGrpTpCd=...,...], with the two dates
		// shown in Date's own toString form.
		return ReflectionToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
