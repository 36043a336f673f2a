/*
 * Holds five String fields, each read and written through a plain getter and setter with no
 * checks, so null or empty values are stored and returned unchanged. Callers fill it with the
 * setters and read it back with the getters.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Product hashtag detail (PD_PD_HASHTAG_D).
 */
public class PdPdHashtagDDO {
	// persistent properties
	private String tntInstId;
	private String hashtag;
	private String pdInfoDscd;
	private String pdCd;
	private String lastModifier;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String p_tntInstId) {
		this.tntInstId = p_tntInstId;
	}

	public String getHashtag() {
		return this.hashtag;
	}

	public void setHashtag(String p_hashtag) {
		this.hashtag = p_hashtag;
	}

	public String getPdInfoDscd() {
		return this.pdInfoDscd;
	}

	public void setPdInfoDscd(String p_pdInfoDscd) {
		this.pdInfoDscd = p_pdInfoDscd;
	}

	public String getPdCd() {
		return this.pdCd;
	}

	public void setPdCd(String p_pdCd) {
		this.pdCd = p_pdCd;
	}

	public String getLastModifier() {
		return this.lastModifier;
	}

	public void setLastModifier(String p_lastModifier) {
		this.lastModifier = p_lastModifier;
	}

	public String toString() {
		// Reflection lists every declared field, so a new field shows up here without editing this
		// method, e.g. PdPdHashtagDDO[tntInstId=...,hashtag=...].
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}
}
