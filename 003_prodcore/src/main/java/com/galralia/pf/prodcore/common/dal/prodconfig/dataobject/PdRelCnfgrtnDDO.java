/*
 * Holds one record of field-level relation values as a mutable bean, with a plain one-line getter
 * and setter for each of its eight fields. It does not override toString, so printing it yields
 * Object's default class name and hash code rather than its field values.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

public class PdRelCnfgrtnDDO {
	
	// 테넌트인스턴스아이디
	private String tntInstId;
	// 필드컬럼명
	private String fldColNm;
	// 필드표시명
	private String fldDisplayNm;
	// 도메인코드
	private String dmnCd;
	// 상품정보구분코드
	private String pdInfoDscd;
	// 목록 컬럼간 데이터 관계구분코드
	private String relTpCd;
	// 최종변경자
	private String lastModifier;
	// GMT변경시각
	private Date gmtModified;
    


	public void setTntInstId(String tntInstId) {this.tntInstId = tntInstId;}
	public String getTntInstId() {return tntInstId;}
	public void setPdInfoDscd(String pdInfoDscd) {this.pdInfoDscd = pdInfoDscd;}
	public String getPdInfoDscd() {return pdInfoDscd;}
	public void setRelTpCd(String relTpCd) {this.relTpCd = relTpCd;}
	public String getRelTpCd() {return relTpCd;}
	public void setLastModifier(String lastModifier) {this.lastModifier = lastModifier;}
	public String getLastModifier() {return lastModifier;}
	/**
	 * Stores the caller's Date reference as is, and getGmtModified hands that same instance back.
	 */
	public void setGmtModified(Date gmtModified) {this.gmtModified = gmtModified;}
	public Date getGmtModified() {return gmtModified;}
	public String getFldColNm() {
		return fldColNm;
	}
	public void setFldColNm(String fldColNm) {
		this.fldColNm = fldColNm;
	}
	public String getFldDisplayNm() {
		return fldDisplayNm;
	}
	public void setFldDisplayNm(String fldDisplayNm) {
		this.fldDisplayNm = fldDisplayNm;
	}
	public String getDmnCd() {
		return dmnCd;
	}
	public void setDmnCd(String dmnCd) {
		this.dmnCd = dmnCd;
	}
}
