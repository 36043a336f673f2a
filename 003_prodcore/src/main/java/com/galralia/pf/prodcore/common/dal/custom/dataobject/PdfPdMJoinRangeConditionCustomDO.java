/*
 * Holds the conditions for counting products whose range condition values relate to a given
 * minimum and maximum. It is a plain bean: its getters return fields as stored, and its setters
 * store without checks.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The conditions of a count of products holding range condition values.
 */
public class PdfPdMJoinRangeConditionCustomDO {

    private String tntInstId;
    private String pdCd;
    private Date saleStartDt;
    private Date saleEndDt;
    private String cndCd;
    /**
     * BigDecimal keeps the scale it was given, so 1.5 and 1.50 are unequal under equals but equal
     * under compareTo, and these values should be compared with compareTo. Nothing checks that
     * minVal is not above maxVal, and either value may be null.
     */
    private BigDecimal minVal;
    private BigDecimal maxVal;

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

    public BigDecimal getMinVal() {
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

}
