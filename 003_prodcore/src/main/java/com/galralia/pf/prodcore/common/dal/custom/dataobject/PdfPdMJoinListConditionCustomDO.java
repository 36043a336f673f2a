/*
 * Holds the conditions for counting products that hold list condition values as a plain bean. The
 * getters return fields as stored, and the setters store their arguments without checks or copies.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;
import java.util.List;

/**
 * The conditions of a count of products holding list condition values.
 */
public class PdfPdMJoinListConditionCustomDO {

    private String tntInstId;
    private String pdCd;
    /**
     * saleStartDt and saleEndDt are mutable Dates held by reference, and their order is not
     * checked.
     */
    private Date saleStartDt;
    private Date saleEndDt;
    private String cndCd;
    /**
     * The list is held by reference, so changes made to it after setListCd show through getListCd.
     * Null and an empty list are both accepted.
     */
    private List<String> listCd;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getPdCd() {
        return pdCd;
    }

    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }

    public Date getSaleStartDt() {
        return saleStartDt;
    }

    public void setSaleStartDt(Date saleStartDt) {
        this.saleStartDt = saleStartDt;
    }

    public Date getSaleEndDt() {
        return saleEndDt;
    }

    public void setSaleEndDt(Date saleEndDt) {
        this.saleEndDt = saleEndDt;
    }

    public String getCndCd() {
        return cndCd;
    }

    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    public List<String> getListCd() {
        return listCd;
    }

    public void setListCd(List<String> listCd) {
        this.listCd = listCd;
    }

}
