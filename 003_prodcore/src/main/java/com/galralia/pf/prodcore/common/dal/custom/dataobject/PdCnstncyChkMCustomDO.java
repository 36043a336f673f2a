/*
 * Holds the values of one consistency-check record as plain mutable fields, with no validation,
 * alongside two String lists that sit next to the single cnstncyChkStsCd and cnstncyChkTpDscd
 * values. Each setter stores its argument as given, and each getter returns the stored value, so
 * callers fill the object field by field before they use it. Nothing here checks that
 * cnstncyChkExecEndTmstmp comes after cnstncyChkExecStartTmstmp. toString renders every field, the
 * lists included, through reflection.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdCnstncyChkMCustomDO
{

    private String tntInstId;


    private String cnstncyChkId;


    /**
     * Because execSeqNbr is a primitive int, it reads 0 until it is set, so an unset value cannot
     * be told apart from an explicit 0.
     */
    private int execSeqNbr;


    /**
     * The Date fields keep the caller's instance, so changing that Date afterwards changes what
     * this object returns.
     */
    private Date cnstncyChkExecStartTmstmp;


    private Date cnstncyChkExecEndTmstmp;


    private String cnstncyChkTpDscd;


    private String cnstncyChkStsCd;


    private String lastModifier;


    private Date gmtModified;


    private String cnstncyChkTrgtObjCd;


    //查询用STS_CD LIST
    private List<String> cnstncyChkStsCdList;

    //查询用TP_DSCD LIST
    private List<String> cnstncyChkTpDscdList;


    public String getTntInstId()
    {
        return tntInstId;
    }


    public String getCnstncyChkId()
    {
        return cnstncyChkId;
    }


    public int getExecSeqNbr()
    {
        return execSeqNbr;
    }


    public Date getCnstncyChkExecStartTmstmp()
    {
        return cnstncyChkExecStartTmstmp;
    }


    public Date getCnstncyChkExecEndTmstmp()
    {
        return cnstncyChkExecEndTmstmp;
    }


    public String getCnstncyChkTpDscd()
    {
        return cnstncyChkTpDscd;
    }


    public String getCnstncyChkStsCd()
    {
        return cnstncyChkStsCd;
    }


    public String getLastModifier()
    {
        return lastModifier;
    }


    public Date getGmtModified()
    {
        return gmtModified;
    }


    public String getCnstncyChkTrgtObjCd()
    {
        return cnstncyChkTrgtObjCd;
    }


    /**
     * Returns the stored list itself, which is null until setCnstncyChkStsCdList is called; edits
     * made through the returned list reach this object.
     */
    public List<String> getCnstncyChkStsCdList()
    {
        return cnstncyChkStsCdList;
    }


    public List<String> getCnstncyChkTpDscdList()
    {
        return cnstncyChkTpDscdList;
    }


    public void setTntInstId(String tntInstId)
    {
        this.tntInstId = tntInstId;
    }


    public void setCnstncyChkId(String cnstncyChkId)
    {
        this.cnstncyChkId = cnstncyChkId;
    }


    public void setExecSeqNbr(int execSeqNbr)
    {
        this.execSeqNbr = execSeqNbr;
    }


    public void setCnstncyChkExecStartTmstmp(Date cnstncyChkExecStartTmstmp)
    {
        this.cnstncyChkExecStartTmstmp = cnstncyChkExecStartTmstmp;
    }


    public void setCnstncyChkExecEndTmstmp(Date cnstncyChkExecEndTmstmp)
    {
        this.cnstncyChkExecEndTmstmp = cnstncyChkExecEndTmstmp;
    }


    public void setCnstncyChkTpDscd(String cnstncyChkTpDscd)
    {
        this.cnstncyChkTpDscd = cnstncyChkTpDscd;
    }


    public void setCnstncyChkStsCd(String cnstncyChkStsCd)
    {
        this.cnstncyChkStsCd = cnstncyChkStsCd;
    }


    public void setLastModifier(String lastModifier)
    {
        this.lastModifier = lastModifier;
    }


    public void setGmtModified(Date gmtModified)
    {
        this.gmtModified = gmtModified;
    }


    public void setCnstncyChkTrgtObjCd(String cnstncyChkTrgtObjCd)
    {
        this.cnstncyChkTrgtObjCd = cnstncyChkTrgtObjCd;
    }


    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through the getter.
     */
    public void setCnstncyChkStsCdList(List<String> cnstncyChkStsCdList)
    {
        this.cnstncyChkStsCdList = cnstncyChkStsCdList;
    }


    public void setCnstncyChkTpDscdList(List<String> cnstncyChkTpDscdList)
    {
        this.cnstncyChkTpDscdList = cnstncyChkTpDscdList;
    }


    @Override
    public String toString()
    {
        // reflectionToString reads each declared field, both lists included, so a newly added
        // field appears in the output without changing this method; SHORT_PREFIX_STYLE puts the
        // simple class name in front.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
