/*
 * Wraps a list of DynamicCallClassMaster records so the whole set travels as one AbstractModel;
 * the list is null until set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.dynamic;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

public class DynamicCallClassMasterWrap extends AbstractModel{

	private List<DynamicCallClassMaster> voList;

	public List<DynamicCallClassMaster> getVoList() {
		return voList;
	}
	public void setVoList(List<DynamicCallClassMaster> voList) {
		this.voList = voList;
	}
}
