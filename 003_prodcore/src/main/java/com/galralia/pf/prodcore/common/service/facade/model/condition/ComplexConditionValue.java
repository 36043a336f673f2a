/*
 * Carries one stored value row of a complex condition. The row holds the template, group and
 * condition codes that identify it, the id of the complex structure it belongs to, a tier number,
 * a status code, an application period and a list code. Each field has a plain getter and setter,
 * with no checks and no derived values.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * 조건값 복합(ConditionValueComplex) Entity DTO.
 * 
 */
public class ComplexConditionValue extends AbstractModel {

  /**
   * 조건 템플릿 그룹 코드.
   */
  private String conditionGroupTemplateCode;



  /**
   * 조건 그룹 코드.
   */
  private String conditionGroupCode;

  /**
   * 조건 코드.
   */
  private String conditionCode;

  /**
   * 조건 구조 id(conditionComplexStructure::id).
   */
  private String complexStructureId;

  /**
   * 계단 번호.
   */
  private long tierNumber;


  /**
   * 조건 상태 코드.
   */
  private String conditionStatusCode;

  /**
   * 적용 시작 일시.
   */
  private Date applyStart;

  /**
   * 적용 종료 일시.
   */
  private Date applyEnd;

  /**
   * This field is null until setListCode runs, and only the two accessors just below touch it.
   */
  private String listCode;

  public String getListCode() {
    return listCode;
  }

  public void setListCode(String listCode) {
    this.listCode = listCode;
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

  public String getComplexStructureId() {
    return complexStructureId;
  }

  public void setComplexStructureId(String complexStructureId) {
    this.complexStructureId = complexStructureId;
  }

  /**
   * The tier number is a primitive long, so an unset tier reads as 0 rather than null.
   */
  public long getTierNumber() {
    return tierNumber;
  }

  public void setTierNumber(long tierNumber) {
    this.tierNumber = tierNumber;
  }

  public String getConditionStatusCode() {
    return conditionStatusCode;
  }

  public void setConditionStatusCode(String conditionStatusCode) {
    this.conditionStatusCode = conditionStatusCode;
  }

  public Date getApplyStart() {
    return applyStart;
  }

  /**
   * Keeps the caller's Date object itself, and Date is mutable, so changing that object later also
   * shifts this row's start.
   */
  public void setApplyStart(Date applyStart) {
    this.applyStart = applyStart;
  }

  public Date getApplyEnd() {
    return applyEnd;
  }

  /**
   * Like applyStart, this stores the reference it is given, and nothing here checks that the end
   * falls after the start.
   */
  public void setApplyEnd(Date applyEnd) {
    this.applyEnd = applyEnd;
  }
}
