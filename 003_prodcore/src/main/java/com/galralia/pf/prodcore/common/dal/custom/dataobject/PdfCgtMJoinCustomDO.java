/*
 * A three-field bean with getters and setters and no toString override, holding the tenant, code
 * and type code of each selected template.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

/**
 * Condition group templates (PD_CGT_M) that a catalog query selects.
 */
public class PdfCgtMJoinCustomDO {

    private String tntInstId;
    private String cndGrpTmpltCd;
    /**
     * The type code is kept as a String and no value is checked here.
     */
    private String cndGrpTmpltTpCd;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    public String getCndGrpTmpltTpCd() {
        return cndGrpTmpltTpCd;
    }

    public void setCndGrpTmpltTpCd(String cndGrpTmpltTpCd) {
        this.cndGrpTmpltTpCd = cndGrpTmpltTpCd;
    }

}
