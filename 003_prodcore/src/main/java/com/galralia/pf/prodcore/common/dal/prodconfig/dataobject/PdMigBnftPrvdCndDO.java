/*
 * Carries 26 fields in a plain mutable bean: 21 Strings, three Dates and two BigDecimals, each
 * read and written through its own accessor pair. No constructor is declared, so a new instance
 * starts with every field null until the setters run. No method computes or checks anything, so
 * setMinVal and setMaxVal accept any pair of values, including one where minVal is the larger.
 * toString lists all fields through reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdMigBnftPrvdCndDO
{
    private String  tntInstId;
    private String  prvdCndSeqNbr;
    /**
     * The three Date fields are mutable objects held by reference: setters keep the caller's
     * instance and getters hand it back, so changing a returned Date changes this object as well.
     */
    private Date    aplyStartDt;
    private Date    aplyEndDt;
    private String  cndDscd;
    private String  cndGrpTmpltCd;
    private String  cndGrpCd;
    private String  cndCd;
    private String  feeDcSeqNbr;
    private String  pdInfoDscd;
    private String  pdCd;
    private String  prvdCndCd;
    private String  prvdCndTpCd;
    private String  prvdCndStsCd;
    private String  listCd;
    /**
     * BigDecimal keeps the exact decimal value, and because BigDecimal is immutable, handing out
     * the stored instance exposes no state that a caller could alter, unlike the Date fields.
     */
    private BigDecimal  minVal;
    private BigDecimal  maxVal;
    private String  msurUnitCd;
    private String  crncyCd;
    /**
     * Stored as a free String; nothing here ties its value to whether the four adtnlInfo fields
     * below are set.
     */
    private String  adtnlInfoExstncYn;
    private String  adtnlInfoSeqNbr;
    private String  adtnlInfoTpDscd;
    private String  adtnlInfoVal;
    private String  adtnlInfoCd;
    private String  lastModifier;
    private Date    gmtModified;

    /**
     * Uses commons-lang reflection, so the output is the short class name followed by name=value
     * pairs for all 26 fields, with <null> for any field never set and every value printed as
     * stored.
     */
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getTntInstId()
    {
        return tntInstId;
    }
    public void setTntInstId(String tntInstId)
    {
        this.tntInstId = tntInstId;
    }
    public String getPrvdCndSeqNbr()
    {
        return prvdCndSeqNbr;
    }
    public void setPrvdCndSeqNbr(String prvdCndSeqNbr)
    {
        this.prvdCndSeqNbr = prvdCndSeqNbr;
    }
    public Date getAplyStartDt()
    {
        return aplyStartDt;
    }
    public void setAplyStartDt(Date aplyStartDt)
    {
        this.aplyStartDt = aplyStartDt;
    }
    public Date getAplyEndDt()
    {
        return aplyEndDt;
    }
    public void setAplyEndDt(Date aplyEndDt)
    {
        this.aplyEndDt = aplyEndDt;
    }
    public String getCndDscd()
    {
        return cndDscd;
    }
    public void setCndDscd(String cndDscd)
    {
        this.cndDscd = cndDscd;
    }
    public String getCndGrpTmpltCd()
    {
        return cndGrpTmpltCd;
    }
    public void setCndGrpTmpltCd(String cndGrpTmpltCd)
    {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }
    public String getCndGrpCd()
    {
        return cndGrpCd;
    }
    public void setCndGrpCd(String cndGrpCd)
    {
        this.cndGrpCd = cndGrpCd;
    }
    public String getCndCd()
    {
        return cndCd;
    }
    public void setCndCd(String cndCd)
    {
        this.cndCd = cndCd;
    }
    public String getFeeDcSeqNbr()
    {
        return feeDcSeqNbr;
    }
    public void setFeeDcSeqNbr(String feeDcSeqNbr)
    {
        this.feeDcSeqNbr = feeDcSeqNbr;
    }
    public String getPdInfoDscd()
    {
        return pdInfoDscd;
    }
    public void setPdInfoDscd(String pdInfoDscd)
    {
        this.pdInfoDscd = pdInfoDscd;
    }
    public String getPdCd()
    {
        return pdCd;
    }
    public void setPdCd(String pdCd)
    {
        this.pdCd = pdCd;
    }
    public String getPrvdCndCd()
    {
        return prvdCndCd;
    }
    public void setPrvdCndCd(String prvdCndCd)
    {
        this.prvdCndCd = prvdCndCd;
    }
    public String getPrvdCndTpCd()
    {
        return prvdCndTpCd;
    }
    public void setPrvdCndTpCd(String prvdCndTpCd)
    {
        this.prvdCndTpCd = prvdCndTpCd;
    }
    public String getPrvdCndStsCd()
    {
        return prvdCndStsCd;
    }
    public void setPrvdCndStsCd(String prvdCndStsCd)
    {
        this.prvdCndStsCd = prvdCndStsCd;
    }
    public String getListCd()
    {
        return listCd;
    }
    public void setListCd(String listCd)
    {
        this.listCd = listCd;
    }
    public BigDecimal getMinVal()
    {
        return minVal;
    }
    public void setMinVal(BigDecimal minVal)
    {
        this.minVal = minVal;
    }
    public BigDecimal getMaxVal()
    {
        return maxVal;
    }
    public void setMaxVal(BigDecimal maxVal)
    {
        this.maxVal = maxVal;
    }
    public String getMsurUnitCd()
    {
        return msurUnitCd;
    }
    public void setMsurUnitCd(String msurUnitCd)
    {
        this.msurUnitCd = msurUnitCd;
    }
    public String getCrncyCd()
    {
        return crncyCd;
    }
    public void setCrncyCd(String crncyCd)
    {
        this.crncyCd = crncyCd;
    }
    public String getAdtnlInfoExstncYn()
    {
        return adtnlInfoExstncYn;
    }
    public void setAdtnlInfoExstncYn(String adtnlInfoExstncYn)
    {
        this.adtnlInfoExstncYn = adtnlInfoExstncYn;
    }
    public String getLastModifier()
    {
        return lastModifier;
    }
    public void setLastModifier(String lastModifier)
    {
        this.lastModifier = lastModifier;
    }
    public Date getGmtModified()
    {
        return gmtModified;
    }
    /**
     * From here the adtnlInfo getters are grouped ahead of their setters instead of being paired
     * as above; none of the accessors calls another, so their order has no effect.
     */
    public String getAdtnlInfoSeqNbr()
    {
        return adtnlInfoSeqNbr;
    }
    public String getAdtnlInfoTpDscd()
    {
        return adtnlInfoTpDscd;
    }
    public String getAdtnlInfoVal()
    {
        return adtnlInfoVal;
    }
    public String getAdtnlInfoCd()
    {
        return adtnlInfoCd;
    }
    public void setAdtnlInfoSeqNbr(String adtnlInfoSeqNbr)
    {
        this.adtnlInfoSeqNbr = adtnlInfoSeqNbr;
    }
    public void setAdtnlInfoTpDscd(String adtnlInfoTpDscd)
    {
        this.adtnlInfoTpDscd = adtnlInfoTpDscd;
    }
    public void setAdtnlInfoVal(String adtnlInfoVal)
    {
        this.adtnlInfoVal = adtnlInfoVal;
    }
    public void setAdtnlInfoCd(String adtnlInfoCd)
    {
        this.adtnlInfoCd = adtnlInfoCd;
    }
    public void setGmtModified(Date gmtModified)
    {
        this.gmtModified = gmtModified;
    }
}
