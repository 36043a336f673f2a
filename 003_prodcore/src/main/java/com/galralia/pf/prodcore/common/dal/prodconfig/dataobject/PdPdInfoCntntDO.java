package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * 产品信息
 * 
 */
public class PdPdInfoCntntDO {
    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.TNT_INST_ID</code> <br>
     * 租户ID 生成策略 默认
     */
    private String tntInstId;

    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.PD_INFO_DSCD</code> <br>
     * 产品信息描述码    生成策略 默认
     */
    private String pdInfoDscd;

    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.PD_CL_STRCTR_CD</code> <br>
     * 产品分类结构代码  生成策略 默认
     */
    private String pdClStrctrDscd;

    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.PD_CL_CD</code> <br>
     * 产品分类代码   生成策略 默认
     */
    private String pdClCd;

    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.PD_INFO_CHNL_DSCD</code> <br>
     * 产品信息渠道编码 生成策略 默认
     */
    private String pdInfoChnlDscd;

    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.PD_INFO_CNTNT_CD</code> <br>
     * 产品信息内容代码 生成策略 默认
     */
    private String pdInfoCntntDscd;

    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.APLY_START_DT</code> <br>
     * 生效开始日 生成策略 默认
     */
    private Date aplyStartDt;

    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.APLY_END_DT</code> <br>
     * 生效截至日*
     */
    private Date aplyEndDt;

    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.CNTNT</code> <br>
     * 内容 生成策略 默认
     */
    private String cntnt;

    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.LAST_MODIFIER</code> <br>
     * 最后修改人 生成策略 默认*
     */
    private String lastModifier;

    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.GMT_MODIFIED</code> <br>
     * 最后修改日期 生成策略 默认
     */
    private Date gmtModified;
    
    /**
     * 对应表字段 <code>PD_PD_INFO_CNTNT.ACTV_YN</code> <br>
     * 激活状态
     */
    private String actvYn;
    
    /**
     * 内容标题
     */
    private String cntntTitle;

    /**
     * Holds one PD_PD_INFO_CNTNT row plus cntntTitle, whose comment names no column. toString is
     * not overridden, so logging shows only the class name and hash code.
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

    /**
     * The property is named pdClStrctrDscd, but its field comment names column PD_CL_STRCTR_CD.
     * Anything matching by name must use the property name as written.
     */
    public void setPdClStrctrDscd(String pdClStrctrDscd) {
        this.pdClStrctrDscd = pdClStrctrDscd;
    }

    public String getPdClStrctrDscd() {
        return pdClStrctrDscd;
    }

    public void setPdClCd(String pdClCd) {
        this.pdClCd = pdClCd;
    }

    public String getPdClCd() {
        return pdClCd;
    }

    public void setPdInfoChnlDscd(String pdInfoChnlDscd) {
        this.pdInfoChnlDscd = pdInfoChnlDscd;
    }

    public String getPdInfoChnlDscd() {
        return pdInfoChnlDscd;
    }

    /**
     * The property pdInfoCntntDscd also differs from its commented column PD_INFO_CNTNT_CD, so
     * name-based mapping must follow the property name.
     */
    public void setPdInfoCntntDscd(String pdInfoCntntDscd) {
        this.pdInfoCntntDscd = pdInfoCntntDscd;
    }

    public String getPdInfoCntntDscd() {
        return pdInfoCntntDscd;
    }

    /**
     * The Date is stored without copying, so changes the caller makes to it afterwards change this
     * record.
     */
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    /**
     * No check ties aplyEndDt to aplyStartDt. An end before the start, or a null end, is stored
     * unchanged.
     */
    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    public void setCntnt(String cntnt) {
        this.cntnt = cntnt;
    }

    public String getCntnt() {
        return cntnt;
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

    /**
     * @return the actvYn
     */
    public String getActvYn() {
        // actvYn is a plain String. Nothing here limits it to particular values, and null is
        // allowed.
        return actvYn;
    }

    /**
     * @param actvYn
     *            the actvYn to set
     */
    public void setActvYn(String actvYn) {
        this.actvYn = actvYn;
    }

    /**
     * @return the cntntTitle
     */
    public String getCntntTitle() {
        return cntntTitle;
    }

    /**
     * @param cntntTitle
     *            the cntntTitle to set
     */
    public void setCntntTitle(String cntntTitle) {
        this.cntntTitle = cntntTitle;
    }
}
