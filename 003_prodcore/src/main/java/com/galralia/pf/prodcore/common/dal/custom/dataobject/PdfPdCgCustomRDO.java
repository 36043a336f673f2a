/*
 * Holds one row of a condition group joined with a product condition as a flat bean of five
 * Strings, with getters that return the fields as stored and setters that store without checks.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

/**
 * A condition group of a product (PD_PD_CG_R) joined with its product conditions (PD_PD_CND_M).
 */
public class PdfPdCgCustomRDO {

    private String cndGrpTmpltCd;
    private String cndGrpCd;
    private String cndCd;
    /**
     * cmpxCndYn and cmpxStrctrId are independent fields, so nothing ties cmpxStrctrId being filled
     * to the value of the flag.
     */
    private String cmpxCndYn;
    private String cmpxStrctrId;

    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    public String getCndGrpCd() {
        return cndGrpCd;
    }

    public void setCndGrpCd(String cndGrpCd) {
        this.cndGrpCd = cndGrpCd;
    }

    public String getCndCd() {
        return cndCd;
    }

    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    public String getCmpxCndYn() {
        return cmpxCndYn;
    }

    public void setCmpxCndYn(String cmpxCndYn) {
        this.cmpxCndYn = cmpxCndYn;
    }

    public String getCmpxStrctrId() {
        return cmpxStrctrId;
    }

    public void setCmpxStrctrId(String cmpxStrctrId) {
        this.cmpxStrctrId = cmpxStrctrId;
    }

}
