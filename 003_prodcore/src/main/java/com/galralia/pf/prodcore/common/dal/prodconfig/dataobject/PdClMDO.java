/*
 * Mutable data holder with three leading string codes and the descriptive strings clStrctrNm,
 * clStrctrCntnt, clStrctrTpCd and clStrctrUsageDscd. It also holds an actvYn flag, audit fields,
 * start and end Dates, and cmpxStrctrId. Unlike PdClDDO it has no pdClCd and no tierNbr. Every
 * accessor is a plain read or write of one field with no checks, and toString prints all fields by
 * reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdClMDO {

    // Keys
    private String tntInstId;

    private String pdInfoDscd;

    private String pdClStrctrDscd;
    


    // Weitere Attribute
    private String clStrctrNm;

    private String clStrctrCntnt;

    private String clStrctrTpCd;

    private String clStrctrUsageDscd;

    /**
     * actvYn is stored as a String without checks, and no accessor interprets its value.
     */
    private String actvYn;

    private String lastModifier;

    private Date gmtModified;

	/**
	 * aplyStartDt and aplyEndDt are set independently; nothing requires the start to fall before
	 * the end, and either may be null.
	 */
	private Date aplyStartDt;
	private Date aplyEndDt;
	private String cmpxStrctrId;	

	/**
	 * @return Returns the aplyStartDt.
	 */
	public Date getAplyStartDt() {
		// Returns the stored Date itself, not a copy, so a caller that modifies it, for example
		// with setTime, changes this object too.
		return aplyStartDt;
	}
	/**
	 * @param aplyStartDt The aplyStartDt to set.
	 */
	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}
	/**
	 * @return Returns the aplyEndDt.
	 */
	public Date getAplyEndDt() {
		return aplyEndDt;
	}
	/**
	 * @param aplyEndDt The aplyEndDt to set.
	 */
	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}
	/**
	 * @return Returns the cmpxStrctrId.
	 */
	public String getCmpxStrctrId() {
		return cmpxStrctrId;
	}
	/**
	 * @param cmpxStrctrId The cmpxStrctrId to set.
	 */
	public void setCmpxStrctrId(String cmpxStrctrId) {
		this.cmpxStrctrId = cmpxStrctrId;
	}
	public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    public String getPdClStrctrDscd() {
        return pdClStrctrDscd;
    }

    public void setPdClStrctrDscd(String pdClStrctrDscd) {
        this.pdClStrctrDscd = pdClStrctrDscd;
    }

    public String getClStrctrNm() {
        return clStrctrNm;
    }

    public void setClStrctrNm(String clStrctrNm) {
        this.clStrctrNm = clStrctrNm;
    }

    public String getClStrctrCntnt() {
        return clStrctrCntnt;
    }

    public void setClStrctrCntnt(String clStrctrCntnt) {
        this.clStrctrCntnt = clStrctrCntnt;
    }

    public String getClStrctrUsageDscd() {
        return clStrctrUsageDscd;
    }

    public void setClStrctrUsageDscd(String clStrctrUsageDscd) {
        this.clStrctrUsageDscd = clStrctrUsageDscd;
    }

    public String getActvYn() {
        return actvYn;
    }

    public void setActvYn(String actvYn) {
        this.actvYn = actvYn;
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
     * @return Returns the clStrctrTpCd.
     */
    public String getClStrctrTpCd() {
        return clStrctrTpCd;
    }
    /**
     * @param clStrctrTpCd The clStrctrTpCd to set.
     */
    public void setClStrctrTpCd(String clStrctrTpCd) {
        this.clStrctrTpCd = clStrctrTpCd;
    }
   
    
    @Override
    public String toString() {
        // Reflection includes every declared field, so the accessors' position in the class has no
        // bearing on the output, and unset fields print as <null>.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
