/*
 * Holds the values of one dstbId record within a tntInstId as a mutable holder: type, status and
 * target-environment codes, a dvlpTaskId, a start and an end Date, and modifier audit fields.
 * Setters store their arguments as given, without checks. The regDt accessors are a second name
 * for startDate, so both pairs read and write the same field. toString prints that field only
 * once, under the name startDate.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdDstbMDO
{

    private String tntInstId;


    private String dstbId;


    private String dstbTpDscd;


    private String dvlpTaskId;


    private String dstbStsDscd;


    private String tgtSysEnvrnmntDscd;


    /**
     * startDate backs both getStartDate/setStartDate and getRegDt/setRegDt, so whichever setter
     * runs last decides its value.
     */
    private Date startDate;

    private Date endDate;


    private String lastModifier;


    private Date gmtModified;

    public Date getStartDate()
    {
        return startDate;
    }


    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }


    public Date getEndDate()
    {
        return endDate;
    }


    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }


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


    public String getDstbTpDscd()
    {
        return dstbTpDscd;
    }


    public void setDstbTpDscd(String dstbTpDscd)
    {
        this.dstbTpDscd = dstbTpDscd;
    }


    public String getDvlpTaskId()
    {
        return dvlpTaskId;
    }


    public void setDvlpTaskId(String dvlpTaskId)
    {
        this.dvlpTaskId = dvlpTaskId;
    }


    public String getDstbStsDscd()
    {
        return dstbStsDscd;
    }


    public void setDstbStsDscd(String dstbStsDscd)
    {
        this.dstbStsDscd = dstbStsDscd;
    }


    public String getTgtSysEnvrnmntDscd()
    {
        return tgtSysEnvrnmntDscd;
    }


    public void setTgtSysEnvrnmntDscd(String tgtSysEnvrnmntDscd)
    {
        this.tgtSysEnvrnmntDscd = tgtSysEnvrnmntDscd;
    }


    /**
     * Returns startDate; there is no separate regDt field.
     */
    public Date getRegDt()
    {
        return startDate;
    }


    /**
     * Overwrites startDate: for example, setStartDate(d1) followed by setRegDt(d2) leaves
     * getStartDate() returning d2.
     */
    public void setRegDt(Date regDt)
    {
        this.startDate = regDt;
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


    @Override
    public String toString()
    {
        // Reflection lists declared fields only, so the regDt alias does not appear in the output.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
