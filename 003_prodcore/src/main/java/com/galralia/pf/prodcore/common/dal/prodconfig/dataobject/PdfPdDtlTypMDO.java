package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_PD_DTL_TYP_M.
 */
public class PdfPdDtlTypMDO {

    private String            tntInstId;

    private String            indsDscd;

    private String            bizDscd;

    private String            pdTpCd;

    private String            pdDtlsTpCd1;

    private String            pdDtlsTpCd2;

    private String            pdDtlsTpNm;

    private long              pdDtlsTpLvlNbr;

    private String            actvYn;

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
     * 获取 pdDtlsTpCd1 .
     * 
     * @see #pdDtlsTpCd1
     * @return pdDtlsTpCd1
     */
    public String getPdDtlsTpCd1() {
        return pdDtlsTpCd1;
    }

    /**
     * 设置 pdDtlsTpCd1
     * 
     * @see #pdDtlsTpCd1
     * @param pdDtlsTpCd1
     */
    public void setPdDtlsTpCd1(String pdDtlsTpCd1) {
        this.pdDtlsTpCd1 = pdDtlsTpCd1;
    }

    /**
     * 获取 pdDtlsTpCd2 .
     * 
     * @see #pdDtlsTpCd2
     * @return pdDtlsTpCd2
     */
    public String getPdDtlsTpCd2() {
        return pdDtlsTpCd2;
    }

    /**
     * 设置 pdDtlsTpCd2
     * 
     * @see #pdDtlsTpCd2
     * @param pdDtlsTpCd2
     */
    public void setPdDtlsTpCd2(String pdDtlsTpCd2) {
        this.pdDtlsTpCd2 = pdDtlsTpCd2;
    }

    /**
     * 获取 pdDtlsTpNm .
     * 
     * @see #pdDtlsTpNm
     * @return pdDtlsTpNm
     */
    public String getPdDtlsTpNm() {
        return pdDtlsTpNm;
    }

    /**
     * 设置 pdDtlsTpNm
     * 
     * @see #pdDtlsTpNm
     * @param pdDtlsTpNm
     */
    public void setPdDtlsTpNm(String pdDtlsTpNm) {
        this.pdDtlsTpNm = pdDtlsTpNm;
    }

    /**
     * 获取 pdDtlsTpLvlNbr .
     * 
     * @see #pdDtlsTpLvlNbr
     * @return pdDtlsTpLvlNbr
     */
    public long getPdDtlsTpLvlNbr() {
        return pdDtlsTpLvlNbr;
    }

    /**
     * 设置 pdDtlsTpLvlNbr
     * 
     * @see #pdDtlsTpLvlNbr
     * @param pdDtlsTpLvlNbr
     */
    public void setPdDtlsTpLvlNbr(long pdDtlsTpLvlNbr) {
        this.pdDtlsTpLvlNbr = pdDtlsTpLvlNbr;
    }

    /**
     * 获取 actvYn .
     * 
     * @see #actvYn
     * @return actvYn
     */
    public String getActvYn() {
        return actvYn;
    }

    /**
     * 设置 actvYn
     * 
     * @see #actvYn
     * @param actvYn
     */
    public void setActvYn(String actvYn) {
        this.actvYn = actvYn;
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
