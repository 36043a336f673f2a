package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_LST_CT_M.
 */
public class PdfLstCtMDO {

    private String            tntInstId;

    private String            cndCd;

    private String            listCd;

    private String            listCdNm;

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
     * 获取 listCd .
     * 
     * @see #listCd
     * @return listCd
     */
    public String getListCd() {
        return listCd;
    }

    /**
     * 设置 listCd
     * 
     * @see #listCd
     * @param listCd
     */
    public void setListCd(String listCd) {
        this.listCd = listCd;
    }

    /**
     * 获取 listCdNm .
     * 
     * @see #listCdNm
     * @return listCdNm
     */
    public String getListCdNm() {
        return listCdNm;
    }

    /**
     * 设置 listCdNm
     * 
     * @see #listCdNm
     * @param listCdNm
     */
    public void setListCdNm(String listCdNm) {
        this.listCdNm = listCdNm;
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
