/*
 * Describes one stored file as plain properties on top of AbstractBaseVO: its sequence number,
 * client-side name, server-side name and path, URL, size and extension.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.file;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CommonFileDetail; CommonFileFactoryConverter maps between
 * the two.
 */
public class CommonFileDetailVO extends AbstractBaseVO {

    /**
     * Primitive int, so an unset value reads as 0 rather than null, and a caller cannot tell an
     * unset sequence from sequence 0.
     */
    private int sequenceNumber;
    private String localFileName;
    private String serverFileName;
    private String serverFilePath;
    private String fileUrl;
    /**
     * Primitive long that holds whatever size the caller sets. It defaults to 0, and negative
     * values are not rejected.
     */
    private long fileSize;
    /**
     * Stored exactly as given: no leading dot is added or stripped, and nothing checks it against
     * localFileName or serverFileName.
     */
    private String fileExtension;

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getLocalFileName() {
        return localFileName;
    }

    public void setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }
}
