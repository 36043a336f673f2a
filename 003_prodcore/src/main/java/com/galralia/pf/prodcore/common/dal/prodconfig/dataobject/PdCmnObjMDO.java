package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * 
 * ClassName: PdCmnObjMDO(공통오브젝트 마스터)<br/>
 * 설명 : Master Common Object Master table<br/>
 */
@SuppressWarnings("serial")
public class PdCmnObjMDO {

	/**
	 * 속성명	: 오브젝트ID<br/>
	 * TABLE명	: 공통오브젝트마스터<br/>
	 * COLUMN명	: OBJ_ID<br/>
	 * 설명			: 오브젝트ID<br/>
	 * (CP:유일한식별자)<br/>
	 */
	private String objId;
	
	/**
	 * 속성명	: 오브젝트설명<br/>
	 * TABLE명	: 공통오브젝트 마스터<br/>
	 * COLUMN명	: OBJ_DESC<br/>
	 * 설명			: 오브젝트에대한설명<br/>
	 */
	private String objDesc;
	
	/**
	 * 속성명	: 오브젝트유형구분<br/>
	 * TABLE명	: 공통오브젝트마스터<br/>
	 * COLUMN명	: OBJ_TP_DSCD<br/>
	 * 설명			: 코드표 D26602<br/>
	 * 기본 999 (999.기타, 001. 코드그룹, 002. 코드상세, 003. 코드조합규칙, 004. 테스트케이스CP:지정불필요)<br/>
	 */
	private String objTpDscd;
	
	/**
	 * 속성명	: 오브젝트명<br/>
	 * TABLE명	: 공통오브젝트마스터<br/>
	 * COLUMN명	: OBJ_NM<br/>
	 * 설명			: 오브젝트명<br/>
	 */
	private String objNm;

	/**
	 * 속성명	: 최종변경자<br/>
	 * TABLE명	: 공통오브젝트마스터<br/>
	 * COLUMN명	: LAST_MODIFIER<br/>
	 * 설명			: 최종 업데이트자<br/>
	 */  
	private String lastModifier;

	/**
	 * 속성명	: 최종변경일시<br/>
	 * TABLE명	: 공통오브젝트 마스터<br/>
	 * COLUMN명	: GMT_MODIFIED<br/>
	 * 설명			: 최종 업데이트 일시<br/>
	 */
	private Date gmtModified;


	/**
	 * This class has no toString, so printing it shows only the class name and hash code.
	 * PdCmnObjMCustomDO prints its fields instead.
	 */
	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getObjId() {
		return objId;
	}

	public void setObjDesc(String objDesc) {
		this.objDesc = objDesc;
	}

	public String getObjDesc() {
		return objDesc;
	}

	/**
	 * Stored as given. The 999 default in the field comment is not applied by this class, so an
	 * unset value is null.
	 */
	public void setObjTpDscd(String objTpDscd) {
		this.objTpDscd = objTpDscd;
	}

	public String getObjTpDscd() {
		return objTpDscd;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	public String getLastModifier() {
		return lastModifier;
	}

	/**
	 * Keeps the caller's Date instance, and the getter hands back that same instance.
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public String getObjNm() {
		return objNm;
	}

	public void setObjNm(String objNm) {
		this.objNm = objNm;
	}

}
