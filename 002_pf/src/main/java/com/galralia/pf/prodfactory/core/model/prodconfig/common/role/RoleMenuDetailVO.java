/*
 * Holds one permission row that links a role to a menu and screen. The row narrows down through
 * product type, product template, condition group template and condition, each carried as a code
 * with its name, plus an attribute code. It also holds an apply period, use and write flags, a
 * language type and a screen URL. Every accessor only stores or returns its value. toString prints
 * all fields by reflection.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.role;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class RoleMenuDetailVO extends AbstractBaseVO {
	
	/**
	 * These three identifiers together tie the row to a role, a menu and a screen.
	 */
	private String roleId;
	private String athrtyTpDscd; //권한유형구분코드: ALL(전체(분류->분류->개별) | GROUP: 분류(분류->개별) | SINGLE: 개별(개별) 
	private String menuId;
	private String scrnId;
	private String bizDscd;
	/**
	 * Each Cd field below has a matching Nm field. The class does not keep the two in step, so a
	 * code and its name are set separately.
	 */
	private String pdTpCd;
	private String pdTpNm;
	private String pdTmpltCd;
	private String pdTmpltNm;
	private String cndGrpTmpltCd;
	private String cndGrpTmpltNm;
	private String cndCd;
	private String cndNm;
	/**
	 * Attribute division code for the row, kept as a free String.
	 */
	private String atrbDscd;
	/**
	 * Both dates are plain Strings; this class applies no format and no start-before-end rule to
	 * them.
	 */
	private String aplyStartDt;
	private String aplyEndDt;
	/**
	 * useYn and writeYn are separate flags, so one row can have one set without the other; neither
	 * is checked for Y or N.
	 */
	private String useYn;
	private String writeYn;
	/**
	 * Language type for the row, free text with no default.
	 */
	private String languageType;
	/**
	 * Screen URL address held as text; it is not parsed or checked here.
	 */
	private String scrnUrlAddr;
	       
	public String getWriteYn() {
		return writeYn;
	}
	public void setWriteYn(String writeYn) {
		this.writeYn = writeYn;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public String getMenuId() {
		return menuId;
	}
	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}
	public String getScrnId() {
		return scrnId;
	}
	public void setScrnId(String scrnId) {
		this.scrnId = scrnId;
	}
	public String getUseYn() {
		return useYn;
	}
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}
	public String getAthrtyTpDscd() {
		return athrtyTpDscd;
	}
	public void setAthrtyTpDscd(String athrtyTpDscd) {
		this.athrtyTpDscd = athrtyTpDscd;
	}
	public String getBizDscd() {
		return bizDscd;
	}
	public void setBizDscd(String bizDscd) {
		this.bizDscd = bizDscd;
	}
	public String getPdTpCd() {
		return pdTpCd;
	}
	public void setPdTpCd(String pdTpCd) {
		this.pdTpCd = pdTpCd;
	}
	public String getPdTmpltCd() {
		return pdTmpltCd;
	}
	public void setPdTmpltCd(String pdTmpltCd) {
		this.pdTmpltCd = pdTmpltCd;
	}
	public String getCndGrpTmpltCd() {
		return cndGrpTmpltCd;
	}
	public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
		this.cndGrpTmpltCd = cndGrpTmpltCd;
	}
	public String getCndCd() {
		return cndCd;
	}
	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
	}
	public String getAtrbDscd() {
		return atrbDscd;
	}
	public void setAtrbDscd(String atrbDscd) {
		this.atrbDscd = atrbDscd;
	}
	public String getAplyStartDt() {
		return aplyStartDt;
	}
	public void setAplyStartDt(String aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}
	public String getAplyEndDt() {
		return aplyEndDt;
	}
	public void setAplyEndDt(String aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

    /**
     * @return the pdTpNm
     */
	public String getPdTpNm() {
	    return pdTpNm;
	}
	
    /**
     * @param pdTpNm the pdTpNm to set
     */
	public void setPdTpNm(String pdTpNm) {
	    this.pdTpNm = pdTpNm;
	}
	
    /**
     * @return the pdTmpltNm
     */
	public String getPdTmpltNm() {
	    return pdTmpltNm;
	}
	
    /**
     * @param pdTmpltNm the pdTmpltNm to set
     */
	public void setPdTmpltNm(String pdTmpltNm) {
	    this.pdTmpltNm = pdTmpltNm;
	}
	
    /**
     * @return the cndGrpTmpltNm
     */
	public String getCndGrpTmpltNm() {
	    return cndGrpTmpltNm;
	}
	
    /**
     * @param cndGrpTmpltNm the cndGrpTmpltNm to set
     */
	public void setCndGrpTmpltNm(String cndGrpTmpltNm) {
	    this.cndGrpTmpltNm = cndGrpTmpltNm;
	}
	
    /**
     * @return the cndNm
     */
	public String getCndNm() {
	    return cndNm;
	}
	
    /**
     * @param cndNm the cndNm to set
     */
	public void setCndNm(String cndNm) {
	    this.cndNm = cndNm;
	}
	
    /**
     * @return the languageType
     */
    public String getLanguageType() {
        return languageType;
    }
	
    /**
     * @param languageType the languageType to set
     */
    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }
    
    public String getScrnUrlAddr() {
        return scrnUrlAddr;
    }
	
    public void setScrnUrlAddr(String scrnUrlAddr) {
        this.scrnUrlAddr = scrnUrlAddr;
    }
	
    /**
     * Field values come through reflection with the simple class name as prefix, and null fields
     * print as the style's null marker. So an object with only roleId set shows its roleId and
     * marks every other field as null.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
	
}
