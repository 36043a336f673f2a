/*
 * Describes one custom (EAV) attribute with six String fields, each set and read through a plain
 * getter and setter without validation.
 */
package com.galralia.pf.prodcore.common.service.facade.model.eav;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Custom (EAV) attribute
 */
public class EAVAttribute extends AbstractModel {

    /**
     * All fields start null, and none is required here, so an attribute with no id can be built
     * and passed along.
     */
    private String atrbtId;
    private String atrbtNm;
    private String atrbtDesc;
    private String atrbtTpDscd;
    private String dataTpDscd;
    /**
     * Only the code string is held; this class does not look up or load what it refers to.
     */
    private String refCmnCd;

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

    public String getAtrbtDesc() {
        return atrbtDesc;
    }

    public void setAtrbtDesc(String atrbtDesc) {
        this.atrbtDesc = atrbtDesc;
    }

    public String getAtrbtTpDscd() {
        return atrbtTpDscd;
    }

    public void setAtrbtTpDscd(String atrbtTpDscd) {
        this.atrbtTpDscd = atrbtTpDscd;
    }

    public String getDataTpDscd() {
        return dataTpDscd;
    }

    public void setDataTpDscd(String dataTpDscd) {
        this.dataTpDscd = dataTpDscd;
    }

    public String getRefCmnCd() {
        return refCmnCd;
    }

    public void setRefCmnCd(String refCmnCd) {
        this.refCmnCd = refCmnCd;
    }
}
