/*
 * Carries one stored value of an object's attribute together with its validity dates, layout facts
 * (key and null flags, length, decimal digits, default value, data type code) and a sequence
 * number. The value can sit in atrbtVal as text or in blobObject as raw bytes. The class holds
 * both and enforces neither. It is a mutable bean extending AbstractBaseVO with plain accessors
 * and no validation.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.eav;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Identificação Arribute do objeto
 */

@SuppressWarnings("unused")
public class EAVValueVO extends AbstractBaseVO {

// ------------------------------ FIELDS ------------------------------

    private String objectId;

    private String atrbtId;

    private String atrbtNm;

    /**
     * Dates are Strings with no format parsed, and nothing checks that applyStartDate comes before
     * applyEndDate.
     */
    private String applyStartDate;

    private String applyEndDate;

    private String keyYn;

    /**
     * dataLength and decimalDigit default to 0 when never set.
     */
    private int dataLength;

    private int decimalDigit;

    private String defaultValue;

    private String nullYn;

    /**
     * Declared as int, so an unset sequence number reads as 0.
     */
    private int valSeqNbr;

    private String dataTpDscd;

    /**
     * atrbtVal and blobObject may both be set, both null, or either one, and readers decide which
     * to use.
     */
    private String atrbtVal;

    private byte [] blobObject;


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

    public String getKeyYn() {
        return keyYn;
    }

    public void setKeyYn(String keyYn) {
        this.keyYn = keyYn;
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

    public String getNullYn() {
        return nullYn;
    }

    public void setNullYn(String nullYn) {
        this.nullYn = nullYn;
    }

    public int getValSeqNbr() {
        return valSeqNbr;
    }

    public void setValSeqNbr(int valSeqNbr) {
        this.valSeqNbr = valSeqNbr;
    }

    public String getDataTpDscd() {
        return dataTpDscd;
    }

    public void setDataTpDscd(String dataTpDscd) {
        this.dataTpDscd = dataTpDscd;
    }

    public String getAtrbtVal() {
        return atrbtVal;
    }

    public void setAtrbtVal(String atrbtVal) {
        this.atrbtVal = atrbtVal;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }


    public String getAtrbtNm() {
        return atrbtNm;
    }

    public void setAtrbtNm(String atrbtNm) {
        this.atrbtNm = atrbtNm;
    }

    public byte[] getBlobObject() {
        return blobObject;
    }

    /**
     * Keeps the caller's array itself, so changing that array afterwards also changes what
     * getBlobObject returns.
     */
    public void setBlobObject(byte[] blobObject) {
        this.blobObject = blobObject;
    }
}
