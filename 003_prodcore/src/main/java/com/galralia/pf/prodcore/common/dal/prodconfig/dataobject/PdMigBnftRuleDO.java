/*
 * Holds 27 fields in a mutable bean: 16 Strings, six BigDecimals, three Dates, an int and a long,
 * each read and written independently through its own accessor pair. Values pass through
 * unchanged, and no method computes, converts or checks anything. Any relation among them, such as
 * between bnftMinVal and bnftMaxVal, is left to the code that fills and reads the object. toString
 * reports all fields by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdMigBnftRuleDO
{
    private String  tntInstId;
    private String  ruleId;
    /**
     * The accessors neither copy in nor copy out, so these Date fields are shared by reference
     * with whoever sets or reads them.
     */
    private Date    aplyStartDt;
    private Date    aplyEndDt;
    private String  ruleAplyTgtDscd;
    /**
     * Kept as an opaque String; nothing in this class parses or validates it.
     */
    private String  ruleCntnt;
    private String  rtAmtDscd;
    /**
     * These BigDecimal fields keep their scale, so 1.0 and 1.00 are unequal by equals while
     * compareTo returns 0; this matters wherever callers compare the stored values.
     */
    private BigDecimal  maxBnftAmt;
    private BigDecimal  maxBnftRt;
    private String  ruleStsCd;
    private String  cndGrpTmpltCd;
    private String  cndGrpCd;
    private String  cndCd;
    private String  feeDcSeqNbr;
    private String  pdInfoDscd;
    private String  pdCd;
    private String  bnftAplyRuleDscd;
    /**
     * A primitive int, so it defaults to 0 and can never be null; an unset count cannot be told
     * apart from a real 0.
     */
    private int     matchCnt;
    private BigDecimal  bnftMinVal;
    private BigDecimal  bnftMaxVal;
    private BigDecimal  bnftMinRt;
    private BigDecimal  bnftMaxRt;
    /**
     * A long rather than an int; like matchCnt, it reads 0 until set.
     */
    private long    aplyLvlNbr;
    private String  bnftGrpTpDscd;
    /**
     * Held as a String, so comparing these values orders them lexicographically:
     * "10".compareTo("9") is negative.
     */
    private String  bnftPrirtySeq;
    private String  lastModifier;
    private Date    gmtModified;

    /**
     * Output is the short class name followed by name=value pairs for all 27 fields; BigDecimal
     * values print through their own toString, which can use exponent form such as 1E+3.
     */
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getTntInstId()
    {
        return tntInstId;
    }
    public void setTntInstId(String tntInstId)
    {
        this.tntInstId = tntInstId;
    }
    public String getRuleId()
    {
        return ruleId;
    }
    public void setRuleId(String ruleId)
    {
        this.ruleId = ruleId;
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
    public void setAplyEndDt(Date aplyEndDt)
    {
        this.aplyEndDt = aplyEndDt;
    }
    public String getRuleAplyTgtDscd()
    {
        return ruleAplyTgtDscd;
    }
    public void setRuleAplyTgtDscd(String ruleAplyTgtDscd)
    {
        this.ruleAplyTgtDscd = ruleAplyTgtDscd;
    }
    public String getRuleCntnt()
    {
        return ruleCntnt;
    }
    public void setRuleCntnt(String ruleCntnt)
    {
        this.ruleCntnt = ruleCntnt;
    }
    public String getCndGrpTmpltCd()
    {
        return cndGrpTmpltCd;
    }
    public void setCndGrpTmpltCd(String cndGrpTmpltCd)
    {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }
    public String getCndGrpCd()
    {
        return cndGrpCd;
    }
    public void setCndGrpCd(String cndGrpCd)
    {
        this.cndGrpCd = cndGrpCd;
    }
    public String getCndCd()
    {
        return cndCd;
    }
    public void setCndCd(String cndCd)
    {
        this.cndCd = cndCd;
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
    public String getFeeDcSeqNbr()
    {
        return feeDcSeqNbr;
    }
    public void setFeeDcSeqNbr(String feeDcSeqNbr)
    {
        this.feeDcSeqNbr = feeDcSeqNbr;
    }
    public String getRuleStsCd()
    {
        return ruleStsCd;
    }
    public void setRuleStsCd(String ruleStsCd)
    {
        this.ruleStsCd = ruleStsCd;
    }
    public String getRtAmtDscd()
    {
        return rtAmtDscd;
    }
    public void setRtAmtDscd(String rtAmtDscd)
    {
        this.rtAmtDscd = rtAmtDscd;
    }
    public BigDecimal getMaxBnftAmt()
    {
        return maxBnftAmt;
    }
    public void setMaxBnftAmt(BigDecimal maxBnftAmt)
    {
        this.maxBnftAmt = maxBnftAmt;
    }
    public BigDecimal getMaxBnftRt()
    {
        return maxBnftRt;
    }
    public void setMaxBnftRt(BigDecimal maxBnftRt)
    {
        this.maxBnftRt = maxBnftRt;
    }
    public String getPdInfoDscd()
    {
        return pdInfoDscd;
    }
    public void setPdInfoDscd(String pdInfoDscd)
    {
        this.pdInfoDscd = pdInfoDscd;
    }
    /**
     * From here the remaining accessors are grouped as getters followed by setters instead of
     * pairs; none calls another, so the order does not matter.
     */
    public String getBnftAplyRuleDscd()
    {
        return bnftAplyRuleDscd;
    }
    public int getMatchCnt()
    {
        return matchCnt;
    }
    public BigDecimal getBnftMinVal()
    {
        return bnftMinVal;
    }
    public BigDecimal getBnftMaxVal()
    {
        return bnftMaxVal;
    }
    public BigDecimal getBnftMinRt()
    {
        return bnftMinRt;
    }
    public BigDecimal getBnftMaxRt()
    {
        return bnftMaxRt;
    }
    public long getAplyLvlNbr()
    {
        return aplyLvlNbr;
    }
    public String getBnftGrpTpDscd()
    {
        return bnftGrpTpDscd;
    }
    public String getBnftPrirtySeq()
    {
        return bnftPrirtySeq;
    }
    public void setBnftAplyRuleDscd(String bnftAplyRuleDscd)
    {
        this.bnftAplyRuleDscd = bnftAplyRuleDscd;
    }
    public void setMatchCnt(int matchCnt)
    {
        this.matchCnt = matchCnt;
    }
    public void setBnftMinVal(BigDecimal bnftMinVal)
    {
        this.bnftMinVal = bnftMinVal;
    }
    public void setBnftMaxVal(BigDecimal bnftMaxVal)
    {
        this.bnftMaxVal = bnftMaxVal;
    }
    public void setBnftMinRt(BigDecimal bnftMinRt)
    {
        this.bnftMinRt = bnftMinRt;
    }
    public void setBnftMaxRt(BigDecimal bnftMaxRt)
    {
        this.bnftMaxRt = bnftMaxRt;
    }
    /**
     * Accepts any long, including negative values; nothing bounds it.
     */
    public void setAplyLvlNbr(long aplyLvlNbr)
    {
        this.aplyLvlNbr = aplyLvlNbr;
    }
    public void setBnftGrpTpDscd(String bnftGrpTpDscd)
    {
        this.bnftGrpTpDscd = bnftGrpTpDscd;
    }
    public void setBnftPrirtySeq(String bnftPrirtySeq)
    {
        this.bnftPrirtySeq = bnftPrirtySeq;
    }
}
