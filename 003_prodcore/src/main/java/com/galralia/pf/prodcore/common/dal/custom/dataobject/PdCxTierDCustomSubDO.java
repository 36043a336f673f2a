/*
 * Holds one entry of the list that PdCxTierDCustomDO carries: an int seq, a String blwUndrDscd, a
 * BigDecimal val and a String listCd, with no validation of any of them.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.math.BigDecimal;

public class PdCxTierDCustomSubDO {
    /**
     * seq is a primitive, so it reads 0 when it has never been set.
     */
    private int seq;
    private String blwUndrDscd;
    private BigDecimal val;
    private String listCd;

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getBlwUndrDscd() {
        return blwUndrDscd;
    }

    public void setBlwUndrDscd(String blwUndrDscd) {
        this.blwUndrDscd = blwUndrDscd;
    }

    public BigDecimal getVal() {
        return val;
    }

    public void setVal(BigDecimal val) {
        this.val = val;
    }

    public String getListCd() {
        return listCd;
    }

    public void setListCd(String listCd) {
        this.listCd = listCd;
    }

    @Override
    public String toString() {
        // val is printed with BigDecimal.toString, which can use exponent notation for some
        // scales.
        return "PdCxTierDCustomSubDO [seq=" + seq + ", blwUndrDscd="
                + blwUndrDscd + ", val=" + val + ", listCd=" + listCd + "]";
    }
}
