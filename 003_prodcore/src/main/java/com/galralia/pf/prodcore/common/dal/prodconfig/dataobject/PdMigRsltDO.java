package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 상품_마이그레이션결과마스터(PD_MIG_RSLT_M) 자료를 매핑하는 객체.
 */
public class PdMigRsltDO {

	/** MIG_ID */
	private String	migId;

	/** 데이터마이그레이션단계ID */
	private String	dataMigStepId;

	/** 데이터마이그레이션단계명 */
	private String	dataMigStepNm;

	/** 마이그레이션시작일시 */
	private Date	migStartDt;

	/** 마이그레이션종료일시 */
	private Date	migEndDt;

	/** 결과코드 */
	private String	rsltCd;

	/** 결과상세코드 */
	private String	rsltDtlCd;

	/** 마이그레이션대상테이블명 */
	private String	migTblNm;

	/** 마이그레이션대상테이블키값 */
	private String	migTblKeyVal;

	/** 이관후 대상테이블명 */
	private String	tobeTblNm;

	/** 이관후 대상테이블키값 */
	private String	tobeTblKeyVal;

	/** 에러내용 */
	private String	errCntnt;

	/** 최종변경자 */
	private String	lastModifier;

	/** 최종변경일시 */
	private Date	gmtModified;

	/** @return migId. */
	public String getMigId() { return migId;	}

	/** @return migStartDt. */
	public Date getMigStartDt() { return migStartDt; }

	/** @return migEndDt. */
	public Date getMigEndDt() { return migEndDt; }

	/** @return rsltCd. */
	public String getRsltCd() { return rsltCd; }

	/** @return rsltDtlCd. */
	public String getRsltDtlCd() { return rsltDtlCd; }

	/** @return migTblNm. */
	public String getMigTblNm() { return migTblNm; }

	/** @return migTblKeyVal. */
	public String getMigTblKeyVal() { return migTblKeyVal; }

	/** @return tobeTblNm. */
	public String getTobeTblNm() { return tobeTblNm; }

	/** @return tobeTblKeyVal. */
	public String getTobeTblKeyVal() { return tobeTblKeyVal; }

	/** @return errCntnt. */
	public String getErrCntnt() { return errCntnt; }

	/** @return lastModifier. */
	public String getLastModifier() { return lastModifier; }

	/** @return gmtModified. */
	public Date getGmtModified() { return gmtModified; }

	/** migId를 설정한다.*/
	public void setMigId(String migId) { this.migId = migId; }

	/** migStartDt를 설정한다.*/
	public void setMigStartDt(Date migStartDt) { this.migStartDt = migStartDt; }

	/** migEndDt를 설정한다.*/
	public void setMigEndDt(Date migEndDt) { this.migEndDt = migEndDt; }

	/** rsltCd를 설정한다.*/
	public void setRsltCd(String rsltCd) { this.rsltCd = rsltCd; }

	/** rsltDtlCd를 설정한다.*/
	public void setRsltDtlCd(String rsltDtlCd) { this.rsltDtlCd = rsltDtlCd; }

	/** migTblNm를 설정한다.*/
	public void setMigTblNm(String migTblNm) { this.migTblNm = migTblNm; }

	/** migTblKeyVal를 설정한다.*/
	public void setMigTblKeyVal(String migTblKeyVal) { this.migTblKeyVal = migTblKeyVal; }

	/** tobeTblNm를 설정한다.*/
	public void setTobeTblNm(String tobeTblNm) { this.tobeTblNm = tobeTblNm; }

	/** tobeTblKeyVal를 설정한다.*/
	public void setTobeTblKeyVal(String tobeTblKeyVal) { this.tobeTblKeyVal = tobeTblKeyVal; }

	/** errCntnt를 설정한다.*/
	public void setErrCntnt(String errCntnt) { this.errCntnt = errCntnt; }

	/** lastModifier를 설정한다.*/
	public void setLastModifier(String lastModifier) { this.lastModifier = lastModifier; }

	/** gmtModified를 설정한다.*/
	public void setGmtModified(Date gmtModified) { this.gmtModified = gmtModified; }

	/**
	 * @return the dataMigStepId
	 */
	public String getDataMigStepId() {
		// The step ID and step name are independent fields. Setting one leaves the other
		// unchanged, so a caller that changes the step must set both.
		return dataMigStepId;
	}

	/**
	 * @return the dataMigStepNm
	 */
	public String getDataMigStepNm() {
		// Returns null until setDataMigStepNm has been called.
		return dataMigStepNm;
	}

	/**
	 * @param dataMigStepId the dataMigStepId to set
	 */
	public void setDataMigStepId(String dataMigStepId) {
		// Null is accepted and kept as is. This object does not check the ID against PdMigStepMDO.
		this.dataMigStepId = dataMigStepId;
	}

	/**
	 * @param dataMigStepNm the dataMigStepNm to set
	 */
	public void setDataMigStepNm(String dataMigStepNm) {
		// Any value, including null, is stored as given.
		this.dataMigStepNm = dataMigStepNm;
	}

	/** @return 정보를 담은 문자열 리턴. (toString) */
	@Override
	public String toString() {
		// All fields are printed in full through reflection, including errCntnt, so a long error
		// text gives a long line. The start and end times print through Date.toString in the JVM
		// default time zone, and unset fields show as <null>.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
