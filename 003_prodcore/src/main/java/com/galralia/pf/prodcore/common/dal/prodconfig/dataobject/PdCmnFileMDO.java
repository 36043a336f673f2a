package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * ClassName: PdCmnFileMDO
 * 설명 : 파일 정보 VO<br/>
 */
@SuppressWarnings("serial")
public class PdCmnFileMDO {

	
	/**
	 * 속성명       : 테넌트IDID<br/>
	 * TABLE명      : 테넌트IDID<br/>
	 * COLUMN명     : 테넌트IDID<br/>
	 * 설명         : 멀티테넌션처리용ID<br/>
	 */
	private String tntInstId;
	/**
	 * 속성명       : 관련오브젝트유형구분<br/>
	 * TABLE명      : 파일 정보 VO<br/>
	 * COLUMN명     : REL_OBJ_TP_DSC<br/>
	 * 설명         : 첨부된 파일에 대한 관련 오브젝트<br/>
	 */
	private String relObjTpCd;
	/**
	 * 속성명           : 관련오브젝트키값<br/>
	 * TABLE명          : 파일 정보 VO<br/>
	 * COLUMN명         : RELOBJKEY_VAL
	 * 설명             : 첨부된 파일에 대한 관련 오브젝트<br/>
	 */
	private String relObjKeyVal;
	/**
	 * 속성명   : 일련번호<br/>
	 * TABLE명  : 파일 정보 VO<br/>
	 * COLUMN명 : REL_IMP_VAR1
	 * 설명     : 일련번호(파일 카운트)<br/>
	 */
	private int  seqNbr;
	/**
	 * 속성명   : 로컬파일명<br/>
	 * TABLE명  : 파일 정보 VO<br/>
	 * COLUMN명 : LOCAL_FILE_NM<br/>
	 * 설명     : 첨부된 파일명<br/>
	 */
	private String localFileNm;
	/**
	 * 속성명   : 서버파일명<br/>
	 * TABLE명  : 파일 정보 VO<br/>
	 * COLUMN명 : SRVR_FILE_NM<br/>
	 * 설명     : 서버에 저장된 파일명<br/>
	 */
	private String  srvrFileNm;
	/**
	 * 속성명   : 서버파일경로<br/>
	 * TABLE명  : 파일 정보 VO<br/>
	 * COLUMN명 : SRVR_FILE_PATH<br/>
	 * 설명     : 서버에 첨부된 경로<br/>
	 */
	private String srvrFilePath;
	/**
	 * 속성명   : 파일URL<br/>
	 * TABLE명  : 파일 정보 VO<br/>
	 * COLUMN명 : FILE_URL<br/>
	 * 설명     : 첨부된 파일 URL<br/>
	 */
	private String  fileUrl;
	/**
	 * 속성명   : 파일크기<br/>
	 * TABLE명  : 파일 정보 VO<br/>
	 * COLUMN명 : FILE_USED<br/>
	 * 설명     : 첨부된 파일 크기<br/>
	 */
	private String fileSize;
	/**
	 * 속성명   : 파일확장자명<br/>
	 * TABLE명  : 파일 정보 VO<br/>
	 * COLUMN명 : FILE_EXTNSN_NM<br/>
	 * 설명     : 첨부된 파일 확장자명<br/>
	 */
	private String fileExtnsnNm;
	/**
	 * 속성명   : 최종변경자<br/>
	 * TABLE명  : 파일 정보 VO<br/>
	 * COLUMN명 : LAST_MODIFIER<br/>
	 * 설명     : 최종 변경자<br/>
	 */
	private String lastModifier;
	/**
	 * 속성명   : 최종변경일시<br/>
	 * TABLE명  : 파일 정보 VO<br/>
	 * COLUMN명 : GMT_MODIFIED<br/>
	 * 설명     : 최종 변경일<br/>
	 */ 
	private Date gmtModified;

	@Override
	public String toString() {
		// Reflection picks up all twelve fields, including the server path and file URL. Any log
		// that records this string records those too.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    /**
     * A file is tied to another object through relObjTpCd and relObjKeyVal together. seqNbr counts
     * the files under that pair.
     */
    public String getRelObjTpCd() {
        return relObjTpCd;
    }

    public void setRelObjTpCd(String relObjTpCd) {
        this.relObjTpCd = relObjTpCd;
    }

    public String getRelObjKeyVal() {
        return relObjKeyVal;
    }

    public void setRelObjKeyVal(String relObjKeyVal) {
        this.relObjKeyVal = relObjKeyVal;
    }

    /**
     * seqNbr is a primitive, so an unnumbered file reads as 0, the same as a file numbered 0.
     */
    public int getSeqNbr() {
        return seqNbr;
    }

    public void setSeqNbr(int seqNbr) {
        this.seqNbr = seqNbr;
    }

    public String getLocalFileNm() {
        return localFileNm;
    }

    public void setLocalFileNm(String localFileNm) {
        this.localFileNm = localFileNm;
    }

    public String getSrvrFileNm() {
        return srvrFileNm;
    }

    public void setSrvrFileNm(String srvrFileNm) {
        this.srvrFileNm = srvrFileNm;
    }

    public String getSrvrFilePath() {
        return srvrFilePath;
    }

    public void setSrvrFilePath(String srvrFilePath) {
        this.srvrFilePath = srvrFilePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * The size is held as text, so parse it before sorting or comparing. As strings, "9" orders
     * after "10".
     */
    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileExtnsnNm() {
        return fileExtnsnNm;
    }

    public void setFileExtnsnNm(String fileExtnsnNm) {
        this.fileExtnsnNm = fileExtnsnNm;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * Returns the stored Date itself, so changes made through it alter this object.
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * Keeps the caller's Date instance rather than a copy.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
