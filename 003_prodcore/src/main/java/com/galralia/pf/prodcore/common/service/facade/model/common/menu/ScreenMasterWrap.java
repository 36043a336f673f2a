/*
 * Wraps a list of ScreenMaster records so they travel as one AbstractModel; the list is null until
 * setScrnMasterList is called.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.menu;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

public class ScreenMasterWrap extends AbstractModel {

	private List<ScreenMaster> scrnMasterList; 

	public List<ScreenMaster> getScrnMasterList() {
		return scrnMasterList;
	}

	public void setScrnMasterList(List<ScreenMaster> scrnMasterList) {
		this.scrnMasterList = scrnMasterList;
	}
	
	
}
