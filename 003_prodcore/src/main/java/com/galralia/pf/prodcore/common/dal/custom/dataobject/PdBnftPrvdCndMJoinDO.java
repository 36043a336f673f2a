package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 产品惠赠条件基本信息表
 */
public class PdBnftPrvdCndMJoinDO {
    /**
     * 租户实例Id
     */
    private String tntInstId;
    /**
     * 优惠赠送条件序号
     */
    private String prvdCndSeqNbr;
	/**
     * 优惠条件开始日期
     */
    private Date aplyStartDt;
    /**
     * 优惠条件结束日期
     */
    private Date aplyEndDt;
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
     * 优惠条件代码
     */
    private String prvdCndCd;
    /**
     * 优惠条件名称
     */
    private String prvdCndNm;
    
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
    public String getPrvdCndSeqNbr() {
        // Here the sequence number is a String, while PdBnftPrvdCndMDO and PdBnftPrvdListCndDDO
        // hold it as int; a non-numeric value here cannot be carried across with Integer.parseInt.
        return prvdCndSeqNbr;
    }
    /**
     * @param prvdCndSeqNbr the prvdCndSeqNbr to set
     */
    public void setPrvdCndSeqNbr(String prvdCndSeqNbr) {
        // No trimming or numeric check is done, so null, empty and padded values are stored as
        // given.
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
        // Stores the caller's Date reference, not a copy; the same holds for aplyEndDt and
        // gmtModified.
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
        // No check that aplyEndDt is after aplyStartDt; a null or earlier end date is kept as
        // given.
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
        // feeDcSeqNbr is a String in both this class and PdBnftPrvdCndMDO, so it copies across
        // without conversion.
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
        // minVal and maxVal are set independently with no ordering or null check; compare them
        // with compareTo, since BigDecimal equals also compares scale.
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
        this.gmtModified = gmtModified;
    }
    /**
     * @return the prvdCndNm
     */
    public String getPrvdCndNm() {
        // prvdCndNm exists only in this join object; PdBnftPrvdCndMDO has no field to receive it.
        return prvdCndNm;
    }
    /**
     * @param prvdCndNm the prvdCndNm to set
     */
    public void setPrvdCndNm(String prvdCndNm) {
        this.prvdCndNm = prvdCndNm;
    }
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Reflection-based output includes prvdCndNm and any field added later without editing
        // this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
