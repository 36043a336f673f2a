/*
 * Holds a rule id String, two Dates, three condition code Strings, a long sequence number and
 * modification details. Each setter stores its argument unchanged, and toString prints all fields
 * by reflection. No method checks that the three codes fit together or that the Dates are in
 * order.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdBnftPrvdCndRuleMDO {

    private String tntInstId;
    private String prvdCndRuleId;
    private java.util.Date aplyStartDt;
    /**
     * Not compared with aplyStartDt by any setter, so any pair of Dates, or nulls, is accepted.
     */
    private java.util.Date aplyEndDt;
    /**
     * cndGrpTmpltCd, cndGrpCd and cndCd are stored independently; setting one never clears or
     * checks the others.
     */
    private String cndGrpTmpltCd;
    private String cndGrpCd;
    private String cndCd;
    /**
     * A primitive long that starts at 0; PdBnftRuleMDO holds a field of the same name as a String,
     * so copying between the two needs a conversion, for example String.valueOf(7L) giving "7".
     */
    private long feeDcSeqNbr;
    private String lastModifier;
    private java.util.Date gmtModified;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getPrvdCndRuleId() {
        return prvdCndRuleId;
    }

    public void setPrvdCndRuleId(String prvdCndRuleId) {
        this.prvdCndRuleId = prvdCndRuleId;
    }

    public java.util.Date getAplyStartDt() {
        return aplyStartDt;
    }

    /**
     * Keeps the caller's Date instance rather than a copy.
     */
    public void setAplyStartDt(java.util.Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public java.util.Date getAplyEndDt() {
        return aplyEndDt;
    }

    public void setAplyEndDt(java.util.Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    public String getCndGrpCd() {
        return cndGrpCd;
    }

    public void setCndGrpCd(String cndGrpCd) {
        this.cndGrpCd = cndGrpCd;
    }

    public String getCndCd() {
        return cndCd;
    }

    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    public long getFeeDcSeqNbr() {
        return feeDcSeqNbr;
    }

    public void setFeeDcSeqNbr(long feeDcSeqNbr) {
        this.feeDcSeqNbr = feeDcSeqNbr;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    public java.util.Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(java.util.Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // Uses reflection on each call, so the output always matches the declared fields,
        // including feeDcSeqNbr printed as its long value.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
