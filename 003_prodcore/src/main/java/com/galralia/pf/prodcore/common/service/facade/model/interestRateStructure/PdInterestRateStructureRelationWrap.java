/*
 * Wraps a list of PdInterestRateStructureRelation items so that a batch of relations travels as
 * one model object.
 */
package com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * <br/>
 * モデルクラス<br/>
 * (接続元からのパラメータを格納する)
 */

@SuppressWarnings("serial")
public class PdInterestRateStructureRelationWrap  extends AbstractModel {
	/**
	 * Package-private and null until setRelList is called. The getter hands back this same list,
	 * so edits made through it change this wrapper's contents.
	 */
	List<PdInterestRateStructureRelation> relList;

	public List<PdInterestRateStructureRelation> getRelList() {
		return relList;
	}

	public void setRelList(List<PdInterestRateStructureRelation> relList) {
		this.relList = relList;
	}
	
}
