/*
 * Wraps a list of BaseInterestMaster so the list can be passed as one model object, each entry's
 * add flag saying whether it is new.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * 基准利率 list wrapper
 */
public class BaseInterestMasterWrap extends AbstractModel {

	private List<BaseInterestMaster> baseInterestMasterList;

	/**
	 * Returns the stored list itself; null until set.
	 */
	public List<BaseInterestMaster> getBaseInterestMasterList() {
		return baseInterestMasterList;
	}

	public void setBaseInterestMasterList(List<BaseInterestMaster> baseInterestMasterList) {
		this.baseInterestMasterList = baseInterestMasterList;
	}
}
