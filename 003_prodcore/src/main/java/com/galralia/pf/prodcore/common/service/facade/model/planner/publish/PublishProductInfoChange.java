/*
 * Describes one recorded change for publishing: a sequence number, a change type, the table it
 * targets, that table's key entries, a list of all its columns and the changed data as key-value
 * entries. The class only stores and returns these values and checks nothing itself.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
* <pre>
* 상품정보변경내역
* </pre>
*/
public class PublishProductInfoChange extends AbstractModel {
	
	/**
	 * <pre>
	 * SQL 일련번호
	 * </pre>
	 */
	private long sequenceNumber;
	
	/**
	 * <pre>
	 * 변경구분
	 * </pre>
	 */
	private String changeType;

	/**
	 * <pre>
	 * 대상테이블 정보
	 * </pre>
	 */
	private String changeTargetTable;
	
	/**
	 * <pre>
	 * 대상 테이블 전체 (where key)
	 * </pre>
	 */
	private String[] targetTableKey;
	
	/**
	 * Unlike its neighbours it has no doc comment; like every reference field here it stays null
	 * until its setter is called.
	 */
	private List<String> allTableColumns;
	 
	/**
	 * <pre>
	 * 상품정보설정 개체 변경 데이터 (변경된 데이터)
	 * </pre>
	 */
	private List<PublishProductInfoChangeKeyValue> txDataContentKeyValue;

	/**
	 * sequenceNumber is a primitive long, so it reads 0 rather than null before setSequenceNumber
	 * is called.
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

	public void setTxDataContentKeyValue(List<PublishProductInfoChangeKeyValue> dataContentKeyValue) {
		this.txDataContentKeyValue = dataContentKeyValue;
	}

	public String[] getTargetTableKey() {
		return targetTableKey;
	}

	/**
	 * The array is stored and returned by reference, so writing into an element of the array a
	 * caller passed in also changes what getTargetTableKey returns.
	 */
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
