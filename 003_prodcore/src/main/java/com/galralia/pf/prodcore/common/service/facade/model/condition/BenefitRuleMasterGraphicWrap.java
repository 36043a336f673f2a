/*
 * Bundles a list of BenefitGroupMasterGraphic models with two graph-wide numbers, a total node
 * count and a last node level, so one object can carry a whole graph.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 조건및혜택룰마스터그래픽모델
 */
public class BenefitRuleMasterGraphicWrap extends AbstractModel {

	/**
	 * 대상 노드가 속한 그래프에서의 전체 노드 갯수. (루트의 모든 모든 자식노드 갯수 총합)
	 */
	private int totalNodeNumber;

	/**
	 * 그래프에서의 마지막 노드 레벨
	 */
	private int lastNodeLevel;

	/**
	 * 모델 리스트
	 */
	private List<BenefitGroupMasterGraphic> modelList;

	/**
	 * Both numbers are primitive ints that read 0 until set, so an unfilled wrap looks like an
	 * empty graph.
	 */
	public int getTotalNodeNumber() {
		return totalNodeNumber;
	}

	public void setTotalNodeNumber(int totalNodeNumber) {
		this.totalNodeNumber = totalNodeNumber;
	}

	public int getLastNodeLevel() {
		return lastNodeLevel;
	}

	public void setLastNodeLevel(int lastNodeLevel) {
		this.lastNodeLevel = lastNodeLevel;
	}

	/**
	 * Neither number is derived from this list: setting modelList leaves totalNodeNumber and
	 * lastNodeLevel unchanged, so whoever fills the wrap must set all three together.
	 */
	public List<BenefitGroupMasterGraphic> getModelList() {
		return modelList;
	}

	public void setModelList(List<BenefitGroupMasterGraphic> modelList) {
		this.modelList = modelList;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
