package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_PD_INT_CND_D.
 */
public class PdfPdIntCndDDO {

    private String            tntInstId;

    private String            cndGrpTmpltCd;

    private String            cndGrpCd;

    private String            cndCd;

    private Date              aplyStartDt;

    private Date              aplyEndDt;

    private String            intRtAplyWayCd;

    private String            intRtDataTpCd;

    private String            varIntRtAplyWayCd;

    private String            varIntRtCyclCalcnBaseCd;

    private long              varIntRtAplyCyclCnt;

    private long              frstFixIrtAplyTrmCnt;

    private BigDecimal        minIntRt;

    private BigDecimal        maxIntRt;

    private BigDecimal        bsicIntRt;

    private String            baseIntRtDataTpDscd;

    private String            baseIntRtKndCd;

    private BigDecimal        aplyMinIntRt;

    private BigDecimal        aplyMaxIntRt;

    private long              frctnAplyCnt;

    private String            frctnAplyWayCd;

    private String            fixTrmDataTpDscd;

    private String            fixTrmRefCndCd;

    private String            frstFixIrtAplyTrmDscd;

    private String            baseIntRtAplyTmCd;

    private String            baseIntRtAplyWayCd;

    private String            sprdAplyFormulaCd;

    private BigDecimal        minSprdRt;

    private BigDecimal        maxSprdRt;

    private String            refPdCd;

    private String            refCndCd;

    private String            refRefCndCd;

    private String            refCndListCd;

    private String            refCndMsurUtCd;

    private String            varFrqRefCndCd;

    private BigDecimal        refCndVal;

    private String            refCndValAplyDscd;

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
     * 获取 intRtAplyWayCd .
     * 
     * @see #intRtAplyWayCd
     * @return intRtAplyWayCd
     */
    public String getIntRtAplyWayCd() {
        return intRtAplyWayCd;
    }

    /**
     * 设置 intRtAplyWayCd
     * 
     * @see #intRtAplyWayCd
     * @param intRtAplyWayCd
     */
    public void setIntRtAplyWayCd(String intRtAplyWayCd) {
        this.intRtAplyWayCd = intRtAplyWayCd;
    }

    /**
     * 获取 intRtDataTpCd .
     * 
     * @see #intRtDataTpCd
     * @return intRtDataTpCd
     */
    public String getIntRtDataTpCd() {
        return intRtDataTpCd;
    }

    /**
     * 设置 intRtDataTpCd
     * 
     * @see #intRtDataTpCd
     * @param intRtDataTpCd
     */
    public void setIntRtDataTpCd(String intRtDataTpCd) {
        this.intRtDataTpCd = intRtDataTpCd;
    }

    /**
     * 获取 varIntRtAplyWayCd .
     * 
     * @see #varIntRtAplyWayCd
     * @return varIntRtAplyWayCd
     */
    public String getVarIntRtAplyWayCd() {
        return varIntRtAplyWayCd;
    }

    /**
     * 设置 varIntRtAplyWayCd
     * 
     * @see #varIntRtAplyWayCd
     * @param varIntRtAplyWayCd
     */
    public void setVarIntRtAplyWayCd(String varIntRtAplyWayCd) {
        this.varIntRtAplyWayCd = varIntRtAplyWayCd;
    }

    /**
     * 获取 varIntRtCyclCalcnBaseCd .
     * 
     * @see #varIntRtCyclCalcnBaseCd
     * @return varIntRtCyclCalcnBaseCd
     */
    public String getVarIntRtCyclCalcnBaseCd() {
        return varIntRtCyclCalcnBaseCd;
    }

    /**
     * 设置 varIntRtCyclCalcnBaseCd
     * 
     * @see #varIntRtCyclCalcnBaseCd
     * @param varIntRtCyclCalcnBaseCd
     */
    public void setVarIntRtCyclCalcnBaseCd(String varIntRtCyclCalcnBaseCd) {
        this.varIntRtCyclCalcnBaseCd = varIntRtCyclCalcnBaseCd;
    }

    /**
     * 获取 varIntRtAplyCyclCnt .
     * 
     * @see #varIntRtAplyCyclCnt
     * @return varIntRtAplyCyclCnt
     */
    public long getVarIntRtAplyCyclCnt() {
        return varIntRtAplyCyclCnt;
    }

    /**
     * 设置 varIntRtAplyCyclCnt
     * 
     * @see #varIntRtAplyCyclCnt
     * @param varIntRtAplyCyclCnt
     */
    public void setVarIntRtAplyCyclCnt(long varIntRtAplyCyclCnt) {
        this.varIntRtAplyCyclCnt = varIntRtAplyCyclCnt;
    }

    /**
     * 获取 frstFixIrtAplyTrmCnt .
     * 
     * @see #frstFixIrtAplyTrmCnt
     * @return frstFixIrtAplyTrmCnt
     */
    public long getFrstFixIrtAplyTrmCnt() {
        return frstFixIrtAplyTrmCnt;
    }

    /**
     * 设置 frstFixIrtAplyTrmCnt
     * 
     * @see #frstFixIrtAplyTrmCnt
     * @param frstFixIrtAplyTrmCnt
     */
    public void setFrstFixIrtAplyTrmCnt(long frstFixIrtAplyTrmCnt) {
        this.frstFixIrtAplyTrmCnt = frstFixIrtAplyTrmCnt;
    }

    /**
     * 获取 minIntRt .
     * 
     * @see #minIntRt
     * @return minIntRt
     */
    public BigDecimal getMinIntRt() {
        return minIntRt;
    }

    /**
     * 设置 minIntRt
     * 
     * @see #minIntRt
     * @param minIntRt
     */
    public void setMinIntRt(BigDecimal minIntRt) {
        this.minIntRt = minIntRt;
    }

    /**
     * 获取 maxIntRt .
     * 
     * @see #maxIntRt
     * @return maxIntRt
     */
    public BigDecimal getMaxIntRt() {
        return maxIntRt;
    }

    /**
     * 设置 maxIntRt
     * 
     * @see #maxIntRt
     * @param maxIntRt
     */
    public void setMaxIntRt(BigDecimal maxIntRt) {
        this.maxIntRt = maxIntRt;
    }

    /**
     * 获取 bsicIntRt .
     * 
     * @see #bsicIntRt
     * @return bsicIntRt
     */
    public BigDecimal getBsicIntRt() {
        return bsicIntRt;
    }

    /**
     * 设置 bsicIntRt
     * 
     * @see #bsicIntRt
     * @param bsicIntRt
     */
    public void setBsicIntRt(BigDecimal bsicIntRt) {
        this.bsicIntRt = bsicIntRt;
    }

    /**
     * 获取 baseIntRtDataTpDscd .
     * 
     * @see #baseIntRtDataTpDscd
     * @return baseIntRtDataTpDscd
     */
    public String getBaseIntRtDataTpDscd() {
        return baseIntRtDataTpDscd;
    }

    /**
     * 设置 baseIntRtDataTpDscd
     * 
     * @see #baseIntRtDataTpDscd
     * @param baseIntRtDataTpDscd
     */
    public void setBaseIntRtDataTpDscd(String baseIntRtDataTpDscd) {
        this.baseIntRtDataTpDscd = baseIntRtDataTpDscd;
    }

    /**
     * 获取 baseIntRtKndCd .
     * 
     * @see #baseIntRtKndCd
     * @return baseIntRtKndCd
     */
    public String getBaseIntRtKndCd() {
        return baseIntRtKndCd;
    }

    /**
     * 设置 baseIntRtKndCd
     * 
     * @see #baseIntRtKndCd
     * @param baseIntRtKndCd
     */
    public void setBaseIntRtKndCd(String baseIntRtKndCd) {
        this.baseIntRtKndCd = baseIntRtKndCd;
    }

    /**
     * 获取 aplyMinIntRt .
     * 
     * @see #aplyMinIntRt
     * @return aplyMinIntRt
     */
    public BigDecimal getAplyMinIntRt() {
        return aplyMinIntRt;
    }

    /**
     * 设置 aplyMinIntRt
     * 
     * @see #aplyMinIntRt
     * @param aplyMinIntRt
     */
    public void setAplyMinIntRt(BigDecimal aplyMinIntRt) {
        this.aplyMinIntRt = aplyMinIntRt;
    }

    /**
     * 获取 aplyMaxIntRt .
     * 
     * @see #aplyMaxIntRt
     * @return aplyMaxIntRt
     */
    public BigDecimal getAplyMaxIntRt() {
        return aplyMaxIntRt;
    }

    /**
     * 设置 aplyMaxIntRt
     * 
     * @see #aplyMaxIntRt
     * @param aplyMaxIntRt
     */
    public void setAplyMaxIntRt(BigDecimal aplyMaxIntRt) {
        this.aplyMaxIntRt = aplyMaxIntRt;
    }

    /**
     * 获取 frctnAplyCnt .
     * 
     * @see #frctnAplyCnt
     * @return frctnAplyCnt
     */
    public long getFrctnAplyCnt() {
        return frctnAplyCnt;
    }

    /**
     * 设置 frctnAplyCnt
     * 
     * @see #frctnAplyCnt
     * @param frctnAplyCnt
     */
    public void setFrctnAplyCnt(long frctnAplyCnt) {
        this.frctnAplyCnt = frctnAplyCnt;
    }

    /**
     * 获取 frctnAplyWayCd .
     * 
     * @see #frctnAplyWayCd
     * @return frctnAplyWayCd
     */
    public String getFrctnAplyWayCd() {
        return frctnAplyWayCd;
    }

    /**
     * 设置 frctnAplyWayCd
     * 
     * @see #frctnAplyWayCd
     * @param frctnAplyWayCd
     */
    public void setFrctnAplyWayCd(String frctnAplyWayCd) {
        this.frctnAplyWayCd = frctnAplyWayCd;
    }

    /**
     * 获取 fixTrmDataTpDscd .
     * 
     * @see #fixTrmDataTpDscd
     * @return fixTrmDataTpDscd
     */
    public String getFixTrmDataTpDscd() {
        return fixTrmDataTpDscd;
    }

    /**
     * 设置 fixTrmDataTpDscd
     * 
     * @see #fixTrmDataTpDscd
     * @param fixTrmDataTpDscd
     */
    public void setFixTrmDataTpDscd(String fixTrmDataTpDscd) {
        this.fixTrmDataTpDscd = fixTrmDataTpDscd;
    }

    /**
     * 获取 fixTrmRefCndCd .
     * 
     * @see #fixTrmRefCndCd
     * @return fixTrmRefCndCd
     */
    public String getFixTrmRefCndCd() {
        return fixTrmRefCndCd;
    }

    /**
     * 设置 fixTrmRefCndCd
     * 
     * @see #fixTrmRefCndCd
     * @param fixTrmRefCndCd
     */
    public void setFixTrmRefCndCd(String fixTrmRefCndCd) {
        this.fixTrmRefCndCd = fixTrmRefCndCd;
    }

    /**
     * 获取 frstFixIrtAplyTrmDscd .
     * 
     * @see #frstFixIrtAplyTrmDscd
     * @return frstFixIrtAplyTrmDscd
     */
    public String getFrstFixIrtAplyTrmDscd() {
        return frstFixIrtAplyTrmDscd;
    }

    /**
     * 设置 frstFixIrtAplyTrmDscd
     * 
     * @see #frstFixIrtAplyTrmDscd
     * @param frstFixIrtAplyTrmDscd
     */
    public void setFrstFixIrtAplyTrmDscd(String frstFixIrtAplyTrmDscd) {
        this.frstFixIrtAplyTrmDscd = frstFixIrtAplyTrmDscd;
    }

    /**
     * 获取 baseIntRtAplyTmCd .
     * 
     * @see #baseIntRtAplyTmCd
     * @return baseIntRtAplyTmCd
     */
    public String getBaseIntRtAplyTmCd() {
        return baseIntRtAplyTmCd;
    }

    /**
     * 设置 baseIntRtAplyTmCd
     * 
     * @see #baseIntRtAplyTmCd
     * @param baseIntRtAplyTmCd
     */
    public void setBaseIntRtAplyTmCd(String baseIntRtAplyTmCd) {
        this.baseIntRtAplyTmCd = baseIntRtAplyTmCd;
    }

    /**
     * 获取 baseIntRtAplyWayCd .
     * 
     * @see #baseIntRtAplyWayCd
     * @return baseIntRtAplyWayCd
     */
    public String getBaseIntRtAplyWayCd() {
        return baseIntRtAplyWayCd;
    }

    /**
     * 设置 baseIntRtAplyWayCd
     * 
     * @see #baseIntRtAplyWayCd
     * @param baseIntRtAplyWayCd
     */
    public void setBaseIntRtAplyWayCd(String baseIntRtAplyWayCd) {
        this.baseIntRtAplyWayCd = baseIntRtAplyWayCd;
    }

    /**
     * 获取 sprdAplyFormulaCd .
     * 
     * @see #sprdAplyFormulaCd
     * @return sprdAplyFormulaCd
     */
    public String getSprdAplyFormulaCd() {
        return sprdAplyFormulaCd;
    }

    /**
     * 设置 sprdAplyFormulaCd
     * 
     * @see #sprdAplyFormulaCd
     * @param sprdAplyFormulaCd
     */
    public void setSprdAplyFormulaCd(String sprdAplyFormulaCd) {
        this.sprdAplyFormulaCd = sprdAplyFormulaCd;
    }

    /**
     * 获取 minSprdRt .
     * 
     * @see #minSprdRt
     * @return minSprdRt
     */
    public BigDecimal getMinSprdRt() {
        return minSprdRt;
    }

    /**
     * 设置 minSprdRt
     * 
     * @see #minSprdRt
     * @param minSprdRt
     */
    public void setMinSprdRt(BigDecimal minSprdRt) {
        this.minSprdRt = minSprdRt;
    }

    /**
     * 获取 maxSprdRt .
     * 
     * @see #maxSprdRt
     * @return maxSprdRt
     */
    public BigDecimal getMaxSprdRt() {
        return maxSprdRt;
    }

    /**
     * 设置 maxSprdRt
     * 
     * @see #maxSprdRt
     * @param maxSprdRt
     */
    public void setMaxSprdRt(BigDecimal maxSprdRt) {
        this.maxSprdRt = maxSprdRt;
    }

    /**
     * 获取 refPdCd .
     * 
     * @see #refPdCd
     * @return refPdCd
     */
    public String getRefPdCd() {
        return refPdCd;
    }

    /**
     * 设置 refPdCd
     * 
     * @see #refPdCd
     * @param refPdCd
     */
    public void setRefPdCd(String refPdCd) {
        this.refPdCd = refPdCd;
    }

    /**
     * 获取 refCndCd .
     * 
     * @see #refCndCd
     * @return refCndCd
     */
    public String getRefCndCd() {
        return refCndCd;
    }

    /**
     * 设置 refCndCd
     * 
     * @see #refCndCd
     * @param refCndCd
     */
    public void setRefCndCd(String refCndCd) {
        this.refCndCd = refCndCd;
    }

    /**
     * 获取 refRefCndCd .
     * 
     * @see #refRefCndCd
     * @return refRefCndCd
     */
    public String getRefRefCndCd() {
        return refRefCndCd;
    }

    /**
     * 设置 refRefCndCd
     * 
     * @see #refRefCndCd
     * @param refRefCndCd
     */
    public void setRefRefCndCd(String refRefCndCd) {
        this.refRefCndCd = refRefCndCd;
    }

    /**
     * 获取 refCndListCd .
     * 
     * @see #refCndListCd
     * @return refCndListCd
     */
    public String getRefCndListCd() {
        return refCndListCd;
    }

    /**
     * 设置 refCndListCd
     * 
     * @see #refCndListCd
     * @param refCndListCd
     */
    public void setRefCndListCd(String refCndListCd) {
        this.refCndListCd = refCndListCd;
    }

    /**
     * 获取 refCndMsurUtCd .
     * 
     * @see #refCndMsurUtCd
     * @return refCndMsurUtCd
     */
    public String getRefCndMsurUtCd() {
        return refCndMsurUtCd;
    }

    /**
     * 设置 refCndMsurUtCd
     * 
     * @see #refCndMsurUtCd
     * @param refCndMsurUtCd
     */
    public void setRefCndMsurUtCd(String refCndMsurUtCd) {
        this.refCndMsurUtCd = refCndMsurUtCd;
    }

    /**
     * 获取 varFrqRefCndCd .
     * 
     * @see #varFrqRefCndCd
     * @return varFrqRefCndCd
     */
    public String getVarFrqRefCndCd() {
        return varFrqRefCndCd;
    }

    /**
     * 设置 varFrqRefCndCd
     * 
     * @see #varFrqRefCndCd
     * @param varFrqRefCndCd
     */
    public void setVarFrqRefCndCd(String varFrqRefCndCd) {
        this.varFrqRefCndCd = varFrqRefCndCd;
    }

    /**
     * 获取 refCndVal .
     * 
     * @see #refCndVal
     * @return refCndVal
     */
    public BigDecimal getRefCndVal() {
        return refCndVal;
    }

    /**
     * 设置 refCndVal
     * 
     * @see #refCndVal
     * @param refCndVal
     */
    public void setRefCndVal(BigDecimal refCndVal) {
        this.refCndVal = refCndVal;
    }

    /**
     * 获取 refCndValAplyDscd .
     * 
     * @see #refCndValAplyDscd
     * @return refCndValAplyDscd
     */
    public String getRefCndValAplyDscd() {
        return refCndValAplyDscd;
    }

    /**
     * 设置 refCndValAplyDscd
     * 
     * @see #refCndValAplyDscd
     * @param refCndValAplyDscd
     */
    public void setRefCndValAplyDscd(String refCndValAplyDscd) {
        this.refCndValAplyDscd = refCndValAplyDscd;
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
