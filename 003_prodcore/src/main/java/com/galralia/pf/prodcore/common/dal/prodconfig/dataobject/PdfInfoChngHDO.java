package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_INFO_CHNG_H.
 */
public class PdfInfoChngHDO {

    private String            tntInstId;

    private String            dvlpTaskId;

    private long              seqNbr;

    private String            chngTgtTbl;

    private String            chngTgtTblKey;

    private String            chngTpDscd;

    private String            txDataCntnt;

    private String            lastModifier;

    private Date              gmtCreate;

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
     * 获取 seqNbr .
     * 
     * @see #seqNbr
     * @return seqNbr
     */
    public long getSeqNbr() {
        return seqNbr;
    }

    /**
     * 设置 seqNbr
     * 
     * @see #seqNbr
     * @param seqNbr
     */
    public void setSeqNbr(long seqNbr) {
        this.seqNbr = seqNbr;
    }

    /**
     * 获取 chngTgtTbl .
     * 
     * @see #chngTgtTbl
     * @return chngTgtTbl
     */
    public String getChngTgtTbl() {
        return chngTgtTbl;
    }

    /**
     * 设置 chngTgtTbl
     * 
     * @see #chngTgtTbl
     * @param chngTgtTbl
     */
    public void setChngTgtTbl(String chngTgtTbl) {
        this.chngTgtTbl = chngTgtTbl;
    }

    /**
     * 获取 chngTgtTblKey .
     * 
     * @see #chngTgtTblKey
     * @return chngTgtTblKey
     */
    public String getChngTgtTblKey() {
        return chngTgtTblKey;
    }

    /**
     * 设置 chngTgtTblKey
     * 
     * @see #chngTgtTblKey
     * @param chngTgtTblKey
     */
    public void setChngTgtTblKey(String chngTgtTblKey) {
        this.chngTgtTblKey = chngTgtTblKey;
    }

    /**
     * 获取 chngTpDscd .
     * 
     * @see #chngTpDscd
     * @return chngTpDscd
     */
    public String getChngTpDscd() {
        return chngTpDscd;
    }

    /**
     * 设置 chngTpDscd
     * 
     * @see #chngTpDscd
     * @param chngTpDscd
     */
    public void setChngTpDscd(String chngTpDscd) {
        this.chngTpDscd = chngTpDscd;
    }

    /**
     * 获取 txDataCntnt .
     * 
     * @see #txDataCntnt
     * @return txDataCntnt
     */
    public String getTxDataCntnt() {
        return txDataCntnt;
    }

    /**
     * 设置 txDataCntnt
     * 
     * @see #txDataCntnt
     * @param txDataCntnt
     */
    public void setTxDataCntnt(String txDataCntnt) {
        this.txDataCntnt = txDataCntnt;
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
