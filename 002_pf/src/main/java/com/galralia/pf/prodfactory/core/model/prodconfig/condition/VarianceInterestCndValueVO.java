/*
 * Carries the settings of one variable-interest-rate condition as a plain mutable bean. Every
 * field is private and reachable only through its own getter and setter, with no logic between
 * them. Because it extends ProductConditionVO, an instance can be passed wherever that base type
 * is expected. Rates, spreads and codes are all kept as Strings, so parsing, format checks and
 * range checks fall to whoever reads or fills the object. Fields may be set in any order. Each
 * String starts as null and the single long starts as 0.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

public class VarianceInterestCndValueVO extends ProductConditionVO {

    /**
     * Free-form String with no list of allowed values checked here, so any text, empty or null, is
     * stored as given.
     */
    private String type;

    /**
     * Nothing in this class keeps minInterestRate at or below maxInterestRate, so a caller that
     * needs that order has to compare the parsed values itself.
     */
    private String minInterestRate;

    private String maxInterestRate;

    /**
     * Held as text, so "3.5" and "3.50" are different Strings to equals() even though they name
     * the same number.
     */
    private String rate;

    private String rateSegmentType;


    //변동금리환경조건발생주기코드
    private String varFrqRefCndCd;

    //변동화면 표시 전용 조건명
    private String varFrqRefCndNm;

    //변동금리좌수계산기준코드
    private String varIntRtCyclCalcnBaseCd;

    //변동금리적용주기횟수
    private long varIntRtAplyCyclCnt;

    //기준금리변동금리화면표시구분 코드
    private String baseIntRateDataTpDscd;

    //기준금리코드
    private String baseRateCode;

    //기준금리적용시간코드
    private String baseIntRtAplyTmCd;

    //스프레드적용산식코드
    private String sprdAplyFormulaCd;


    //최소가산금리율
    private String minSprdRt;

    //최대가산금리율
    private String maxSprdRt;

    //최소적용금리율
    private String applyMinInterestRate;

    //최대적용금리율
    private String applyMaxInterestRate;

    /**
     * This field and the nine ref-prefixed fields after it are independent Strings, each null
     * until its setter runs, and setting a code does not fill the matching name.
     */
    private String refPdCd;

    private String refPdNm;
    private String refCndCd;
    private String refCndNm;
    private String refRefCndCd;
    private String refRefCndNm;
    /**
     * A numeric value here is still text and should be compared only after parsing, since "10"
     * sorts before "9" as a String.
     */
    private String refCndVal;
    private String refCndMsurUtCd;
    private String refCndListCd;
    private String refTrmAplyDscd;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getRateSegmentType() {
        return rateSegmentType;
    }

    public void setRateSegmentType(String rateSegmentType) {
        this.rateSegmentType = rateSegmentType;
    }

    public String getVarFrqRefCndCd() {
        return varFrqRefCndCd;
    }

    public void setVarFrqRefCndCd(String varFrqRefCndCd) {
        this.varFrqRefCndCd = varFrqRefCndCd;
    }

    public String getVarIntRtCyclCalcnBaseCd() {
        return varIntRtCyclCalcnBaseCd;
    }

    public void setVarIntRtCyclCalcnBaseCd(String varIntRtCyclCalcnBaseCd) {
        this.varIntRtCyclCalcnBaseCd = varIntRtCyclCalcnBaseCd;
    }

    /**
     * Primitive long, so a count that was never set reads as 0 and cannot be told apart from an
     * explicit zero.
     */
    public long getVarIntRtAplyCyclCnt() {
        return varIntRtAplyCyclCnt;
    }

    /**
     * Any long is accepted, including zero and negatives, with no range check.
     */
    public void setVarIntRtAplyCyclCnt(long varIntRtAplyCyclCnt) {
        this.varIntRtAplyCyclCnt = varIntRtAplyCyclCnt;
    }

    public String getBaseRateCode() {
        return baseRateCode;
    }

    public void setBaseRateCode(String baseRateCode) {
        this.baseRateCode = baseRateCode;
    }

    public String getBaseIntRtAplyTmCd() {
        return baseIntRtAplyTmCd;
    }

    public void setBaseIntRtAplyTmCd(String baseIntRtAplyTmCd) {
        this.baseIntRtAplyTmCd = baseIntRtAplyTmCd;
    }

    public String getSprdAplyFormulaCd() {
        return sprdAplyFormulaCd;
    }

    public void setSprdAplyFormulaCd(String sprdAplyFormulaCd) {
        this.sprdAplyFormulaCd = sprdAplyFormulaCd;
    }

    /**
     * The spread bounds, like the rate bounds, are Strings with no ordering or numeric check
     * between minSprdRt and maxSprdRt.
     */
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

    /**
     * applyMinInterestRate is kept apart from minInterestRate, and neither is derived from the
     * other, so each must be set on its own.
     */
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

    public String getRefCndVal() {
        return refCndVal;
    }

    public void setRefCndVal(String refCndVal) {
        this.refCndVal = refCndVal;
    }

    public String getRefCndMsurUtCd() {
        return refCndMsurUtCd;
    }

    public void setRefCndMsurUtCd(String refCndMsurUtCd) {
        this.refCndMsurUtCd = refCndMsurUtCd;
    }

    public String getRefCndListCd() {
        return refCndListCd;
    }

    public void setRefCndListCd(String refCndListCd) {
        this.refCndListCd = refCndListCd;
    }

    public String getRefTrmAplyDscd() {
        return refTrmAplyDscd;
    }

    public void setRefTrmAplyDscd(String refTrmAplyDscd) {
        this.refTrmAplyDscd = refTrmAplyDscd;
    }

    public String getBaseIntRateDataTpDscd() {
        return baseIntRateDataTpDscd;
    }

    public void setBaseIntRateDataTpDscd(String baseIntRateDataTpDscd) {
        this.baseIntRateDataTpDscd = baseIntRateDataTpDscd;
    }

    /**
     * varFrqRefCndNm is not looked up from varFrqRefCndCd. The two are set separately and can
     * disagree if only one is updated.
     */
    public String getVarFrqRefCndNm() {
        return varFrqRefCndNm;
    }

    public void setVarFrqRefCndNm(String varFrqRefCndNm) {
        this.varFrqRefCndNm = varFrqRefCndNm;
    }
}
