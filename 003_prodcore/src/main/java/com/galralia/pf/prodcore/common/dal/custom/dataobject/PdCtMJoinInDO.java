/*
 * Carries two String values, tntInstId and cndNm, as a plain mutable holder whose setters store
 * them and whose getters return them unchanged.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

public class PdCtMJoinInDO {
    private String tntInstId;
    private String cndNm;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getCndNm() {
        return cndNm;
    }

    public void setCndNm(String cndNm) {
        this.cndNm = cndNm;
    }
}
