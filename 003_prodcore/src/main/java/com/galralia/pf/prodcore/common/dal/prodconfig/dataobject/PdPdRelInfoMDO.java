package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * 产品关联对象信息
 * 
 */
public class PdPdRelInfoMDO {
    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.TNT_INST_ID</code> <br>
     * 租户ID 生成策略 默认
     */
    private String tntInstId;

    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.PD_INFO_DSCD</code> <br>
     * 产品信息描述码 生成策略 默认
     */
    private String pdInfoDscd;

    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.PD_CD</code> <br>
     * 产品代码 生成策略 默认
     */
    private String pdCd;

    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.REL_TP_CD</code> <br>
     * 关联种类代码 生成策略 默认
     */
    private String relTpCd;

    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.PD_TGT_REL_CD</code> <br>
     * 产品标的关系代码 生成策略 默认
     */
    private String pdTgtRelCd;

    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.TGT_CD</code> <br>
     * 标的代码 生成策略 默认
     */
    private String tgtCd;

    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.APLY_START_DT</code> <br>
     * 生效开始日
     */
    private Date aplyStartDt;

    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.APLY_END_DT</code> <br>
     * 生效截至日
     */
    private Date aplyEndDt;

    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.REL_CNTNT</code> <br>
     * 关联内容 生成策略 默认*
     */
    private String relCntnt;
    
    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.PD_REL_STS_CD</code> <br>
     * 产品关系状态代码
     */
    private String pdRelStsCd;

    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.LAST_MODIFIER</code> <br>
     * 最后修改人
     */
    private String lastModifier;

    /**
     * 对应表字段 <code>PD_PD_REL_INFO_M.GMT_MODIFIED</code> <br>
     * 最后修改日期 生成策略 默认
     */
    private Date gmtModified;

    /**
     * Holds one PD_PD_REL_INFO_M row. Setters store values unchecked, and toString is not
     * overridden, so printing shows only the class name and hash code.
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getTntInstId() {
        return tntInstId;
    }

    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }

    public String getPdCd() {
        return pdCd;
    }

    public void setRelTpCd(String relTpCd) {
        this.relTpCd = relTpCd;
    }

    public String getRelTpCd() {
        return relTpCd;
    }

    public void setPdTgtRelCd(String pdTgtRelCd) {
        this.pdTgtRelCd = pdTgtRelCd;
    }

    public String getPdTgtRelCd() {
        return pdTgtRelCd;
    }

    public void setTgtCd(String tgtCd) {
        this.tgtCd = tgtCd;
    }

    public String getTgtCd() {
        return tgtCd;
    }

    /**
     * The caller's Date is stored by reference, so changing it afterwards changes this record.
     */
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    /**
     * Returns the stored Date itself, so changing the result changes this record.
     */
    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    /**
     * Nothing here ties aplyEndDt to aplyStartDt. An end before the start, or null, is kept as
     * given.
     */
    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    /**
     * relCntnt is stored as given, with no length or format check in this class.
     */
    public void setRelCntnt(String relCntnt) {
        this.relCntnt = relCntnt;
    }

    public String getRelCntnt() {
        return relCntnt;
    }

    /**
     * pdRelStsCd is a free String, and null is accepted.
     */
    public void setPdRelStsCd(String pdRelStsCd) {
        this.pdRelStsCd = pdRelStsCd;
    }

    public String getPdRelStsCd() {
        return pdRelStsCd;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Date getGmtModified() {
        return gmtModified;
    }
}
