/*
 * Flat carrier for one variable-interest condition: string codes, BigDecimal rates and spreads,
 * and two int counters, each with a plain getter and setter and no logic between them. Nothing
 * ties the fields together in code, so rate bounds, spread bounds and reference codes can be set
 * in any order and in any mix. Unset references stay null while the int fields start at 0.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;

/**
 * 可变利率条件对象
 *
 *
 */
public class VarianceInterestCndValue extends AbstractModel {

    /**
     * 复杂结构id
     */
    private String complexStructureId;
    /**
     * 层级编号
     */
    private int tierNumber;
    /**
     * 利率类型
     */
    private String intRateDataTpCd;
    /**
     * 最低利率
     */
    private BigDecimal minIntRate;
    /**
     * 最高利率
     */
    private BigDecimal maxIntRate;
    /**
     * 基本利率
     */
    private BigDecimal basicIntRate;
    /**
     * 浮动利率适用方式
     */
    private String varIntRateApplyWayCd;
    /**
     * 可变利率的参考条件
     */
    private String varFrequentReferenceCndCd;
    /**
     * 可变利率的参考条件名称
     */
    private String varFrequentReferenceCndName;
    /**
     * 按期利率计算基准
     */
    private String varIntRateCycleCalculationBaseCd;
    /**
     * 可变利率适用周期数量
     */
    private int varIntRateApplyCycleCount;
    /**
     * 基准利率的数据种类
     */
    private String baseRateDataTypeDscd;
    /**
     * 基准利率种类
     */
    private String baseIntRateKindCd;
    /**
     * 适用基准利率时间
     */
    private String applyBaseIntRateTimeCd;
    /**
     * 利差适用公式
     */
    private String spreadApplyFormulaCd;
    /**
     * 最低利差
     */
    private BigDecimal minSpreadRate;
    /**
     * 最高利差
     */
    private BigDecimal maxSpreadRate;
    /**
     * 适用利率下限
     */
    private BigDecimal applyMinIntRate;
    /**
     * 适用利率上限
     */
    private BigDecimal applyMaxIntRate;
    /**
     * 参考产品代码
     */
    private String referencePdCd;
    /**
     * 参考产品名称
     */
    private String referencePdNm;
    /**
     * 参考条件代码
     */
    private String referenceCndCd;
    /**
     * 参考条件名称
     */
    private String referenceCndNm;
    /**
     * 参考条件的参考条件代码
     */
    private String referenceReferenceCndCd;
    /**
     * 参考条件的参考条件名称
     */
    private String referenceReferenceCndNm;
    /**
     * 参考条件基数
     */
    private BigDecimal referenceCndVal;
    /**
     * 参考条件计量单位
     */
    private String referenceCndMsurUnitCd;
    /**
     * 参考条件列表值
     */
    private String referenceCndListCd;
    /**
     * 参考条件值适用区分
     */
    private String referenceCndValueApplyDscd;

    /**
     * Returned as stored; null until set, since no constructor or initializer assigns it.
     */
    public String getComplexStructureId() {
        return complexStructureId;
    }

    public void setComplexStructureId(String complexStructureId) {
        this.complexStructureId = complexStructureId;
    }

    /**
     * Primitive int: an unset tier reads as 0, so callers cannot tell a missing tier from tier 0.
     */
    public int getTierNumber() {
        return tierNumber;
    }

    /**
     * Takes any int, negative included; no range is enforced.
     */
    public void setTierNumber(int tierNumber) {
        this.tierNumber = tierNumber;
    }

    public String getIntRateDataTpCd() {
        return intRateDataTpCd;
    }

    public void setIntRateDataTpCd(String intRateDataTpCd) {
        this.intRateDataTpCd = intRateDataTpCd;
    }

    /**
     * Null until set; BigDecimal keeps its scale, so 1.5 and 1.50 come back as given and differ
     * under equals but not under compareTo.
     */
    public BigDecimal getMinIntRate() {
        return minIntRate;
    }

    /**
     * Stored without comparison to maxIntRate or basicIntRate; ordering is left to whoever fills
     * the object.
     */
    public void setMinIntRate(BigDecimal minIntRate) {
        this.minIntRate = minIntRate;
    }

    public BigDecimal getMaxIntRate() {
        return maxIntRate;
    }

    /**
     * Independent of the minimum; setting it does not revalidate or adjust minIntRate.
     */
    public void setMaxIntRate(BigDecimal maxIntRate) {
        this.maxIntRate = maxIntRate;
    }

    public BigDecimal getBasicIntRate() {
        return basicIntRate;
    }

    /**
     * The base rate is held apart from the min/max pair and is not clamped into that range.
     */
    public void setBasicIntRate(BigDecimal basicIntRate) {
        this.basicIntRate = basicIntRate;
    }

    public String getVarIntRateApplyWayCd() {
        return varIntRateApplyWayCd;
    }

    public void setVarIntRateApplyWayCd(String varIntRateApplyWayCd) {
        this.varIntRateApplyWayCd = varIntRateApplyWayCd;
    }

    /**
     * Code only; its display name lives in varFrequentReferenceCndName and must be set separately.
     */
    public String getVarFrequentReferenceCndCd() {
        return varFrequentReferenceCndCd;
    }

    public void setVarFrequentReferenceCndCd(String varFrequentReferenceCndCd) {
        this.varFrequentReferenceCndCd = varFrequentReferenceCndCd;
    }

    public String getVarIntRateCycleCalculationBaseCd() {
        return varIntRateCycleCalculationBaseCd;
    }

    public void setVarIntRateCycleCalculationBaseCd(String varIntRateCycleCalculationBaseCd) {
        this.varIntRateCycleCalculationBaseCd = varIntRateCycleCalculationBaseCd;
    }

    /**
     * Primitive int, 0 when unset, so a zero cycle count and an absent one look the same.
     */
    public int getVarIntRateApplyCycleCount() {
        return varIntRateApplyCycleCount;
    }

    /**
     * Any int is accepted, zero and negatives included.
     */
    public void setVarIntRateApplyCycleCount(int varIntRateApplyCycleCount) {
        this.varIntRateApplyCycleCount = varIntRateApplyCycleCount;
    }

    public String getBaseIntRateKindCd() {
        return baseIntRateKindCd;
    }

    public void setBaseIntRateKindCd(String baseIntRateKindCd) {
        this.baseIntRateKindCd = baseIntRateKindCd;
    }

    public String getApplyBaseIntRateTimeCd() {
        return applyBaseIntRateTimeCd;
    }

    public void setApplyBaseIntRateTimeCd(String applyBaseIntRateTimeCd) {
        this.applyBaseIntRateTimeCd = applyBaseIntRateTimeCd;
    }

    public String getSpreadApplyFormulaCd() {
        return spreadApplyFormulaCd;
    }

    public void setSpreadApplyFormulaCd(String spreadApplyFormulaCd) {
        this.spreadApplyFormulaCd = spreadApplyFormulaCd;
    }

    /**
     * Spread bounds are separate from the interest-rate bounds above; neither pair is checked
     * against the other.
     */
    public BigDecimal getMinSpreadRate() {
        return minSpreadRate;
    }

    public void setMinSpreadRate(BigDecimal minSpreadRate) {
        this.minSpreadRate = minSpreadRate;
    }

    public BigDecimal getMaxSpreadRate() {
        return maxSpreadRate;
    }

    /**
     * Stored as given; not compared with minSpreadRate.
     */
    public void setMaxSpreadRate(BigDecimal maxSpreadRate) {
        this.maxSpreadRate = maxSpreadRate;
    }

    /**
     * Kept apart from minIntRate: the two lower limits are distinct fields, and setting one leaves
     * the other unchanged.
     */
    public BigDecimal getApplyMinIntRate() {
        return applyMinIntRate;
    }

    public void setApplyMinIntRate(BigDecimal applyMinIntRate) {
        this.applyMinIntRate = applyMinIntRate;
    }

    /**
     * Upper-limit counterpart of applyMinIntRate; independent of maxIntRate.
     */
    public BigDecimal getApplyMaxIntRate() {
        return applyMaxIntRate;
    }

    public void setApplyMaxIntRate(BigDecimal applyMaxIntRate) {
        this.applyMaxIntRate = applyMaxIntRate;
    }

    /**
     * Reference code and its name are two separate fields; setting the code does not fill or clear
     * referencePdNm.
     */
    public String getReferencePdCd() {
        return referencePdCd;
    }

    public void setReferencePdCd(String referencePdCd) {
        this.referencePdCd = referencePdCd;
    }

    public String getReferencePdNm() {
        return referencePdNm;
    }

    public void setReferencePdNm(String referencePdNm) {
        this.referencePdNm = referencePdNm;
    }

    /**
     * Same code-plus-name pairing as the reference product: referenceCndNm must be set on its own.
     */
    public String getReferenceCndCd() {
        return referenceCndCd;
    }

    public void setReferenceCndCd(String referenceCndCd) {
        this.referenceCndCd = referenceCndCd;
    }

    public String getReferenceCndNm() {
        return referenceCndNm;
    }

    public void setReferenceCndNm(String referenceCndNm) {
        this.referenceCndNm = referenceCndNm;
    }

    /**
     * Second-level reference pair, independent of referenceCndCd; either may be null while the
     * other is set.
     */
    public String getReferenceReferenceCndCd() {
        return referenceReferenceCndCd;
    }

    public void setReferenceReferenceCndCd(String referenceReferenceCndCd) {
        this.referenceReferenceCndCd = referenceReferenceCndCd;
    }

    public String getReferenceReferenceCndNm() {
        return referenceReferenceCndNm;
    }

    public void setReferenceReferenceCndNm(String referenceReferenceCndNm) {
        this.referenceReferenceCndNm = referenceReferenceCndNm;
    }

    public String getReferenceCndMsurUnitCd() {
        return referenceCndMsurUnitCd;
    }

    public void setReferenceCndMsurUnitCd(String referenceCndMsurUnitCd) {
        this.referenceCndMsurUnitCd = referenceCndMsurUnitCd;
    }

    public String getReferenceCndListCd() {
        return referenceCndListCd;
    }

    public void setReferenceCndListCd(String referenceCndListCd) {
        this.referenceCndListCd = referenceCndListCd;
    }

    public String getReferenceCndValueApplyDscd() {
        return referenceCndValueApplyDscd;
    }

    public void setReferenceCndValueApplyDscd(String referenceCndValueApplyDscd) {
        this.referenceCndValueApplyDscd = referenceCndValueApplyDscd;
    }

    /**
     * BigDecimal base value; its accessors sit apart from the other reference fields but follow
     * the same store-as-given rule.
     */
    public BigDecimal getReferenceCndVal() {
        return referenceCndVal;
    }

    public void setReferenceCndVal(BigDecimal referenceCndVal) {
        this.referenceCndVal = referenceCndVal;
    }

    /**
     * Declared among the base-rate fields but accessed here; field and accessor order carry no
     * meaning.
     */
    public String getBaseRateDataTypeDscd() {
        return baseRateDataTypeDscd;
    }

    public void setBaseRateDataTypeDscd(String baseRateDataTypeDscd) {
        this.baseRateDataTypeDscd = baseRateDataTypeDscd;
    }

    /**
     * The name for varFrequentReferenceCndCd is separate from the code and is not derived from it.
     */
    public String getVarFrequentReferenceCndName() {
        return varFrequentReferenceCndName;
    }

    public void setVarFrequentReferenceCndName(String varFrequentReferenceCndName) {
        this.varFrequentReferenceCndName = varFrequentReferenceCndName;
    }
}
