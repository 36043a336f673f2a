/*
 * Mutable bean for a record that carries intCalSctnId, holding ten String fields plus lastModifier
 * and gmtModified, most of them code values with a Dscd suffix. No code here checks a code against
 * any set of allowed values, so any string, an empty one or null is stored as given. It has no
 * equals or hashCode, so two instances with the same field values are unequal and count as
 * separate entries in a HashSet.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrIntCalSctnMDO {
	
	private String tntInstId;
	
	private String intCalSctnId;
	
	/**
	 * This class attaches no behaviour to any Dscd value and only stores and returns it.
	 */
	private String intKndDscd;
	
	private String intCalStartDtDscd;
	
	private String intCalEndDtDscd;
	
	private String intTpDscd;
	
	private String actvYn;
	
	private String tgtAmtCalcnWayDscd;
	
	private String baseTrmCntCalcnWayDscd;
	
	/**
	 * Free text, with no length limit enforced here.
	 */
	private String intCalSctnCntnt;
	
	
	public String getLastModifier() {
		return lastModifier;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * Hands out the live Date, so copy it before changing it if this object must stay as it is.
	 */
	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	private String lastModifier;
	
	private Date gmtModified;

	public String getTntInstId() {
		return tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getIntCalSctnId() {
		return intCalSctnId;
	}

	public void setIntCalSctnId(String intCalSctnId) {
		this.intCalSctnId = intCalSctnId;
	}

	public String getIntKndDscd() {
		return intKndDscd;
	}

	public void setIntKndDscd(String intKndDscd) {
		this.intKndDscd = intKndDscd;
	}

	public String getIntCalStartDtDscd() {
		return intCalStartDtDscd;
	}

	public void setIntCalStartDtDscd(String intCalStartDtDscd) {
		this.intCalStartDtDscd = intCalStartDtDscd;
	}

	public String getIntCalEndDtDscd() {
		return intCalEndDtDscd;
	}

	public void setIntCalEndDtDscd(String intCalEndDtDscd) {
		this.intCalEndDtDscd = intCalEndDtDscd;
	}

	public String getIntTpDscd() {
		return intTpDscd;
	}

	public void setIntTpDscd(String intTpDscd) {
		this.intTpDscd = intTpDscd;
	}

	public String getActvYn() {
		return actvYn;
	}

	public void setActvYn(String actvYn) {
		this.actvYn = actvYn;
	}

	public String getTgtAmtCalcnWayDscd() {
		return tgtAmtCalcnWayDscd;
	}

	public void setTgtAmtCalcnWayDscd(String tgtAmtCalcnWayDscd) {
		this.tgtAmtCalcnWayDscd = tgtAmtCalcnWayDscd;
	}

	public String getBaseTrmCntCalcnWayDscd() {
		return baseTrmCntCalcnWayDscd;
	}

	public void setBaseTrmCntCalcnWayDscd(String baseTrmCntCalcnWayDscd) {
		this.baseTrmCntCalcnWayDscd = baseTrmCntCalcnWayDscd;
	}

	public String getIntCalSctnCntnt() {
		return intCalSctnCntnt;
	}

	public void setIntCalSctnCntnt(String intCalSctnCntnt) {
		this.intCalSctnCntnt = intCalSctnCntnt;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
	

}
