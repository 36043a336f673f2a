/*
 * Holds an interest rate condition value: a rate and its bounds, how the rate is applied, base
 * rate settings, spread bounds, rate segment and fixed term settings, reference product and
 * condition codes, and a nested VarianceInterestCndValue. Many codes have a matching name field
 * beside them for display. It implements SpecialCondition and always reports
 * ProductConditionTypeEnum.INTEREST, while the apply period and status code come from
 * ConditionValue. All accessors store and return values without checks, so which fields matter for
 * a given setup is decided by the code that reads them.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;

import java.math.BigDecimal;

/**
 * Interest rate condition value
 */
public class InterestConditionValue extends ConditionValue implements SpecialCondition {

    /**
     * Type code of this value; its display name is kept in typeName further down and set on its
     * own.
     */
    private String type;
    /**
     * The rate as BigDecimal, null when unset; compare with compareTo, since 3.5 and 3.50 are
     * equal by compareTo but not by equals.
     */
    private BigDecimal rate;
    /**
     * These bound the rate, but nothing here checks min <= rate <= max, so a rate of 5 with a max
     * of 4 is stored as given.
     */
    private BigDecimal minInterestRate;
    private BigDecimal maxInterestRate;
    /**
     * A second pair of bounds kept apart from minInterestRate and maxInterestRate; both pairs can
     * be set at once, and neither is checked against the other.
     */
    private BigDecimal applyMinInterestRate;
    private BigDecimal applyMaxInterestRate;
    /**
     * Codes in this class are raw Strings; termCalcTypeName, rateApplyWayCodeName and the other
     * name fields are filled apart from them, so a code can change while its name stays stale.
     */
    private String termCalcType;
    private String rateApplyWayCode;
    /**
     * Stored as given; which base rate fields below are read may depend on this code, decided by
     * the reader.
     */
    private String baseRateDataTypeDscd;
    /**
     * Base rate code, with its display name held in the next field and set on its own.
     */
    private String baseRateCode;
    private String baseRateCodeName;
    /**
     * Another code and name pair; the two are set independently.
     */
    private String baseIntRtAplyTmCd;
    private String baseIntRtAplyTmCdName;
    /**
     * Its display name is kept at the end of the class in baseIntRtAplyWayCdName.
     */
    private String baseIntRtAplyWayCd;
    private String sprdAplyFormulaCd;
    private String sprdAplyFormulaCdName;
    /**
     * Spread bounds as BigDecimal, null when unset; like the rate bounds they are not checked
     * against each other.
     */
    private BigDecimal minSprdRt;
    private BigDecimal maxSprdRt;
    /**
     * Rate segment code and name pair, set independently.
     */
    private String rateSegmentType;
    private String rateSegmentTypeName;
    private String rateSegmentDayType;
    /**
     * This and the other long counts default to 0, so an unset count cannot be told from an
     * explicit 0.
     */
    private long rateSegmentCircle;
    /**
     * Primitive long, 0 when unset, with no range check.
     */
    private long rateFixedTerm;
    /**
     * Code with its name in the next field; the pair is not kept in step here.
     */
    private String varIntRtCyclCalcnBaseCode;
    private String varIntRtCyclCalcnBaseCodeName;
    /**
     * Primitive long count, 0 when unset.
     */
    private long varIntRtAplyCyclCnt;
    /**
     * Code and name pair; the count below is read together with this code.
     */
    private String frstFixIrtAplyTrmDscd;
    private String frstFixIrtAplyTrmDscdName;
    /**
     * Primitive long, 0 when unset; the number only makes sense alongside frstFixIrtAplyTrmDscd.
     */
    private long frstFixIrtAplyTrmCnt;
    /**
     * Its display name is kept at the end of the class in frctnAplyWayCdName.
     */
    private String frctnAplyWayCd;
    /**
     * Primitive long count, 0 when unset.
     */
    private long frctnAplyCnt;
    /**
     * Stored raw; how it selects between values is left to the reader.
     */
    private String fixTermDataTypeDscd;
    private String fixTermRefCndCd;
    /**
     * refPdCd through refRefCndNm come in code and name pairs, each name set apart from its code.
     */
    private String refPdCd;
    private String refPdNm;
    private String refCndCd;
    private String refCndNm;
    private String refRefCndCd;
    private String refRefCndNm;
    /**
     * List code and name pair, set independently.
     */
    private String refCndListCd;
    private String refCndListCdName;
    /**
     * Its display name is kept at the end of the class in refCndMsurUtCdName.
     */
    private String refCndMsurUtCd;
    /**
     * BigDecimal value, null when unset, unlike the long counts that read as 0.
     */
    private BigDecimal refCndVal;
    /**
     * Code and name pair, set independently.
     */
    private String refTrmAplyDscd;
    private String refTrmAplyDscdName;
    /**
     * Code and name pair, set independently.
     */
    private String varFrqRefCndCd;
    private String varFrqRefCndCdName;
    /**
     * Nested value held by reference, not copied, so changes through the getter's result show
     * here; null when unset.
     */
    private VarianceInterestCndValue varIntCndValue;
    /**
     * Display names for codes declared earlier; each is set on its own, so a code can change while
     * its name stays stale.
     */
    private String typeName;
    private String termCalcTypeName;
    private String rateApplyWayCodeName;
    private String baseIntRtAplyWayCdName;
    private String frctnAplyWayCdName;
    private String refCndMsurUtCdName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored BigDecimal; null if never set.
     */
    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public BigDecimal getMinInterestRate() {
        return minInterestRate;
    }

    public void setMinInterestRate(BigDecimal minInterestRate) {
        this.minInterestRate = minInterestRate;
    }

    public BigDecimal getMaxInterestRate() {
        return maxInterestRate;
    }

    public void setMaxInterestRate(BigDecimal maxInterestRate) {
        this.maxInterestRate = maxInterestRate;
    }

    public BigDecimal getApplyMinInterestRate() {
        return applyMinInterestRate;
    }

    public void setApplyMinInterestRate(BigDecimal applyMinInterestRate) {
        this.applyMinInterestRate = applyMinInterestRate;
    }

    public BigDecimal getApplyMaxInterestRate() {
        return applyMaxInterestRate;
    }

    public void setApplyMaxInterestRate(BigDecimal applyMaxInterestRate) {
        this.applyMaxInterestRate = applyMaxInterestRate;
    }

    public String getTermCalcType() {
        return termCalcType;
    }

    public void setTermCalcType(String termCalcType) {
        this.termCalcType = termCalcType;
    }

    public String getRateApplyWayCode() {
        return rateApplyWayCode;
    }

    public void setRateApplyWayCode(String rateApplyWayCode) {
        this.rateApplyWayCode = rateApplyWayCode;
    }

    public String getBaseRateDataTypeDscd() {
        return baseRateDataTypeDscd;
    }

    public void setBaseRateDataTypeDscd(String baseRateDataTypeDscd) {
        this.baseRateDataTypeDscd = baseRateDataTypeDscd;
    }

    public String getBaseRateCode() {
        return baseRateCode;
    }

    public void setBaseRateCode(String baseRateCode) {
        this.baseRateCode = baseRateCode;
    }

    public String getBaseRateCodeName() {
        return baseRateCodeName;
    }

    public void setBaseRateCodeName(String baseRateCodeName) {
        this.baseRateCodeName = baseRateCodeName;
    }

    public String getBaseIntRtAplyTmCd() {
        return baseIntRtAplyTmCd;
    }

    public void setBaseIntRtAplyTmCd(String baseIntRtAplyTmCd) {
        this.baseIntRtAplyTmCd = baseIntRtAplyTmCd;
    }

    public String getBaseIntRtAplyTmCdName() {
        return baseIntRtAplyTmCdName;
    }

    public void setBaseIntRtAplyTmCdName(String baseIntRtAplyTmCdName) {
        this.baseIntRtAplyTmCdName = baseIntRtAplyTmCdName;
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

    public String getSprdAplyFormulaCdName() {
        return sprdAplyFormulaCdName;
    }

    public void setSprdAplyFormulaCdName(String sprdAplyFormulaCdName) {
        this.sprdAplyFormulaCdName = sprdAplyFormulaCdName;
    }

    public BigDecimal getMinSprdRt() {
        return minSprdRt;
    }

    public void setMinSprdRt(BigDecimal minSprdRt) {
        this.minSprdRt = minSprdRt;
    }

    public BigDecimal getMaxSprdRt() {
        return maxSprdRt;
    }

    public void setMaxSprdRt(BigDecimal maxSprdRt) {
        this.maxSprdRt = maxSprdRt;
    }

    public String getRateSegmentType() {
        return rateSegmentType;
    }

    public void setRateSegmentType(String rateSegmentType) {
        this.rateSegmentType = rateSegmentType;
    }

    public String getRateSegmentTypeName() {
        return rateSegmentTypeName;
    }

    public void setRateSegmentTypeName(String rateSegmentTypeName) {
        this.rateSegmentTypeName = rateSegmentTypeName;
    }

    public String getRateSegmentDayType() {
        return rateSegmentDayType;
    }

    public void setRateSegmentDayType(String rateSegmentDayType) {
        this.rateSegmentDayType = rateSegmentDayType;
    }

    /**
     * Returns 0 when never set, since the field is a primitive long.
     */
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

    public String getVarIntRtCyclCalcnBaseCode() {
        return varIntRtCyclCalcnBaseCode;
    }

    public void setVarIntRtCyclCalcnBaseCode(String varIntRtCyclCalcnBaseCode) {
        this.varIntRtCyclCalcnBaseCode = varIntRtCyclCalcnBaseCode;
    }

    public String getVarIntRtCyclCalcnBaseCodeName() {
        return varIntRtCyclCalcnBaseCodeName;
    }

    public void setVarIntRtCyclCalcnBaseCodeName(String varIntRtCyclCalcnBaseCodeName) {
        this.varIntRtCyclCalcnBaseCodeName = varIntRtCyclCalcnBaseCodeName;
    }

    public long getVarIntRtAplyCyclCnt() {
        return varIntRtAplyCyclCnt;
    }

    public void setVarIntRtAplyCyclCnt(long varIntRtAplyCyclCnt) {
        this.varIntRtAplyCyclCnt = varIntRtAplyCyclCnt;
    }

    public String getFrstFixIrtAplyTrmDscd() {
        return frstFixIrtAplyTrmDscd;
    }

    public void setFrstFixIrtAplyTrmDscd(String frstFixIrtAplyTrmDscd) {
        this.frstFixIrtAplyTrmDscd = frstFixIrtAplyTrmDscd;
    }

    public String getFrstFixIrtAplyTrmDscdName() {
        return frstFixIrtAplyTrmDscdName;
    }

    public void setFrstFixIrtAplyTrmDscdName(String frstFixIrtAplyTrmDscdName) {
        this.frstFixIrtAplyTrmDscdName = frstFixIrtAplyTrmDscdName;
    }

    public long getFrstFixIrtAplyTrmCnt() {
        return frstFixIrtAplyTrmCnt;
    }

    public void setFrstFixIrtAplyTrmCnt(long frstFixIrtAplyTrmCnt) {
        this.frstFixIrtAplyTrmCnt = frstFixIrtAplyTrmCnt;
    }

    public String getFrctnAplyWayCd() {
        return frctnAplyWayCd;
    }

    public void setFrctnAplyWayCd(String frctnAplyWayCd) {
        this.frctnAplyWayCd = frctnAplyWayCd;
    }

    public long getFrctnAplyCnt() {
        return frctnAplyCnt;
    }

    public void setFrctnAplyCnt(long frctnAplyCnt) {
        this.frctnAplyCnt = frctnAplyCnt;
    }

    public String getFixTermDataTypeDscd() {
        return fixTermDataTypeDscd;
    }

    public void setFixTermDataTypeDscd(String fixTermDataTypeDscd) {
        this.fixTermDataTypeDscd = fixTermDataTypeDscd;
    }

    public String getFixTermRefCndCd() {
        return fixTermRefCndCd;
    }

    public void setFixTermRefCndCd(String fixTermRefCndCd) {
        this.fixTermRefCndCd = fixTermRefCndCd;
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

    public String getRefCndListCdName() {
        return refCndListCdName;
    }

    public void setRefCndListCdName(String refCndListCdName) {
        this.refCndListCdName = refCndListCdName;
    }

    public String getRefCndMsurUtCd() {
        return refCndMsurUtCd;
    }

    public void setRefCndMsurUtCd(String refCndMsurUtCd) {
        this.refCndMsurUtCd = refCndMsurUtCd;
    }

    public BigDecimal getRefCndVal() {
        return refCndVal;
    }

    public void setRefCndVal(BigDecimal refCndVal) {
        this.refCndVal = refCndVal;
    }

    public String getRefTrmAplyDscd() {
        return refTrmAplyDscd;
    }

    public void setRefTrmAplyDscd(String refTrmAplyDscd) {
        this.refTrmAplyDscd = refTrmAplyDscd;
    }

    public String getRefTrmAplyDscdName() {
        return refTrmAplyDscdName;
    }

    public void setRefTrmAplyDscdName(String refTrmAplyDscdName) {
        this.refTrmAplyDscdName = refTrmAplyDscdName;
    }

    public String getVarFrqRefCndCd() {
        return varFrqRefCndCd;
    }

    public void setVarFrqRefCndCd(String varFrqRefCndCd) {
        this.varFrqRefCndCd = varFrqRefCndCd;
    }

    public String getVarFrqRefCndCdName() {
        return varFrqRefCndCdName;
    }

    public void setVarFrqRefCndCdName(String varFrqRefCndCdName) {
        this.varFrqRefCndCdName = varFrqRefCndCdName;
    }

    /**
     * Returns the nested object itself, so changes through it show in this value.
     */
    public VarianceInterestCndValue getVarIntCndValue() {
        return varIntCndValue;
    }

    public void setVarIntCndValue(VarianceInterestCndValue varIntCndValue) {
        this.varIntCndValue = varIntCndValue;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTermCalcTypeName() {
        return termCalcTypeName;
    }

    public void setTermCalcTypeName(String termCalcTypeName) {
        this.termCalcTypeName = termCalcTypeName;
    }

    public String getRateApplyWayCodeName() {
        return rateApplyWayCodeName;
    }

    public void setRateApplyWayCodeName(String rateApplyWayCodeName) {
        this.rateApplyWayCodeName = rateApplyWayCodeName;
    }

    public String getBaseIntRtAplyWayCdName() {
        return baseIntRtAplyWayCdName;
    }

    public void setBaseIntRtAplyWayCdName(String baseIntRtAplyWayCdName) {
        this.baseIntRtAplyWayCdName = baseIntRtAplyWayCdName;
    }

    public String getFrctnAplyWayCdName() {
        return frctnAplyWayCdName;
    }

    public void setFrctnAplyWayCdName(String frctnAplyWayCdName) {
        this.frctnAplyWayCdName = frctnAplyWayCdName;
    }

    /**
     * Display name for refCndMsurUtCd, kept apart from the code itself.
     */
    public String getRefCndMsurUtCdName() {
        return refCndMsurUtCdName;
    }

    public void setRefCndMsurUtCdName(String refCndMsurUtCdName) {
        this.refCndMsurUtCdName = refCndMsurUtCdName;
    }

    /**
     * Fixed answer: every InterestConditionValue reports INTEREST, whatever its type field holds.
     */
    @Override
    public ProductConditionTypeEnum getConditionValueType() {
        return ProductConditionTypeEnum.INTEREST;
    }
}
