/*
 * Represents one approval step: an approval id with a per-id sequence number and a change round,
 * the approver's id and name, a status code, and the registration and status-change times. Fields
 * are plain values set and read one by one, and toString prints them all by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Approval extends AbstractModel {
	private String approvalId; // 결재 ID
	/**
	 * Primitive int, so both this and changeSeqNbr read 0 until set.
	 */
	private int approvalSeqNbr; // 결재ID 별 순번
	private int changeSeqNbr; // 변경차수
	private String approver; // 결재자
	private String approverName; // 결재자 이름
	private String approvalStatusCode; // 적용상태
	private Date registerDttm; // 등록 일시
	private Date statusChangeDttm; // 적용상태 일시

	public String getApproverName() {
		return approverName;
	}

	public void setApproverName(String approverName) {
		this.approverName = approverName;
	}

	public String getApprovalId() {
		return approvalId;
	}

	public void setApprovalId(String approvalId) {
		this.approvalId = approvalId;
	}

	public int getApprovalSeqNbr() {
		return approvalSeqNbr;
	}

	public void setApprovalSeqNbr(int approvalSeqNbr) {
		this.approvalSeqNbr = approvalSeqNbr;
	}

	public int getChangeSeqNbr() {
		return changeSeqNbr;
	}

	public void setChangeSeqNbr(int changeSeqNbr) {
		this.changeSeqNbr = changeSeqNbr;
	}

	public String getApprover() {
		return approver;
	}

	public void setApprover(String approver) {
		this.approver = approver;
	}

	public String getApprovalStatusCode() {
		return approvalStatusCode;
	}

	public void setApprovalStatusCode(String approvalStatusCode) {
		this.approvalStatusCode = approvalStatusCode;
	}

	/**
	 * The Date is stored and returned as the same object, so a caller that mutates it, for example
	 * with setTime, changes this record's registration time; statusChangeDttm behaves the same
	 * way.
	 */
	public Date getRegisterDttm() {
		return registerDttm;
	}

	public void setRegisterDttm(Date registerDttm) {
		this.registerDttm = registerDttm;
	}

	public Date getStatusChangeDttm() {
		return statusChangeDttm;
	}

	public void setStatusChangeDttm(Date statusChangeDttm) {
		this.statusChangeDttm = statusChangeDttm;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
