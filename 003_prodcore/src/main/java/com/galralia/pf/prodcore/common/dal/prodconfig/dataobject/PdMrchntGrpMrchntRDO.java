/*
 * Carries one row of the PD_MRCHNT_GRP_MRCHNT_R columns as private fields with one get/set pair
 * each. No method checks, converts or derives anything, so every value the caller or a mapper sets
 * comes back unchanged from its getter, null included. The fields share no state and the setters
 * can be called in any order.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

// PD_MRCHNT_GRP_MRCHNT_R
public class PdMrchntGrpMrchntRDO {
        
    /** TNT_INST_ID */
    private String tntInstId;
    
    /** MRCHNT_GRP_CD */
    private String mrchntGrpCd;
    
    /** MRCHNT_NBR */
    private String mrchntNbr;
    
    /** MRCHNT_NM */
    private String mrchntNm;
    
    /** APLY_START_DT */
    private Date aplyStartDt;
    
    /** APLY_END_DT */
    private Date aplyEndDt;
    
    /** PD_REL_STS_CD */
    private String pdRelStsCd;
    
    /** LAST_MODIFIER */
    private String lastModifier;
    
    /** GMT_MODIFIED */
    private Date gmtModified;
    

    /**
     * Each setter's parameter takes the snake_case column name, but the value goes into the
     * camel-case field. A null value is kept as null.
     */
    public void setTntInstId(String tnt_inst_id) {
        this.tntInstId = tnt_inst_id;
    }

    public String getTntInstId() {
        return this.tntInstId;
    }

    public void setMrchntGrpCd(String mrchnt_grp_cd) {
        this.mrchntGrpCd = mrchnt_grp_cd;
    }

    public String getMrchntGrpCd() {
        return this.mrchntGrpCd;
    }

    public void setMrchntNbr(String mrchnt_nbr) {
        this.mrchntNbr = mrchnt_nbr;
    }

    public String getMrchntNbr() {
        return this.mrchntNbr;
    }

    /**
     * The Date reference is stored, not copied, so later changes by the caller to that Date object
     * show through getAplyStartDt.
     */
    public void setAplyStartDt(Date aply_start_dt) {
        this.aplyStartDt = aply_start_dt;
    }

    public Date getAplyStartDt() {
        return this.aplyStartDt;
    }

    /**
     * No check ties the end date to the start date. An end before the start is stored as given.
     */
    public void setAplyEndDt(Date aply_end_dt) {
        this.aplyEndDt = aply_end_dt;
    }

    public Date getAplyEndDt() {
        return this.aplyEndDt;
    }

    public void setPdRelStsCd(String pd_rel_sts_cd) {
        this.pdRelStsCd = pd_rel_sts_cd;
    }

    public String getPdRelStsCd() {
        return this.pdRelStsCd;
    }

    public void setLastModifier(String last_modifier) {
        this.lastModifier = last_modifier;
    }

    public String getLastModifier() {
        return this.lastModifier;
    }

    public void setGmtModified(Date gmt_modified) {
        this.gmtModified = gmt_modified;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }

    public String getMrchntNm()
    {
        return mrchntNm;
    }

    /**
     * mrchntNm is the only setter whose parameter keeps the field's own name. It is filled the
     * same way as the others.
     */
    public void setMrchntNm(String mrchntNm)
    {
        this.mrchntNm = mrchntNm;
    }

}
