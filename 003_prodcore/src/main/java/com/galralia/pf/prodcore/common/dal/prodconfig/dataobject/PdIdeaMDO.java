/*
 * Mutable bean holding ideaId with its name, content, tag text, a fromDate–toDate span and the
 * audit fields. Setters store the given values and getters return them. No parsing of
 * ideaTagCntnt, no trimming and no range check is done here, and toString reports all fields by
 * reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * PD_아이디어_M 테이블과 매핑되는 도메인객체.
 */
public class PdIdeaMDO {
	// persistent properties
	private String tntInstId;
	private String ideaId;
	private String ideaNm;
	private String ideaCntnt;
	private String ideaTagCntnt;
	/**
	 * fromDate and toDate are kept by reference and set independently. A caller that later mutates
	 * a passed Date changes this object as well, and no code here orders the two dates.
	 */
	private Date fromDate;
	private Date toDate;
	private String lastModifier;
	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String p_tntInstId) {
		this.tntInstId = p_tntInstId;
	}

	public String getIdeaId() {
		return this.ideaId;
	}

	public void setIdeaId(String p_ideaId) {
		this.ideaId = p_ideaId;
	}

	public String getIdeaNm() {
		return this.ideaNm;
	}

	public void setIdeaNm(String p_ideaNm) {
		this.ideaNm = p_ideaNm;
	}

	public String getIdeaTagCntnt() {
		return this.ideaTagCntnt;
	}

	public void setIdeaTagCntnt(String p_ideaTagCntnt) {
		this.ideaTagCntnt = p_ideaTagCntnt;
	}

	public String getLastModifier() {
		return this.lastModifier;
	}

	public void setLastModifier(String p_lastModifier) {
		this.lastModifier = p_lastModifier;
	}

	public Date getGmtModified() {
		return this.gmtModified;
	}

	public void setGmtModified(Date p_gmtModified) {
		this.gmtModified = p_gmtModified;
	}

	public String getIdeaCntnt() {
		return ideaCntnt;
	}

	public void setIdeaCntnt(String ideaCntnt) {
		this.ideaCntnt = ideaCntnt;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public String toString() {
		// ideaCntnt and ideaTagCntnt are printed in full, so long text values make the resulting
		// string long.
		return (ToStringBuilder.reflectionToString(this,
				ToStringStyle.SHORT_PREFIX_STYLE));
	}
}
