package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * 
 * ClassName: PdCmnObjBlobVal(공통오브젝트 속성 값 디테일)<br/>
 * 설명 : Master Common Object B Attribute Value Table<br/>
 */
@SuppressWarnings("serial")
public class PdCmnObjBlobValDDO {

	/**
	 * 오브젝트ID
	 * QVO	:	false
	 * TYPE	:	VARCHAR2(20)
	 */
	private String objId;

	/**
	 * 속성ID
	 * QVO	:	false
	 * TYPE	:	VARCHAR2(20)
	 */ 
	private String atrbtId;

	/**
	 * 속성값순번
	 * QVO	:	false
	 * TYPE	:	NUMBER(5)
	 */ 
	private int valSeqNbr;


	/**
	 * 속성값
	 * QVO	:	false
	 * TYPE	:	BLOB
	 */
	private byte[] atrbtVal;

	/**
	 * 최종변경자
	 * QVO	:	false
	 * TYPE	:	VARCHAR2(45)
	 */
	private String lastModifier;


	/**
	 * 최종변경일시
	 * QVO	:	false
	 * TYPE	:	TIMESTAMP
	 */
	private Date gmtModified;


	public String getObjId() {
		return objId;
	}


	public void setObjId(String objId) {
		this.objId = objId;
	}


	public String getAtrbtId() {
		return atrbtId;
	}


	public void setAtrbtId(String atrbtId) {
		this.atrbtId = atrbtId;
	}


	/**
	 * objId, atrbtId and valSeqNbr are the same key fields the text, date, decimal and integer
	 * value classes carry. valSeqNbr reads 0 when unset.
	 */
	public int getValSeqNbr() {
		return valSeqNbr;
	}


	public void setValSeqNbr(int valSeqNbr) {
		this.valSeqNbr = valSeqNbr;
	}


	public String getLastModifier() {
		return lastModifier;
	}


	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}


	public Date getGmtModified() {
		return gmtModified;
	}


	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}


	/**
	 * Returns the stored array itself, so writing into it changes this object's value.
	 */
	public byte[] getAtrbtVal() {
		return atrbtVal;
	}


	/**
	 * Keeps the caller's array rather than a copy, so later writes by the caller show up here. The
	 * value is null when unset.
	 */
	public void setAtrbtVal(byte[] atrbtVal) {
		this.atrbtVal = atrbtVal;
	}
	
}
