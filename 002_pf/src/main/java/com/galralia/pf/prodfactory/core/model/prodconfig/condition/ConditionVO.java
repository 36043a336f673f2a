/*
 * Carries one product condition as a mutable bean on top of AbstractBaseVO. It holds string codes,
 * group and template identifiers, flags, sequence numbers, and lists for defined values, fee
 * discounts and provided benefits. No method computes anything: each getter returns its field as
 * stored and each setter replaces it, so callers may fill the object in any order and read back
 * exactly what they set. Wrapper Booleans, Longs, lists and object references start as null, int
 * sequences start at 0, and toString prints the whole state by reflection.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Fields and accessors pair one to one, and nothing here checks that a code is known, that a flag
 * string holds a particular value, or that related fields agree, so any such rule has to be kept
 * by the code that fills the object.
 */
public class ConditionVO extends AbstractBaseVO {

    private String conditionGroupTemplateCode;
    private String conditionGroupCode;
    private String conditionGroupTemplateName;
    private String conditionGroupTemplateTypeCode;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0;
     * compare conditionQuerySequence, a Long that stays null until it is set.
     */
    private int cndGroupTemplateInquirySequence;
    private String conditionTemplateCode;
    private String id;
    private String productCode;
    private String text;

    private String conditionDetailTypeCode;
    /**
     * Held as a String, unlike the int and Long sequence fields, so comparing two values as
     * strings orders them by text: "10" sorts before "9".
     */
    private String conditionSequenceNumber;
    private String conditionTypeCode;

    private String status;

    private String conditionAgreeLevel;

    /**
     * Boolean wrapper fields in this class have three states, TRUE, FALSE and null when never set;
     * unboxing a null one into a boolean throws NullPointerException.
     */
    private Boolean isValueNull;
    private Boolean isMandatory;

    private String layerCalcType;

    private String conditionClassifyCode;
    private String payerRoleType;
    private String returnFeeYn;
    private String conditionValueAplyWayCode;
    private String tierHistoryExistYn;

    private String calcInterestMethod; // 차감이자계산경로구분코드(0 : 현금예금 및 해지차액이용, 1: 출금액 이용)

    private String dayRateYearlyCoefficient;

    /**
     * The field name starts with a capital letter, so its setter assigns it without this., and the
     * reflective toString prints it as StepConditionCode, not stepConditionCode.
     */
    private String StepConditionCode;

    /**
     * Stored as raw strings together with applyEnd; this class checks neither their format nor
     * that one comes before the other.
     */
    private String applyStart;
    private int complexConditionRecordSequence;
    private String applyEnd;

    private String custom;

    private Boolean isEnableComplexCondition;

    private String termCalcType;

    /**
     * calcBasic, currencyValue, settleType, payerRoleType and levyFrqDscd also exist as separate
     * fields on FeeConditionValueVO; nothing in these classes copies values between the two, so
     * each object must be set on its own.
     */
    private String calcBasic;
    private String currencyValue;
    private Boolean isSingleValue;

    private String settleType;

    private String levyFrqDscd; // 부과주기구분코드
    private String intRtAplyBaseDayCd; // 이율적용기준일자코드
    private String prfIntRtAplyTmCd; // 우대이율적용시점코드

    private Boolean isChildPdUsable;

    /**
     * A single object reference, printed by toString through its own toString; null until set.
     */
    private ProjectBaseVO projectBaseVO;

    private String applyMethod;  // 복합조건 적용방법

    /**
     * Lists are kept by reference: setters store the caller's list and getters return that same
     * list, so adding to a returned list changes this object; each list is null until set.
     */
    private List<ProductFeeDiscountVO> feeDiscountVOList;    // 수수료에 걸린 할인조건

    private List<ProductBenefitProvidedConditionVO> providedCndVOList; // 제공혜택 조건
    private BenefitRuleMasterVO providedCndBenefitRuleMasterVO; // 제공혜택에 연결된 혜택규칙 MASTER
    private Long conditionQuerySequence;

    private String useYn;
    private String writeYn;

    /**
     * Package-private, unlike every other field in the class, so classes in this package can read
     * or replace it without going through the accessors.
     */
    List<ListConditionValueItemVO> defineValues;

    private String complexStructureId;

    public String getComplexStructureId() {
        return complexStructureId;
    }

    public void setComplexStructureId(String complexStructureId) {
        this.complexStructureId = complexStructureId;
    }

    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    public String getConditionGroupTemplateName() {
        return conditionGroupTemplateName;
    }

    public String getConditionGroupCode() {
        return conditionGroupCode;
    }

    public String getConditionTemplateCode() {
        return conditionTemplateCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getConditionTypeCode() {
        return conditionTypeCode;
    }

    public String getConditionDetailTypeCode() {
        return conditionDetailTypeCode;
    }

    public String getConditionSequenceNumber() {
        return conditionSequenceNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getConditionAgreeLevel() {
        return conditionAgreeLevel;
    }

    /**
     * Returns the wrapper as stored; Boolean.TRUE.equals(getIsMandatory()) treats null as false
     * without a NullPointerException.
     */
    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public Boolean getIsValueNull() {
        return isValueNull;
    }

    public String getLayerCalcType() {
        return layerCalcType;
    }

    public String getConditionClassifyCode() {
        return conditionClassifyCode;
    }

    public String getConditionValueAplyWayCode() {
        return conditionValueAplyWayCode;
    }

    public String getPayerRoleType() {
        return payerRoleType;
    }

    public String getReturnFeeYn() { return returnFeeYn; }

    public String getDayRateYearlyCoefficient() { return dayRateYearlyCoefficient; }

    public String getCalcInterestMethod() {
        return calcInterestMethod;
    }

    /**
     * Reads the capitalised StepConditionCode field, while the accessor names stay conventional,
     * so bean introspection sees a property named stepConditionCode.
     */
    public String getStepConditionCode() {
        return StepConditionCode;
    }

    public String getApplyStart() {
        return applyStart;
    }

    public String getApplyEnd() {
        return applyEnd;
    }

    /**
     * Returns 0 when no record sequence was ever set, the int default.
     */
    public int getComplexConditionRecordSequence() {
        return complexConditionRecordSequence;
    }

    public String getCustom() {
        return custom;
    }

    public Boolean getIsEnableComplexCondition() {
        return isEnableComplexCondition;
    }

    public String getTermCalcType() {
        return termCalcType;
    }

    public String getCalcBasic() {
        return calcBasic;
    }

    public String getSettleType() {
        return settleType;
    }

    public String getCurrencyValue() {
        return currencyValue;
    }

    public Boolean getIsSingleValue() {
        return isSingleValue;
    }

    /**
     * Returns the stored list itself, or null if setDefineValues was never called.
     */
    public List<ListConditionValueItemVO> getDefineValues() {
        return defineValues;
    }

    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    public void setConditionGroupTemplateName(String conditionGroupTemplateName) {
        this.conditionGroupTemplateName = conditionGroupTemplateName;
    }

    public void setConditionGroupCode(String conditionGroupCode) {
        this.conditionGroupCode = conditionGroupCode;
    }

    public void setConditionTemplateCode(String conditionTemplateCode) {
        this.conditionTemplateCode = conditionTemplateCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setConditionTypeCode(String conditionTypeCode) {
        this.conditionTypeCode = conditionTypeCode;
    }

    public void setConditionDetailTypeCode(String conditionDetailTypeCode) {
        this.conditionDetailTypeCode = conditionDetailTypeCode;
    }

    public void setConditionSequenceNumber(String conditionSequenceNumber) {
        this.conditionSequenceNumber = conditionSequenceNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setConditionAgreeLevel(String conditionAgreeLevel) {
        this.conditionAgreeLevel = conditionAgreeLevel;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    public void setIsValueNull(Boolean isValueNull) {
        this.isValueNull = isValueNull;
    }

    public void setLayerCalcType(String layerCalcType) {
        this.layerCalcType = layerCalcType;
    }

    public void setConditionClassifyCode(String conditionClassifyCode) {
        this.conditionClassifyCode = conditionClassifyCode;
    }

    public void setConditionValueAplyWayCode(String conditionValueAplyWayCode) {
        this.conditionValueAplyWayCode = conditionValueAplyWayCode;
    }

    public void setPayerRoleType(String payerRoleType) {
        this.payerRoleType = payerRoleType;
    }

    public void setReturnFeeYn(String returnFeeYn) { this.returnFeeYn = returnFeeYn; }

    public void setDayRateYearlyCoefficient(String dayRateYearlyCoefficient) { this.dayRateYearlyCoefficient = dayRateYearlyCoefficient; }

    public void setCalcInterestMethod(String calcInterestMethod) {
        this.calcInterestMethod = calcInterestMethod;
    }

    /**
     * No this. is needed because the parameter stepConditionCode differs from the field
     * StepConditionCode in case, so the bare field name cannot be shadowed.
     */
    public void setStepConditionCode(String stepConditionCode) {
        StepConditionCode = stepConditionCode;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }

    public void setComplexConditionRecordSequence(int complexConditionRecordSequence) {
        this.complexConditionRecordSequence = complexConditionRecordSequence;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setIsEnableComplexCondition(Boolean isEnableComplexCondition) {
        this.isEnableComplexCondition = isEnableComplexCondition;
    }

    public void setTermCalcType(String termCalcType) {
        this.termCalcType = termCalcType;
    }

    public void setCalcBasic(String calcBasic) {
        this.calcBasic = calcBasic;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public void setCurrencyValue(String currencyValue) {
        this.currencyValue = currencyValue;
    }

    public void setIsSingleValue(Boolean isSingleValue) { this.isSingleValue = isSingleValue; }

    /**
     * Stores the given list itself, not a copy; passing null clears it.
     */
    public void setDefineValues(List<ListConditionValueItemVO> defineValues) {
        this.defineValues = defineValues;
    }

    public String getConditionGroupTemplateTypeCode() {
        return conditionGroupTemplateTypeCode;
    }

    public void setConditionGroupTemplateTypeCode(String conditionGroupTemplateTypeCode) {
        this.conditionGroupTemplateTypeCode = conditionGroupTemplateTypeCode;
    }

    public ProjectBaseVO getProjectBaseVO() {
        return projectBaseVO;
    }

    public void setProjectBaseVO(ProjectBaseVO projectBaseVO) {
        this.projectBaseVO = projectBaseVO;
    }

    public String getIntRtAplyBaseDayCd() {
        return intRtAplyBaseDayCd;
    }

    public void setIntRtAplyBaseDayCd(String intRtAplyBaseDayCd) {
        this.intRtAplyBaseDayCd = intRtAplyBaseDayCd;
    }

    public String getPrfIntRtAplyTmCd() {
        return prfIntRtAplyTmCd;
    }

    public void setPrfIntRtAplyTmCd(String prfIntRtAplyTmCd) {
        this.prfIntRtAplyTmCd = prfIntRtAplyTmCd;
    }

    public String getLevyFrqDscd() {
        return levyFrqDscd;
    }

    public void setLevyFrqDscd(String levyFrqDscd) {
        this.levyFrqDscd = levyFrqDscd;
    }

    public Boolean getIsChildPdUsable() {
        return isChildPdUsable;
    }

    /**
     * The parameter drops the is prefix, so the bare isChildPdUsable on the left resolves to the
     * field and not to a shadowing parameter.
     */
    public void setIsChildPdUsable(Boolean childPdUsable) {
        isChildPdUsable = childPdUsable;
    }

    public String getApplyMethod() {
        return applyMethod;
    }

    public void setApplyMethod(String applyMethod) {
        this.applyMethod = applyMethod;
    }

    /**
     * Uses commons-lang reflection to print every non-static, non-transient field, including those
     * inherited from AbstractBaseVO, as ConditionVO[name=value,...] without the package prefix.
     * Null fields print as <null>, and nested VOs and lists print through their own toString, so
     * long lists make long log lines.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * A single master object, unlike the provided-condition list beside it; null until set.
     */
    public BenefitRuleMasterVO getProvidedCndBenefitRuleMasterVO() {
        return providedCndBenefitRuleMasterVO;
    }

    public void setProvidedCndBenefitRuleMasterVO(BenefitRuleMasterVO providedCndBenefitRuleMasterVO) {
        this.providedCndBenefitRuleMasterVO = providedCndBenefitRuleMasterVO;
    }

    /**
     * Same reference semantics as the other lists: the returned list is the one held here.
     */
    public List<ProductBenefitProvidedConditionVO> getProvidedCndVOList() {
        return providedCndVOList;
    }

    public void setProvidedCndVOList(List<ProductBenefitProvidedConditionVO> providedCndVOList) {
        this.providedCndVOList = providedCndVOList;
    }

    public List<ProductFeeDiscountVO> getFeeDiscountVOList() {
        return feeDiscountVOList;
    }

    public void setFeeDiscountVOList(List<ProductFeeDiscountVO> feeDiscountVOList) {
        this.feeDiscountVOList = feeDiscountVOList;
    }

    /**
     * Long wrapper, so it returns null until set, unlike the int sequence getters that return 0.
     */
    public Long getConditionQuerySequence() {
        return conditionQuerySequence;
    }

    public void setConditionQuerySequence(Long conditionQuerySequence) {
        this.conditionQuerySequence = conditionQuerySequence;
    }

    /**
     * Returned exactly as stored; no trimming or case folding is applied.
     */
    public String getUseYn() {
        return useYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public String getWriteYn() {
        return writeYn;
    }

    public void setWriteYn(String writeYn) {
        this.writeYn = writeYn;
    }

    /**
     * Returns 0 when never set; see the field's note on primitive defaults.
     */
    public int getCndGroupTemplateInquirySequence() {
        return cndGroupTemplateInquirySequence;
    }

    public void setCndGroupTemplateInquirySequence(int cndGroupTemplateInquirySequence) {
        this.cndGroupTemplateInquirySequence = cndGroupTemplateInquirySequence;
    }

    /**
     * Raw string stored and returned unchanged, like the other Yn fields.
     */
    public String getTierHistoryExistYn() {
        return tierHistoryExistYn;
    }

    public void setTierHistoryExistYn(String tierHistoryExistYn) {
        this.tierHistoryExistYn = tierHistoryExistYn;
    }

}
