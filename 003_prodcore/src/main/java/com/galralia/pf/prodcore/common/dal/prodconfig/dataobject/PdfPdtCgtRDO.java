/*
 * Holds one record combining String codes whose names also appear in PdfPdMDO with cndGrpTmpltCd,
 * a name also used in PdfPdRngCndDDO. It adds aplyStartDt, aplyEndDt, an int inqrySeq, the string
 * mndtryYn, lastModifier, gmtCreate and gmtModified. Each field is private and reached through its
 * own plain getter and setter with no checks, and toString reflects over all of them. Nothing in
 * the class joins it to those other types; any link comes from callers using matching values.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdfPdtCgtRDO {

	
	private String tntInstId;


	public String getTntInstId() {
		return tntInstId;
	}
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}


	private String pdInfoDscd;
	private String indsDscd;
	private String bizDscd;
	private String pdTpCd;
	private String pdTmpltCd;
	private String cndGrpTmpltCd;
	private Date aplyStartDt;
	private Date aplyEndDt;
	/**
	 * A primitive int, so it reads 0 until set and cannot be told apart from an explicit 0. The
	 * other fields start null.
	 */
	private int inqrySeq;
	private String mndtryYn;
	private String lastModifier;
	private Date gmtCreate;
	private Date gmtModified;
	
	public String getIndsDscd() {
		return indsDscd;
	}
	public void setIndsDscd(String indsDscd) {
		this.indsDscd = indsDscd;
	}
	public String getBizDscd() {
		return bizDscd;
	}
	public void setBizDscd(String bizDscd) {
		this.bizDscd = bizDscd;
	}
	public String getPdTpCd() {
		return pdTpCd;
	}
	public void setPdTpCd(String pdTpCd) {
		this.pdTpCd = pdTpCd;
	}
	public String getPdTmpltCd() {
		return pdTmpltCd;
	}
	public void setPdTmpltCd(String pdTmpltCd) {
		this.pdTmpltCd = pdTmpltCd;
	}
	public String getCndGrpTmpltCd() {
		return cndGrpTmpltCd;
	}
	public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
		this.cndGrpTmpltCd = cndGrpTmpltCd;
	}
	public Date getAplyStartDt() {
		return aplyStartDt;
	}
	/**
	 * Start and end dates are stored independently with no ordering check. The Date reference
	 * itself is kept, so later changes the caller makes to it show up here.
	 */
	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}
	public Date getAplyEndDt() {
		return aplyEndDt;
	}
	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}
	public String getMndtryYn() {
		return mndtryYn;
	}
	public void setMndtryYn(String mndtryYn) {
		this.mndtryYn = mndtryYn;
	}
	public String getLastModifier() {
		return lastModifier;
	}
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}
	public Date getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public Date getGmtModified() {
		return gmtModified;
	}
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	
	public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
	public String getPdInfoDscd() {
		return pdInfoDscd;
	}
	public void setPdInfoDscd(String pdInfoDscd) {
		this.pdInfoDscd = pdInfoDscd;
	}
	public int getInqrySeq() {
		return inqrySeq;
	}
	public void setInqrySeq(int inqrySeq) {
		this.inqrySeq = inqrySeq;
	}
	
	
}
