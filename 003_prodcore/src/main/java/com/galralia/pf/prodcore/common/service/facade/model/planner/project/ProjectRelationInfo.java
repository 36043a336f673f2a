package com.galralia.pf.prodcore.common.service.facade.model.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/*
 * example) 상품1 -> 상품2 -> 검색 조건1-> 검색 조건2
 */
public class ProjectRelationInfo extends AbstractModel {

	// 대상 오브젝트 코드 (ex, 검색조건1, 상품2)
	private String targetObjectCode;
	
	// 대상 오브젝트 명 (ex, 상품 명)
	private String targetObjectName;
	
	// 대상 오브젝트 타입 (ex, 검색조건, 상품)
	private String targetObjectType;
	
	// 대상 오브젝트 풀 패스 (ex, objectNm1.objectNm2)
	private String fullPath;

	// 서브 타입 코드 (ex, 01, 02)
	private String typeCode;

	/**
	 * Each entry is one node of the chain in the class example. fullPath joins object names with
	 * dots, e.g. objectNm1.objectNm2.
	 */
	public String getTargetObjectCode() {
		return targetObjectCode;
	}

	public void setTargetObjectCode(String targetObjectCode) {
		this.targetObjectCode = targetObjectCode;
	}

	public String getTargetObjectType() {
		return targetObjectType;
	}

	public void setTargetObjectType(String targetObjectType) {
		this.targetObjectType = targetObjectType;
	}

	public String getTargetObjectName() {
		return targetObjectName;
	}

	public void setTargetObjectName(String targetObjectName) {
		this.targetObjectName = targetObjectName;
	}

	public String getFullPath() {
		return fullPath;
	}

	public void setFullPath(String fullPath) {
		this.fullPath = fullPath;
	}

	public String getTypeCode() {
		return typeCode;
	}

	/**
	 * typeCode is a String, so sub type codes such as 01 keep their leading zero.
	 */
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

}
