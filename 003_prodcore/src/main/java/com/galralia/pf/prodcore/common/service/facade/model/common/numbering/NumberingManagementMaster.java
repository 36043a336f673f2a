/*
 * Holds one numbering rule entry as a mutable bean on AbstractModel: code fields, the last number
 * issued (kept as a String), two digit counts, a prefix flag, a way code, and an item name and
 * value pair. NumberingManagementMasterWrap groups these entries in its list. No method here
 * derives or checks one field from another; each accessor only stores or returns its own field.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.numbering;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

public class NumberingManagementMaster extends AbstractModel {

    private String dscd;
    private String refKey;
    private String lastNbr;
    /**
     * The digit counts are primitive long, so an unset count reads as 0 rather than null and
     * cannot be told apart from an explicit zero.
     */
    private long totDigitCnt;
    private long refDigitCnt;
    private String preFixYn;
    private String wayDscd;
    
    private String numberingItem;
    private String numberingItemValue;

    public String getDscd() {
        return this.dscd;
    }

    public String getRefKey() {
        return this.refKey;
    }

    public String getLastNbr() {
        return this.lastNbr;
    }

    public void setDscd(String dscd) {
        this.dscd = dscd;
    }

    public void setRefKey(String refKey) {
        this.refKey = refKey;
    }

    public void setLastNbr(String lastNbr) {
        this.lastNbr = lastNbr;
    }

    public long getTotDigitCnt() {
        return totDigitCnt;
    }

    public void setTotDigitCnt(long totDigitCnt) {
        this.totDigitCnt = totDigitCnt;
    }

    public long getRefDigitCnt() {
        return refDigitCnt;
    }

    public void setRefDigitCnt(long refDigitCnt) {
        this.refDigitCnt = refDigitCnt;
    }

    public String getPreFixYn() {
        return preFixYn;
    }

    public void setPreFixYn(String preFixYn) {
        this.preFixYn = preFixYn;
    }

    public String getWayDscd() {
        return wayDscd;
    }

    public void setWayDscd(String wayDscd) {
        this.wayDscd = wayDscd;
    }

    public String getNumberingItem() {
        return numberingItem;
    }

    public String getNumberingItemValue() {
        return numberingItemValue;
    }

    public void setNumberingItem(String numberingItem) {
        this.numberingItem = numberingItem;
    }

    public void setNumberingItemValue(String numberingItemValue) {
        this.numberingItemValue = numberingItemValue;
    }
}
