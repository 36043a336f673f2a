/*
 * Holds one relation row as a mutable bean, shaped like PdfPdCusegRDO but with pdCustRelCd and
 * custId in place of custSgmntCd. The getters and setters are direct field access with no
 * validation. toString dumps every field by reflection, and identity equality applies because
 * equals is not declared.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdfPdCustRDO {

    private String pdInfoDscd;
    private String tntInstId;
    private String pdCd;
    /**
     * pdCustRelCd and custId are independent Strings. Nothing in this class requires one to be set
     * when the other is.
     */
    private String pdCustRelCd;
    private String custId;
    /**
     * The apply dates are stored and returned as the same mutable Date instances the caller
     * supplied, with no ordering check between start and end.
     */
    private Date aplyStartDt;
    private Date aplyEndDt;
    private String pdRelStsCd;
    private String lastModifier;
    private Date gmtCreate;
    private Date gmtModified;


    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * Each setter stores its argument unchanged, including null.
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    public String getPdCd() {
        return pdCd;
    }

    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }

    public String getPdCustRelCd() {
        return pdCustRelCd;
    }

    public void setPdCustRelCd(String pdCustRelCd) {
        this.pdCustRelCd = pdCustRelCd;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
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

    public String getPdRelStsCd() {
        return pdRelStsCd;
    }

    public void setPdRelStsCd(String pdRelStsCd) {
        this.pdRelStsCd = pdRelStsCd;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // Prints PdfPdCustRDO[...] with all 11 fields, using <null> for each unset value.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
