/*
 * A plain bean for one row that relates two condition values. Fields with no suffix describe one
 * side and fields ending in 1 describe the other. On the unsuffixed side only listCd has a name
 * beside it, while the side ending in 1 carries a name for each of its three codes. The bean has
 * no toString override.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

/**
 * A row of PD_CGT_CTV_CTV_R with the names of the related condition group template, condition and list values.
 */
public class PdfCgtCtvCtvRCustomDO {

    /**
     * One tenant id covers both sides of the row.
     */
    private String tntInstId;
    /**
     * The first side's template and condition codes come without names; only listCdNm is provided
     * for this side.
     */
    private String cndGrpTmpltCd;
    private String cndCd;
    private String listCd;
    private String listCdNm;
    /**
     * From here on each code ending in 1 has its name held in the field that follows it.
     */
    private String cndGrpTmpltCd1;
    private String cndGrpTmpltNm1;
    private String cndCd1;
    private String cndNm1;
    private String listCd1;
    private String listCdNm1;
    /**
     * A single date range applies to the whole row, both sides included.
     */
    private Date aplyStartDt;
    private Date aplyEndDt;
    /**
     * The only field that belongs to neither side; it is a code stored as text.
     */
    private String cndvBtwnRelTpCd;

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

    public String getCndCd() {
        return cndCd;
    }

    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    public String getListCd() {
        return listCd;
    }

    public void setListCd(String listCd) {
        this.listCd = listCd;
    }

    public String getListCdNm() {
        return listCdNm;
    }

    public void setListCdNm(String listCdNm) {
        this.listCdNm = listCdNm;
    }

    public String getCndGrpTmpltCd1() {
        return cndGrpTmpltCd1;
    }

    public void setCndGrpTmpltCd1(String cndGrpTmpltCd1) {
        this.cndGrpTmpltCd1 = cndGrpTmpltCd1;
    }

    public String getCndGrpTmpltNm1() {
        return cndGrpTmpltNm1;
    }

    public void setCndGrpTmpltNm1(String cndGrpTmpltNm1) {
        this.cndGrpTmpltNm1 = cndGrpTmpltNm1;
    }

    public String getCndCd1() {
        return cndCd1;
    }

    public void setCndCd1(String cndCd1) {
        this.cndCd1 = cndCd1;
    }

    public String getCndNm1() {
        return cndNm1;
    }

    public void setCndNm1(String cndNm1) {
        this.cndNm1 = cndNm1;
    }

    public String getListCd1() {
        return listCd1;
    }

    public void setListCd1(String listCd1) {
        this.listCd1 = listCd1;
    }

    public String getListCdNm1() {
        return listCdNm1;
    }

    public void setListCdNm1(String listCdNm1) {
        this.listCdNm1 = listCdNm1;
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

    public String getCndvBtwnRelTpCd() {
        return cndvBtwnRelTpCd;
    }

    public void setCndvBtwnRelTpCd(String cndvBtwnRelTpCd) {
        this.cndvBtwnRelTpCd = cndvBtwnRelTpCd;
    }

}
