/*
 * Wraps a list of PdMarketingPriority so the list can be passed as one model object.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * 상품 마케팅 우선순위 list wrapper
 */
public class PdMarketingPriorityWrap extends AbstractModel {

	private List<PdMarketingPriority> pdMarketingPriorityList;

	/**
	 * Returns the stored list itself; null until set.
	 */
	public List<PdMarketingPriority> getPdMarketingPriorityList() {
		return pdMarketingPriorityList;
	}

	public void setPdMarketingPriorityList(List<PdMarketingPriority> pdMarketingPriorityList) {
		this.pdMarketingPriorityList = pdMarketingPriorityList;
	}
}
