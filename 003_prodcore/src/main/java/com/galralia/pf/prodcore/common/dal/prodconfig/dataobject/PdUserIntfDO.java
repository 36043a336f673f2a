/*
 * Carries one interface data record as mutable properties: eight fields with a getter and setter
 * each, plus a reflective toString. Every field starts null and setters store what they are given
 * without checks, so callers must validate values.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdUserIntfDO {
	/**
	 * The creation date and sequence number are plain Strings, so nothing here checks their format
	 * or ordering.
	 */
	private String eaiSndDataCrtnDt;
	private String eaiSndDataCrtnSeqNbr;
	private String eaiSndDataPrcsTpCd;
	private String bizPrcsRsltCd;
	/**
	 * The only Date field; the getter and setter pass the same mutable instance, so later edits
	 * through either reference change this object.
	 */
	private Date bizPrcsDttm;
	private String bizPrcsErrId;
	private String code;
	private String name;
	
	public String getEaiSndDataCrtnDt() {
		return eaiSndDataCrtnDt;
	}
	public void setEaiSndDataCrtnDt(String eaiSndDataCrtnDt) {
		this.eaiSndDataCrtnDt = eaiSndDataCrtnDt;
	}
	public String getEaiSndDataCrtnSeqNbr() {
		return eaiSndDataCrtnSeqNbr;
	}
	public void setEaiSndDataCrtnSeqNbr(String eaiSndDataCrtnSeqNbr) {
		this.eaiSndDataCrtnSeqNbr = eaiSndDataCrtnSeqNbr;
	}
	public String getEaiSndDataPrcsTpCd() {
		return eaiSndDataPrcsTpCd;
	}
	public void setEaiSndDataPrcsTpCd(String eaiSndDataPrcsTpCd) {
		this.eaiSndDataPrcsTpCd = eaiSndDataPrcsTpCd;
	}
	public String getBizPrcsRsltCd() {
		return bizPrcsRsltCd;
	}
	public void setBizPrcsRsltCd(String bizPrcsRsltCd) {
		this.bizPrcsRsltCd = bizPrcsRsltCd;
	}
	public Date getBizPrcsDttm() {
		return bizPrcsDttm;
	}
	public void setBizPrcsDttm(Date bizPrcsDttm) {
		this.bizPrcsDttm = bizPrcsDttm;
	}
	public String getBizPrcsErrId() {
		return bizPrcsErrId;
	}
	public void setBizPrcsErrId(String bizPrcsErrId) {
		this.bizPrcsErrId = bizPrcsErrId;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	@Override
    public String toString() {
        // Reflection prints every field as name=value after the short class name, so added fields
        // appear with no edit here.
        return ToStringBuilder.reflectionToString(this,
        		ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
