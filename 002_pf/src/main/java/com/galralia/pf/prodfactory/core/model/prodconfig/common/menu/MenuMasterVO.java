/*
 * Holds the seven core menu fields that MenuAllInfoVO also declares under the same names, without
 * its screen, role, authority or child fields. upMenuId links a record to another menuId by value
 * only, not by an object reference.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.menu;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class MenuMasterVO extends AbstractBaseVO {

	private String menuId;
	private String menuNm;
	/**
	 * menuLvlNbr and inqrySeq are ints, so an unset value reads as 0 rather than null.
	 */
	private int menuLvlNbr;
	private String upMenuId;
	private String menuImg;
	private int inqrySeq;
	private String actvYn;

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

}
