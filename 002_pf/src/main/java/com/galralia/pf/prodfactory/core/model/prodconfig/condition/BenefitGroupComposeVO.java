/*
 * Places one target group into a benefit group for an apply period, with a target group type code
 * and a priority sequence, all as plain properties.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model BenefitGroupCompose; ProductConditionConvertor maps
 * between the two.
 */
public class BenefitGroupComposeVO extends AbstractBaseVO {

    private String bnftGrpId;
    private String tgtGrpId;
    /**
     * Start and end dates are free text, and nothing checks that start comes before end or that
     * the period lies inside the group's own period.
     */
    private String aplyStartDate;
    private String aplyEndDate;
    private String tgtGrpTpCd;
    /**
     * Primitive long that reads 0 until set. Nothing in this class orders compose entries by this
     * value or removes duplicates.
     */
    private long bnftPrirtySeq;

    public String getBnftGrpId() {
        return bnftGrpId;
    }

    public void setBnftGrpId(String bnftGrpId) {
        this.bnftGrpId = bnftGrpId;
    }

    public String getTgtGrpId() {
        return tgtGrpId;
    }

    public void setTgtGrpId(String tgtGrpId) {
        this.tgtGrpId = tgtGrpId;
    }

    public String getAplyStartDate() {
        return aplyStartDate;
    }

    public void setAplyStartDate(String aplyStartDate) {
        this.aplyStartDate = aplyStartDate;
    }

    public String getAplyEndDate() {
        return aplyEndDate;
    }

    public void setAplyEndDate(String aplyEndDate) {
        this.aplyEndDate = aplyEndDate;
    }

    public String getTgtGrpTpCd() {
        return tgtGrpTpCd;
    }

    public void setTgtGrpTpCd(String tgtGrpTpCd) {
        this.tgtGrpTpCd = tgtGrpTpCd;
    }

    public long getBnftPrirtySeq() {
        return bnftPrirtySeq;
    }

    public void setBnftPrirtySeq(long bnftPrirtySeq) {
        this.bnftPrirtySeq = bnftPrirtySeq;
    }
}
