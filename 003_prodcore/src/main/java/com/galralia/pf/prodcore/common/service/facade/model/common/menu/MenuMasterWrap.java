/*
 * Wraps a list of MenuAllInfo nodes rather than MenuMaster records, so a set of full menu nodes
 * travels as one AbstractModel.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.menu;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

// 메뉴 정보 집합 vo
public class MenuMasterWrap extends AbstractModel {

	private List<MenuAllInfo> menuAllInfoList;

	
	public List<MenuAllInfo> getMenuAllInfoList() {
		return menuAllInfoList;
	}


	public void setMenuAllInfoList(List<MenuAllInfo> menuAllInfoList) {
		this.menuAllInfoList = menuAllInfoList;
	}
	
	

}
