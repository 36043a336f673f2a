/*
 * Mutable data holder with the same eight leading fields as PdClCxLstCndDDO, followed by an end
 * Date, four BigDecimal values (minVal, maxVal, bsicVal, incrsVal), the strings msurUnitCd and
 * crncyCd, and audit fields. Every value is reached through a plain getter and setter. Setters
 * store what they receive without checks, so nulls are allowed and nothing keeps minVal at or
 * below maxVal or bsicVal between them. toString gets its fields by reflection, not from the order
 * of the accessor methods.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdClCxRngCndDDO {
    // Keys vom PdClCxRngCndDDO
    private String tntInstId;
    private String pdInfoDscd;
    private String pdClStrctrDscd;
    private String pdClCd;
    private String cndCd;
    private Date aplyStartDt;
    private String cmpxStrctrId;
    /**
     * tierNbr is a primitive long, so it reads as 0 until its setter is called, and an unset tier
     * cannot be told apart from tier 0.
     */
    private long tierNbr;

    // Weitere Attribute
    private Date aplyEndDt;
    /**
     * BigDecimal values are held exactly as set. Compare them with compareTo, because equals also
     * compares scale: 1.0 and 1.00 are unequal under equals but compare as 0.
     */
    private BigDecimal minVal;
    private BigDecimal maxVal;
    private BigDecimal bsicVal;
    private BigDecimal incrsVal;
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
    public Date getAplyStartDt() {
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
    public BigDecimal getMinVal() {
        // BigDecimal is immutable, so handing out the stored instance lets no caller change this
        // object's value.
        return minVal;
    }
    public void setMinVal(BigDecimal minVal) {
        this.minVal = minVal;
    }
    public BigDecimal getMaxVal() {
        return maxVal;
    }
    public void setMaxVal(BigDecimal maxVal) {
        this.maxVal = maxVal;
    }
    public BigDecimal getBsicVal() {
        return bsicVal;
    }
    public void setBsicVal(BigDecimal bsicVal) {
        this.bsicVal = bsicVal;
    }
    public BigDecimal getIncrsVal() {
        return incrsVal;
    }
    public void setIncrsVal(BigDecimal incrsVal) {
        this.incrsVal = incrsVal;
    }
    public String getMsurUnitCd() {
        return msurUnitCd;
    }
    public void setMsurUnitCd(String msurUnitCd) {
        this.msurUnitCd = msurUnitCd;
    }
    public String getCrncyCd() {
        return crncyCd;
    }
    public void setCrncyCd(String crncyCd) {
        this.crncyCd = crncyCd;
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
        // Reflection lists every declared field and prints each BigDecimal through its toString,
        // so 1.50 keeps its scale; null fields show as <null>. Placing this method before the
        // tierNbr and cmpxStrctrId accessors has no effect on the output.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.SHORT_PREFIX_STYLE);
    }
    /**
     * @param tierNbr The tierNbr to set.
     */
    public void setTierNbr(long tierNbr) {
        this.tierNbr = tierNbr;
    }
    /**
     * @return Returns the tierNbr.
     */
    public long getTierNbr() {
        return tierNbr;
    }
    /**
     * @param cmpxStrctrId The cmpxStrctrId to set.
     */
    public void setCmpxStrctrId(String cmpxStrctrId) {
        this.cmpxStrctrId = cmpxStrctrId;
    }
    /**
     * @return Returns the cmpxStrctrId.
     */
    public String getCmpxStrctrId() {
        return cmpxStrctrId;
    }   
}
