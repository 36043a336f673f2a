/*
 * Holds seven values in a mutable bean. Each setter stores its argument unchanged and each getter
 * returns the stored reference, with no validation, copying or checks across fields. toString
 * renders every field through reflection, so a field added later appears in its output without any
 * edit there.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdMenuScrnRDO{

    private String  menuId;
    private String  scrnId;
    private Date    aplyStartDt;
    private Date    aplyEndDt;
    /**
     * A primitive int, so it reads 0 until setInqrySeq is called and cannot hold null; an unset
     * value looks the same as a real 0.
     */
    private int     inqrySeq;
    private String  lastModifier;
    private Date    gmtModified;

    public String getMenuId()
    {
        return menuId;
    }
    public String getScrnId()
    {
        return scrnId;
    }
    public Date getAplyStartDt()
    {
        return aplyStartDt;
    }
    public Date getAplyEndDt()
    {
        return aplyEndDt;
    }
    public String getLastModifier()
    {
        return lastModifier;
    }
    public Date getGmtModified()
    {
        return gmtModified;
    }
    public void setMenuId(String menuId)
    {
        this.menuId = menuId;
    }
    public void setScrnId(String scrnId)
    {
        this.scrnId = scrnId;
    }
    /**
     * Keeps the caller's Date instance itself, so mutating that Date afterwards also changes what
     * getAplyStartDt returns.
     */
    public void setAplyStartDt(Date aplyStartDt)
    {
        this.aplyStartDt = aplyStartDt;
    }
    public void setAplyEndDt(Date aplyEndDt)
    {
        this.aplyEndDt = aplyEndDt;
    }
    public int getInqrySeq()
    {
        return inqrySeq;
    }
    public void setInqrySeq(int inqrySeq)
    {
        this.inqrySeq = inqrySeq;
    }
    public void setLastModifier(String lastModifier)
    {
        this.lastModifier = lastModifier;
    }
    public void setGmtModified(Date gmtModified)
    {
        this.gmtModified = gmtModified;
    }
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
