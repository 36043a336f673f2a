package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_CX_CMPS_D.
 */
public class PdfCxCmpsDDO {

    private String            tntInstId;

    private String            cmpxStrctrId;

    private String            cndGrpTmpltCd1;

    private String            cndCd1;

    private long              cmpxCndCmpsSeq;

    private String            cndTpCd;

    private String            msurUnitCd;

    private String            crncyCd;

    private String            blwUndrDscd;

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
     * 获取 cmpxStrctrId .
     * 
     * @see #cmpxStrctrId
     * @return cmpxStrctrId
     */
    public String getCmpxStrctrId() {
        return cmpxStrctrId;
    }

    /**
     * 设置 cmpxStrctrId
     * 
     * @see #cmpxStrctrId
     * @param cmpxStrctrId
     */
    public void setCmpxStrctrId(String cmpxStrctrId) {
        this.cmpxStrctrId = cmpxStrctrId;
    }

    /**
     * 获取 cndGrpTmpltCd1 .
     * 
     * @see #cndGrpTmpltCd1
     * @return cndGrpTmpltCd1
     */
    public String getCndGrpTmpltCd1() {
        return cndGrpTmpltCd1;
    }

    /**
     * 设置 cndGrpTmpltCd1
     * 
     * @see #cndGrpTmpltCd1
     * @param cndGrpTmpltCd1
     */
    public void setCndGrpTmpltCd1(String cndGrpTmpltCd1) {
        this.cndGrpTmpltCd1 = cndGrpTmpltCd1;
    }

    /**
     * 获取 cndCd1 .
     * 
     * @see #cndCd1
     * @return cndCd1
     */
    public String getCndCd1() {
        return cndCd1;
    }

    /**
     * 设置 cndCd1
     * 
     * @see #cndCd1
     * @param cndCd1
     */
    public void setCndCd1(String cndCd1) {
        this.cndCd1 = cndCd1;
    }

    /**
     * 获取 cmpxCndCmpsSeq .
     * 
     * @see #cmpxCndCmpsSeq
     * @return cmpxCndCmpsSeq
     */
    public long getCmpxCndCmpsSeq() {
        return cmpxCndCmpsSeq;
    }

    /**
     * 设置 cmpxCndCmpsSeq
     * 
     * @see #cmpxCndCmpsSeq
     * @param cmpxCndCmpsSeq
     */
    public void setCmpxCndCmpsSeq(long cmpxCndCmpsSeq) {
        this.cmpxCndCmpsSeq = cmpxCndCmpsSeq;
    }

    /**
     * 获取 cndTpCd .
     * 
     * @see #cndTpCd
     * @return cndTpCd
     */
    public String getCndTpCd() {
        return cndTpCd;
    }

    /**
     * 设置 cndTpCd
     * 
     * @see #cndTpCd
     * @param cndTpCd
     */
    public void setCndTpCd(String cndTpCd) {
        this.cndTpCd = cndTpCd;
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
     * 获取 blwUndrDscd .
     * 
     * @see #blwUndrDscd
     * @return blwUndrDscd
     */
    public String getBlwUndrDscd() {
        return blwUndrDscd;
    }

    /**
     * 设置 blwUndrDscd
     * 
     * @see #blwUndrDscd
     * @param blwUndrDscd
     */
    public void setBlwUndrDscd(String blwUndrDscd) {
        this.blwUndrDscd = blwUndrDscd;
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
