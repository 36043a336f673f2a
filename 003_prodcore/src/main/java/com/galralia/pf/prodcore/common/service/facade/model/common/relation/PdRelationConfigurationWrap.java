/*
 * Top of the relation configuration hierarchy: holds the list of PdRelationConfigurationItem
 * entries, each carrying its own field rows, and the list is null until set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.relation;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * 연관관계 관리 항목 목록
 */
public class PdRelationConfigurationWrap extends AbstractModel {
	private List<PdRelationConfigurationItem> voList;

	public List<PdRelationConfigurationItem> getVoList() {
		return voList;
	}

	public void setVoList(List<PdRelationConfigurationItem> voList) {
		this.voList = voList;
	}
}
