package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_CX_STRC_M.
 */
public class PdfCxStrcMDO {

    private String            tntInstId;

    private String            cmpxStrctrId;

    private String            cndGrpTmpltCd;

    private String            cndCd;

    private String            cmpxStrctrStsCd;

    private String            dscntCmpxStrctrYn;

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
     * 获取 cmpxStrctrStsCd .
     * 
     * @see #cmpxStrctrStsCd
     * @return cmpxStrctrStsCd
     */
    public String getCmpxStrctrStsCd() {
        return cmpxStrctrStsCd;
    }

    /**
     * 设置 cmpxStrctrStsCd
     * 
     * @see #cmpxStrctrStsCd
     * @param cmpxStrctrStsCd
     */
    public void setCmpxStrctrStsCd(String cmpxStrctrStsCd) {
        this.cmpxStrctrStsCd = cmpxStrctrStsCd;
    }

    /**
     * 获取 dscntCmpxStrctrYn .
     * 
     * @see #dscntCmpxStrctrYn
     * @return dscntCmpxStrctrYn
     */
    public String getDscntCmpxStrctrYn() {
        return dscntCmpxStrctrYn;
    }

    /**
     * 设置 dscntCmpxStrctrYn
     * 
     * @see #dscntCmpxStrctrYn
     * @param dscntCmpxStrctrYn
     */
    public void setDscntCmpxStrctrYn(String dscntCmpxStrctrYn) {
        this.dscntCmpxStrctrYn = dscntCmpxStrctrYn;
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
