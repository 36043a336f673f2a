/*
 * Carries the settings of one interest condition value as a flat set of mutable properties, plus
 * one nested VarianceInterestCndValueVO. Rates and spreads are kept as text and counts and terms
 * as long; applyStart, applyEnd and conditionStatusCode come from ConditionValueVO. This class
 * does not override getConditionValueType, so that inherited method returns null for an interest
 * value, and code that picks a value kind through it cannot single this class out that way.
 * Setters take values as given with no parsing or range check, so any conversion to numbers is
 * left to the code that reads them.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

/**
 * Page-side form of the prodcore model InterestConditionValue; ProductConditionConvertor maps
 * between the two.
 */
public class InterestConditionValueVO extends ConditionValueVO {

    /**
     * Text field with no allowed-values check; null until set.
     */
    private String termCalcType;
    /**
     * The applyMin/applyMax pair and the minInterestRate/maxInterestRate pair are four separate
     * strings. None is filled from another, and nothing checks that a minimum stays at or below
     * its maximum, so "3.5" and "2.0" can be stored in that order.
     */
    private String applyMinInterestRate;
    private String applyMaxInterestRate;
    private String minInterestRate;
    private String maxInterestRate;
    /**
     * Held as text, so a value such as "4.25" keeps exactly the characters given, and a
     * non-numeric string is accepted until some reader parses it.
     */
    private String rate;
    private String baseIntRateDataTpDscd;
    private String baseRateCode;
    /**
     * A plain string property named type. It is separate from getConditionValueType, which still
     * returns null for this class.
     */
    private String type;
    private String rateSegmentType;
    private String rateSegmentDayType;
    /**
     * The long fields from here on default to 0, so a value never set reads the same as an
     * explicit 0, and this class has no flag to tell the two apart.
     */
    private long rateSegmentCircle;
    private long rateFixedTerm;
    private String rateApplyWayCode;
    private String varIntRtCyclCalcnBaseCd;
    private long varIntRtAplyCyclCnt;
    private long frstFixIrtAplyTrmCnt;
    private long frctnAplyCnt;
    private String frctnAplyWayCd;
    private String fixTrmDataTpDscd;
    private String fixTrmRefCndCd;
    private String frstFixIrtAplyTrmDscd;
    private String baseIntRtAplyTmCd;
    private String baseIntRtAplyWayCd;
    private String sprdAplyFormulaCd;
    /**
     * minSprdRt and maxSprdRt take the same text form as the rates above, with no ordering check
     * between them.
     */
    private String minSprdRt;
    private String maxSprdRt;
    /**
     * The ref fields come in code and name pairs, such as refPdCd with refPdNm. Each member of a
     * pair is set on its own, so a code can change while its name still holds the old text.
     */
    private String refPdCd;
    private String refPdNm;
    private String refCndCd;
    private String refCndNm;
    private String refRefCndCd;
    private String refRefCndNm;
    private String refCndListCd;
    private String refCndMsurUtCd;
    /**
     * Kept as text. Nothing in this class links it to refCndMsurUtCd or refCndListCd.
     */
    private String refCndVal;
    private String refTrmAplyDscd;
    private String varFrqRefCndCd;
    private String varFrqRefCndNm;
    /**
     * Nested value object, null until set. The getter returns the very instance stored, so changes
     * made through it alter this interest value too.
     */
    private VarianceInterestCndValueVO varIntCndValueVO;

    public String getTermCalcType() {
        return termCalcType;
    }

    /**
     * No trimming or validation: the string passed in is exactly what later getters return.
     */
    public void setTermCalcType(String termCalcType) {
        this.termCalcType = termCalcType;
    }

    public String getApplyMinInterestRate() {
        return applyMinInterestRate;
    }

    public void setApplyMinInterestRate(String applyMinInterestRate) {
        this.applyMinInterestRate = applyMinInterestRate;
    }

    public String getApplyMaxInterestRate() {
        return applyMaxInterestRate;
    }

    public void setApplyMaxInterestRate(String applyMaxInterestRate) {
        this.applyMaxInterestRate = applyMaxInterestRate;
    }

    public String getMinInterestRate() {
        return minInterestRate;
    }

    public void setMinInterestRate(String minInterestRate) {
        this.minInterestRate = minInterestRate;
    }

    public String getMaxInterestRate() {
        return maxInterestRate;
    }

    public void setMaxInterestRate(String maxInterestRate) {
        this.maxInterestRate = maxInterestRate;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getBaseIntRateDataTpDscd() {
        return baseIntRateDataTpDscd;
    }

    public void setBaseIntRateDataTpDscd(String baseIntRateDataTpDscd) {
        this.baseIntRateDataTpDscd = baseIntRateDataTpDscd;
    }

    public String getBaseRateCode() {
        return baseRateCode;
    }

    public void setBaseRateCode(String baseRateCode) {
        this.baseRateCode = baseRateCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRateSegmentType() {
        return rateSegmentType;
    }

    public void setRateSegmentType(String rateSegmentType) {
        this.rateSegmentType = rateSegmentType;
    }

    public String getRateSegmentDayType() {
        return rateSegmentDayType;
    }

    public void setRateSegmentDayType(String rateSegmentDayType) {
        this.rateSegmentDayType = rateSegmentDayType;
    }

    public long getRateSegmentCircle() {
        return rateSegmentCircle;
    }

    public void setRateSegmentCircle(long rateSegmentCircle) {
        this.rateSegmentCircle = rateSegmentCircle;
    }

    public long getRateFixedTerm() {
        return rateFixedTerm;
    }

    public void setRateFixedTerm(long rateFixedTerm) {
        this.rateFixedTerm = rateFixedTerm;
    }

    public String getRateApplyWayCode() {
        return rateApplyWayCode;
    }

    public void setRateApplyWayCode(String rateApplyWayCode) {
        this.rateApplyWayCode = rateApplyWayCode;
    }

    public String getVarIntRtCyclCalcnBaseCd() {
        return varIntRtCyclCalcnBaseCd;
    }

    public void setVarIntRtCyclCalcnBaseCd(String varIntRtCyclCalcnBaseCd) {
        this.varIntRtCyclCalcnBaseCd = varIntRtCyclCalcnBaseCd;
    }

    /**
     * Returns the stored long as is, which is 0 when it was never set.
     */
    public long getVarIntRtAplyCyclCnt() {
        return varIntRtAplyCyclCnt;
    }

    public void setVarIntRtAplyCyclCnt(long varIntRtAplyCyclCnt) {
        this.varIntRtAplyCyclCnt = varIntRtAplyCyclCnt;
    }

    public long getFrstFixIrtAplyTrmCnt() {
        return frstFixIrtAplyTrmCnt;
    }

    public void setFrstFixIrtAplyTrmCnt(long frstFixIrtAplyTrmCnt) {
        this.frstFixIrtAplyTrmCnt = frstFixIrtAplyTrmCnt;
    }

    public long getFrctnAplyCnt() {
        return frctnAplyCnt;
    }

    public void setFrctnAplyCnt(long frctnAplyCnt) {
        this.frctnAplyCnt = frctnAplyCnt;
    }

    public String getFrctnAplyWayCd() {
        return frctnAplyWayCd;
    }

    public void setFrctnAplyWayCd(String frctnAplyWayCd) {
        this.frctnAplyWayCd = frctnAplyWayCd;
    }

    public String getFixTrmDataTpDscd() {
        return fixTrmDataTpDscd;
    }

    public void setFixTrmDataTpDscd(String fixTrmDataTpDscd) {
        this.fixTrmDataTpDscd = fixTrmDataTpDscd;
    }

    public String getFixTrmRefCndCd() {
        return fixTrmRefCndCd;
    }

    public void setFixTrmRefCndCd(String fixTrmRefCndCd) {
        this.fixTrmRefCndCd = fixTrmRefCndCd;
    }

    public String getFrstFixIrtAplyTrmDscd() {
        return frstFixIrtAplyTrmDscd;
    }

    public void setFrstFixIrtAplyTrmDscd(String frstFixIrtAplyTrmDscd) {
        this.frstFixIrtAplyTrmDscd = frstFixIrtAplyTrmDscd;
    }

    public String getBaseIntRtAplyTmCd() {
        return baseIntRtAplyTmCd;
    }

    public void setBaseIntRtAplyTmCd(String baseIntRtAplyTmCd) {
        this.baseIntRtAplyTmCd = baseIntRtAplyTmCd;
    }

    public String getBaseIntRtAplyWayCd() {
        return baseIntRtAplyWayCd;
    }

    public void setBaseIntRtAplyWayCd(String baseIntRtAplyWayCd) {
        this.baseIntRtAplyWayCd = baseIntRtAplyWayCd;
    }

    public String getSprdAplyFormulaCd() {
        return sprdAplyFormulaCd;
    }

    public void setSprdAplyFormulaCd(String sprdAplyFormulaCd) {
        this.sprdAplyFormulaCd = sprdAplyFormulaCd;
    }

    public String getMinSprdRt() {
        return minSprdRt;
    }

    public void setMinSprdRt(String minSprdRt) {
        this.minSprdRt = minSprdRt;
    }

    public String getMaxSprdRt() {
        return maxSprdRt;
    }

    public void setMaxSprdRt(String maxSprdRt) {
        this.maxSprdRt = maxSprdRt;
    }

    public String getRefPdCd() {
        return refPdCd;
    }

    public void setRefPdCd(String refPdCd) {
        this.refPdCd = refPdCd;
    }

    public String getRefPdNm() {
        return refPdNm;
    }

    public void setRefPdNm(String refPdNm) {
        this.refPdNm = refPdNm;
    }

    public String getRefCndCd() {
        return refCndCd;
    }

    public void setRefCndCd(String refCndCd) {
        this.refCndCd = refCndCd;
    }

    public String getRefCndNm() {
        return refCndNm;
    }

    public void setRefCndNm(String refCndNm) {
        this.refCndNm = refCndNm;
    }

    public String getRefRefCndCd() {
        return refRefCndCd;
    }

    public void setRefRefCndCd(String refRefCndCd) {
        this.refRefCndCd = refRefCndCd;
    }

    public String getRefRefCndNm() {
        return refRefCndNm;
    }

    public void setRefRefCndNm(String refRefCndNm) {
        this.refRefCndNm = refRefCndNm;
    }

    public String getRefCndListCd() {
        return refCndListCd;
    }

    public void setRefCndListCd(String refCndListCd) {
        this.refCndListCd = refCndListCd;
    }

    public String getRefCndMsurUtCd() {
        return refCndMsurUtCd;
    }

    public void setRefCndMsurUtCd(String refCndMsurUtCd) {
        this.refCndMsurUtCd = refCndMsurUtCd;
    }

    public String getRefCndVal() {
        return refCndVal;
    }

    public void setRefCndVal(String refCndVal) {
        this.refCndVal = refCndVal;
    }

    public String getRefTrmAplyDscd() {
        return refTrmAplyDscd;
    }

    public void setRefTrmAplyDscd(String refTrmAplyDscd) {
        this.refTrmAplyDscd = refTrmAplyDscd;
    }

    /**
     * varFrqRefCndCd and varFrqRefCndNm form another code and name pair, set independently like
     * the ref pairs above.
     */
    public String getVarFrqRefCndCd() {
        return varFrqRefCndCd;
    }

    public void setVarFrqRefCndCd(String varFrqRefCndCd) {
        this.varFrqRefCndCd = varFrqRefCndCd;
    }

    public String getVarFrqRefCndNm() {
        return varFrqRefCndNm;
    }

    public void setVarFrqRefCndNm(String varFrqRefCndNm) {
        this.varFrqRefCndNm = varFrqRefCndNm;
    }

    /**
     * May return null, so callers reading its fields should check first.
     */
    public VarianceInterestCndValueVO getVarIntCndValueVO() {
        return varIntCndValueVO;
    }

    /**
     * Stores the reference given, so the caller and this object then share one
     * VarianceInterestCndValueVO.
     */
    public void setVarIntCndValueVO(VarianceInterestCndValueVO varIntCndValueVO) {
        this.varIntCndValueVO = varIntCndValueVO;
    }
}
