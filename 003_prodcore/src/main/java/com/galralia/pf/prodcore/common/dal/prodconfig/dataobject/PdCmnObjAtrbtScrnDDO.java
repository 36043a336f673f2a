package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * 
 * ClassName: PdCmnObjAtrbtScrnDDO(공통오브젝트 속성 설정 화면 디테일)<br/>
 * 설명 : Master Common Object Attribute Table<br/>
 */
@SuppressWarnings("serial")
public class PdCmnObjAtrbtScrnDDO {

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
	 * 화면구성방식구분
	 * QVO	:	true
	 * TYPE	:	VARCHAR2(1)
	 */
	private String scrnCnfgrWayDscd;

	/**
	 * 화면구성순번
	 * QVO	:	true
	 * TYPE	:	NUMBER(5)
	 */
	private int scrnCnfgrSeq;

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


	/**
	 * This class has no toString, so printing it shows only the class name and hash code.
	 */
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


	public String getScrnCnfgrWayDscd() {
		return scrnCnfgrWayDscd;
	}


	public void setScrnCnfgrWayDscd(String scrnCnfgrWayDscd) {
		this.scrnCnfgrWayDscd = scrnCnfgrWayDscd;
	}


	/**
	 * scrnCnfgrSeq is a primitive, so an attribute never given a screen position reads as 0.
	 */
	public int getScrnCnfgrSeq() {
		return scrnCnfgrSeq;
	}


	public void setScrnCnfgrSeq(int scrnCnfgrSeq) {
		this.scrnCnfgrSeq = scrnCnfgrSeq;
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


	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	
}
