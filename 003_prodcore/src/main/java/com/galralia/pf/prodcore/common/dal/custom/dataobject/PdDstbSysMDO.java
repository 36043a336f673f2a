/*
 * Holds one system entry keyed by tntInstId and sysCd: its sysNm, sysCntnt and rspblStaffId,
 * modifier audit fields, and a dstbId. Setters store values without checks, and getters return
 * them as stored. toString prints all of these fields through reflection.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdDstbSysMDO
{

    private String tntInstId;


    private String sysCd;


    private String sysNm;

    private String sysCntnt;


    private String rspblStaffId;


    private String lastModifier;


    private Date gmtModified;


    /**
     * dstbId stays null unless setDstbId is called, and nothing here ties it to sysCd.
     */
    private String dstbId;


    public String getDstbId()
    {
        return dstbId;
    }


    public void setDstbId(String dstbId)
    {
        this.dstbId = dstbId;
    }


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


    public String getSysNm()
    {
        return sysNm;
    }


    public void setSysNm(String sysNm)
    {
        this.sysNm = sysNm;
    }


    public String getSysCntnt()
    {
        return sysCntnt;
    }


    public void setSysCntnt(String sysCntnt)
    {
        this.sysCntnt = sysCntnt;
    }


    public String getRspblStaffId()
    {
        return rspblStaffId;
    }


    public void setRspblStaffId(String rspblStaffId)
    {
        this.rspblStaffId = rspblStaffId;
    }


    @Override
    public String toString()
    {
        // Because reflection reads the fields directly, dstbId is printed even though its
        // accessors come first in the class and it is declared last.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
