/*
 * Links one menu id to one screen id over an apply period. MenuAllInfoVO keeps its matching date
 * fields as Strings, while this class uses java.util.Date, so moving data between the two needs a
 * conversion.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.menu;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.Date;

public class MenuScreenRelationVO extends AbstractBaseVO {

	private String menuId;
	private String scrnId;
	private Date aplyStartDt;
	private Date aplyEndDt;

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

}
