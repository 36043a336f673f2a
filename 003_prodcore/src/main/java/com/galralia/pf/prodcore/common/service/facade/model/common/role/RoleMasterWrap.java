/*
 * Wraps a list of RoleMaster so the list can be passed as one model object.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.role;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * 역할 list wrapper
 */
public class RoleMasterWrap extends AbstractModel {

	private List<RoleMaster> roleMasterList;

	/**
	 * Returns the stored list itself; null until set.
	 */
	public List<RoleMaster> getRoleMasterList() {
		return roleMasterList;
	}

	public void setRoleMasterList(List<RoleMaster> roleMasterList) {
		this.roleMasterList = roleMasterList;
	}
}
