/*
 * Describes one stored file: its local and server names, server path, URL, extension, size and an
 * ordering number. CommonFileMaster holds a list of these alongside its own copy of the same file
 * fields.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * 공통파일 상세 (one attached file of a save request)
 */
public class CommonFileDetail extends AbstractModel {

	private String fileExtension;

	/**
	 * Size is a String, so arithmetic or comparison needs parsing first; compared as text, "900"
	 * sorts after "1000".
	 */
	private String fileSize;

	private String fileUrl;

	private String localFileName;

	/**
	 * Primitive int, so a detail never given a number has 0, and two details can share one since
	 * nothing here checks.
	 */
	private int sequenceNumber;

	private String serverFileName;

	/**
	 * Path, server name and URL are stored separately; nothing here keeps them consistent with
	 * each other.
	 */
	private String serverFilePath;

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
