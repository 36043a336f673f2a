/*
 * A plain bean holding one joined result row, with a getter and setter for each field. Unlike the
 * calcnconfig DOs it does not override toString, so printing it shows only the default Object
 * form.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * An interest condition (PD_PD_INT_CND_D) joined with its condition template (PD_CT_M).
 */
public class PdPirtRJoinOutDO {

    /**
     * Tenant id; the bean holds one value for both joined tables.
     */
    private String tntInstId;
    private String cndGrpTmpltCd;
    private String cndGrpCd;
    private String cndCd;
    /**
     * A name carried next to cndCd; nothing here keeps the two in step.
     */
    private String cndNm;
    private String cndTpCd;
    /**
     * The dates are java.util.Date here, unlike the String dates of the CrRule DOs.
     */
    private Date aplyStartDt;
    private Date aplyEndDt;
    /**
     * BigDecimal keeps the rate exact, and it is null until set rather than zero.
     */
    private BigDecimal minIntRt;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    public String getCndGrpCd() {
        return cndGrpCd;
    }

    public void setCndGrpCd(String cndGrpCd) {
        this.cndGrpCd = cndGrpCd;
    }

    public String getCndCd() {
        return cndCd;
    }

    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    public String getCndNm() {
        return cndNm;
    }

    public void setCndNm(String cndNm) {
        this.cndNm = cndNm;
    }

    public String getCndTpCd() {
        return cndTpCd;
    }

    public void setCndTpCd(String cndTpCd) {
        this.cndTpCd = cndTpCd;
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

    public BigDecimal getMinIntRt() {
        return minIntRt;
    }

    public void setMinIntRt(BigDecimal minIntRt) {
        this.minIntRt = minIntRt;
    }

}
