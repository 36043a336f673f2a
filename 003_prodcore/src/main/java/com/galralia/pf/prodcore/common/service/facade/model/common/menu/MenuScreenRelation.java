/*
 * Links one menu id to one screen id for a period given by two dates, with an inquiry order, as
 * plain getters and setters.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.menu;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

// 메뉴 스크린 릴레이션
public class MenuScreenRelation extends AbstractModel {

	private String 	menuId;			//MENU_ID
	private String 	scrnId; 		//SCRN_ID
	/**
	 * The dates are stored and returned by reference, so mutating a returned Date changes this
	 * object.
	 */
	private Date 	aplyStartDt;	//APLY_START_DT
	private Date 	aplyEndDt;		//APLY_END_DT
	/**
	 * No initializer, so it reads 0 until set.
	 */
	private int 	inqrySeq;       // INQRY_SEQ     
	
	public String getMenuId() {
		return menuId;
	}
	public String getScrnId() {
		return scrnId;
	}
	public Date getAplyStartDt() {
		return aplyStartDt;
	}
	public Date getAplyEndDt() {
		return aplyEndDt;
	}
	
	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
	public void setScrnId(String scrnId) {
		this.scrnId = scrnId;
	}
	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}
	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}
	/**
	 * @return the inqrySeq
	 */
	public int getInqrySeq() {
		return inqrySeq;
	}
	/**
	 * @param inqrySeq the inqrySeq to set
	 */
	public void setInqrySeq(int inqrySeq) {
		this.inqrySeq = inqrySeq;
	}
	
}
