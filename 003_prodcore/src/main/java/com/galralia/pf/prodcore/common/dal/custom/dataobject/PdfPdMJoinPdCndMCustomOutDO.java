/*
 * Flat bean of ten string fields with getters and setters and a reflection-based toString. cndCd
 * here is a single String, unlike the List-valued cndCd in PdfPdMJoinConditionCustomDO.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * - 상품템플릿코드(pdTmpltCd)
 * - 상품코드(pdCd)
 * - 상품명(pdNm)
 * - 상품조건코드(cndCd)
 */
public class PdfPdMJoinPdCndMCustomOutDO {
	
	private String tntInstId;
    private String pdInfoDscd;
    private String bizDscd;
    private String pdTpCd;
    private String pdTmpltCd;
    private String pdCd;
    
    private String pdNm;
    /**
     * Because cndCd is one String, holding several condition codes for the same pdCd takes several
     * instances, each repeating the other fields.
     */
    private String cndCd;
    private String cndTpCd;
    /**
     * cmpxCndYn is a free string; no value is enforced here.
     */
    private String cmpxCndYn;
    
	public String getTntInstId() {
		return tntInstId;
	}
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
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
	public String getPdCd() {
		return pdCd;
	}
	public void setPdCd(String pdCd) {
		this.pdCd = pdCd;
	}
	public String getPdNm() {
		return pdNm;
	}
	public void setPdNm(String pdNm) {
		this.pdNm = pdNm;
	}
	public String getCndCd() {
		return cndCd;
	}
	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
	}
	public String getCndTpCd() {
		return cndTpCd;
	}
	public void setCndTpCd(String cndTpCd) {
		this.cndTpCd = cndTpCd;
	}
	public String getCmpxCndYn() {
		return cmpxCndYn;
	}
	public void setCmpxCndYn(String cmpxCndYn) {
		this.cmpxCndYn = cmpxCndYn;
	}
	public String getPdInfoDscd() {
		return pdInfoDscd;
	}
	public void setPdInfoDscd(String pdInfoDscd) {
		this.pdInfoDscd = pdInfoDscd;
	}
	public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
	
}
