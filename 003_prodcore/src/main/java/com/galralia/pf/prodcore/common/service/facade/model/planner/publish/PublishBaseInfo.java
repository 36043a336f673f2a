/*
 * Assembles the header of one publish request together with its detail lists. The header holds the
 * publish id and type code, project name, status, target environment code, the registering user's
 * id and name, an approval id and an approver. The lists hold results, target objects, target
 * systems and approvals. They are kept as given, so each is null until set and shares later
 * changes with the caller's list.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/*
 * 배포 기본 정보.
 */
public class PublishBaseInfo extends AbstractModel {

	// 배포 아이디
	private String publishId;
	
	// 배포 구분 코드
	private String publishTypeDscd;

	// 프로젝트 명
	private String projectName;

	// 상태
	private String status;
	
	private String targetSystemEnvironmentDscd;
	
	private String registerUserId;
	
	private String registerUserName;
	
	/**
	 * The approval id and approver are kept as single values beside approvalList, and nothing here
	 * keeps them in step with that list's Approval entries, so whoever fills the object must set
	 * both.
	 */
	private String approvalId;
	
	private String approver;

	// 배포 결과
	private List<PublishResult> publishResultList;

	// 배포 대상 객체
	private List<PublishTargetObject> publishTargetObjectList;
	
	// 배포 대상 시스템
	private List<PublishTargetSystem> publishTargetSystemList;
	
	/**
	 * Holds Approval entries, each with its own approvalId, approvalSeqNbr and status code; the
	 * list keeps whatever order the setter received.
	 */
	private List<Approval> approvalList;

	public String getApprover() {
		return approver;
	}

	public void setApprover(String approver) {
		this.approver = approver;
	}

	public String getApprovalId() {
		return approvalId;
	}

	public void setApprovalId(String approvalId) {
		this.approvalId = approvalId;
	}

	public List<Approval> getApprovalList() {
		return approvalList;
	}

	public void setApprovalList(List<Approval> approvalList) {
		this.approvalList = approvalList;
	}

	public String getPublishId() {
		return publishId;
	}

	public void setPublishId(String publishId) {
		this.publishId = publishId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRegisterUserId() {
		return registerUserId;
	}

	public void setRegisterUserId(String registerUserId) {
		this.registerUserId = registerUserId;
	}

	public List<PublishResult> getPublishResultList() {
		return publishResultList;
	}

	public void setPublishResultList(List<PublishResult> publishResultList) {
		this.publishResultList = publishResultList;
	}

	public List<PublishTargetObject> getPublishTargetObjectList() {
		return publishTargetObjectList;
	}

	public void setPublishTargetObjectList(List<PublishTargetObject> publishTargetObjectList) {
		this.publishTargetObjectList = publishTargetObjectList;
	}

	public List<PublishTargetSystem> getPublishTargetSystemList() {
		return publishTargetSystemList;
	}

	public void setPublishTargetSystemList(List<PublishTargetSystem> publishTargetSystemList) {
		this.publishTargetSystemList = publishTargetSystemList;
	}

	public String getTargetSystemEnvironmentDscd() {
		return targetSystemEnvironmentDscd;
	}

	public void setTargetSystemEnvironmentDscd(String targetSystemEnvironmentDscd) {
		this.targetSystemEnvironmentDscd = targetSystemEnvironmentDscd;
	}

	/**
	 * Reflection includes the list fields, so printing an instance also prints every nested
	 * PublishResult, PublishTargetObject, PublishTargetSystem and Approval through their own
	 * toString, which makes the output grow with the lists.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public String getPublishTypeDscd() {
		return publishTypeDscd;
	}

	public void setPublishTypeDscd(String publishTypeDscd) {
		this.publishTypeDscd = publishTypeDscd;
	}

	public String getRegisterUserName() {
		return registerUserName;
	}

	public void setRegisterUserName(String registerUserName) {
		this.registerUserName = registerUserName;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

}
