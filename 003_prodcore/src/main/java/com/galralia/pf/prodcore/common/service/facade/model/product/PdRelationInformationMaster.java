/*
 * Models one product relation record as eight fields, six Strings and two java.util.Date values,
 * each with a plain setter and getter that assign or return the field unchanged.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * <pre>
 * 상품관계정보 마스터 Model
 * </pre>
 *
 */public class PdRelationInformationMaster extends AbstractModel {

    private String pdCd;
    private String relTpCd;
    private String pdTgtRelCd;
    private String tgtCd;
    /**
     * Date is mutable and both date setters keep the caller's reference, so changing a passed Date
     * afterwards also changes what getAplyStartDt or getAplyEndDt returns; nothing here compares
     * the two dates.
     */
    private Date aplyStartDt;
    private Date aplyEndDt;
    private String relCntnt;
    private String pdRelStsCd;

    /**
     * The setters in this class come before their getters, and none of them trims, converts or
     * rejects a null value.
     */
    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }

    public String getPdCd() {
        return this.pdCd;
    }

    public void setRelTpCd(String relTpCd) {
        this.relTpCd = relTpCd;
    }

    public String getRelTpCd() {
        return this.relTpCd;
    }

    public void setPdTgtRelCd(String pdTgtRelCd) {
        this.pdTgtRelCd = pdTgtRelCd;
    }

    public String getPdTgtRelCd() {
        return this.pdTgtRelCd;
    }

    public void setTgtCd(String tgtCd) {
        this.tgtCd = tgtCd;
    }

    public String getTgtCd() {
        return this.tgtCd;
    }

    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public Date getAplyStartDt() {
        return this.aplyStartDt;
    }

    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public Date getAplyEndDt() {
        return this.aplyEndDt;
    }

    public void setRelCntnt(String relCntnt) {
        this.relCntnt = relCntnt;
    }

    public String getRelCntnt() {
        return this.relCntnt;
    }

    public void setPdRelStsCd(String pdRelStsCd) {
        this.pdRelStsCd = pdRelStsCd;
    }

    public String getPdRelStsCd() {
        return this.pdRelStsCd;
    }
}
