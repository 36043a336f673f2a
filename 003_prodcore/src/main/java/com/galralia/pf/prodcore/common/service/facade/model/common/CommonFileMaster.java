/*
 * Ties files to another object through a relation object type code and key. It repeats every
 * CommonFileDetail field for its own file and also holds a list of CommonFileDetail entries, so
 * one master can describe one file directly and more through its list. Accessors store and return
 * values without checks.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * 공통파일 (file attached to a related object)
 */
public class CommonFileMaster extends AbstractModel {

	/**
	 * The list is held by reference; adding to the list returned by the getter changes this
	 * master, and it is null until set.
	 */
	private List<CommonFileDetail> commonFileDetailList;

	private String fileExtension;

	/**
	 * Size is text here as in the detail, so "900" sorts after "1000" unless parsed first.
	 */
	private String fileSize;

	private String fileUrl;

	private String localFileName;

	/**
	 * Read together with relationObjectTypeCode to point at the object the files belong to; both
	 * are plain Strings with no format check.
	 */
	private String relationObjectKey;

	private String relationObjectTypeCode;

	/**
	 * Primitive int, 0 when unset, and kept apart from each detail's own sequenceNumber.
	 */
	private int sequenceNumber;

	private String serverFileName;

	private String serverFilePath;

	/**
	 * Returns the live list, not a copy.
	 */
	public List<CommonFileDetail> getCommonFileDetailList() {
		return commonFileDetailList;
	}

	public void setCommonFileDetailList(List<CommonFileDetail> commonFileDetailList) {
		this.commonFileDetailList = commonFileDetailList;
	}

	public String getFileExtension() {
		return fileExtension;
	}

	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
	}

	public String getFileSize() {
		return fileSize;
	}

	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public String getLocalFileName() {
		return localFileName;
	}

	public void setLocalFileName(String localFileName) {
		this.localFileName = localFileName;
	}

	public String getRelationObjectKey() {
		return relationObjectKey;
	}

	public void setRelationObjectKey(String relationObjectKey) {
		this.relationObjectKey = relationObjectKey;
	}

	public String getRelationObjectTypeCode() {
		return relationObjectTypeCode;
	}

	public void setRelationObjectTypeCode(String relationObjectTypeCode) {
		this.relationObjectTypeCode = relationObjectTypeCode;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getServerFileName() {
		return serverFileName;
	}

	public void setServerFileName(String serverFileName) {
		this.serverFileName = serverFileName;
	}

	public String getServerFilePath() {
		return serverFilePath;
	}

	public void setServerFilePath(String serverFilePath) {
		this.serverFilePath = serverFilePath;
	}
}
