/*
 * Mutable data holder for one record: string codes, start and end Dates, listCd, bsicValYn,
 * cmpxStrctrId, a long tierNbr and audit fields, each read and written through a plain getter and
 * setter. No setter checks or converts its argument, so nulls and any string are stored as given.
 * Nothing ties aplyStartDt to aplyEndDt. toString builds its text by reflection, so its output
 * follows whatever fields the class declares.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdClCxLstCndDDO {

    // Keys vom Aggregat
    private String tntInstId;
    private String pdInfoDscd;
    private String pdClStrctrDscd;
    private String pdClCd;
    private String cndCd;
    private Date aplyStartDt;
    private String cmpxStrctrId;
    /**
     * tierNbr is a primitive long, so an object whose setter was never called reports 0 rather
     * than null, and a caller cannot tell an unset tier from tier 0.
     */
    private long tierNbr;
    

    private String listCd;
    private Date aplyEndDt;
    private String bsicValYn;
    private String lastModifier;
    private Date gmtModified;

    /**
     * Explicit no-argument constructor; every field starts as null except tierNbr, which starts at
     * 0.
     */
    public PdClCxLstCndDDO() {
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

    public String getCndCd() {
        return cndCd;
    }

    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    public Date getAplyStartDt() {
        // Returns the stored Date itself, not a copy, so changing it through the returned
        // reference also changes this object.
        return aplyStartDt;
    }

    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public String getListCd() {
        return listCd;
    }

    public void setListCd(String listCd) {
        this.listCd = listCd;
    }

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public String getBsicValYn() {
        return bsicValYn;
    }

    public void setBsicValYn(String bsicValYn) {
        this.bsicValYn = bsicValYn;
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

    @Override
    public String toString() {
        // Reflection picks up every declared field, including cmpxStrctrId and tierNbr, which are
        // declared near the top even though their accessors come last. The short prefix style
        // writes the simple class name and then name=value pairs in brackets, and shows null
        // fields as <null>.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
