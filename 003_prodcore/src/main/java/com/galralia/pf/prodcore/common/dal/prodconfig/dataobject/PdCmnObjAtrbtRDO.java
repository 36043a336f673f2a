package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * ClassName: PdCmnObjAtrbtRDO(오브젝트등록)<br/>
 * 설명 : 등록된 오브젝트에대한 최초공통항목 등록<br/>
 */
@SuppressWarnings("serial")
public class PdCmnObjAtrbtRDO {

	/**
	 * 속성명  : 오브젝트ID<br/>
	 * TABLE명 : 오브젝트등록<br/>
	 * COLUMN명: OBJ_ID<br/>
	 * 설명    : 오브젝트ID<br/>
	 */
	private String objId;
	/**
	 * 속성명  : 속성ID<br/>
	 * TABLE명 : 오브젝트속성기본<br/>
	 * COLUMN명: ATRBT_ID<br/>
	 * 설명    : 속성에대한아이디<br/>
	 */
	private String atrbtId;
	/**
	 * 속성명  : 적용시작일<br/>
	 * TABLE명 : 오브젝트속성기본<br/>
	 * COLUMN명: APLY_START_DT<br/>
	 * 설명    : 적용시작일<br/>
	 */
	private Date aplyStartDt;
	/**
	 * 속성명  : 적용종료일<br/>
	 * TABLE명 : 오브젝트속성기본<br/>
	 * COLUMN명: APLY_END_DT<br/>
	 * 설명    : 적용종료일<br/>
	 */
	private Date aplyEndDt;
	/**
	 * 속성명  : 키여부<br/>
	 * TABLE명 : 오브젝트속성기본<br/>
	 * COLUMN명: KEY_YN<br/>
	 * 설명    : 키여부('Y','N')<br/>
	 */
	private String keyYn;
	/**
	 * 속성명  : 데이터장<br/>
	 * TABLE명 : 오브젝트속성기본별수치또는장<br/>
	 * COLUMN명: DATA_LEN<br/>
	 * 설명    : 속성에대한장<br/>
	 */
	private int dataLen;
	/**
	 * 속성명  : 소수점자리수<br/>
	 * TABLE명 : 오브젝트속성기본별수치또는장<br/>
	 * COLUMN명: DCML_DG<br/>
	 * 설명    : 속성에대한소수점자리수<br/>
	 */
	private int dcmlDigit;
	/**
	 * 속성명  : 디폴트값<br/>
	 * TABLE명 : 오브젝트속성기본별수치또는장<br/>
	 * COLUMN명: DFLT_VAL<br/>
	 * 설명    : 디폴트값<br/>
	 */
	private String dfltVal;
	/**
	 * 속성명  : NULL  여부<br/>
	 * TABLE명 : 오브젝트속성기본별수치또는장<br/>
	 * COLUMN명: NULL_YN<br/>
	 * 설명    : NULL 여부<br/>
	 */
	private String nullYn;
	/**
	 * 속성명    : 최종변경자<br/>
	 * TABLE명   : 오브젝트속성기본별 수치또는 장<br/>
	 * COLUMN명  : LAST_MODIFIER<br/>
	 * 설명      : 최종변경자<br/>
	 */
	private String lastModifier;
	/**
	 * 속성명   : 최종변경일시<br/>
	 * TABLE명  : 오브젝트 속성 기본별 수치 또는 장<br/>
	 * COLUMN명 : GMT_MODIFIED<br/>
	 * 설명     : 최종변경일시<br/>
	 */
	private Date gmtModified;

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getObjId() {
		return objId;
	}

	public void setAtrbtId(String atrbtId) {
		this.atrbtId = atrbtId;
	}

	public String getAtrbtId() {
		return atrbtId;
	}

	/**
	 * The start and end dates are stored independently. These setters do not compare them, and
	 * either one may be null.
	 */
	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	/**
	 * Stored as given. Nothing here limits keyYn or nullYn to 'Y' or 'N', and an unset flag is
	 * null.
	 */
	public void setKeyYn(String keyYn) {
		this.keyYn = keyYn;
	}

	public String getKeyYn() {
		return keyYn;
	}

	/**
	 * dataLen and dcmlDigit are primitives, so an unset length or scale reads as 0.
	 */
	public void setDataLen(int dataLen) {
		this.dataLen = dataLen;
	}

	public int getDataLen() {
		return dataLen;
	}

	public void setDcmlDigit(int dcmlDigit) {
		this.dcmlDigit = dcmlDigit;
	}

	public int getDcmlDigit() {
		return dcmlDigit;
	}

	public void setNullYn(String nullYn) {
		this.nullYn = nullYn;
	}

	public String getNullYn() {
		return nullYn;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	public String getLastModifier() {
		return lastModifier;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * Returns the stored Date itself, so changes made through it alter this object.
	 */
	public Date getGmtModified() {
		return gmtModified;
	}

	/**
	 * dfltVal is text whatever the attribute's type. A numeric or date default has to be parsed by
	 * whoever reads it.
	 */
	public String getDfltVal() {
		return dfltVal;
	}

	public void setDfltVal(String dfltVal) {
		this.dfltVal = dfltVal;
	}

	/**
	 * Prints every field by reflection, including dfltVal and both apply dates.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
