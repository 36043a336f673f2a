/*
 * Holds the screen settings for one attribute of a custom (EAV) object, keyed by object and
 * attribute ids. Alongside the keys it carries ordering, flag, length, precision and default-value
 * fields. Each member is a plain getter and setter, so nothing in this class applies or checks the
 * settings.
 */
package com.galralia.pf.prodcore.common.service.facade.model.eav;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Screen configuration of one attribute of a custom (EAV) object
 */
public class EAVObjectAttributeScreenConfig extends AbstractModel {

    private String objectId;
    private String atrbtId;
    private String atrbtNm;
    private String dataTpDscd;
    private String screenConfigWayDscd;
    /**
     * Primitive int, so an unset sequence reads as 0 and cannot be told apart from an explicit 0.
     */
    private int screenConfigSeq;
    /**
     * Primitive booleans default to false, so an unset config reads false for both keyYn and
     * nullYn.
     */
    private boolean keyYn;
    private boolean nullYn;
    /**
     * Length and decimal digits are unrelated ints that default to 0; a length of 5 with 7 decimal
     * digits is stored as given.
     */
    private int dataLength;
    private int decimalDigit;
    /**
     * The default value is a String whatever dataTpDscd holds, so no type conversion or length
     * check happens on set.
     */
    private String defaultValue;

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

    public String getDataTpDscd() {
        return dataTpDscd;
    }

    public void setDataTpDscd(String dataTpDscd) {
        this.dataTpDscd = dataTpDscd;
    }

    public String getScreenConfigWayDscd() {
        return screenConfigWayDscd;
    }

    public void setScreenConfigWayDscd(String screenConfigWayDscd) {
        this.screenConfigWayDscd = screenConfigWayDscd;
    }

    public int getScreenConfigSeq() {
        return screenConfigSeq;
    }

    public void setScreenConfigSeq(int screenConfigSeq) {
        this.screenConfigSeq = screenConfigSeq;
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
}
