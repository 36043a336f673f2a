/*
 * Holds a tenant institution's name, the id of its mother tenant institution, a mother flag and an
 * int ordering value as separate properties.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.tenantinstitution;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model TenantInstitutionManagementMaster;
 * TenantInstitutionManagementMasterFactoryConverter maps between the two.
 */
public class TenantInstitutionManagementMasterVO extends AbstractBaseVO {

    private String tntInstNm;
    private String mthrTntInstId;
    /**
     * Stored as a String flag, not a boolean, so any text is accepted. Nothing ties this flag to
     * whether mthrTntInstId is set.
     */
    private String mthrYn;
    /**
     * Primitive int that reads 0 until set.
     */
    private int inqrySeq;

    public String getTntInstNm() {
        return tntInstNm;
    }

    public void setTntInstNm(String tntInstNm) {
        this.tntInstNm = tntInstNm;
    }

    public String getMthrTntInstId() {
        return mthrTntInstId;
    }

    public void setMthrTntInstId(String mthrTntInstId) {
        this.mthrTntInstId = mthrTntInstId;
    }

    public String getMthrYn() {
        return mthrYn;
    }

    public void setMthrYn(String mthrYn) {
        this.mthrYn = mthrYn;
    }

    public int getInqrySeq() {
        return inqrySeq;
    }

    public void setInqrySeq(int inqrySeq) {
        this.inqrySeq = inqrySeq;
    }
}
