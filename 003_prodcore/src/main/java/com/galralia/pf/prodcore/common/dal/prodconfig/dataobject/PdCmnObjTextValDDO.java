package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * 
 * ClassName: PdCmnObjTextValDDO(공통오브젝트 속성 값 디테일)<br/>
 * 설명 : Master Common Object T Attribute Value Table<br/>
 */
@SuppressWarnings("serial")
public class PdCmnObjTextValDDO {

	/**
	 * 오브젝트ID
	 * QVO	:	true
	 * TYPE	:	VARCHAR2(20)
	 */ 
	private String objId;

	/**
	 * 속성ID
	 * QVO	:	true
	 * TYPE	:	VARCHAR2(20)
	 */ 
	private String atrbtId;

	/**
	 * 속성값순번
	 * QVO	:	true
	 * TYPE	:	NUMBER(5)
	 */ 
	private int valSeqNbr;

	/**
	 * 속성값
	 * QVO	:	true
	 * TYPE	:	VARCHAR2
	 */ 
	private String atrbtVal;


	/**
	 * 최종변경자
	 * QVO	:	true
	 * TYPE	:	VARCHAR2(45)
	 */
	private String lastModifier;


	/**
	 * 최종변경일시
	 * QVO	:	true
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
	 * objId, atrbtId and valSeqNbr are the same key fields the other typed value classes carry.
	 * valSeqNbr reads 0 when unset.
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
	 * Null until set. This class checks no length on the text.
	 */
	public String getAtrbtVal() {
		return atrbtVal;
	}


	public void setAtrbtVal(String atrbtVal) {
		this.atrbtVal = atrbtVal;
	}

}
