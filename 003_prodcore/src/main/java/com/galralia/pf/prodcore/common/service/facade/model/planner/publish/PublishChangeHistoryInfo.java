/*
 * Carries, as a plain mutable bean extending AbstractModel, the codes that pick a system and its
 * environment, three interface and transaction identifiers, a user number and a list of
 * PublishSystemTable entries. Each field is read and written only through its getter and setter
 * pair, with no validation, defaults or derived values in between.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
* <pre>
* 발행담당 정보
* </pre>
*/
public class PublishChangeHistoryInfo extends AbstractModel {
	
	/**
	 * <pre>
	시스템 구분코드
	 * </pre>
	 */
	private String systemCode;

	/**
	 * <pre>
	환경 구분코드
	 * </pre>
	 */
	private String systemEnvironmentCode;

	/**
	 * <pre>
	IF 사전점검 서비스 ID
	 * </pre>
	 */
	private String interfaceId;

	/**
	 * <pre>
	리소스 확정 트랜잭션 코드 
	 * </pre>
	 */
	private String confirmTransactionCode;

	/**
	 * <pre>
	제약조건 체크 인터페이스 ID 
	 * </pre>
	 */
	private String constraintCheckInterfaceId;

	/**
	 * <pre>
	사용자 번호
	 * </pre>
	 */
	private int userNumber;

	/**
	 * <pre>
	publish대상 table
	 * </pre>
	 */
	private List<PublishSystemTable> publishSystemTableList;

	public String getSystemCode() {
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	public String getSystemEnvironmentCode() {
		return systemEnvironmentCode;
	}

	public void setSystemEnvironmentCode(String systemEnvironmentCode) {
		this.systemEnvironmentCode = systemEnvironmentCode;
	}

	public String getInterfaceId() {
		return interfaceId;
	}

	public void setInterfaceId(String interfaceId) {
		this.interfaceId = interfaceId;
	}

	public String getConfirmTransactionCode() {
		return confirmTransactionCode;
	}

	public void setConfirmTransactionCode(String confirmTransactionCode) {
		this.confirmTransactionCode = confirmTransactionCode;
	}

	public String getConstraintCheckInterfaceId() {
		return constraintCheckInterfaceId;
	}

	public void setConstraintCheckInterfaceId(String constraintCheckInterfaceId) {
		this.constraintCheckInterfaceId = constraintCheckInterfaceId;
	}

	/**
	 * Being a primitive int, the user number reads 0 until setUserNumber is called and can never
	 * be null, unlike the String fields here, which start as null.
	 */
	public int getUserNumber() {
		return userNumber;
	}

	public void setUserNumber(int userNumber) {
		this.userNumber = userNumber;
	}

	public List<PublishSystemTable> getPublishSystemTableList() {
		return publishSystemTableList;
	}

	/**
	 * The list reference is stored as given, so the getter returns that same list and later
	 * changes to it through either reference are seen by both; passing null leaves the field null.
	 */
	public void setPublishSystemTableList(List<PublishSystemTable> publishSystemTableList) {
		this.publishSystemTableList = publishSystemTableList;
	}

}
