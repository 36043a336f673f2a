/*
 * Mutable bean for one menuId with menuNm, menuLvlNbr, upMenuId, menuImg, inqrySeq, actvYn and the
 * audit fields. The getters come first and the setters after, and each passes its value through
 * unchanged. upMenuId is only a String here; no code resolves it against another PdMenuMDO or
 * checks it against menuLvlNbr.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdMenuMDO {
	// persistent properties
	private String menuId;
	private String menuNm;
	/**
	 * menuLvlNbr and inqrySeq are primitive ints, so both read 0 until set and cannot signal
	 * absence the way the String fields can with null.
	 */
	private int menuLvlNbr;
	private String upMenuId;
	private String menuImg;
	private int inqrySeq;
	private String actvYn;
	private String lastModifier;
	private Date gmtModified;

	public String getMenuId() {
		return this.menuId;
	}

	public String getMenuNm() {
		return this.menuNm;
	}

	public int getMenuLvlNbr() {
		return this.menuLvlNbr;
	}

	public String getUpMenuId() {
		return this.upMenuId;
	}

	public String getMenuImg() {
		return this.menuImg;
	}

	public int getInqrySeq() {
		return this.inqrySeq;
	}

	public String getActvYn() {
		return this.actvYn;
	}

	public String getLastModifier() {
		return this.lastModifier;
	}

	public Date getGmtModified() {
		return this.gmtModified;
	}

	public void setMenuId(String p_menuId) {
		this.menuId = p_menuId;
	}

	public void setMenuNm(String p_menuNm) {
		this.menuNm = p_menuNm;
	}

	public void setMenuLvlNbr(int p_menuLvlNbr) {
		this.menuLvlNbr = p_menuLvlNbr;
	}

	public void setUpMenuId(String p_upMenuId) {
		this.upMenuId = p_upMenuId;
	}

	public void setMenuImg(String p_menuImg) {
		this.menuImg = p_menuImg;
	}

	public void setInqrySeq(int p_inqrySeq) {
		this.inqrySeq = p_inqrySeq;
	}

	public void setActvYn(String p_actvYn) {
		this.actvYn = p_actvYn;
	}

	public void setLastModifier(String p_lastModifier) {
		this.lastModifier = p_lastModifier;
	}

	public void setGmtModified(Date p_gmtModified) {
		this.gmtModified = p_gmtModified;
	}

	public String toString() {
		// For a fresh instance the output includes menuId=<null> and menuLvlNbr=0, showing String
		// fields as <null> and int defaults as 0.
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}
}
