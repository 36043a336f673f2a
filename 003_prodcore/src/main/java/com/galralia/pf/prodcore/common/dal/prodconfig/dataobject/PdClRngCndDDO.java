package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Same as PdClCxRngCndDDO without cmpxStrctrId and tierNbr. Here aplyStartDt sits under the
 * "Weitere Attribute" comment, while the Cx variant lists it among the keys.
 */
public class PdClRngCndDDO {
    // Keys vom PdClRngCndDDO
    private String tntInstId;
    private String pdInfoDscd;
    private String pdClStrctrDscd;
    private String pdClCd;
    private String cndCd;

    // Weitere Attribute
    private Date aplyStartDt;

	private Date aplyEndDt;
    
    /**
     * Nothing checks that minVal is at most maxVal or that bsicVal lies between them. Compare with
     * compareTo, since equals treats 5.0 and 5.00 as different.
     */
    private BigDecimal minVal;
    private BigDecimal maxVal;
    private BigDecimal bsicVal;
    private BigDecimal incrsVal;
    /**
     * msurUnitCd and crncyCd are independent strings, and nothing here ties one to the other.
     */
    private String msurUnitCd;
    private String crncyCd;
    private String lastModifier;
    private Date gmtModified;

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
    public String getCndCd() {
        return cndCd;
    }
    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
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
	 * @return Returns the aplyStartDt.
	 */
	public Date getAplyStartDt() {
		return aplyStartDt;
	}
	/**
	 * @param aplyStartDt The aplyStartDt to set.
	 */
	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}
	/**
	 * @return Returns the bsicVal.
	 */
	public BigDecimal getBsicVal() {
		return bsicVal;
	}
	/**
	 * @param bsicVal The bsicVal to set.
	 */
	public void setBsicVal(BigDecimal bsicVal) {
		this.bsicVal = bsicVal;
	}
	/**
	 * @return Returns the crncyCd.
	 */
	public String getCrncyCd() {
		return crncyCd;
	}
	/**
	 * @param crncyCd The crncyCd to set.
	 */
	public void setCrncyCd(String crncyCd) {
		this.crncyCd = crncyCd;
	}
	/**
	 * @return Returns the gmtModified.
	 */
	public Date getGmtModified() {
		return gmtModified;
	}
	/**
	 * @param gmtModified The gmtModified to set.
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	/**
	 * @return Returns the incrsVal.
	 */
	public BigDecimal getIncrsVal() {
		return incrsVal;
	}
	/**
	 * @param incrsVal The incrsVal to set.
	 */
	public void setIncrsVal(BigDecimal incrsVal) {
		this.incrsVal = incrsVal;
	}
	/**
	 * @return Returns the lastModifier.
	 */
	public String getLastModifier() {
		return lastModifier;
	}
	/**
	 * @param lastModifier The lastModifier to set.
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}
	/**
	 * @return Returns the maxVal.
	 */
	public BigDecimal getMaxVal() {
		return maxVal;
	}
	/**
	 * @param maxVal The maxVal to set.
	 */
	public void setMaxVal(BigDecimal maxVal) {
		this.maxVal = maxVal;
	}
	/**
	 * @return Returns the minVal.
	 */
	public BigDecimal getMinVal() {
		return minVal;
	}
	/**
	 * @param minVal The minVal to set.
	 */
	public void setMinVal(BigDecimal minVal) {
		this.minVal = minVal;
	}
	/**
	 * @return Returns the msurUnitCd.
	 */
	public String getMsurUnitCd() {
		return msurUnitCd;
	}
	/**
	 * @param msurUnitCd The msurUnitCd to set.
	 */
	public void setMsurUnitCd(String msurUnitCd) {
		this.msurUnitCd = msurUnitCd;
	}
    @Override
    public String toString() {
        // Every field is printed, BigDecimal values via their own toString, so a value with
        // negative scale shows as 1E+3 rather than 1000.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
