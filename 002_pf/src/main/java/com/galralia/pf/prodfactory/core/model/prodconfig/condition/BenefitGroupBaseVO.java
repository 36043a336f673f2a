/*
 * Describes one benefit group at an apply level: its id, apply period and apply-rule code, its
 * min/max value and min/max rate bounds, and the list of BenefitGroupComposeVO members that make
 * it up. All are plain properties. The bounds and dates are Strings that this class never parses
 * or compares with each other.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model BenefitGroupBase; ProductConditionConvertor maps between
 * the two.
 */
public class BenefitGroupBaseVO extends AbstractBaseVO {

    /**
     * Primitive long that is 0 until set. BenefitGroupItemVO carries its own aplyLvlNbr, and
     * nothing here keeps the two equal.
     */
    private long aplyLvlNbr;
    private String bnftGrpId;
    private String aplyStart;
    private String aplyEnd;
    private String bnftAplyRuleDscd;
    /**
     * The bounds are held as text, so non-numeric values are accepted as they are, and a minimum
     * larger than its maximum is not rejected.
     */
    private String bnftMinVal;
    private String bnftMaxVal;
    private String bnftMinRt;
    private String bnftMaxRt;
    /**
     * Null until set. Each compose entry has its own bnftGrpId, but this class neither fills that
     * id nor checks it against this group's id.
     */
    private List<BenefitGroupComposeVO> benefitGroupComposeList;

    public long getAplyLvlNbr() {
        return aplyLvlNbr;
    }

    public void setAplyLvlNbr(long aplyLvlNbr) {
        this.aplyLvlNbr = aplyLvlNbr;
    }

    public String getBnftGrpId() {
        return bnftGrpId;
    }

    public void setBnftGrpId(String bnftGrpId) {
        this.bnftGrpId = bnftGrpId;
    }

    public String getAplyStart() {
        return aplyStart;
    }

    public void setAplyStart(String aplyStart) {
        this.aplyStart = aplyStart;
    }

    public String getAplyEnd() {
        return aplyEnd;
    }

    public void setAplyEnd(String aplyEnd) {
        this.aplyEnd = aplyEnd;
    }

    public String getBnftAplyRuleDscd() {
        return bnftAplyRuleDscd;
    }

    public void setBnftAplyRuleDscd(String bnftAplyRuleDscd) {
        this.bnftAplyRuleDscd = bnftAplyRuleDscd;
    }

    public String getBnftMinVal() {
        return bnftMinVal;
    }

    public void setBnftMinVal(String bnftMinVal) {
        this.bnftMinVal = bnftMinVal;
    }

    public String getBnftMaxVal() {
        return bnftMaxVal;
    }

    public void setBnftMaxVal(String bnftMaxVal) {
        this.bnftMaxVal = bnftMaxVal;
    }

    public String getBnftMinRt() {
        return bnftMinRt;
    }

    public void setBnftMinRt(String bnftMinRt) {
        this.bnftMinRt = bnftMinRt;
    }

    public String getBnftMaxRt() {
        return bnftMaxRt;
    }

    public void setBnftMaxRt(String bnftMaxRt) {
        this.bnftMaxRt = bnftMaxRt;
    }

    public List<BenefitGroupComposeVO> getBenefitGroupComposeList() {
        return benefitGroupComposeList;
    }

    public void setBenefitGroupComposeList(List<BenefitGroupComposeVO> benefitGroupComposeList) {
        this.benefitGroupComposeList = benefitGroupComposeList;
    }
}
