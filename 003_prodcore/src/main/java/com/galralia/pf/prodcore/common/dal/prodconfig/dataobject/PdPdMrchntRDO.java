package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * 产品商户
 * 
 */
public class PdPdMrchntRDO {
    /**
     * 对应表字段 <code>PD_PD_MRCHNT_R.TNT_INST_ID</code> <br>
     * 租户ID 生成策略 默认
     */
    private String tntInstId;

    /**
     * 对应表字段 <code>PD_PD_MRCHNT_R.PD_INFO_DSCD</code> <br>
     * 产品信息描述码 生成策略 默认
     */
    private String pdInfoDscd;

    /**
     * 对应表字段 <code>PD_PD_MRCHNT_R.PD_CD</code> <br>
     * 产品代码 生成策略 默认
     */
    private String pdCd;

    /**
     * 对应表字段 <code>PD_PD_MRCHNT_R.PD_MRCHNT_REL_CD</code> <br>
     * 产品商户关系代码 生成策略 默认
     */
    private String pdMrchntRelCd;

    /**
     * 对应表字段 <code>PD_PD_MRCHNT_R.MRCHNT_TP_CD</code> <br>
     * 商户种类代码 生成策略 默认
     */
    private String mrchntTpCd;

    /**
     * 对应表字段 <code>PD_PD_MRCHNT_R.MRCHNT_NBR</code> <br>
     * 商户编号 生成策略 默认
     */
    private String mrchntNbr;

    /**
     * 对应表字段 <code>PD_PD_MRCHNT_R.APLY_START_DT</code> <br>
     * 生效开始日 生成策略 默认
     */
    private Date aplyStartDt;

    /**
     * 对应表字段 <code>PD_PD_MRCHNT_R.APLY_END_DT</code> <br>
     * 生效截至日 生成策略 默认
     */
    private Date aplyEndDt;

    /**
     * 对应表字段 <code>PD_PD_MRCHNT_R.PD_REL_STS_CD</code> <br>
     * 产品关系状态代码 生成策略 默认
     */
    private String pdRelStsCd;

    /**
     * 对应表字段 <code>PD_PD_MRCHNT_R.LAST_MODIFIER</code> <br>
     * 最后修改人 生成策略 默认
     */
    private String lastModifier;

    /**
     * 对应表字段 <code>PD_PD_MRCHNT_R.GMT_MODIFIED</code> <br>
     * 最后修改日期 生成策略 默认
     */
    private Date gmtModified;

    /**
     * Holds one PD_PD_MRCHNT_R row. Setter parameters use snake_case after the column names, but
     * only the camelCase method names define the bean properties.
     */
    public void setTntInstId(String tnt_inst_id) {
        this.tntInstId = tnt_inst_id;
    }

    /**
     * toString is not overridden, so printing this object shows only its class name and hash code.
     */
    public String getTntInstId() {
        return tntInstId;
    }

    public void setPdInfoDscd(String pd_info_dscd) {
        this.pdInfoDscd = pd_info_dscd;
    }

    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    public void setPdCd(String pd_cd) {
        this.pdCd = pd_cd;
    }

    public String getPdCd() {
        return pdCd;
    }

    public void setPdMrchntRelCd(String pd_mrchnt_rel_cd) {
        this.pdMrchntRelCd = pd_mrchnt_rel_cd;
    }

    public String getPdMrchntRelCd() {
        return pdMrchntRelCd;
    }

    public void setMrchntTpCd(String mrchnt_tp_cd) {
        this.mrchntTpCd = mrchnt_tp_cd;
    }

    public String getMrchntTpCd() {
        return mrchntTpCd;
    }

    /**
     * mrchntNbr is a String, so characters such as leading zeros are kept exactly as given.
     */
    public void setMrchntNbr(String mrchnt_nbr) {
        this.mrchntNbr = mrchnt_nbr;
    }

    public String getMrchntNbr() {
        return mrchntNbr;
    }

    /**
     * The Date is stored by reference, so later changes to it by the caller change this record.
     */
    public void setAplyStartDt(Date aply_start_dt) {
        this.aplyStartDt = aply_start_dt;
    }

    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    /**
     * No check keeps aplyEndDt on or after aplyStartDt, and null is accepted.
     */
    public void setAplyEndDt(Date aply_end_dt) {
        this.aplyEndDt = aply_end_dt;
    }

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    /**
     * pdRelStsCd is a free String. No set of status codes is enforced here.
     */
    public void setPdRelStsCd(String pd_rel_sts_cd) {
        this.pdRelStsCd = pd_rel_sts_cd;
    }

    public String getPdRelStsCd() {
        return pdRelStsCd;
    }

    public void setLastModifier(String last_modifier) {
        this.lastModifier = last_modifier;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setGmtModified(Date gmt_modified) {
        this.gmtModified = gmt_modified;
    }

    public Date getGmtModified() {
        return gmtModified;
    }
}
