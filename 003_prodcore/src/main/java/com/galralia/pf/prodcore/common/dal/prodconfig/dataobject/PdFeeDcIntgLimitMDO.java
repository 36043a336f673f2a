/*
 * Mutable bean holding feeDcIntgLimitCd with its name, content text, actvYn and the audit fields.
 * Setters and getters pass values through unchanged. PdFeeDcIntgLimitFeeDcRDO carries the same
 * feeDcIntgLimitCd field next to cndCd and feeDcSeqNbr.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/*
 * 수수료할인통합한도 MDO 클래스이다.
 */
public class PdFeeDcIntgLimitMDO {
	private String tntInstId;
	private String feeDcIntgLimitCd;
	private String feeDcIntgLimitNm;
	private String feeDcIntgLimitCntnt;
	/**
	 * This class and PdFeeDcIntgLimitFeeDcRDO each hold their own actvYn; they are separate
	 * fields, and setting one never changes the other.
	 */
	private String actvYn;
	private String lastModifier;
	private Date gmtModified;

	public void setFeeDcIntgLimitCd(String p_feeDcIntgLimitCd) {
		this.feeDcIntgLimitCd = p_feeDcIntgLimitCd;
	}

	public String getFeeDcIntgLimitCd() {
		return feeDcIntgLimitCd;
	}

	public void setFeeDcIntgLimitCntnt(String p_feeDcIntgLimitCntnt) {
		this.feeDcIntgLimitCntnt = p_feeDcIntgLimitCntnt;
	}

	public String getFeeDcIntgLimitCntnt() {
		return feeDcIntgLimitCntnt;
	}

	public void setLastModifier(String p_lastModifier) {
		this.lastModifier = p_lastModifier;
	}

	public String getLastModifier() {
		return lastModifier;
	}

	public void setGmtModified(Date p_gmtModified) {
		this.gmtModified = p_gmtModified;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public String getTntInstId() {
		return tntInstId;
	}

	public void setTntInstId(String p_tntInstId) {
		this.tntInstId = p_tntInstId;
	}

	public String getActvYn() {
		return actvYn;
	}

	public void setActvYn(String p_actvYn) {
		this.actvYn = p_actvYn;
	}

	public String getFeeDcIntgLimitNm() {
		return feeDcIntgLimitNm;
	}

	public void setFeeDcIntgLimitNm(String feeDcIntgLimitNm) {
		this.feeDcIntgLimitNm = feeDcIntgLimitNm;
	}

	// DTO 를 String 으로 표현한다.
	public String toString() {
		// Unlike PdFeeDcIntgLimitFeeDcRDO, this class overrides toString, so logs show field
		// values, e.g. PdFeeDcIntgLimitMDO[tntInstId=<null>,...].
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}

}
