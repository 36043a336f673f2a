/*
 * Groups what one target system receives in a distribution: the system and environment codes, the
 * interface ids used to send and to check it, the distribution id and sequence number, a state
 * code, an error code, and the list of product-change records sent. There is no logic beyond
 * getters and setters and no toString override. Any consistency between these fields is therefore
 * up to the code that fills them.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

/**
 * 시스템별 배포 정보
 */
public class DistributeChangeHistroyInfoForSystem extends AbstractModel {

	/*
	 * 대상 시스템
	 */
	private String systemCode;

	/*
	 * 시스템 환경 구분 코드
	 */
	private String systemEnvironmentDscd;

	/*
	 * 배포 인터페이스 ID
	 */
	private String distributeInterfaceId;

	/*
	 * 체크 인터페이스 ID
	 */
	private String distributeCheckInterfaceId;

	/*
	 * 배포 ID
	 */
	private String distributeId;

	/*
	 * 일련번호
	 */
	private int sequenceNumber;

	/*
	 * 배포 상태 구분 코드
	 */
	private String distributeStateDscd;

	/*
	 * 오류 메시지 코드
	 */
	private String errorMessageCode;

	/**
	 * Holds ProductInfoChangeRecord entries from the core model package. The list is kept exactly
	 * as given, so it is null until set, and later additions or removals on the caller's list show
	 * up here too.
	 */
	private List<ProductInfoChangeRecord> publishChangeHistoryInfoList;

	public String getDistributeCheckInterfaceId() {
		return distributeCheckInterfaceId;
	}

	public void setDistributeCheckInterfaceId(String distributeCheckInterfaceId) {
		this.distributeCheckInterfaceId = distributeCheckInterfaceId;
	}

	public String getErrorMessageCode() {
		return errorMessageCode;
	}

	public void setErrorMessageCode(String errorMessageCode) {
		this.errorMessageCode = errorMessageCode;
	}

	public String getDistributeStateDscd() {
		return distributeStateDscd;
	}

	public void setDistributeStateDscd(String distributeStateDscd) {
		this.distributeStateDscd = distributeStateDscd;
	}

	public String getSystemCode() {
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	public String getSystemEnvironmentDscd() {
		return systemEnvironmentDscd;
	}

	public void setSystemEnvironmentDscd(String systemEnvironmentDscd) {
		this.systemEnvironmentDscd = systemEnvironmentDscd;
	}

	public String getDistributeInterfaceId() {
		return distributeInterfaceId;
	}

	public void setDistributeInterfaceId(String distributeInterfaceId) {
		this.distributeInterfaceId = distributeInterfaceId;
	}

	public String getDistributeId() {
		return distributeId;
	}

	public void setDistributeId(String distributeId) {
		this.distributeId = distributeId;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	/**
	 * Primitive int, so an instance that was never given a sequence number reports 0.
	 */
	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public List<ProductInfoChangeRecord> getPublishChangeHistoryInfoList() {
		return publishChangeHistoryInfoList;
	}

	public void setPublishChangeHistoryInfoList(List<ProductInfoChangeRecord> publishChangeHistoryInfoList) {
		this.publishChangeHistoryInfoList = publishChangeHistoryInfoList;
	}

}
