package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

/**
 * 产品惠赠对象信息表
 */
public class PdBnftPrvdListCndDDO {
    /**
     * 租户实例Id
     */
    private String tntInstId;
    /**
     * 优惠赠送条件序号
     */
    private int prvdCndSeqNbr;
    /**
     * 优惠适用开始日期
     */
    private Date aplyStartDt;
    /**
     * 名单代码
     */
    private String listCd;
    /**
     * 优惠条件代码
     */
    private String prvdCndCd;
    
    /**
     * 优惠赠品适用结束日期
     */
    private Date aplyEndDt;
    
    
    /**
     * 最后修改者
     */
    private String lastModifier;
    
    /**
     * 最后修改时间
     */
    private Date gmtModified;
    /**
     * @return the tntInstId
     */
    public String getTntInstId() {
        return tntInstId;
    }
    /**
     * @param tntInstId the tntInstId to set
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }
    /**
     * @return the prvdCndSeqNbr
     */
    public int getPrvdCndSeqNbr() {
        // Primitive int, so an unset sequence reads as 0 and toString prints 0, never null.
        return prvdCndSeqNbr;
    }
    /**
     * @param prvdCndSeqNbr the prvdCndSeqNbr to set
     */
    public void setPrvdCndSeqNbr(int prvdCndSeqNbr) {
        this.prvdCndSeqNbr = prvdCndSeqNbr;
    }
    /**
     * @return the aplyStartDt
     */
    public Date getAplyStartDt() {
        return aplyStartDt;
    }
    /**
     * @param aplyStartDt the aplyStartDt to set
     */
    public void setAplyStartDt(Date aplyStartDt) {
        // Keeps the caller's Date reference; toString prints it with Date.toString in the JVM's
        // default time zone.
        this.aplyStartDt = aplyStartDt;
    }
    
    /**
     * @return the listCd
     */
    public String getListCd() {
        return listCd;
    }
    /**
     * @param listCd the listCd to set
     */
    public void setListCd(String listCd) {
        this.listCd = listCd;
    }
    /**
     * @return the prvdCndCd
     */
    public String getPrvdCndCd() {
        return prvdCndCd;
    }
    /**
     * @param prvdCndCd the prvdCndCd to set
     */
    public void setPrvdCndCd(String prvdCndCd) {
        this.prvdCndCd = prvdCndCd;
    }
    /**
     * @return the aplyEndDt
     */
    public Date getAplyEndDt() {
        return aplyEndDt;
    }
    /**
     * @param aplyEndDt the aplyEndDt to set
     */
    public void setAplyEndDt(Date aplyEndDt) {
        // Nothing ties aplyEndDt to aplyStartDt; an earlier or null end date is stored unchanged.
        this.aplyEndDt = aplyEndDt;
    }
    /**
     * @return the lastModifier
     */
    public String getLastModifier() {
        return lastModifier;
    }
    /**
     * @param lastModifier the lastModifier to set
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }
    /**
     * @return the gmtModified
     */
    public Date getGmtModified() {
        return gmtModified;
    }
    /**
     * @param gmtModified the gmtModified to set
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The label printed is PdLstPrvdCndDDO and fields are listed by hand, so a field added to
        // the class must be added here to appear; null fields print as "null".
        return "PdLstPrvdCndDDO [tntInstId=" + tntInstId + ", prvdCndSeqNbr=" + prvdCndSeqNbr + ", aplyStartDt="
                + aplyStartDt + ", listCd=" + listCd + ", prvdCndCd=" + prvdCndCd + ", aplyEndDt="
                + aplyEndDt +  ", lastModifier=" + lastModifier
                + ", gmtModified=" + gmtModified + "]";
    }
}
