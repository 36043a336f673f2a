/*
 * Mutable data holder with the string codes, start Date, listCd, end Date, bsicValYn and audit
 * fields that PdClCxLstCndDDO also has, but without cmpxStrctrId or tierNbr. Each accessor only
 * reads or writes its own field and stores nulls and any string as given. toString prints every
 * field by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdClLstCndDDO {

    // Keys vom Aggregat
    private String tntInstId;
    private String pdInfoDscd;
    private String pdClStrctrDscd;
    private String pdClCd;
    private String cndCd;
    private Date aplyStartDt;
    

    private String listCd;
    private Date aplyEndDt;
    /**
     * bsicValYn is a plain String, and no setter restricts it to particular values.
     */
    private String bsicValYn;
    private String lastModifier;
    private Date gmtModified;

    /**
     * Explicit no-argument constructor; every field starts as null, since all of them are object
     * references.
     */
    public PdClLstCndDDO() {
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
        // Returns the stored Date itself rather than a copy, so a caller that mutates it also
        // mutates this object.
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

    @Override
    public String toString() {
        // Output has the form PdClLstCndDDO[tntInstId=...,...], with one name=value pair per
        // declared field and <null> for unset ones.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
