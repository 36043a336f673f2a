package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds the data type, length and scale for one attribute value. It is keyed by objId, atrbtId and
 * valSeqNbr, like the typed value classes.
 */
@SuppressWarnings("serial")
public class PdCmnObjValMDO {

	/**
	 * 속성명       : 오브젝트ID<br/>
	 * TABLE명      : 공통오브젝트마스터오브젝트 속성 값<br/>
	 * COLUMN명     : objId<br/>
	 */
	private String objId;

	/**
	 * 속성명       : 속성ID<br/>
	 * TABLE명      : 공통오브젝트마스터오브젝트 속성 값<br/>
	 * COLUMN명     : atrbtId<br/>
	 */
	private String atrbtId;

	/**
	 * 속성명		: 속성값 순번<br/>
	 * TABLE명		: 공통오브젝트마스터 오브젝트 속성 값<br/>
	 * COLUMN명	: atrbtValSn<br/>
	 */
	private int valSeqNbr;

	/**
	 * 속성명		: 데이터유형구분<br/>
	 * TABLE명		: 공통코드 테이블(코드표 D07805)<br/>
	 * COLUMN명		: dataTpDscd<br/>
	 */
	private String dataTpDscd;


	/**
	 * 속성명		: 데이터길이<br/>
	 * TABLE명		: 공통코드 테이블<br/>
	 * COLUMN명		: dataLen<br/>
	 */
	private int dataLen;


	/**
	 * 속성명		: 소수점 자리수<br/>
	 * TABLE명		: 공통코드 테이블<br/>
	 * COLUMN명		: dcmlPntDg<br/>
	 */
	private int dcmlDigit;


	/**
	 * 속성명     : 최종 업데이트자<br/>
	 * TABLE명    : 공통 코드 테이블<br/>
	 * COLUMN명   : LAST_MODIFIER<br/>
	 */
	private String lastModifier;


	/**
	 * 속성명     : 최종업데이트 일시(날짜 + 시간)<br/>
	 * TABLE명    : 공통코드 테이블<br/>
	 * COLUMN명   : GMT_MODIFIED<br/>
	 */
	private Date gmtModified;


	/**
	 * @return the objId
	 */
	public String getObjId() {
		return objId;
	}


	/**
	 * @param objId the objId to set
	 */
	public void setObjId(String objId) {
		this.objId = objId;
	}


	/**
	 * @return the atrbtId
	 */
	public String getAtrbtId() {
		return atrbtId;
	}


	/**
	 * @param atrbtId the atrbtId to set
	 */
	public void setAtrbtId(String atrbtId) {
		this.atrbtId = atrbtId;
	}


	/**
	 * @return the valSeqNbr
	 */
	public int getValSeqNbr() {
		return valSeqNbr;
	}


	/**
	 * @param valSeqNbr the valSeqNbr to set
	 */
	public void setValSeqNbr(int valSeqNbr) {
		this.valSeqNbr = valSeqNbr;
	}


	/**
	 * @return the dataTpDscd
	 */
	public String getDataTpDscd() {
		// Held as given. Nothing here checks the value against the code table named in the
		// comment, and an unset type is null.
		return dataTpDscd;
	}


	/**
	 * @param dataTpDscd the dataTpDscd to set
	 */
	public void setDataTpDscd(String dataTpDscd) {
		this.dataTpDscd = dataTpDscd;
	}


	/**
	 * @return the dataLen
	 */
	public int getDataLen() {
		// dataLen and dcmlDigit are primitives, so an unset length or scale reads as 0 rather than
		// null.
		return dataLen;
	}


	/**
	 * @param dataLen the dataLen to set
	 */
	public void setDataLen(int dataLen) {
		this.dataLen = dataLen;
	}


	/**
	 * @return the dcmlDigit
	 */
	public int getDcmlDigit() {
		return dcmlDigit;
	}


	/**
	 * @param dcmlDigit the dcmlDigit to set
	 */
	public void setDcmlDigit(int dcmlDigit) {
		this.dcmlDigit = dcmlDigit;
	}


	/**
	 * @return the lastModifier
	 */
	public String getLastModifier() {
		return lastModifier;
	}


	/**
	 * @param lastModifier the lastModifier to set
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}


	/**
	 * @return the gmtModified
	 */
	public Date getGmtModified() {
		// Returns the stored Date itself, so changes made through it alter this object.
		return gmtModified;
	}


	/**
	 * @param gmtModified the gmtModified to set
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}


	public String toString() {
		// Prints all eight fields by reflection, so fields added later appear without editing this
		// method.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
	}


}
