/*
 * Holds 22 fields, 19 Strings and three Dates, in a mutable bean with one getter and one setter
 * per field and a reflective toString. The five numbered pairs, pdClCd1/pdClNm1 through
 * pdClCd5/pdClNm5, are separate fields rather than an array or list. Each level is therefore set
 * and read through its own accessors, and the count stays fixed at five. Nothing links a code to
 * its name or checks that the levels are filled in order.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdMigClDO
{
    private String  tntInstId;
    private String  pdInfoDscd;
    private String  pdClStrcDscd;
    private Date    aplyStartDt;
    private Date    aplyEndDt;
    private String  clStrcNm;
    /**
     * Kept as an opaque String; no method here parses or validates it.
     */
    private String  clStrcCntnt;
    private String  clStrcUseDscd;
    /**
     * A plain String; the class does not restrict it to any set of values.
     */
    private String  actvYn;
    /**
     * Each numbered code sits next to its matching name field. With no indexed accessor, handling
     * all five levels takes five explicit calls for codes and five for names.
     */
    private String  pdClCd1;
    private String  pdClNm1;
    private String  pdClCd2;
    private String  pdClNm2;
    private String  pdClCd3;
    private String  pdClNm3;
    private String  pdClCd4;
    private String  pdClNm4;
    private String  pdClCd5;
    private String  pdClNm5;
    private String  pdCd;
    private String  lastModifier;
    private Date    gmtModified;

    public String getTntInstId()
    {
        return tntInstId;
    }
    public void setTntInstId(String tntInstId)
    {
        this.tntInstId = tntInstId;
    }
    public String getPdInfoDscd()
    {
        return pdInfoDscd;
    }
    public void setPdInfoDscd(String pdInfoDscd)
    {
        this.pdInfoDscd = pdInfoDscd;
    }
    public String getPdClStrcDscd()
    {
        return pdClStrcDscd;
    }
    public void setPdClStrcDscd(String pdClStrcDscd)
    {
        this.pdClStrcDscd = pdClStrcDscd;
    }
    public String getClStrcNm()
    {
        return clStrcNm;
    }
    public void setClStrcNm(String clStrcNm)
    {
        this.clStrcNm = clStrcNm;
    }
    public String getClStrcCntnt()
    {
        return clStrcCntnt;
    }
    public void setClStrcCntnt(String clStrcCntnt)
    {
        this.clStrcCntnt = clStrcCntnt;
    }
    public String getClStrcUseDscd()
    {
        return clStrcUseDscd;
    }
    public void setClStrcUseDscd(String clStrcUseDscd)
    {
        this.clStrcUseDscd = clStrcUseDscd;
    }
    public String getActvYn()
    {
        return actvYn;
    }
    public void setActvYn(String actvYn)
    {
        this.actvYn = actvYn;
    }
    public String getPdClCd1()
    {
        return pdClCd1;
    }
    public void setPdClCd1(String pdClCd1)
    {
        this.pdClCd1 = pdClCd1;
    }
    public String getPdClNm1()
    {
        return pdClNm1;
    }
    public void setPdClNm1(String pdClNm1)
    {
        this.pdClNm1 = pdClNm1;
    }
    public String getPdClCd2()
    {
        return pdClCd2;
    }
    public void setPdClCd2(String pdClCd2)
    {
        this.pdClCd2 = pdClCd2;
    }
    public String getPdClNm2()
    {
        return pdClNm2;
    }
    public void setPdClNm2(String pdClNm2)
    {
        this.pdClNm2 = pdClNm2;
    }
    public String getPdClCd3()
    {
        return pdClCd3;
    }
    public void setPdClCd3(String pdClCd3)
    {
        this.pdClCd3 = pdClCd3;
    }
    public String getPdClNm3()
    {
        return pdClNm3;
    }
    public void setPdClNm3(String pdClNm3)
    {
        this.pdClNm3 = pdClNm3;
    }
    public String getPdClCd4()
    {
        return pdClCd4;
    }
    public void setPdClCd4(String pdClCd4)
    {
        this.pdClCd4 = pdClCd4;
    }
    public String getPdClNm4()
    {
        return pdClNm4;
    }
    public void setPdClNm4(String pdClNm4)
    {
        this.pdClNm4 = pdClNm4;
    }
    public String getPdClCd5()
    {
        return pdClCd5;
    }
    public void setPdClCd5(String pdClCd5)
    {
        this.pdClCd5 = pdClCd5;
    }
    public String getPdClNm5()
    {
        return pdClNm5;
    }
    public void setPdClNm5(String pdClNm5)
    {
        this.pdClNm5 = pdClNm5;
    }
    public String getPdCd()
    {
        return pdCd;
    }
    public void setPdCd(String pdCd)
    {
        this.pdCd = pdCd;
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
    public void setGmtModified(Date gmtModified)
    {
        this.gmtModified = gmtModified;
    }
    /**
     * Like the other Date accessors, these pass the stored reference in and out without copying,
     * so a caller mutating a returned Date alters this object.
     */
    public Date getAplyStartDt()
    {
        return aplyStartDt;
    }
    public Date getAplyEndDt()
    {
        return aplyEndDt;
    }
    public void setAplyStartDt(Date aplyStartDt)
    {
        this.aplyStartDt = aplyStartDt;
    }
    public void setAplyEndDt(Date aplyEndDt)
    {
        this.aplyEndDt = aplyEndDt;
    }
    /**
     * The numbered fields are flat, so the output lists pdClCd1 through pdClNm5 as ten separate
     * name=value pairs, each shown as <null> when unset.
     */
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
