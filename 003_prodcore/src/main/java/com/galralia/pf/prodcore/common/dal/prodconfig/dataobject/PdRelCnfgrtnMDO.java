/*
 * Holds one record of relation-type values as a mutable bean, with a plain getter and setter per
 * field. It has no toString override, so printing it shows only Object's default class name and
 * hash code. The Yn fields are ordinary Strings, and nothing here restricts them to particular
 * values.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

public class PdRelCnfgrtnMDO {

	// 테넌트인스턴스아이디
	private String tntInstId;
	// 상품정보구분코드
	private String pdInfoDscd;
	// 목록 컬럼간 데이터 관계구분코드
	private String relTpCd;
	// 목록 컬럼간 데이터 관계구분명
	private String relTpNm;
	// 상세존재여부
	private String dtlExstncYn;
    // 조회순번
	private int inqrySeq;
    // 사용여부
	private String useYn;
    // 최종변경자
	private String lastModifier;
    // GMT 변경시각
	private Date gmtModified;
    


	public void setTntInstId(String tntInstId) {this.tntInstId = tntInstId;}
	public String getTntInstId() {return tntInstId;}
	public void setPdInfoDscd(String pdInfoDscd) {this.pdInfoDscd = pdInfoDscd;}
	public String getPdInfoDscd() {return pdInfoDscd;}
	public void setRelTpCd(String relTpCd) {this.relTpCd = relTpCd;}
	public String getRelTpCd() {return relTpCd;}
	public void setRelTpNm(String relTpNm) {this.relTpNm = relTpNm;}
	public String getRelTpNm() {return relTpNm;}
	public void setDtlExstncYn(String dtlExstncYn) {this.dtlExstncYn = dtlExstncYn;}
	public String getDtlExstncYn() {return dtlExstncYn;}
	/**
	 * inqrySeq is a primitive int, so an object whose setter was never called reports 0 rather
	 * than null. That default cannot be told apart from an explicitly set 0.
	 */
	public void setInqrySeq(int inqrySeq) {this.inqrySeq = inqrySeq;}
	public int getInqrySeq() {return inqrySeq;}
	public void setUseYn(String useYn) {this.useYn = useYn;}
	public String getUseYn() {return useYn;}
	public void setLastModifier(String lastModifier) {this.lastModifier = lastModifier;}
	public String getLastModifier() {return lastModifier;}
	public void setGmtModified(Date gmtModified) {this.gmtModified = gmtModified;}
	public Date getGmtModified() {return gmtModified;}
}
