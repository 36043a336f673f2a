/*
 * Holds the columns of one menu row (id, name, level, upMenuId, image, inquiry order, active flag)
 * plus languageType and userRoleQueryYn, which the field comments tie to display language and
 * role-based querying.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.menu;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

// 메뉴 마스터
public class MenuMaster extends AbstractModel {

	private String	menuId;				// MENU_ID
	private String	menuNm;             // MENU_NM
	/**
	 * An int, so it reads 0 when never set.
	 */
	private int		menuLvlNbr;         // MENU_LVL_NBR
	private String	upMenuId;           // UP_MENU_ID
	private String	menuImg;            // MENU_IMG
	/**
	 * Set explicitly to 0, the same value an int field gets by default, so an unset order reads as
	 * 0.
	 */
	private int		inqrySeq = 0;           // INQRY_SEQ 

	private String	actvYn;             // ACTV_YN      
	
	/**
	 * Plain strings with no validation; any value, null included, is stored and returned
	 * unchanged.
	 */
	private String languageType;		// UI 표시되는 언어타입.. 다국어 지원 
	
	private String userRoleQueryYn;		// 사용자 Role 기반 query 여부
	
	public String getMenuId() {
		return menuId;
	}

	public String getMenuNm() {
		return menuNm;
	}

	public int getMenuLvlNbr() {
		return menuLvlNbr;
	}

	public String getUpMenuId() {
		return upMenuId;
	}

	public String getMenuImg() {
		return menuImg;
	}

	public int getInqrySeq() {
		return inqrySeq;
	}

	public String getActvYn() {
		return actvYn;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public void setMenuNm(String menuNm) {
		this.menuNm = menuNm;
	}

	public void setMenuLvlNbr(int menuLvlNbr) {
		this.menuLvlNbr = menuLvlNbr;
	}

	public void setUpMenuId(String upMenuId) {
		this.upMenuId = upMenuId;
	}

	public void setMenuImg(String menuImg) {
		this.menuImg = menuImg;
	}

	public void setInqrySeq(int inqrySeq) {
		this.inqrySeq = inqrySeq;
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

	public String getUserRoleQueryYn() {
		return userRoleQueryYn;
	}

	public void setUserRoleQueryYn(String userRoleQueryYn) {
		this.userRoleQueryYn = userRoleQueryYn;
	}
	
}
