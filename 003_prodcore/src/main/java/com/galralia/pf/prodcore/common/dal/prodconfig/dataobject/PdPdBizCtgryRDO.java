package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * 상품업무카테고리관계(PD_PD_BIZ_CTGRY_R) 자료를 매핑하는 객체.
 */
public class PdPdBizCtgryRDO {

	/**
	 * 테넌트인스턴스ID
	 */
	private String	tntInstId;

	/**
	 * 상품정보구분코드
	 */
	private String	pdInfoDscd;

	/**
	 * 상품코드
	 */
	private String	pdCd;

	/**
	 * 상품업무카테고리관계코드
	 */
	private String	pdBizCtgryRelCd;

	/**
	 * 업무카테고리코드
	 */
	private String	bizCtgryCd;

	/**
	 * 적용시작일자
	 */
	private Date	aplyStartDt;

	/**
	 * 적용종료일자
	 */
	private Date	aplyEndDt;

	/**
	 * 상품관계상태코드
	 */
	private String	pdRelStsCd;

	/**
	 * 최종변경자
	 */
	private String	lastModifier;

	/**
	 * 최종변경일시
	 */
	private Date	gmtModified;

	/**
	 * @param tntInstId
	 *        테넌트인스턴스ID.
	 */
	public void setTntInstId(String tntInstId) {
		// This class does not override toString. Logging an instance therefore shows only the
		// class name and hash code, not the codes or dates.
		this.tntInstId = tntInstId;
	}

	/**
	 * @return 테넌트인스턴스ID.
	 */
	public String getTntInstId() {
		return tntInstId;
	}

	/**
	 * @param pdInfoDscd
	 *        상품정보구분코드.
	 */
	public void setPdInfoDscd(String pdInfoDscd) {
		this.pdInfoDscd = pdInfoDscd;
	}

	/**
	 * @return 상품정보구분코드.
	 */
	public String getPdInfoDscd() {
		return pdInfoDscd;
	}

	/**
	 * @param pdCd
	 *        상품코드.
	 */
	public void setPdCd(String pdCd) {
		this.pdCd = pdCd;
	}

	/**
	 * @return 상품코드.
	 */
	public String getPdCd() {
		return pdCd;
	}

	/**
	 * @param pdBizCtgryRelCd
	 *        상품업무카테고리관계코드.
	 */
	public void setPdBizCtgryRelCd(String pdBizCtgryRelCd) {
		// The relation code and bizCtgryCd are separate fields. Setting one does not change the
		// other.
		this.pdBizCtgryRelCd = pdBizCtgryRelCd;
	}

	/**
	 * @return 상품업무카테고리관계코드.
	 */
	public String getPdBizCtgryRelCd() {
		return pdBizCtgryRelCd;
	}

	/**
	 * @param bizCtgryCd
	 *        업무카테고리코드.
	 */
	public void setBizCtgryCd(String bizCtgryCd) {
		this.bizCtgryCd = bizCtgryCd;
	}

	/**
	 * @return 업무카테고리코드.
	 */
	public String getBizCtgryCd() {
		return bizCtgryCd;
	}

	/**
	 * @param aplyStartDt
	 *        적용시작일자.
	 */
	public void setAplyStartDt(Date aplyStartDt) {
		// The Date is stored by reference, not copied. A later change to the passed instance moves
		// this start date.
		this.aplyStartDt = aplyStartDt;
	}

	/**
	 * @return 적용시작일자.
	 */
	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	/**
	 * @param aplyEndDt
	 *        적용종료일자.
	 */
	public void setAplyEndDt(Date aplyEndDt) {
		// No check is made that the end date follows the start date. The value is stored as given.
		this.aplyEndDt = aplyEndDt;
	}

	/**
	 * @return 적용종료일자.
	 */
	public Date getAplyEndDt() {
		// Returns the stored instance itself, or null if it was never set.
		return aplyEndDt;
	}

	/**
	 * @param pdRelStsCd
	 *        상품관계상태코드.
	 */
	public void setPdRelStsCd(String pdRelStsCd) {
		// Any string is accepted, including null. No fixed set of status values is enforced here.
		this.pdRelStsCd = pdRelStsCd;
	}

	/**
	 * @return 상품관계상태코드.
	 */
	public String getPdRelStsCd() {
		return pdRelStsCd;
	}

	/**
	 * @param lastModifier
	 *        최종변경자.
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * @return 최종변경자.
	 */
	public String getLastModifier() {
		return lastModifier;
	}

	/**
	 * @param gmtModified
	 *        최종변경일시.
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * @return 최종변경일시.
	 */
	public Date getGmtModified() {
		return gmtModified;
	}
}
