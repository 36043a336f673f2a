package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 产品惠赠条件基本信息表
 */
public class PdBnftPrvdCndMDO {
    /**
     * 租户实例Id
     */
    private String tntInstId;
    /**
     * 优惠条件序号
     */
    private int prvdCndSeqNbr;
    /**
     * 优惠条件开始日期
     */
    private Date aplyStartDt;
    /**
     * 优惠条件结束日期
     */
    private Date aplyEndDt;
    /**
     * 条件适用对象分类代码
     */
    private  String cndAplyTgtDscd;
    /**
     *条件分类代码 
     */
    private String cndDscd;
    /**
     * 条件组模板代码
     */
    private String cndGrpTmpltCd;
    /**
     * 条件组代码
     */
    private String cndGrpCd;
    /**
     * 条件代码
     */
    private String cndCd;
    
    /**
     * 优惠类序号
     */
    private String feeDcSeqNbr;
    
    /**
     * 产品信息分类代码
     */
    private String pdInfoDscd;
    
    /**
     * 产品代码
     */
    private String pdCd;
    /**
     * 优惠条件代码
     */
    private String prvdCndCd;
    /**
     * 优惠条件分类代码
     */
    private String prvdCndTpCd;
    /**
     * 优惠条件状态代码
     */
    private String prvdCndStsCd;
    /**
     * 优惠条件最小值 
     */
    private BigDecimal minVal;
    /**
     * 优惠条件最大值
     */
    private BigDecimal maxVal;
    /**
     * 计量单位代码
     */
    private String msurUnitCd;
    
    /**
     * 币种代码
     */
    private String crncyCd;
    
    /**
     * 优惠类统计口径值
     */
    private String feeDcIntgLimitCd;
    
    /**
     * 是否有附加信息值
     */
    private String adtnlInfoExstncYn;
    
    /**
     * 最后修改者
     */
    private String lastModifier;
    /**
     * 最后修改时间
     */
    private Date gmtModified;
    /**
     * @return the tntInstId
     */
    public String getTntInstId() {
        return tntInstId;
    }
    /**
     * @param tntInstId the tntInstId to set
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }
    /**
     * @return the prvdCndSeqNbr
     */
    public int getPrvdCndSeqNbr() {
        // Held as a primitive int, so an unset value reads as 0; PdBnftPrvdCndMJoinDO keeps the
        // same field as a String, so copying between the two needs an explicit conversion.
        return prvdCndSeqNbr;
    }
    /**
     * @param prvdCndSeqNbr the prvdCndSeqNbr to set
     */
    public void setPrvdCndSeqNbr(int prvdCndSeqNbr) {
        this.prvdCndSeqNbr = prvdCndSeqNbr;
    }
    /**
     * @return the aplyStartDt
     */
    public Date getAplyStartDt() {
        return aplyStartDt;
    }
    /**
     * @param aplyStartDt the aplyStartDt to set
     */
    public void setAplyStartDt(Date aplyStartDt) {
        // Stores the caller's Date reference without copying; mutating the argument later changes
        // this object's start date.
        this.aplyStartDt = aplyStartDt;
    }
    /**
     * @return the aplyEndDt
     */
    public Date getAplyEndDt() {
        return aplyEndDt;
    }
    /**
     * @param aplyEndDt the aplyEndDt to set
     */
    public void setAplyEndDt(Date aplyEndDt) {
        // No check that the end date follows aplyStartDt; either date may be null or out of order
        // here.
        this.aplyEndDt = aplyEndDt;
    }
    /**
     * @return the cndGrpTmpltCd
     */
    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }
    /**
     * @param cndGrpTmpltCd the cndGrpTmpltCd to set
     */
    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }
    /**
     * @return the cndGrpCd
     */
    public String getCndGrpCd() {
        return cndGrpCd;
    }
    /**
     * @param cndGrpCd the cndGrpCd to set
     */
    public void setCndGrpCd(String cndGrpCd) {
        this.cndGrpCd = cndGrpCd;
    }
    /**
     * @return the cndCd
     */
    public String getCndCd() {
        return cndCd;
    }
    /**
     * @param cndCd the cndCd to set
     */
    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }
    /**
     * @return the feeDcSeqNbr
     */
    public String getFeeDcSeqNbr() {
        // Unlike prvdCndSeqNbr this sequence number is a String, so if compared as a String "10"
        // sorts before "9".
        return feeDcSeqNbr;
    }
    /**
     * @param feeDcSeqNbr the feeDcSeqNbr to set
     */
    public void setFeeDcSeqNbr(String feeDcSeqNbr) {
        this.feeDcSeqNbr = feeDcSeqNbr;
    }
    
    /**
     * @return the prvdCndCd
     */
    public String getPrvdCndCd() {
        return prvdCndCd;
    }
    /**
     * @param prvdCndCd the prvdCndCd to set
     */
    public void setPrvdCndCd(String prvdCndCd) {
        this.prvdCndCd = prvdCndCd;
    }
    /**
     * @return the prvdCndTpCd
     */
    public String getPrvdCndTpCd() {
        return prvdCndTpCd;
    }
    /**
     * @param prvdCndTpCd the prvdCndTpCd to set
     */
    public void setPrvdCndTpCd(String prvdCndTpCd) {
        this.prvdCndTpCd = prvdCndTpCd;
    }
    /**
     * @return the prvdCndStsCd
     */
    public String getPrvdCndStsCd() {
        return prvdCndStsCd;
    }
    /**
     * @param prvdCndStsCd the prvdCndStsCd to set
     */
    public void setPrvdCndStsCd(String prvdCndStsCd) {
        this.prvdCndStsCd = prvdCndStsCd;
    }
    /**
     * @return the minVal
     */
    public BigDecimal getMinVal() {
        return minVal;
    }
    /**
     * @param minVal the minVal to set
     */
    public void setMinVal(BigDecimal minVal) {
        // No bound check against maxVal; minVal may exceed maxVal or be null. BigDecimal is
        // immutable, so keeping the reference is enough.
        this.minVal = minVal;
    }
    /**
     * @return the maxVal
     */
    public BigDecimal getMaxVal() {
        return maxVal;
    }
    /**
     * @param maxVal the maxVal to set
     */
    public void setMaxVal(BigDecimal maxVal) {
        // When testing bounds use compareTo rather than equals, since BigDecimal equals treats 1.0
        // and 1.00 as different.
        this.maxVal = maxVal;
    }
    /**
     * @return the msurUnitCd
     */
    public String getMsurUnitCd() {
        return msurUnitCd;
    }
    /**
     * @param msurUnitCd the msurUnitCd to set
     */
    public void setMsurUnitCd(String msurUnitCd) {
        this.msurUnitCd = msurUnitCd;
    }
    /**
     * @return the lastModifier
     */
    public String getLastModifier() {
        return lastModifier;
    }
    /**
     * @param lastModifier the lastModifier to set
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }
    /**
     * @return the gmtModified
     */
    public Date getGmtModified() {
        return gmtModified;
    }
    /**
     * @param gmtModified the gmtModified to set
     */
    public void setGmtModified(Date gmtModified) {
        // gmtModified keeps the caller's Date reference and is not stamped automatically when
        // other setters run.
        this.gmtModified = gmtModified;
    }
    /**
     * @return the adtnlInfoExstncYn
     */
    public String getAdtnlInfoExstncYn() {
        // The Yn field is a free String; nothing here limits it to a fixed pair of values.
        return adtnlInfoExstncYn;
    }
    /**
     * @param adtnlInfoExstncYn the adtnlInfoExstncYn to set
     */
    public void setAdtnlInfoExstncYn(String adtnlInfoExstncYn) {
        this.adtnlInfoExstncYn = adtnlInfoExstncYn;
    }
    
    /**
     * @return the pdInfoDscd
     */
    public String getPdInfoDscd() {
        return pdInfoDscd;
    }
    /**
     * @param pdInfoDscd the pdInfoDscd to set
     */
    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }
   
    
    
    /**
     * @return the pdCd
     */
    public String getPdCd() {
        return pdCd;
    }
    /**
     * @param pdCd the pdCd to set
     */
    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }
    /**
     * @return the cndDscd
     */
    public String getCndDscd() {
        return cndDscd;
    }
    /**
     * @param cndDscd the cndDscd to set
     */
    public void setCndDscd(String cndDscd) {
        this.cndDscd = cndDscd;
    }
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Reflection prints every field, including ones added later, so new fields need no change
        // here; dates print via Date.toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

	/**
	 * @return the crncyCd
	 */
	public String getCrncyCd() {
		return crncyCd;
	}

	/**
	 * @param crncyCd the crncyCd to set
	 */
	public void setCrncyCd(String crncyCd) {
		// The currency code is stored as given; no upper-casing or length check is applied.
		this.crncyCd = crncyCd;
	}

	public String getFeeDcIntgLimitCd() {
		// Plain accessor without Javadoc; like the others it returns the stored value as is, null
		// included.
		return feeDcIntgLimitCd;
	}

	public void setFeeDcIntgLimitCd(String feeDcIntgLimitCd) {
		this.feeDcIntgLimitCd = feeDcIntgLimitCd;
	}

	/**
	 * @return the cndAplyTgtDscd
	 */
	public String getCndAplyTgtDscd() {
		return cndAplyTgtDscd;
	}

	/**
	 * @param cndAplyTgtDscd the cndAplyTgtDscd to set
	 */
	public void setCndAplyTgtDscd(String cndAplyTgtDscd) {
		this.cndAplyTgtDscd = cndAplyTgtDscd;
	}
    
}
