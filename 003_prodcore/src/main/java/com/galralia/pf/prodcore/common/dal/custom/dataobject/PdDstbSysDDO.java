/*
 * Holds a link between one dstbId and one tgtSysCd within a tntInstId, with lastModifier and
 * gmtModified, as plain mutable fields that are stored and returned unchanged. Because the class
 * has no toString override, it prints as Object's default class name and hash code.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

public class PdDstbSysDDO
{

    private String tntInstId;


    private String dstbId;


    private String tgtSysCd;


    private String lastModifier;


    /**
     * The caller's Date is kept by reference, not copied.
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
