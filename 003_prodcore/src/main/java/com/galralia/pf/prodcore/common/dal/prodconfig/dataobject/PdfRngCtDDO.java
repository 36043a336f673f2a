package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_RNG_CT_D.
 */
public class PdfRngCtDDO {

    private String            tntInstId;

    private String            cndGrpTmpltCd;

    private String            cndCd;

    private String            msurUnitCd;

    private Date              aplyStartDt;

    private Date              aplyEndDt;

    private BigDecimal        minVal;

    private BigDecimal        maxVal;

    private String            crncyCd;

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
     * 获取 msurUnitCd .
     * 
     * @see #msurUnitCd
     * @return msurUnitCd
     */
    public String getMsurUnitCd() {
        return msurUnitCd;
    }

    /**
     * 设置 msurUnitCd
     * 
     * @see #msurUnitCd
     * @param msurUnitCd
     */
    public void setMsurUnitCd(String msurUnitCd) {
        this.msurUnitCd = msurUnitCd;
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
     * 获取 minVal .
     * 
     * @see #minVal
     * @return minVal
     */
    public BigDecimal getMinVal() {
        return minVal;
    }

    /**
     * 设置 minVal
     * 
     * @see #minVal
     * @param minVal
     */
    public void setMinVal(BigDecimal minVal) {
        this.minVal = minVal;
    }

    /**
     * 获取 maxVal .
     * 
     * @see #maxVal
     * @return maxVal
     */
    public BigDecimal getMaxVal() {
        return maxVal;
    }

    /**
     * 设置 maxVal
     * 
     * @see #maxVal
     * @param maxVal
     */
    public void setMaxVal(BigDecimal maxVal) {
        this.maxVal = maxVal;
    }

    /**
     * 获取 crncyCd .
     * 
     * @see #crncyCd
     * @return crncyCd
     */
    public String getCrncyCd() {
        return crncyCd;
    }

    /**
     * 设置 crncyCd
     * 
     * @see #crncyCd
     * @param crncyCd
     */
    public void setCrncyCd(String crncyCd) {
        this.crncyCd = crncyCd;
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
