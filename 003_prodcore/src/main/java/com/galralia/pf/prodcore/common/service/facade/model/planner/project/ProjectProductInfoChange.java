/*
 * Carries one recorded change to product data, shown alongside its project. It holds a sequence
 * number, a change type, the affected table, that table's key values and column list, the changed
 * content as key-value pairs, and the project's name, status and registering staff name. Every
 * accessor stores or returns the given reference directly, with no validation or copying.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChangeKeyValue;

import java.util.List;

/**
 * 상품 정보 변경 내역
 */
public class ProjectProductInfoChange extends AbstractModel {

	/*
	 * 전환 일련번호
	 */
	private long sequenceNumber;

	/*
	 * 전환 거래 코드
	 */
	private String changeType;

	/*
	 * 전환 대표값
	 */
	private String changeTargetTable;

	/*
	 * 키 값
	 */
	private String[] targetTableKey;
	
	/*
	 * 전환 데이터 모든 값 
	 */
	private List<String> allTableColumns;
	
	/*
	 * 전환 상세 데이터 내용
	 */
	private List<PublishProductInfoChangeKeyValue> txDataContentKeyValue;
	
	/*
	 * 프로젝트 명
	 */
	private String projectName;
	
	/*
	 * 프로젝트 상태
	 */
	private String progressStatus;
	
	/*
	 * 프로젝트 등록자
	 */
	private String projectRegStaffName;
	
	
	

	public String getProjectRegStaffName() {
		return projectRegStaffName;
	}

	public void setProjectRegStaffName(String projectRegStaffName) {
		this.projectRegStaffName = projectRegStaffName;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProgressStatus() {
		return progressStatus;
	}

	public void setProgressStatus(String progressStatus) {
		this.progressStatus = progressStatus;
	}

	/**
	 * Primitive long, so before the setter is first called it reads 0, not null.
	 */
	public long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public String getChangeTargetTable() {
		return changeTargetTable;
	}

	public void setChangeTargetTable(String changeTargetTable) {
		this.changeTargetTable = changeTargetTable;
	}

	public List<PublishProductInfoChangeKeyValue> getTxDataContentKeyValue() {
		return txDataContentKeyValue;
	}

	/**
	 * The parameter name differs from the field's, but the value is stored into
	 * txDataContentKeyValue, replacing any earlier list.
	 */
	public void setTxDataContentKeyValue(List<PublishProductInfoChangeKeyValue> dataContentKeyValue) {
		this.txDataContentKeyValue = dataContentKeyValue;
	}

	/**
	 * Returns the array itself, so writing to an element of the result changes this object's key
	 * values; the same holds for the array passed to the setter.
	 */
	public String[] getTargetTableKey() {
		return targetTableKey;
	}

	public void setTargetTableKey(String[] targetTableKey) {
		this.targetTableKey = targetTableKey;
	}

	public List<String> getAllTableColumns() {
		return allTableColumns;
	}

	public void setAllTableColumns(List<String> allTableColumns) {
		this.allTableColumns = allTableColumns;
	}

}
