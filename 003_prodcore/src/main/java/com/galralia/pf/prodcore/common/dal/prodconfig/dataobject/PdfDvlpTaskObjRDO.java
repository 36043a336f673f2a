package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_DVLP_TASK_OBJ_R.
 */
public class PdfDvlpTaskObjRDO {

    private String            tntInstId;

    private String            dvlpTaskId;

    private String            tgtObjTpCd;

    private String            tgtObjCd;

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
     * 获取 dvlpTaskId .
     * 
     * @see #dvlpTaskId
     * @return dvlpTaskId
     */
    public String getDvlpTaskId() {
        return dvlpTaskId;
    }

    /**
     * 设置 dvlpTaskId
     * 
     * @see #dvlpTaskId
     * @param dvlpTaskId
     */
    public void setDvlpTaskId(String dvlpTaskId) {
        this.dvlpTaskId = dvlpTaskId;
    }

    /**
     * 获取 tgtObjTpCd .
     * 
     * @see #tgtObjTpCd
     * @return tgtObjTpCd
     */
    public String getTgtObjTpCd() {
        return tgtObjTpCd;
    }

    /**
     * 设置 tgtObjTpCd
     * 
     * @see #tgtObjTpCd
     * @param tgtObjTpCd
     */
    public void setTgtObjTpCd(String tgtObjTpCd) {
        this.tgtObjTpCd = tgtObjTpCd;
    }

    /**
     * 获取 tgtObjCd .
     * 
     * @see #tgtObjCd
     * @return tgtObjCd
     */
    public String getTgtObjCd() {
        return tgtObjCd;
    }

    /**
     * 设置 tgtObjCd
     * 
     * @see #tgtObjCd
     * @param tgtObjCd
     */
    public void setTgtObjCd(String tgtObjCd) {
        this.tgtObjCd = tgtObjCd;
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
