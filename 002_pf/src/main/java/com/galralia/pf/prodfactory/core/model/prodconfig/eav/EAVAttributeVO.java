/*
 * Describes one attribute definition as a mutable bean extending AbstractBaseVO: an id, a name, a
 * description, two type codes and a reference code. Each is a String set and read through its own
 * accessor, with no validation or derived values.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.eav;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Identificação Arribute do objeto
 */

@SuppressWarnings("unused")
public class EAVAttributeVO extends AbstractBaseVO {

// ------------------------------ FIELDS ------------------------------

    private String atrbtId;

    private String atrbtNm;

    private String atrbtDesc;

    private String atrbtTpDscd;

    /**
     * The same field name is used on EAVObjectAttributeScreenConfigVO and EAVValueVO, and nothing
     * here copies the value between them.
     */
    private String dataTpDscd;

    private String refCmnCd;



    public void setAtrbtId(String atrbtId) {
        this.atrbtId = atrbtId;
    }


    /**
     * Does nothing beyond the implicit super() call, so every field starts as null.
     */
    public EAVAttributeVO() {

    }

// --------------------- GETTER / SETTER METHODS ---------------------

    public String getAtrbtId() {
        return atrbtId;
    }


    public void setAtrbtDesc(String atrbtDesc) {
        this.atrbtDesc = atrbtDesc;
    }

    public String getAtrbtDesc() {
        return atrbtDesc;
    }

    public void setAtrbtTpDscd(String atrbtTpDscd) {
        this.atrbtTpDscd = atrbtTpDscd;
    }

    public String getAtrbtTpDscd() {
        return atrbtTpDscd;
    }

    public void setDataTpDscd(String dataTpDscd) {
        this.dataTpDscd = dataTpDscd;
    }

    public String getDataTpDscd() {
        return dataTpDscd;
    }

    public void setRefCmnCd(String refCmnCd) {
        this.refCmnCd = refCmnCd;
    }

    public String getRefCmnCd() {
        return refCmnCd;
    }

    public String getAtrbtNm() {
        return atrbtNm;
    }

    public void setAtrbtNm(String atrbtNm) {
        this.atrbtNm = atrbtNm;
    }
}
