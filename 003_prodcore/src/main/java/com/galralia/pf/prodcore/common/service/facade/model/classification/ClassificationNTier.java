/*
 * Bundles a classification structure's master record with its list of tier detail rows and a list
 * of title information per complex condition code, so the whole N-tier classification travels as
 * one object. The lists are stored and returned by reference, with no copy, so edits through a
 * getter change this object's contents; all three fields stay null until set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.classification;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ClassificationNTier extends AbstractModel {
	private ClassificationMaster classificationMaster;	                     // 분류마스터 정보
	private List<ClassificationNTierDetail> lstClassificationNTierDetail;    // 분류(N-Tier) 상세 정보 List
	private List<ComplexConditionTitleInfo> lstComplexConditionTitleInfo;    // 복합변수코드별타이틀정보
	
	public ClassificationMaster getClassificationMaster() {
		return classificationMaster;
	}

	public void setClassificationMaster(ClassificationMaster classificationMaster) {
		this.classificationMaster = classificationMaster;
	}

	public List<ClassificationNTierDetail> getLstClassificationNTierDetail() {
		return lstClassificationNTierDetail;
	}

	public void setLstClassificationNTierDetail(
			List<ClassificationNTierDetail> lstClassificationNTierDetail) {
		this.lstClassificationNTierDetail = lstClassificationNTierDetail;
	}

	public List<ComplexConditionTitleInfo> getLstComplexConditionTitleInfo() {
		return lstComplexConditionTitleInfo;
	}

	public void setLstComplexConditionTitleInfo(
			List<ComplexConditionTitleInfo> lstComplexConditionTitleInfo) {
		this.lstComplexConditionTitleInfo = lstComplexConditionTitleInfo;
	}
	
	
	/**
	 * The master and each detail row are printed through their own reflective toString, so the
	 * output includes every field of every tier row.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
