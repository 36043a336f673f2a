/*
 * Wraps a list of ScreenMasterVO so a batch of screen records travels as one object. The list is
 * stored and returned without copying.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.menu;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class ScreenMasterWrapVO extends AbstractBaseVO {
	private List<ScreenMasterVO> scrnMasterList;

	public List<ScreenMasterVO> getScrnMasterList() {
		return scrnMasterList;
	}

	public void setScrnMasterList(List<ScreenMasterVO> scrnMasterList) {
		this.scrnMasterList = scrnMasterList;
	}
}
