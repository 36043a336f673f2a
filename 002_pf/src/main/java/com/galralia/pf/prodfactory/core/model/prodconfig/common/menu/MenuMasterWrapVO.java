/*
 * Wraps a list of MenuAllInfoVO, not MenuMasterVO, so one object carries a batch of full menu
 * entries. The list is kept exactly as given.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.menu;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class MenuMasterWrapVO extends AbstractBaseVO {

	private List<MenuAllInfoVO> menuAllInfoList;
	
	
	
	public List<MenuAllInfoVO> getMenuAllInfoList() {
		return menuAllInfoList;
	}



	public void setMenuAllInfoList(List<MenuAllInfoVO> menuAllInfoList) {
		this.menuAllInfoList = menuAllInfoList;
	}
}
