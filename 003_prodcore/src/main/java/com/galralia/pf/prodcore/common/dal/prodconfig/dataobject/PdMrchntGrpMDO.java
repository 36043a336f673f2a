package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

// 가맹점그룹마스터(PD_MRCHNT_GRP_M)
public class PdMrchntGrpMDO 
{
    /**
     * <pre>
     * 테넌트인스턴스ID(tnt_inst_id).
     * </pre>
     */
    private String tntInstId;
    
    /**
     * <pre>
     * 가맹점그룹코드(mrchnt_grp_cd).
     * </pre>
     */
    private String mrchntGrpCd;
    
    /**
     * <pre>
     * 가맹점그룹유형코드(mrchnt_grp_tp_cd).
     * </pre>
     */
    private String mrchntGrpTpCd;
    
    /**
     * <pre>
     * 가맹점그룹명(mrchnt_grp_nm).
     * </pre>
     */
    private String mrchntGrpNm;
    
    /**
     * <pre>
     * 활동여부(actv_yn).
     * </pre>
     */
    private String actvYn;
    
    /**
     * <pre>
     * 최종변경자(last_modifier).
     * </pre>
     */
    private String lastModifier;
    
    /**
     * <pre>
     * 최종변경일시(gmt_modified).
     * </pre>
     */
    private Date gmtModified;

    /**
     * @param tntInstId 테넌트인스턴스ID.
     */
    public void setTntInstId(String tntInstId)
    {
        // This class does not override toString. Its string form is therefore Object's default
        // class name and hash code, which shows none of the field values.
        this.tntInstId = tntInstId;
    }
    
    /**
     * @return 테넌트인스턴스ID.
     */
    public String getTntInstId()
    {
        return this.tntInstId;
    }
    
    /**
     * @param mrchntGrpCd 가맹점그룹코드.
     */
    public void setMrchntGrpCd(String mrchntGrpCd)
    {
        this.mrchntGrpCd = mrchntGrpCd;
    }
    
    /**
     * @return 가맹점그룹코드.
     */
    public String getMrchntGrpCd()
    {
        return this.mrchntGrpCd;
    }

    /**
     * @param mrchntGrpTpCd 가맹점그룹유형코드.
     */
    public void setMrchntGrpTpCd(String mrchntGrpTpCd)
    {
        this.mrchntGrpTpCd = mrchntGrpTpCd;
    }
    
    /**
     * @return 가맹점그룹유형코드.
     */
    public String getMrchntGrpTpCd()
    {
        return this.mrchntGrpTpCd;
    }
    
    /**
     * @param mrchntGrpNm 가맹점그룹명.
     */
    public void setMrchntGrpNm(String mrchntGrpNm)
    {
        this.mrchntGrpNm = mrchntGrpNm;
    }
    
    
    /**
     * @return 가맹점그룹명.
     */
    public String getMrchntGrpNm()
    {
        return this.mrchntGrpNm;
    }
    
    /**
     * @param actvYn 활동여부.
     */
    public void setActvYn(String actvYn)
    {
        // Any string is accepted, including null. This object does not limit actvYn to a fixed set
        // of values.
        this.actvYn = actvYn;
    }
    
    /**
     * @return 활동여부.
     */
    public String getActvYn()
    {
        // Returns null if setActvYn was never called.
        return this.actvYn;
    }
    
    /**
     * @param lastModifier 최종변경자.
     */
    public void setLastModifier(String lastModifier)
    {
        this.lastModifier = lastModifier;
    }
    
    /**
     * @return 최종변경자.
     */
    public String getLastModifier()
    {
        return this.lastModifier;
    }
    
    /**
     * @param gmtModified 최종변경일시.
     */
    public void setGmtModified(Date gmtModified)
    {
        // The Date is stored by reference, so later changes to the caller's instance show up here.
        this.gmtModified = gmtModified;
    }
    
    /**
     * @return 최종변경일시.
     */
    public Date getGmtModified()
    {
        // Returns the stored instance itself. Changing it changes this object.
        return this.gmtModified;
    }
}
