package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_CGT_M.
 */
public class PdfCgtMDO {

    private String            tntInstId;

    private String            cndGrpTmpltCd;

    private String            cndGrpTmpltNm;

    private String            cndGrpTmpltTpCd;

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
     * 获取 cndGrpTmpltNm .
     * 
     * @see #cndGrpTmpltNm
     * @return cndGrpTmpltNm
     */
    public String getCndGrpTmpltNm() {
        return cndGrpTmpltNm;
    }

    /**
     * 设置 cndGrpTmpltNm
     * 
     * @see #cndGrpTmpltNm
     * @param cndGrpTmpltNm
     */
    public void setCndGrpTmpltNm(String cndGrpTmpltNm) {
        this.cndGrpTmpltNm = cndGrpTmpltNm;
    }

    /**
     * 获取 cndGrpTmpltTpCd .
     * 
     * @see #cndGrpTmpltTpCd
     * @return cndGrpTmpltTpCd
     */
    public String getCndGrpTmpltTpCd() {
        return cndGrpTmpltTpCd;
    }

    /**
     * 设置 cndGrpTmpltTpCd
     * 
     * @see #cndGrpTmpltTpCd
     * @param cndGrpTmpltTpCd
     */
    public void setCndGrpTmpltTpCd(String cndGrpTmpltTpCd) {
        this.cndGrpTmpltTpCd = cndGrpTmpltTpCd;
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
