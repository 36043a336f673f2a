/*
 * Holds one screen's id, name, URL address, menu-target and active flags, plus languageType and
 * objScrnYn, as plain getters and setters with no logic.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.menu;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

public class ScreenMaster extends AbstractModel {

	private String	scrnId;				// SCRN_ID
	private String	scrnNm;				// SCRN_NM
	private String	scrnUrlAddr;        // SCRN_URL_ADDR
	/**
	 * The flag fields are Strings, not booleans, so they carry whatever value the caller stores,
	 * null included, and any test on them must compare string content.
	 */
	private String	menuTrgtScrnYn;     // MENU_TRGT_SCRN_YN
	private String	actvYn;             // ACTV_YN

	/**
	 * Shares its name and comment with MenuMaster.languageType; neither class converts or checks
	 * the value.
	 */
	private String languageType;		// UI 표시되는 언어타입.. 다국어 지원 
	
	private String objScrnYn; // 객체 화면 여부

	public String getScrnId() {
		return scrnId;
	}

	public String getScrnNm() {
		return scrnNm;
	}

	public String getScrnUrlAddr() {
		return scrnUrlAddr;
	}

	public String getMenuTrgtScrnYn() {
		return menuTrgtScrnYn;
	}

	public String getActvYn() {
		return actvYn;
	}

	public void setScrnId(String scrnId) {
		this.scrnId = scrnId;
	}

	public void setScrnNm(String scrnNm) {
		this.scrnNm = scrnNm;
	}

	public void setScrnUrlAddr(String scrnUrlAddr) {
		this.scrnUrlAddr = scrnUrlAddr;
	}

	public void setMenuTrgtScrnYn(String menuTrgtScrnYn) {
		this.menuTrgtScrnYn = menuTrgtScrnYn;
	}

	public void setActvYn(String actvYn) {
		this.actvYn = actvYn;
	}

	public String getLanguageType() {
		return languageType;
	}

	public void setLanguageType(String languageType) {
		this.languageType = languageType;
	}

	public String getObjScrnYn() {
		return objScrnYn;
	}

	public void setObjScrnYn(String objScrnYn) {
		this.objScrnYn = objScrnYn;
	}

	
}
