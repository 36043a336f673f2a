/*
 * Holds one row of the PD_MRCHNT_M columns as private fields behind get/set pairs, with no
 * validation, defaults or derived values. Each getter returns exactly what the matching setter
 * last stored, or null if that setter was never called.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

// 가맹점마스터(PD_MRCHNT_M)
public class PdMrchntMDO 
{
    /**
     * <pre>
     * 테넌트인스턴스ID(tnt_inst_id).
     * </pre>
     */
    private String tntInstId;
    
    /**
     * <pre>
     * 가맹점번호(mrchnt_nbr).
     * </pre>
     */
    private String mrchntNbr;
    
    /**
     * <pre>
     * 가맹점유형코드(mrchnt_tp_cd).
     * </pre>
     */
    private String mrchntTpCd;
    
    /**
     * <pre>
     * 가맹점명(mrchnt_nm).
     * </pre>
     */
    private String mrchntNm;
    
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
     * Setters simply assign the argument, so null or empty strings are kept as given.
     */
    public void setTntInstId(String tntInstId)
    {
        this.tntInstId = tntInstId;
    }

    public String getTntInstId()
    {
        return this.tntInstId;
    }

    public void setMrchntNbr(String mrchntNbr)
    {
        this.mrchntNbr = mrchntNbr;
    }
    
    public String getMrchntNbr()
    {
        return this.mrchntNbr;
    }
    
    public void setMrchntTpCd(String mrchntTpCd)
    {
        this.mrchntTpCd = mrchntTpCd;
    }
    
    public String getMrchntTpCd()
    {
        return this.mrchntTpCd;
    }
    
    public void setMrchntNm(String mrchntNm)
    {
        this.mrchntNm = mrchntNm;
    }
    
    public String getMrchntNm()
    {
        return this.mrchntNm;
    }
    
    public void setLastModifier(String lastModifier)
    {
        this.lastModifier = lastModifier;
    }
    
    public String getLastModifier()
    {
        return this.lastModifier;
    }
    
    /**
     * The Date is kept by reference. Changing the passed object afterwards also changes what
     * getGmtModified returns.
     */
    public void setGmtModified(Date gmtModified)
    {
        this.gmtModified = gmtModified;
    }
    
    public Date getGmtModified()
    {
        return this.gmtModified;
    }
    
}
