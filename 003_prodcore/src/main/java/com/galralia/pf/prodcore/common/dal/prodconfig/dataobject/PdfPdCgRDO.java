package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_PD_CG_R.
 */
public class PdfPdCgRDO {

    private String            tntInstId;

    private String            pdInfoDscd;

    private String            pdCd;

    private String            cndGrpTmpltCd;

    private String            cndGrpCd;

    private Date              aplyStartDt;

    private Date              aplyEndDt;

    private String            pdRelStsCd;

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
     * 获取 pdRelStsCd .
     * 
     * @see #pdRelStsCd
     * @return pdRelStsCd
     */
    public String getPdRelStsCd() {
        return pdRelStsCd;
    }

    /**
     * 设置 pdRelStsCd
     * 
     * @see #pdRelStsCd
     * @param pdRelStsCd
     */
    public void setPdRelStsCd(String pdRelStsCd) {
        this.pdRelStsCd = pdRelStsCd;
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
