/*
 * Holds one attribute value for an object, together with that attribute's definition fields and
 * its apply period. Every accessor stores or returns its field directly, with no validation or
 * conversion between fields; for example, atrbtVal is never checked against dataTpDscd, dataLength
 * or decimalDigit.
 */
package com.galralia.pf.prodcore.common.service.facade.model.eav;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * Custom (EAV) attribute value
 */
public class EAVValue extends AbstractModel {

    private String objectId;
    private String atrbtId;
    private String atrbtNm;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int valSeqNbr;
    /**
     * Neither setter checks that applyStartDate comes before applyEndDate, and both Date objects
     * are kept by reference, so mutating a passed or returned Date changes this value.
     */
    private Date applyStartDate;
    private Date applyEndDate;
    private String dataTpDscd;
    /**
     * keyYn and nullYn are primitive booleans that read false when never set.
     */
    private boolean keyYn;
    private boolean nullYn;
    /**
     * dataLength and decimalDigit both read 0 if unset, and nothing here relates one to the other.
     */
    private int dataLength;
    private int decimalDigit;
    private String defaultValue;
    /**
     * Typed as Object so any value type fits; callers must cast it on read, and a wrong cast fails
     * with ClassCastException at the caller.
     */
    private Object atrbtVal;
    /**
     * The array is stored and returned as the same reference, so writes into it from either side
     * are seen by every holder.
     */
    private byte[] blobObject;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getAtrbtId() {
        return atrbtId;
    }

    public void setAtrbtId(String atrbtId) {
        this.atrbtId = atrbtId;
    }

    public String getAtrbtNm() {
        return atrbtNm;
    }

    public void setAtrbtNm(String atrbtNm) {
        this.atrbtNm = atrbtNm;
    }

    public int getValSeqNbr() {
        return valSeqNbr;
    }

    public void setValSeqNbr(int valSeqNbr) {
        this.valSeqNbr = valSeqNbr;
    }

    public Date getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getDataTpDscd() {
        return dataTpDscd;
    }

    public void setDataTpDscd(String dataTpDscd) {
        this.dataTpDscd = dataTpDscd;
    }

    public boolean isKeyYn() {
        return keyYn;
    }

    public void setKeyYn(boolean keyYn) {
        this.keyYn = keyYn;
    }

    public boolean isNullYn() {
        return nullYn;
    }

    public void setNullYn(boolean nullYn) {
        this.nullYn = nullYn;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public int getDecimalDigit() {
        return decimalDigit;
    }

    public void setDecimalDigit(int decimalDigit) {
        this.decimalDigit = decimalDigit;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object getAtrbtVal() {
        return atrbtVal;
    }

    public void setAtrbtVal(Object atrbtVal) {
        this.atrbtVal = atrbtVal;
    }

    public byte[] getBlobObject() {
        return blobObject;
    }

    public void setBlobObject(byte[] blobObject) {
        this.blobObject = blobObject;
    }
}
