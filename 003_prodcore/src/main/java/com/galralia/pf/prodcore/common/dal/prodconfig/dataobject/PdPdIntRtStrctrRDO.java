package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * 产品利息结构配置信息
 * 
 */
public class PdPdIntRtStrctrRDO {
    /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.TNT_INST_ID</code> <br>
     * 租户ID 生成策略 默认
     */
    private String tntInstId;

    /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.PD_INFO_DSCD</code> <br>
     *产品信息描述码 生成策略 默认
     */
    private String pdInfoDscd;

    /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.APLY_START_DT</code> <br>
     * 生效开始日 生成策略 默认
     */
    private Date aplyStartDt;

    /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.APLY_END_DT</code> <br>
     * 生效截至日 生成策略 默认
     */
    private Date aplyEndDt;

    /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.BIZ_DSCD</code> <br>
     * 业务描述码 生成策略 默认
     */
    private String bizDscd;

    /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.PD_TP_CD</code> <br>
     * 产品种类代码 生成策略 默认
     */
    private String pdTpCd;

    /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.PD_TMPLT_CD</code> <br>
     * 产品模板代码 生成策略 默认
     */
    private String pdTmpltCd;

    /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.PD_CD</code> <br>
     * 产品代码 生成策略 默认
     */
    private String pdCd;
    
    /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.INT_RT_STRCTR_CD</code> <br>
     *利率结构代码 生成策略 默认
     */
	private String intRtStrctrCd;
	
	 /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.PD_REL_STS_CD</code> <br>
     * 产品关系状态代码 生成策略 默认
     */
    private String pdRelStsCd;

    /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.LAST_MODIFIER</code> <br>
     * 最后修改人 生成策略 默认
     */
    private String lastModifier;

    /**
     * 对应表字段 <code>PD_PD_INT_RT_STRCTR_R.GMT_MODIFIED</code> <br>
     * 最后修改日期 生成策略 默认
     */
    private Date gmtModified;

    /**
     * @param tntInstId the tntInstId to set
     */
    public void setTntInstId(String tntInstId) {
        // Holds one PD_PD_INT_RT_STRCTR_R row. Every setter stores its value unchecked, and
        // toString is not overridden, so printing shows only the class name and hash code.
        this.tntInstId = tntInstId;
    }

    /**
     * @return the tntInstId
     */
    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * @param pdInfoDscd the pdInfoDscd to set
     */
    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    /**
     * @return the pdInfoDscd
     */
    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    /**
     * @param aplyStartDt the aplyStartDt to set
     */
    public void setAplyStartDt(Date aplyStartDt) {
        // The passed Date is kept by reference, so later changes to it by the caller alter this
        // record.
        this.aplyStartDt = aplyStartDt;
    }

    /**
     * @return the aplyStartDt
     */
    public Date getAplyStartDt() {
        // Returns the stored Date itself. Changing the returned object changes this record too.
        return aplyStartDt;
    }

    /**
     * @param aplyEndDt the aplyEndDt to set
     */
    public void setAplyEndDt(Date aplyEndDt) {
        // No ordering against aplyStartDt is enforced, and null is accepted.
        this.aplyEndDt = aplyEndDt;
    }

    /**
     * @return the aplyEndDt
     */
    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    /**
     * @param bizDscd the bizDscd to set
     */
    public void setBizDscd(String bizDscd) {
        this.bizDscd = bizDscd;
    }

    /**
     * @return the bizDscd
     */
    public String getBizDscd() {
        return bizDscd;
    }

    /**
     * @param pdTpCd the pdTpCd to set
     */
    public void setPdTpCd(String pdTpCd) {
        this.pdTpCd = pdTpCd;
    }

    /**
     * @return the pdTpCd
     */
    public String getPdTpCd() {
        return pdTpCd;
    }

    /**
     * @param pdTmpltCd the pdTmpltCd to set
     */
    public void setPdTmpltCd(String pdTmpltCd) {
        this.pdTmpltCd = pdTmpltCd;
    }

    /**
     * @return the pdTmpltCd
     */
    public String getPdTmpltCd() {
        return pdTmpltCd;
    }

    /**
     * @param pdCd the pdCd to set
     */
    public void setPdCd(String pdCd) {
        // pdCd, pdTpCd and pdTmpltCd are independent fields. Setting one neither changes nor
        // checks the others.
        this.pdCd = pdCd;
    }

    /**
     * @return the pdCd
     */
    public String getPdCd() {
        return pdCd;
    }

    
    /**
	 * @return the intRtStrctrCd
	 */
	public String getIntRtStrctrCd() {
		return intRtStrctrCd;
	}

	/**
	 * @param intRtStrctrCd the intRtStrctrCd to set
	 */
	public void setIntRtStrctrCd(String intRtStrctrCd) {
		this.intRtStrctrCd = intRtStrctrCd;
	}

	/**
     * @return the pdRelStsCd
     */
    public String getPdRelStsCd() {
        return pdRelStsCd;
    }

    /**
     * @param pdRelStsCd the pdRelStsCd to set
     */
    public void setPdRelStsCd(String pdRelStsCd) {
        // pdRelStsCd is a free String. No allowed set of codes is enforced here.
        this.pdRelStsCd = pdRelStsCd;
    }

    /**
     * @param lastModifier the lastModifier to set
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * @return the lastModifier
     */
    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * @param gmtModified the gmtModified to set
     */
    public void setGmtModified(Date gmtModified) {
        // gmtModified holds only what a caller sets. Nothing in this class fills it in when other
        // fields change.
        this.gmtModified = gmtModified;
    }

    /**
     * @return the gmtModified
     */
    public Date getGmtModified() {
        return gmtModified;
    }
}
