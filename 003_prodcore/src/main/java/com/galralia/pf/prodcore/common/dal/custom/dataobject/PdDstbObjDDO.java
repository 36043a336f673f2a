/*
 * Holds one tgtObjDscd and tgtObjCd pair tied to a dstbId within a tntInstId, plus lastModifier
 * and gmtModified, as plain mutable fields. The class has no toString override, so logging it
 * prints Object's default class name and hash code instead of the field values.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

public class PdDstbObjDDO
{

    private String tntInstId;


    private String dstbId;


    private String tgtObjDscd;


    private String tgtObjCd;


    private String lastModifier;


    /**
     * gmtModified keeps the caller's Date instance, so changing that Date later also changes this
     * value.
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


    public String getTgtObjDscd()
    {
        return tgtObjDscd;
    }


    public void setTgtObjDscd(String tgtObjDscd)
    {
        this.tgtObjDscd = tgtObjDscd;
    }


    public String getTgtObjCd()
    {
        return tgtObjCd;
    }


    public void setTgtObjCd(String tgtObjCd)
    {
        this.tgtObjCd = tgtObjCd;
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
