/*
 * Holds one product condition as mutable state: identifying codes and names, calculation and
 * settlement attributes kept as strings, three Boolean flags, four typed value holders (list,
 * range, interest, fee), and a complex-condition matrix with its title info. The private fields
 * are read and written only through their own accessors. The two complex-condition lists are the
 * exception, since code in this package can also reach them directly. No accessor validates,
 * converts or derives anything, so keeping values such as conditionTypeCode consistent with the
 * filled value holder is left to callers. toString prints every field on a single line.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductConditionVO extends AbstractBaseVO {

    private String conditionGroupTemplateCode;
    private String conditionGroupTemplateName;
    private String conditionGroupCode;
    private String conditionTemplateCode;
    private String productCode;
    /**
     * id and text are independent of the code fields. No setter updates any other field, so
     * setting conditionTemplateCode leaves id untouched.
     */
    private String id;
    private String text;
    private String conditionTypeCode;
    private String conditionDetailTypeCode;
    private String conditionSequenceNumber;
    private String status;
    private String conditionAgreeLevel;
    /**
     * isMandatory, isValueNull and isChildPdUsable are Boolean wrappers: null until set, then TRUE
     * or FALSE. Unboxing one while it is null, for example in an if condition, throws
     * NullPointerException.
     */
    private Boolean isMandatory;
    private Boolean isValueNull;
    private String layerCalcType;
    private String conditionClassifyCode;
    private String conditionValueAplyWayCode;
    private String payerRoleType;
    private String returnFeeYn;
    private String tierHistoryExistYn;
    /**
     * This is kept as text, so a value such as "365" is never checked as numeric. Any arithmetic
     * needs parsing by the caller, and that fails on null or non-numeric input.
     */
    private String dayRateYearlyCoefficient;
    private String calcInterestMethod;
    private String stepCndCd;
    /**
     * applyStart and applyEnd are unparsed strings with no check on format or on start coming
     * before end.
     */
    private String applyStart;
    private String applyEnd;
    private String termCalcType;
    private String calcBasic;
    private String settleType;
    private String levyFrqDscd;

    private String currencyValue;
    private String prfIntRtAplyTmCd;
    private String commonConditionYn;
    private String intRtAplyBaseDayCd;
    private Boolean isChildPdUsable;
    private String complexStructureId;

    /**
     * The four value holders are independent fields. Nothing ensures exactly one is set, so any
     * combination is possible, including all null, and code that reads one must handle null.
     */
    private ListConditionValueVO listConditionValue;
    private RangeConditionValueVO rangeConditionValue;
    private InterestConditionValueVO interestConditionValue;
    private FeeConditionValueVO feeConditionValue;

    /**
     * These two lists have no access modifier, so any class in this package can read or replace
     * them without the setters. Renaming them affects that code as well as the accessors.
     */
    List<ComplexConditionRecordVO> complexConditionMatrix;
    List<ComplexConditionTitleInfoVO> complexConditionTitleInfoList;

    /**
     * This is stored separately from complexConditionMatrix, so setting one never updates or
     * clears the other.
     */
    public String getComplexStructureId() {
        return complexStructureId;
    }

    public void setComplexStructureId(String complexStructureId) {
        this.complexStructureId = complexStructureId;
    }

    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    public String getConditionGroupTemplateName() {
        return conditionGroupTemplateName;
    }

    public void setConditionGroupTemplateName(String conditionGroupTemplateName) {
        this.conditionGroupTemplateName = conditionGroupTemplateName;
    }

    public String getConditionGroupCode() {
        return conditionGroupCode;
    }

    public void setConditionGroupCode(String conditionGroupCode) {
        this.conditionGroupCode = conditionGroupCode;
    }

    public String getConditionTemplateCode() {
        return conditionTemplateCode;
    }

    public void setConditionTemplateCode(String conditionTemplateCode) {
        this.conditionTemplateCode = conditionTemplateCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getConditionTypeCode() {
        return conditionTypeCode;
    }

    public void setConditionTypeCode(String conditionTypeCode) {
        this.conditionTypeCode = conditionTypeCode;
    }

    public String getConditionDetailTypeCode() {
        return conditionDetailTypeCode;
    }

    public void setConditionDetailTypeCode(String conditionDetailTypeCode) {
        this.conditionDetailTypeCode = conditionDetailTypeCode;
    }

    public String getConditionSequenceNumber() {
        return conditionSequenceNumber;
    }

    public void setConditionSequenceNumber(String conditionSequenceNumber) {
        this.conditionSequenceNumber = conditionSequenceNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getConditionAgreeLevel() {
        return conditionAgreeLevel;
    }

    public void setConditionAgreeLevel(String conditionAgreeLevel) {
        this.conditionAgreeLevel = conditionAgreeLevel;
    }

    /**
     * For a Boolean wrapper, bean introspection treats getIsMandatory as the getter of a property
     * named isMandatory. Renaming it changes the property name seen by any bean-based binding.
     */
    public Boolean getIsMandatory() {
        return isMandatory;
    }

    /**
     * The parameter name differs from the field, so this unqualified assignment writes the field.
     * If the parameter were renamed to isMandatory, the line would assign the parameter to itself
     * and leave the field unchanged.
     */
    public void setIsMandatory(Boolean mandatory) {
        isMandatory = mandatory;
    }

    public Boolean getIsValueNull() {
        return isValueNull;
    }

    public void setIsValueNull(Boolean isValueNull) {
        this.isValueNull = isValueNull;
    }

    public String getLayerCalcType() {
        return layerCalcType;
    }

    public void setLayerCalcType(String layerCalcType) {
        this.layerCalcType = layerCalcType;
    }

    public String getConditionClassifyCode() {
        return conditionClassifyCode;
    }

    public void setConditionClassifyCode(String conditionClassifyCode) {
        this.conditionClassifyCode = conditionClassifyCode;
    }

    public String getConditionValueAplyWayCode() {
        return conditionValueAplyWayCode;
    }

    public void setConditionValueAplyWayCode(String conditionValueAplyWayCode) {
        this.conditionValueAplyWayCode = conditionValueAplyWayCode;
    }

    public String getPayerRoleType() {
        return payerRoleType;
    }

    public void setPayerRoleType(String payerRoleType) {
        this.payerRoleType = payerRoleType;
    }

    public String getReturnFeeYn() {
        return returnFeeYn;
    }

    public void setReturnFeeYn(String returnFeeYn) {
        this.returnFeeYn = returnFeeYn;
    }

    public String getTierHistoryExistYn() {
        return tierHistoryExistYn;
    }

    public void setTierHistoryExistYn(String tierHistoryExistYn) {
        this.tierHistoryExistYn = tierHistoryExistYn;
    }

    public String getDayRateYearlyCoefficient() {
        return dayRateYearlyCoefficient;
    }

    public void setDayRateYearlyCoefficient(String dayRateYearlyCoefficient) {
        this.dayRateYearlyCoefficient = dayRateYearlyCoefficient;
    }

    public String getCalcInterestMethod() {
        return calcInterestMethod;
    }

    public void setCalcInterestMethod(String calcInterestMethod) {
        this.calcInterestMethod = calcInterestMethod;
    }

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }

    public String getTermCalcType() {
        return termCalcType;
    }

    public void setTermCalcType(String termCalcType) {
        this.termCalcType = termCalcType;
    }

    public String getCalcBasic() {
        return calcBasic;
    }

    public void setCalcBasic(String calcBasic) {
        this.calcBasic = calcBasic;
    }

    public String getSettleType() {
        return settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public String getCurrencyValue() {
        return currencyValue;
    }

    public void setCurrencyValue(String currencyValue) {
        this.currencyValue = currencyValue;
    }

    /**
     * The value holder setters keep the caller's object reference. Changing that object afterwards
     * also changes what this condition returns.
     */
    public void setListConditionValue(ListConditionValueVO listConditionValue) {
        this.listConditionValue = listConditionValue;
    }

    public ListConditionValueVO getListConditionValue() {
        return listConditionValue;
    }

    public void setRangeConditionValue(RangeConditionValueVO rangeConditionValue) {
        this.rangeConditionValue = rangeConditionValue;
    }

    public RangeConditionValueVO getRangeConditionValue() {
        return rangeConditionValue;
    }

    public InterestConditionValueVO getInterestConditionValue() {
        return interestConditionValue;
    }

    public FeeConditionValueVO getFeeConditionValue() {
        return feeConditionValue;
    }

    public void setInterestConditionValue(InterestConditionValueVO interestConditionValue) {
        this.interestConditionValue = interestConditionValue;
    }

    public void setFeeConditionValue(FeeConditionValueVO feeConditionValue) {
        this.feeConditionValue = feeConditionValue;
    }

    /**
     * The getter returns the stored list instance itself, so changes made through it also change
     * this condition. The list is null until set.
     */
    public List<ComplexConditionRecordVO> getComplexConditionMatrix() {
        return complexConditionMatrix;
    }

    public void setComplexConditionMatrix(List<ComplexConditionRecordVO> complexConditionMatrix) {
        this.complexConditionMatrix = complexConditionMatrix;
    }

    public List<ComplexConditionTitleInfoVO> getComplexConditionTitleInfoList() {
        return complexConditionTitleInfoList;
    }

    public void setComplexConditionTitleInfoList(List<ComplexConditionTitleInfoVO> complexConditionTitleInfoList) {
        this.complexConditionTitleInfoList = complexConditionTitleInfoList;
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

    public String getCommonConditionYn() {
        return commonConditionYn;
    }

    public void setCommonConditionYn(String commonConditionYn) {
        this.commonConditionYn = commonConditionYn;
    }

    public String getStepCndCd() {
        return stepCndCd;
    }

    public void setStepCndCd(String stepCndCd) {
        this.stepCndCd = stepCndCd;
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
     * The value is stored as given; null is kept rather than turned into FALSE.
     */
    public void setIsChildPdUsable(Boolean isChildPdUsable) {
        this.isChildPdUsable = isChildPdUsable;
    }

    @Override
    public String toString() {
        // reflectionToString walks every non-static, non-transient field of this class and its
        // superclasses and calls toString on the nested value holders and list elements.
        // SHORT_PREFIX_STYLE writes it all on one line, prefixed with the short class name, so a
        // new field appears in the output without any change here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
