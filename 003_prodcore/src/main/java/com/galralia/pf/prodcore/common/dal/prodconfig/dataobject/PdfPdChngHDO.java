package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_PD_CHNG_H.
 */
public class PdfPdChngHDO {

    private String            tntInstId;

    private String            pdInfoDscd;

    private String            pdCd;

    private int               hstSeqNbr;

    private int               chngSeqNbr;

    private String            indsDscd;

    private String            bizDscd;

    private String            pdTpCd;

    private String            pdTmpltCd;

    private String            pdNm;

    private Date              saleStartDt;

    private Date              saleEndDt;

    private String            pdStsCd;

    private String            pckgPdYn;

    private String            alncCntrctNbr;

    private String            bnftBaseDscd;

    private String            prcsngPotDscd;

    private String            dmfrSalesDscd;

    private String            cmpgnId;

    private String            prvdCndExistYn;

    private String            lastModifier;

    private Date              gmtCreate;

    private Date              gmtModified;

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
     * 获取 pdInfoDscd .
     * 
     * @see #pdInfoDscd
     * @return pdInfoDscd
     */
    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    /**
     * 设置 pdInfoDscd
     * 
     * @see #pdInfoDscd
     * @param pdInfoDscd
     */
    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    /**
     * 获取 pdCd .
     * 
     * @see #pdCd
     * @return pdCd
     */
    public String getPdCd() {
        return pdCd;
    }

    /**
     * 设置 pdCd
     * 
     * @see #pdCd
     * @param pdCd
     */
    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }

    /**
     * 获取 hstSeqNbr .
     * 
     * @see #hstSeqNbr
     * @return hstSeqNbr
     */
    public int getHstSeqNbr() {
        return hstSeqNbr;
    }

    /**
     * 设置 hstSeqNbr
     * 
     * @see #hstSeqNbr
     * @param hstSeqNbr
     */
    public void setHstSeqNbr(int hstSeqNbr) {
        this.hstSeqNbr = hstSeqNbr;
    }

    /**
     * 获取 chngSeqNbr .
     * 
     * @see #chngSeqNbr
     * @return chngSeqNbr
     */
    public int getChngSeqNbr() {
        return chngSeqNbr;
    }

    /**
     * 设置 chngSeqNbr
     * 
     * @see #chngSeqNbr
     * @param chngSeqNbr
     */
    public void setChngSeqNbr(int chngSeqNbr) {
        this.chngSeqNbr = chngSeqNbr;
    }

    /**
     * 获取 indsDscd .
     * 
     * @see #indsDscd
     * @return indsDscd
     */
    public String getIndsDscd() {
        return indsDscd;
    }

    /**
     * 设置 indsDscd
     * 
     * @see #indsDscd
     * @param indsDscd
     */
    public void setIndsDscd(String indsDscd) {
        this.indsDscd = indsDscd;
    }

    /**
     * 获取 bizDscd .
     * 
     * @see #bizDscd
     * @return bizDscd
     */
    public String getBizDscd() {
        return bizDscd;
    }

    /**
     * 设置 bizDscd
     * 
     * @see #bizDscd
     * @param bizDscd
     */
    public void setBizDscd(String bizDscd) {
        this.bizDscd = bizDscd;
    }

    /**
     * 获取 pdTpCd .
     * 
     * @see #pdTpCd
     * @return pdTpCd
     */
    public String getPdTpCd() {
        return pdTpCd;
    }

    /**
     * 设置 pdTpCd
     * 
     * @see #pdTpCd
     * @param pdTpCd
     */
    public void setPdTpCd(String pdTpCd) {
        this.pdTpCd = pdTpCd;
    }

    /**
     * 获取 pdTmpltCd .
     * 
     * @see #pdTmpltCd
     * @return pdTmpltCd
     */
    public String getPdTmpltCd() {
        return pdTmpltCd;
    }

    /**
     * 设置 pdTmpltCd
     * 
     * @see #pdTmpltCd
     * @param pdTmpltCd
     */
    public void setPdTmpltCd(String pdTmpltCd) {
        this.pdTmpltCd = pdTmpltCd;
    }

    /**
     * 获取 pdNm .
     * 
     * @see #pdNm
     * @return pdNm
     */
    public String getPdNm() {
        return pdNm;
    }

    /**
     * 设置 pdNm
     * 
     * @see #pdNm
     * @param pdNm
     */
    public void setPdNm(String pdNm) {
        this.pdNm = pdNm;
    }

    /**
     * 获取 saleStartDt .
     * 
     * @see #saleStartDt
     * @return saleStartDt
     */
    public Date getSaleStartDt() {
        return saleStartDt;
    }

    /**
     * 设置 saleStartDt
     * 
     * @see #saleStartDt
     * @param saleStartDt
     */
    public void setSaleStartDt(Date saleStartDt) {
        this.saleStartDt = saleStartDt;
    }

    /**
     * 获取 saleEndDt .
     * 
     * @see #saleEndDt
     * @return saleEndDt
     */
    public Date getSaleEndDt() {
        return saleEndDt;
    }

    /**
     * 设置 saleEndDt
     * 
     * @see #saleEndDt
     * @param saleEndDt
     */
    public void setSaleEndDt(Date saleEndDt) {
        this.saleEndDt = saleEndDt;
    }

    /**
     * 获取 pdStsCd .
     * 
     * @see #pdStsCd
     * @return pdStsCd
     */
    public String getPdStsCd() {
        return pdStsCd;
    }

    /**
     * 设置 pdStsCd
     * 
     * @see #pdStsCd
     * @param pdStsCd
     */
    public void setPdStsCd(String pdStsCd) {
        this.pdStsCd = pdStsCd;
    }

    /**
     * 获取 pckgPdYn .
     * 
     * @see #pckgPdYn
     * @return pckgPdYn
     */
    public String getPckgPdYn() {
        return pckgPdYn;
    }

    /**
     * 设置 pckgPdYn
     * 
     * @see #pckgPdYn
     * @param pckgPdYn
     */
    public void setPckgPdYn(String pckgPdYn) {
        this.pckgPdYn = pckgPdYn;
    }

    /**
     * 获取 alncCntrctNbr .
     * 
     * @see #alncCntrctNbr
     * @return alncCntrctNbr
     */
    public String getAlncCntrctNbr() {
        return alncCntrctNbr;
    }

    /**
     * 设置 alncCntrctNbr
     * 
     * @see #alncCntrctNbr
     * @param alncCntrctNbr
     */
    public void setAlncCntrctNbr(String alncCntrctNbr) {
        this.alncCntrctNbr = alncCntrctNbr;
    }

    /**
     * 获取 bnftBaseDscd .
     * 
     * @see #bnftBaseDscd
     * @return bnftBaseDscd
     */
    public String getBnftBaseDscd() {
        return bnftBaseDscd;
    }

    /**
     * 设置 bnftBaseDscd
     * 
     * @see #bnftBaseDscd
     * @param bnftBaseDscd
     */
    public void setBnftBaseDscd(String bnftBaseDscd) {
        this.bnftBaseDscd = bnftBaseDscd;
    }

    /**
     * 获取 prcsngPotDscd .
     * 
     * @see #prcsngPotDscd
     * @return prcsngPotDscd
     */
    public String getPrcsngPotDscd() {
        return prcsngPotDscd;
    }

    /**
     * 设置 prcsngPotDscd
     * 
     * @see #prcsngPotDscd
     * @param prcsngPotDscd
     */
    public void setPrcsngPotDscd(String prcsngPotDscd) {
        this.prcsngPotDscd = prcsngPotDscd;
    }

    /**
     * 获取 dmfrSalesDscd .
     * 
     * @see #dmfrSalesDscd
     * @return dmfrSalesDscd
     */
    public String getDmfrSalesDscd() {
        return dmfrSalesDscd;
    }

    /**
     * 设置 dmfrSalesDscd
     * 
     * @see #dmfrSalesDscd
     * @param dmfrSalesDscd
     */
    public void setDmfrSalesDscd(String dmfrSalesDscd) {
        this.dmfrSalesDscd = dmfrSalesDscd;
    }

    /**
     * 获取 cmpgnId .
     * 
     * @see #cmpgnId
     * @return cmpgnId
     */
    public String getCmpgnId() {
        return cmpgnId;
    }

    /**
     * 设置 cmpgnId
     * 
     * @see #cmpgnId
     * @param cmpgnId
     */
    public void setCmpgnId(String cmpgnId) {
        this.cmpgnId = cmpgnId;
    }

    /**
     * 获取 prvdCndExistYn .
     * 
     * @see #prvdCndExistYn
     * @return prvdCndExistYn
     */
    public String getPrvdCndExistYn() {
        return prvdCndExistYn;
    }

    /**
     * 设置 prvdCndExistYn
     * 
     * @see #prvdCndExistYn
     * @param prvdCndExistYn
     */
    public void setPrvdCndExistYn(String prvdCndExistYn) {
        this.prvdCndExistYn = prvdCndExistYn;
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

    /**
     * 获取 gmtCreate .
     * 
     * @see #gmtCreate
     * @return gmtCreate
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * 设置 gmtCreate
     * 
     * @see #gmtCreate
     * @param gmtCreate
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * 获取 gmtModified .
     * 
     * @see #gmtModified
     * @return gmtModified
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * 设置 gmtModified
     * 
     * @see #gmtModified
     * @param gmtModified
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
