/*
 * Describes how one attribute of an object is laid out on a screen: which object and attribute, a
 * configuration way code, a sequence, key and null flags, a size, decimal digits, a default value
 * and a data type code. It is a mutable bean extending AbstractBaseVO, filled and read only
 * through its accessors, with no check that the values agree with one another.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.eav;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Identificação Arribute do objeto e Configura
 */

@SuppressWarnings("unused")
public class EAVObjectAttributeScreenConfigVO extends AbstractBaseVO {


// ------------------------------ FIELDS ------------------------------

    private String objectId;
    private String atrbtId;
    private String atrbtNm;
    private String screenConfigWayDscd;
    /**
     * The int fields screenConfigSeq, dataLength and decimalDigit start at 0, so an unset value
     * reads as 0 and looks like an explicit zero.
     */
    private int screenConfigSeq;
    /**
     * keyYn and nullYn are Strings, not booleans. Any text is stored, so readers must compare
     * against the expected flag values themselves.
     */
    private String keyYn;
    private int dataLength;
    private int decimalDigit;
    /**
     * defaultValue stays text whatever dataTpDscd says, and it is not checked against dataLength
     * or decimalDigit.
     */
    private String defaultValue;
    private String nullYn;
    private String dataTpDscd;


// --------------------- GETTER / SETTER METHODS ---------------------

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

    public String getKeyYn() {
        return keyYn;
    }

    public int getDataLength() {
        return dataLength;
    }

    public int getDecimalDigit() {
        return decimalDigit;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getNullYn() {
        return nullYn;
    }

    public void setKeyYn(String keyYn) {
        this.keyYn = keyYn;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setDecimalDigit(int decimalDigit) {
        this.decimalDigit = decimalDigit;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setNullYn(String nullYn) {
        this.nullYn = nullYn;
    }

    public String getDataTpDscd() {
        return dataTpDscd;
    }

    public void setDataTpDscd(String dataTpDscd) {
        this.dataTpDscd = dataTpDscd;
    }
}
