/*
 * Holds the settings of one sysCd in one sysEnvrnmntDscd for a tntInstId: interfcId, cnfrmtnTxCd,
 * constrntChkInterfcId, sysDbmsDscd and userNumber, plus modifier audit fields. Each value is a
 * plain field that its setter stores unchecked and its getter returns as stored. Because the class
 * has no toString override, it prints as Object's default class name and hash code.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

public class PdDstbSysOprtnEnvDO
{

    private String tntInstId;


    private String sysCd;


    private String sysEnvrnmntDscd;


    /**
     * interfcId and constrntChkInterfcId are separate fields with their own accessors, so setting
     * one leaves the other unchanged.
     */
    private String interfcId;


    private String cnfrmtnTxCd;


    private String constrntChkInterfcId;


    private String sysDbmsDscd;


    /**
     * userNumber is a String, so leading zeros and non-digit characters are kept exactly as
     * passed.
     */
    private String userNumber;


    private String lastModifier;


    /**
     * gmtModified keeps the caller's Date instance rather than a copy.
     */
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


    public String getSysEnvrnmntDscd()
    {
        return sysEnvrnmntDscd;
    }


    public void setSysEnvrnmntDscd(String sysEnvrnmntDscd)
    {
        this.sysEnvrnmntDscd = sysEnvrnmntDscd;
    }


    public String getInterfcId()
    {
        return interfcId;
    }


    public void setInterfcId(String interfcId)
    {
        this.interfcId = interfcId;
    }


    public String getCnfrmtnTxCd()
    {
        return cnfrmtnTxCd;
    }


    public void setCnfrmtnTxCd(String cnfrmtnTxCd)
    {
        this.cnfrmtnTxCd = cnfrmtnTxCd;
    }


    public String getUserNumber()
    {
        return userNumber;
    }


    public void setUserNumber(String userNumber)
    {
        this.userNumber = userNumber;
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

    
      public String getConstrntChkInterfcId()
    {
        return constrntChkInterfcId;
    }


    
      public void setConstrntChkInterfcId(String constrntChkInterfcId)
    {
        this.constrntChkInterfcId = constrntChkInterfcId;
    }


      public String getSysDbmsDscd()
    {
        return sysDbmsDscd;
    }


      
      public void setSysDbmsDscd(String sysDbmsDscd)
    {
        this.sysDbmsDscd = sysDbmsDscd;
    }

}
