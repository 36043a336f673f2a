/*
 * Holds one result entry for a dstbId: the target system tgtSysCd and its sysEnvrnmntDscd, an int
 * seqNbr, a status code, start and end execution timestamps, an errMsgCd, and modifier audit
 * fields. Callers set the fields one by one through setters that store values unchecked. No rule
 * ties dstbExecEndTmstmp to dstbExecTmstmp. toString prints every field through reflection.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdDstbRsltHDO
{

    private String tntInstId;


    private String dstbId;


    private String tgtSysCd;

    private String sysEnvrnmntDscd;
    
    /**
     * seqNbr is a primitive int, so it reads 0 until it is set and can never be null.
     */
    private int seqNbr;


    private String dstbStsDscd;


    /**
     * dstbExecTmstmp and dstbExecEndTmstmp are independent of each other, so an end before the
     * start, or a missing end, is accepted as is.
     */
    private Date dstbExecTmstmp;

    private Date dstbExecEndTmstmp;


    /**
     * errMsgCd is a plain String stored as given; nothing here sets or clears it together with
     * dstbStsDscd.
     */
    private String errMsgCd;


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


    public String getDstbId()
    {
        return dstbId;
    }


    public void setDstbId(String dstbId)
    {
        this.dstbId = dstbId;
    }


    public String getTgtSysCd()
    {
        return tgtSysCd;
    }


    public void setTgtSysCd(String tgtSysCd)
    {
        this.tgtSysCd = tgtSysCd;
    }


    public int getSeqNbr()
    {
        return seqNbr;
    }


    public void setSeqNbr(int seqNbr)
    {
        this.seqNbr = seqNbr;
    }


    public String getDstbStsDscd()
    {
        return dstbStsDscd;
    }


    public void setDstbStsDscd(String dstbStsDscd)
    {
        this.dstbStsDscd = dstbStsDscd;
    }


    public Date getDstbExecTmstmp()
    {
        return dstbExecTmstmp;
    }


    public void setDstbExecTmstmp(Date dstbExecTmstmp)
    {
        this.dstbExecTmstmp = dstbExecTmstmp;
    }


    public String getErrMsgCd()
    {
        return errMsgCd;
    }


    public void setErrMsgCd(String errMsgCd)
    {
        this.errMsgCd = errMsgCd;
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

    
      public Date getDstbExecEndTmstmp()
    {
        return dstbExecEndTmstmp;
    }


    
      public void setDstbExecEndTmstmp(Date dstbExecEndTmstmp)
    {
        this.dstbExecEndTmstmp = dstbExecEndTmstmp;
    }

      
      public String getSysEnvrnmntDscd()
    {
        return sysEnvrnmntDscd;
    }


      
      public void setSysEnvrnmntDscd(String sysEnvrnmntDscd)
    {
        this.sysEnvrnmntDscd = sysEnvrnmntDscd;
    }


    @Override
    public String toString()
    {
        // reflectionToString picks up each declared field, so sysEnvrnmntDscd and
        // dstbExecEndTmstmp, whose accessors sit at the end of the class, are printed as well.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
