package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_PD_FEE_CND_D.
 */
public class PdfPdFeeCndDDO {

    private String            tntInstId;

    private String            cndGrpTmpltCd;

    private String            cndGrpCd;

    private String            cndCd;

    private Date              aplyStartDt;

    private Date              aplyEndDt;

    private String            levyBaseDscd;

    private String            levyCrncyDscd;

    private String            levyTmDscd;

    private BigDecimal        bsicFixFeeAmt;

    private BigDecimal        bsicRt;

    private BigDecimal        feeLevyMaxAmt;

    private BigDecimal        feeLevyMinAmt;

    private String            feeTpCd;

    private String            rtMsurUnitCd;

    private BigDecimal        minFixFeeAmt;

    private BigDecimal        maxFixFeeAmt;

    private BigDecimal        fixFeeIncrsAmt;

    private BigDecimal        minRt;

    private BigDecimal        maxRt;

    private BigDecimal        unitIncrsRt;

    private String            levyFrqDscd;

    private String            lastModifier;

    /**
     * 获取 tntInstId .
     * 
     * @see #tntInstId
     * @return tntInstId
     */
    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * 设置 tntInstId
     * 
     * @see #tntInstId
     * @param tntInstId
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    /**
     * 获取 cndGrpTmpltCd .
     * 
     * @see #cndGrpTmpltCd
     * @return cndGrpTmpltCd
     */
    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    /**
     * 设置 cndGrpTmpltCd
     * 
     * @see #cndGrpTmpltCd
     * @param cndGrpTmpltCd
     */
    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    /**
     * 获取 cndGrpCd .
     * 
     * @see #cndGrpCd
     * @return cndGrpCd
     */
    public String getCndGrpCd() {
        return cndGrpCd;
    }

    /**
     * 设置 cndGrpCd
     * 
     * @see #cndGrpCd
     * @param cndGrpCd
     */
    public void setCndGrpCd(String cndGrpCd) {
        this.cndGrpCd = cndGrpCd;
    }

    /**
     * 获取 cndCd .
     * 
     * @see #cndCd
     * @return cndCd
     */
    public String getCndCd() {
        return cndCd;
    }

    /**
     * 设置 cndCd
     * 
     * @see #cndCd
     * @param cndCd
     */
    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    /**
     * 获取 aplyStartDt .
     * 
     * @see #aplyStartDt
     * @return aplyStartDt
     */
    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    /**
     * 设置 aplyStartDt
     * 
     * @see #aplyStartDt
     * @param aplyStartDt
     */
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    /**
     * 获取 aplyEndDt .
     * 
     * @see #aplyEndDt
     * @return aplyEndDt
     */
    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    /**
     * 设置 aplyEndDt
     * 
     * @see #aplyEndDt
     * @param aplyEndDt
     */
    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    /**
     * 获取 levyBaseDscd .
     * 
     * @see #levyBaseDscd
     * @return levyBaseDscd
     */
    public String getLevyBaseDscd() {
        return levyBaseDscd;
    }

    /**
     * 设置 levyBaseDscd
     * 
     * @see #levyBaseDscd
     * @param levyBaseDscd
     */
    public void setLevyBaseDscd(String levyBaseDscd) {
        this.levyBaseDscd = levyBaseDscd;
    }

    /**
     * 获取 levyCrncyDscd .
     * 
     * @see #levyCrncyDscd
     * @return levyCrncyDscd
     */
    public String getLevyCrncyDscd() {
        return levyCrncyDscd;
    }

    /**
     * 设置 levyCrncyDscd
     * 
     * @see #levyCrncyDscd
     * @param levyCrncyDscd
     */
    public void setLevyCrncyDscd(String levyCrncyDscd) {
        this.levyCrncyDscd = levyCrncyDscd;
    }

    /**
     * 获取 levyTmDscd .
     * 
     * @see #levyTmDscd
     * @return levyTmDscd
     */
    public String getLevyTmDscd() {
        return levyTmDscd;
    }

    /**
     * 设置 levyTmDscd
     * 
     * @see #levyTmDscd
     * @param levyTmDscd
     */
    public void setLevyTmDscd(String levyTmDscd) {
        this.levyTmDscd = levyTmDscd;
    }

    /**
     * 获取 bsicFixFeeAmt .
     * 
     * @see #bsicFixFeeAmt
     * @return bsicFixFeeAmt
     */
    public BigDecimal getBsicFixFeeAmt() {
        return bsicFixFeeAmt;
    }

    /**
     * 设置 bsicFixFeeAmt
     * 
     * @see #bsicFixFeeAmt
     * @param bsicFixFeeAmt
     */
    public void setBsicFixFeeAmt(BigDecimal bsicFixFeeAmt) {
        this.bsicFixFeeAmt = bsicFixFeeAmt;
    }

    /**
     * 获取 bsicRt .
     * 
     * @see #bsicRt
     * @return bsicRt
     */
    public BigDecimal getBsicRt() {
        return bsicRt;
    }

    /**
     * 设置 bsicRt
     * 
     * @see #bsicRt
     * @param bsicRt
     */
    public void setBsicRt(BigDecimal bsicRt) {
        this.bsicRt = bsicRt;
    }

    /**
     * 获取 feeLevyMaxAmt .
     * 
     * @see #feeLevyMaxAmt
     * @return feeLevyMaxAmt
     */
    public BigDecimal getFeeLevyMaxAmt() {
        return feeLevyMaxAmt;
    }

    /**
     * 设置 feeLevyMaxAmt
     * 
     * @see #feeLevyMaxAmt
     * @param feeLevyMaxAmt
     */
    public void setFeeLevyMaxAmt(BigDecimal feeLevyMaxAmt) {
        this.feeLevyMaxAmt = feeLevyMaxAmt;
    }

    /**
     * 获取 feeLevyMinAmt .
     * 
     * @see #feeLevyMinAmt
     * @return feeLevyMinAmt
     */
    public BigDecimal getFeeLevyMinAmt() {
        return feeLevyMinAmt;
    }

    /**
     * 设置 feeLevyMinAmt
     * 
     * @see #feeLevyMinAmt
     * @param feeLevyMinAmt
     */
    public void setFeeLevyMinAmt(BigDecimal feeLevyMinAmt) {
        this.feeLevyMinAmt = feeLevyMinAmt;
    }

    /**
     * 获取 feeTpCd .
     * 
     * @see #feeTpCd
     * @return feeTpCd
     */
    public String getFeeTpCd() {
        return feeTpCd;
    }

    /**
     * 设置 feeTpCd
     * 
     * @see #feeTpCd
     * @param feeTpCd
     */
    public void setFeeTpCd(String feeTpCd) {
        this.feeTpCd = feeTpCd;
    }

    /**
     * 获取 rtMsurUnitCd .
     * 
     * @see #rtMsurUnitCd
     * @return rtMsurUnitCd
     */
    public String getRtMsurUnitCd() {
        return rtMsurUnitCd;
    }

    /**
     * 设置 rtMsurUnitCd
     * 
     * @see #rtMsurUnitCd
     * @param rtMsurUnitCd
     */
    public void setRtMsurUnitCd(String rtMsurUnitCd) {
        this.rtMsurUnitCd = rtMsurUnitCd;
    }

    /**
     * 获取 minFixFeeAmt .
     * 
     * @see #minFixFeeAmt
     * @return minFixFeeAmt
     */
    public BigDecimal getMinFixFeeAmt() {
        return minFixFeeAmt;
    }

    /**
     * 设置 minFixFeeAmt
     * 
     * @see #minFixFeeAmt
     * @param minFixFeeAmt
     */
    public void setMinFixFeeAmt(BigDecimal minFixFeeAmt) {
        this.minFixFeeAmt = minFixFeeAmt;
    }

    /**
     * 获取 maxFixFeeAmt .
     * 
     * @see #maxFixFeeAmt
     * @return maxFixFeeAmt
     */
    public BigDecimal getMaxFixFeeAmt() {
        return maxFixFeeAmt;
    }

    /**
     * 设置 maxFixFeeAmt
     * 
     * @see #maxFixFeeAmt
     * @param maxFixFeeAmt
     */
    public void setMaxFixFeeAmt(BigDecimal maxFixFeeAmt) {
        this.maxFixFeeAmt = maxFixFeeAmt;
    }

    /**
     * 获取 fixFeeIncrsAmt .
     * 
     * @see #fixFeeIncrsAmt
     * @return fixFeeIncrsAmt
     */
    public BigDecimal getFixFeeIncrsAmt() {
        return fixFeeIncrsAmt;
    }

    /**
     * 设置 fixFeeIncrsAmt
     * 
     * @see #fixFeeIncrsAmt
     * @param fixFeeIncrsAmt
     */
    public void setFixFeeIncrsAmt(BigDecimal fixFeeIncrsAmt) {
        this.fixFeeIncrsAmt = fixFeeIncrsAmt;
    }

    /**
     * 获取 minRt .
     * 
     * @see #minRt
     * @return minRt
     */
    public BigDecimal getMinRt() {
        return minRt;
    }

    /**
     * 设置 minRt
     * 
     * @see #minRt
     * @param minRt
     */
    public void setMinRt(BigDecimal minRt) {
        this.minRt = minRt;
    }

    /**
     * 获取 maxRt .
     * 
     * @see #maxRt
     * @return maxRt
     */
    public BigDecimal getMaxRt() {
        return maxRt;
    }

    /**
     * 设置 maxRt
     * 
     * @see #maxRt
     * @param maxRt
     */
    public void setMaxRt(BigDecimal maxRt) {
        this.maxRt = maxRt;
    }

    /**
     * 获取 unitIncrsRt .
     * 
     * @see #unitIncrsRt
     * @return unitIncrsRt
     */
    public BigDecimal getUnitIncrsRt() {
        return unitIncrsRt;
    }

    /**
     * 设置 unitIncrsRt
     * 
     * @see #unitIncrsRt
     * @param unitIncrsRt
     */
    public void setUnitIncrsRt(BigDecimal unitIncrsRt) {
        this.unitIncrsRt = unitIncrsRt;
    }

    /**
     * 获取 levyFrqDscd .
     * 
     * @see #levyFrqDscd
     * @return levyFrqDscd
     */
    public String getLevyFrqDscd() {
        return levyFrqDscd;
    }

    /**
     * 设置 levyFrqDscd
     * 
     * @see #levyFrqDscd
     * @param levyFrqDscd
     */
    public void setLevyFrqDscd(String levyFrqDscd) {
        this.levyFrqDscd = levyFrqDscd;
    }

    /**
     * 获取 lastModifier .
     * 
     * @see #lastModifier
     * @return lastModifier
     */
    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * 设置 lastModifier
     * 
     * @see #lastModifier
     * @param lastModifier
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
