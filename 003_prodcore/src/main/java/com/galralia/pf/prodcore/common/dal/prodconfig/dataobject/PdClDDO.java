/*
 * Mutable data holder with string codes including pdClCd and higherClCd, together with clNm, a
 * string lvlNbr, an actvYn flag, start and end Dates, cmpxStrctrId, an int tierNbr and audit
 * fields. Getters and setters only read or write their own field, with no validation or
 * conversion. toString prints all fields by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdClDDO {

    // Keys vom Aggregat
    private String tntInstId;

    private String pdInfoDscd;

    private String pdClStrctrDscd;

    private String pdClCd;

    private String higherClCd;

    private String clNm;
    /**
     * lvlNbr is a String, not a number, so any ordering or arithmetic needs parsing by the caller;
     * as text "10" sorts before "9".
     */
    private String lvlNbr;

    private String actvYn;

    private String lastModifier;

    private Date gmtModified;

	private Date aplyStartDt;
	private Date aplyEndDt;
	private String cmpxStrctrId;
	
    /**
     * tierNbr is an int here, whereas PdClCxLstCndDDO and PdClCxRngCndDDO hold it as long. A long
     * above 2147483647 cannot be copied in without narrowing, and an unset tierNbr reads as 0.
     */
    private int tierNbr;

	/**
	 * @return Returns the tierNbr.
	 */
	public int getTierNbr() {
		return tierNbr;
	}
	/**
	 * @param tierNbr The tierNbr to set.
	 */
	public void setTierNbr(int tierNbr) {
		this.tierNbr = tierNbr;
	}
	public Date getAplyStartDt() {
		// Returns the stored Date itself, so changes made through the returned reference, for
		// example with setTime, also change this object.
		return aplyStartDt;
	}
	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}
	public Date getAplyEndDt() {
		return aplyEndDt;
	}
	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}
	public String getCmpxStrctrId() {
		return cmpxStrctrId;
	}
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

    public String getPdClCd() {
        return pdClCd;
    }

    public void setPdClCd(String pdClCd) {
        this.pdClCd = pdClCd;
    }

    public String getHigherClCd() {
        return higherClCd;
    }

    public void setHigherClCd(String higherClCd) {
        this.higherClCd = higherClCd;
    }

    public String getClNm() {
        return clNm;
    }

    public void setClNm(String clNm) {
        this.clNm = clNm;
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

    @Override
    public String toString() {
        // Reflection includes every declared field regardless of where its accessors sit, and
        // fields never set print as <null>.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.SHORT_PREFIX_STYLE);
    }
	/**
	 * @return Returns the lvlNbr.
	 */
	public String getLvlNbr() {
		return lvlNbr;
	}
	/**
	 * @param lvlNbr The lvlNbr to set.
	 */
	public void setLvlNbr(String lvlNbr) {
		this.lvlNbr = lvlNbr;
	}    
}
