/*
 * Abstract base for condition models, holding the fields every condition shares. These cover
 * identifying codes, status and agree level, several flags, calculation and interest settings, an
 * application period and classification codes. It also holds attached lists of fee discounts and
 * provided conditions, plus one benefit rule. Many codes come with a separate display name field,
 * and each member of a pair is set on its own. The class declares no abstract methods, so the
 * abstract modifier only prevents direct instantiation. The only member that does more than read
 * or write a field is toString, which reflects over the whole object.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 추상(Abstract Class) 조건 (Condition) Entity DTO.
 * 
 */
public abstract class Condition extends AbstractModel {

  /**
   * 조건 그룹 템플릿 코드.
   */
  private String conditionGroupTemplateCode;

  /**
   * 조건 그룹 템플릿 명.
   */
  private String conditionGroupTemplateName;

  /**
   * 조건 그룹 템플릿 유형코드.
   */
  private String conditionGroupTemplateTypeCode;

  /**
   * 조건 정렬 시퀀스.
   */
  private int cndGroupTemplateInquirySequence;

  /**
   * 조건 그룹 코드.
   */
  private String conditionGroupCode;

  /**
   * 조건 코드.
   */
  private String conditionCode;

  /**
   * 조건 명.
   */
  private String conditionName;

  /**
   * 조건 유형 코드.
   */
  private String conditionTypeCode;

  /**
   * 조건 유형 명.
   */
  private String conditionTypeCodeName;

  /**
   * 조건 상세 유형 코드.
   */
  private String conditionDetailTypeCode;

  /**
   * 상품 코드.
   */
  private String productCode;

  /**
   * 상태.
   */
  private String status;

  /**
   * 상태명.
   */
  private String statusName;

  /**
   * 조건 동의 레벨.
   */
  private String conditionAgreeLevel;

  /**
   * 조건 동의 레벨 명.
   */
  private String conditionAgreeLevelName;

  /**
   * 필수 여부.
   */
  private boolean isMandatory;

  /**
   * 값 null 여부.
   */
  private boolean isValueNull;

  /**
   * 복합조건 여부.
   */
  private boolean isComplexCondition;

  /**
   * 조건 분류 코드 명.
   */
  private String conditionClassifyCodeName;

  /**
   * 계층계산유형.
   */
  private String layerCalcType;

  /**
   * 계층계산유형 명.
   */
  private String layerCalcTypeName;

  /**
   * 조건값 적용방식 코드.
   */
  private String conditionValueAplyWayCode;

  /**
   * 조건값 적용방식 코드 명.
   */
  private String conditionValueAplyWayCodeName;

  /**
   * 계단 조건 코드.
   */
  private String StepConditionCode;

  /**
   * 계단 조건 코드 명.
   */
  private String StepConditionCodeName;

  /**
   * 납부 역할 유형.
   */
  private String payerRoleType;

  /**
   * 반환 수수료 여부.
   */
  private String returnFeeYn;

  /**
   * tier이력 유무.
   */
  private String tierHistoryExistYn;

  /**
   * 일 금리 연 계수.
   */
  private String dayRateYearlyCoefficient;

  /**
   * 이자 계산 방법.
   */
  private String calcInterestMethod;

  /**
   * 적용 시작 일시.
   */
  private Date applyStart;

  /**
   * 적용 종료 일시.
   */
  private Date applyEnd;

  /**
   * 복합조건 적용 가능여부.
   */
  private Boolean isEnableComplexCondition;

  /**
   * 금리 적용 기준 일자 코드.
   */
  private String intRtAplyBaseDayCd;

  /**
   * 금리 적용 기준 일자 코드 명.
   */
  private String intRtAplyBaseDayCdName;

  /**
   * 우대 금리 적용 기준 시간 코드.
   */
  private String prfIntRtAplyTmCd;

  /**
   * 우대 금리 적용 시간 코드 명.
   */
  private String prfIntRtAplyTmCdName;

  /**
   * Primitive flag, so it defaults to false. It is read through isChildPdUse() and written through
   * setChildPdUse(), unlike the getIs/setIs naming of the other flags above.
   */
  private boolean isChildPdUse;

  /**
   * 공통조건여부.
   */
  private String commonConditionYn;

  /**
   * 조건적용방법.
   */
  private String applyMethod;

  /**
   * 분류구조구분코드.
   */
  private String classificationStructureDscd;

  /**
   * 분류코드.
   */
  private String classificationCode;

  /**
   * Null until set. The shown code copies nothing between this and the field of the same name in
   * ComplexConditionValue, so any matching between them is up to callers.
   */
  private String complexStructureId;

  /**
   * 수수료 감면 LIST.
   */
  private List<ProductFeeDiscount> feeDiscountList;

  /**
   * 제공 조건 LIST.
   */
  private List<ProductProvidedCondition> providedCndList;

  /**
   * 혜택 규칙 정책.
   */
  private BenefitRuleMaster providedCndBenefitRuleMaster;

  /**
   * 조건 쿼리 시퀀스.
   */
  private long conditionQuerySequence;

  /**
   * 사용가능여부.
   */
  private boolean isUsable;

  /**
   * 쓰기여부.
   */
  private boolean isWritable;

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

  public String getConditionGroupCode() {
    return conditionGroupCode;
  }

  public void setConditionGroupCode(String conditionGroupCode) {
    this.conditionGroupCode = conditionGroupCode;
  }

  public String getConditionCode() {
    return conditionCode;
  }

  public void setConditionCode(String conditionCode) {
    this.conditionCode = conditionCode;
  }


  public String getConditionName() {
    return conditionName;
  }

  public void setConditionName(String conditionName) {
    this.conditionName = conditionName;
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

  /**
   * Status and statusName are independent fields, so setting one never updates the other.
   */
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
   * Under JavaBeans naming, getIsMandatory and setIsMandatory form a property called isMandatory.
   * setMandatory further down adds a write-only property called mandatory over the same field, so
   * tools that map by property name see two names.
   */
  public boolean getIsMandatory() {
    return isMandatory;
  }

  /**
   * Both this and setMandatory assign the same field, so whichever runs last decides the value.
   */
  public void setIsMandatory(boolean isMandatory) {
    this.isMandatory = isMandatory;
  }

  public boolean getIsValueNull() {
    return isValueNull;
  }

  /**
   * Like setIsMandatory, this has a twin, setValueNull, that writes the same field.
   */
  public void setIsValueNull(boolean isValueNull) {
    this.isValueNull = isValueNull;
  }

  public boolean getIsComplexCondition() {
    return isComplexCondition;
  }

  /**
   * Like setIsMandatory, this has a twin, setComplexCondition, that writes the same field, so the
   * last call wins.
   */
  public void setIsComplexCondition(boolean isComplexCondition) {
    this.isComplexCondition = isComplexCondition;
  }

  public String getLayerCalcType() {
    return layerCalcType;
  }

  public void setLayerCalcType(String layerCalcType) {
    this.layerCalcType = layerCalcType;
  }

  public String getLayerCalcTypeName() {
    return layerCalcTypeName;
  }

  public void setLayerCalcTypeName(String layerCalcTypeName) {
    this.layerCalcTypeName = layerCalcTypeName;
  }

  public String getConditionValueAplyWayCode() {
    return conditionValueAplyWayCode;
  }

  public void setConditionValueAplyWayCode(String conditionValueAplyWayCode) {
    this.conditionValueAplyWayCode = conditionValueAplyWayCode;
  }

  public String getStepConditionCode() {
    return StepConditionCode;
  }

  /**
   * Assigns the capitalised field directly. The parameter name differs from it only in case, so
   * there is no shadowing and this. is not needed.
   */
  public void setStepConditionCode(String stepConditionCode) {
    StepConditionCode = stepConditionCode;
  }

  public String getPayerRoleType() {
    return payerRoleType;
  }

  public void setPayerRoleType(String payerRoleType) {
    this.payerRoleType = payerRoleType;
  }

  /**
   * The Yn fields in this class are Strings, not booleans, so they hold whatever code a caller
   * stores and are null when unset.
   */
  public String getReturnFeeYn() {
    return returnFeeYn;
  }

  public void setReturnFeeYn(String returnFeeYn) {
    this.returnFeeYn = returnFeeYn;
  }

  /**
   * Kept as a String rather than a number, so any calculation with it needs the caller to parse it
   * first.
   */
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

  public Date getApplyStart() {
    return applyStart;
  }

  /**
   * Stores the caller's mutable Date rather than a copy, so later changes to that object move this
   * condition's start as well.
   */
  public void setApplyStart(Date applyStart) {
    this.applyStart = applyStart;
  }

  public Date getApplyEnd() {
    return applyEnd;
  }

  public void setApplyEnd(Date applyEnd) {
    this.applyEnd = applyEnd;
  }

  public String getProductCode() {
    return productCode;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public String getConditionGroupTemplateName() {
    return conditionGroupTemplateName;
  }

  public void setConditionGroupTemplateName(String conditionGroupTemplateName) {
    this.conditionGroupTemplateName = conditionGroupTemplateName;
  }

  /**
   * Returns the wrapper Boolean, which stays null until set. Unboxing it into a boolean before
   * checking for null throws NullPointerException, unlike the primitive flags, which default to
   * false.
   */
  public Boolean getIsEnableComplexCondition() {
    return isEnableComplexCondition;
  }

  public void setIsEnableComplexCondition(Boolean isEnableComplexCondition) {
    this.isEnableComplexCondition = isEnableComplexCondition;
  }

  /**
   * This is a second setter for isMandatory, alongside setIsMandatory, and both give identical
   * results.
   */
  public void setMandatory(boolean isMandatory) {
    this.isMandatory = isMandatory;
  }

  /**
   * This is a second setter for isValueNull, alongside setIsValueNull.
   */
  public void setValueNull(boolean isValueNull) {
    this.isValueNull = isValueNull;
  }

  /**
   * This is a second setter for isComplexCondition, alongside setIsComplexCondition.
   */
  public void setComplexCondition(boolean isComplexCondition) {
    this.isComplexCondition = isComplexCondition;
  }

  public String getConditionGroupTemplateTypeCode() {
    return conditionGroupTemplateTypeCode;
  }

  public void setConditionGroupTemplateTypeCode(String conditionGroupTemplateTypeCode) {
    this.conditionGroupTemplateTypeCode = conditionGroupTemplateTypeCode;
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

  /**
   * Under JavaBeans naming this getter and setChildPdUse expose the property childPdUse, not
   * isChildPdUse.
   */
  public boolean isChildPdUse() {
    return isChildPdUse;
  }

  public void setChildPdUse(boolean isChildPdUse) {
    this.isChildPdUse = isChildPdUse;
  }

  public String getApplyMethod() {
    return applyMethod;
  }

  public void setApplyMethod(String applyMethod) {
    this.applyMethod = applyMethod;
  }

  public String getClassificationStructureDscd() {
    return classificationStructureDscd;
  }

  public void setClassificationStructureDscd(String classificationStructureDscd) {
    this.classificationStructureDscd = classificationStructureDscd;
  }

  public String getClassificationCode() {
    return classificationCode;
  }

  public void setClassificationCode(String classificationCode) {
    this.classificationCode = classificationCode;
  }

  /**
   * Built by reflection on the runtime object, so fields declared in a concrete subclass and in
   * superclasses appear alongside these, while static and transient fields are left out.
   */
  @Override
  public String toString() {
    // SHORT_PREFIX_STYLE prints the short class name followed by bracketed field=value pairs, for
    // example FeeConditionValue[fixed=...,...]. Nested lists and objects are printed with their
    // own toString.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }

  /**
   * Holds a single rule object rather than a list, and it is null until set.
   */
  public BenefitRuleMaster getProvidedCndBenefitRuleMaster() {
    return providedCndBenefitRuleMaster;
  }

  public void setProvidedCndBenefitRuleMaster(BenefitRuleMaster providedCndBenefitRuleMaster) {
    this.providedCndBenefitRuleMaster = providedCndBenefitRuleMaster;
  }

  /**
   * Returns the stored list itself, so a caller who adds to it changes this condition's contents
   * directly.
   */
  public List<ProductProvidedCondition> getProvidedCndList() {
    return providedCndList;
  }

  /**
   * Keeps the reference it is given, with no copy and no null check.
   */
  public void setProvidedCndList(List<ProductProvidedCondition> providedCndList) {
    this.providedCndList = providedCndList;
  }

  /**
   * Like the provided condition list, this getter and setter share one list reference with
   * callers.
   */
  public List<ProductFeeDiscount> getFeeDiscountList() {
    return feeDiscountList;
  }

  public void setFeeDiscountList(List<ProductFeeDiscount> feeDiscountList) {
    this.feeDiscountList = feeDiscountList;
  }

  public String getConditionTypeCodeName() {
    return conditionTypeCodeName;
  }

  public void setConditionTypeCodeName(String conditionTypeCodeName) {
    this.conditionTypeCodeName = conditionTypeCodeName;
  }

  public String getConditionClassifyCodeName() {
    return conditionClassifyCodeName;
  }

  public void setConditionClassifyCodeName(String conditionClassifyCodeName) {
    this.conditionClassifyCodeName = conditionClassifyCodeName;
  }

  public String getConditionValueAplyWayCodeName() {
    return conditionValueAplyWayCodeName;
  }

  public void setConditionValueAplyWayCodeName(String conditionValueAplyWayCodeName) {
    this.conditionValueAplyWayCodeName = conditionValueAplyWayCodeName;
  }

  public String getStepConditionCodeName() {
    return StepConditionCodeName;
  }

  public void setStepConditionCodeName(String stepConditionCodeName) {
    StepConditionCodeName = stepConditionCodeName;
  }

  public String getIntRtAplyBaseDayCdName() {
    return intRtAplyBaseDayCdName;
  }

  public void setIntRtAplyBaseDayCdName(String intRtAplyBaseDayCdName) {
    this.intRtAplyBaseDayCdName = intRtAplyBaseDayCdName;
  }

  public String getPrfIntRtAplyTmCdName() {
    return prfIntRtAplyTmCdName;
  }

  public void setPrfIntRtAplyTmCdName(String prfIntRtAplyTmCdName) {
    this.prfIntRtAplyTmCdName = prfIntRtAplyTmCdName;
  }

  public String getStatusName() {
    return statusName;
  }

  public void setStatusName(String statusName) {
    this.statusName = statusName;
  }

  public String getConditionAgreeLevelName() {
    return conditionAgreeLevelName;
  }

  public void setConditionAgreeLevelName(String conditionAgreeLevelName) {
    this.conditionAgreeLevelName = conditionAgreeLevelName;
  }

  /**
   * Primitive long, so an unset query sequence reads 0.
   */
  public long getConditionQuerySequence() {
    return conditionQuerySequence;
  }

  public void setConditionQuerySequence(long conditionQuerySequence) {
    this.conditionQuerySequence = conditionQuerySequence;
  }

  /**
   * Together with setUsable, this forms the JavaBeans property usable, and it defaults to false.
   */
  public boolean isUsable() {
    return isUsable;
  }

  public void setUsable(boolean isUsable) {
    this.isUsable = isUsable;
  }

  /**
   * Together with setWritable, this forms the property writable, and it also defaults to false
   * until set.
   */
  public boolean isWritable() {
    return isWritable;
  }

  public void setWritable(boolean isWritable) {
    this.isWritable = isWritable;
  }

  /**
   * Primitive int, so an unset sequence reads 0.
   */
  public int getCndGroupTemplateInquirySequence() {
    return cndGroupTemplateInquirySequence;
  }

  public void setCndGroupTemplateInquirySequence(int cndGroupTemplateInquirySequence) {
    this.cndGroupTemplateInquirySequence = cndGroupTemplateInquirySequence;
  }

  public String getTierHistoryExistYn() {
    return tierHistoryExistYn;
  }

  public void setTierHistoryExistYn(String tierHistoryExistYn) {
    this.tierHistoryExistYn = tierHistoryExistYn;
  }

}
