/*
 * Holds one tblNm entry for a sysCd within a tntInstId, with an aplyStartDt to aplyEndDt date
 * range and modifier audit fields, as plain mutable fields. Nothing here checks that the range is
 * in order or that its ends are non-null.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

public class PdDstbSysTblRDO
{

    private String tntInstId;


    private String sysCd;


    private String tblNm;


    /**
     * aplyStartDt and aplyEndDt keep the caller's Date instances, so changing those Dates later
     * changes the range seen here.
     */
    private Date aplyStartDt;


    private Date aplyEndDt;


    private String lastModifier;


    private Date gmtModified;


    public String getTntInstId()
    {
        return tntInstId;
    }


    public void setTntInstId(String tntInstId)
    {
        this.tntInstId = tntInstId;
    }


    public String getSysCd()
    {
        return sysCd;
    }


    public void setSysCd(String sysCd)
    {
        this.sysCd = sysCd;
    }


    public String getTblNm()
    {
        return tblNm;
    }


    public void setTblNm(String tblNm)
    {
        this.tblNm = tblNm;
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


    /**
     * Accepts any Date, including null or one earlier than aplyStartDt.
     */
    public void setAplyEndDt(Date aplyEndDt)
    {
        this.aplyEndDt = aplyEndDt;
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

}
