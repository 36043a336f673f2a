/*
 * Holds one screen record with its id, name, scrnUrlAddr and three Yn flags. Of these fields, only
 * menuTrgtScrnYn is absent from MenuAllInfoVO, so copying a screen into a menu entry drops that
 * flag.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.menu;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class ScreenMasterVO extends AbstractBaseVO {
	private String scrnId;
	private String scrnNm;
	private String scrnUrlAddr;
	/**
	 * The flags are plain Strings with no checked set of values, and null means the flag was never
	 * set.
	 */
	private String menuTrgtScrnYn;
	private String actvYn;
	private String objScrnYn;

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

	public String getObjScrnYn() {
		return objScrnYn;
	}

	public void setObjScrnYn(String objScrnYn) {
		this.objScrnYn = objScrnYn;
	}
}
