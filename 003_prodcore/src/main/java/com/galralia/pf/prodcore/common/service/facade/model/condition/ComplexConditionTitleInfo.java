/*
 * Holds the heading information for one complex condition entry. It carries the condition's group
 * template code, code, name, type and detail type codes, and a record sequence. It also has range,
 * currency and measurement unit codes, each paired with a display name, and the list of defined
 * values. Every member is a plain field with a getter and setter, and nothing is computed or
 * checked, so a value comes back exactly as it was set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * Complex Condition에서 사용하는 Condition의 Title 정보이다.
 * 
 */
public class ComplexConditionTitleInfo extends AbstractModel {
  /**
   * Like every String field here, this is null until its setter runs, and nothing in this class
   * derives it from the other fields.
   */
  private String titleConditionGroupTemplateCode;
  private String titleConditionCode;
  private String titleConditionName;
  private String titleConditionTypeCode;
  /**
   * 상세조건유형코드.
   */
  private String titleConditionDetailTypeCode;
  /**
   * As a primitive int it reads 0 until set, so an unset sequence cannot be told apart from a real
   * sequence of 0.
   */
  private int ComplexConditionRecordSequence;
  private String rangeBlwUnderType;
  /**
   * This display name sits beside rangeBlwUnderType, and each has its own setter, so a caller who
   * changes a code must also set its name to keep them matching.
   */
  private String rangeBlwUnderTypeName;
  private String currencyCode;
  private String currencyCodeName;
  private String productMeasurementUnit;
  private String productMeasurementUnitName;

  /**
   * This list is package-private, so classes in the same package can read or replace it without
   * the accessors; it is null until assigned.
   */
  List<ListConditionValueItem> defineValues;

  public List<ListConditionValueItem> getDefineValues() {
    return defineValues;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes the caller makes to that
   * list show through getDefineValues, and an empty list stays distinct from null.
   */
  public void setDefineValues(List<ListConditionValueItem> defineValues) {
    this.defineValues = defineValues;
  }

  public String getTitleConditionGroupTemplateCode() {
    return titleConditionGroupTemplateCode;
  }

  public void setTitleConditionGroupTemplateCode(String titleConditionGroupTemplateCode) {
    this.titleConditionGroupTemplateCode = titleConditionGroupTemplateCode;
  }

  public String getTitleConditionCode() {
    return titleConditionCode;
  }

  public void setTitleConditionCode(String titleConditionCode) {
    this.titleConditionCode = titleConditionCode;
  }

  public String getTitleConditionName() {
    return titleConditionName;
  }

  public void setTitleConditionName(String titleConditionName) {
    this.titleConditionName = titleConditionName;
  }

  public String getTitleConditionTypeCode() {
    return titleConditionTypeCode;
  }

  public void setTitleConditionTypeCode(String titleConditionTypeCode) {
    this.titleConditionTypeCode = titleConditionTypeCode;
  }


  public String getTitleConditionDetailTypeCode() {
    return titleConditionDetailTypeCode;
  }

  public void setTitleConditionDetailTypeCode(String titleConditionDetailTypeCode) {
    this.titleConditionDetailTypeCode = titleConditionDetailTypeCode;
  }

  public int getComplexConditionRecordSequence() {
    return ComplexConditionRecordSequence;
  }

  public void setComplexConditionRecordSequence(int complexConditionRecordSequence) {
    // Assigns without this., which works because the field name starts with a capital letter and
    // the parameter does not, so the parameter never shadows the field.
    ComplexConditionRecordSequence = complexConditionRecordSequence;
  }

  public String getRangeBlwUnderType() {
    return rangeBlwUnderType;
  }

  public void setRangeBlwUnderType(String rangeBlwUnderType) {
    this.rangeBlwUnderType = rangeBlwUnderType;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public String getProductMeasurementUnit() {
    return productMeasurementUnit;
  }

  public void setProductMeasurementUnit(String productMeasurementUnit) {
    this.productMeasurementUnit = productMeasurementUnit;
  }

  public String getRangeBlwUnderTypeName() {
    return rangeBlwUnderTypeName;
  }

  public void setRangeBlwUnderTypeName(String rangeBlwUnderTypeName) {
    this.rangeBlwUnderTypeName = rangeBlwUnderTypeName;
  }

  public String getCurrencyCodeName() {
    return currencyCodeName;
  }

  public void setCurrencyCodeName(String currencyCodeName) {
    this.currencyCodeName = currencyCodeName;
  }

  public String getProductMeasurementUnitName() {
    return productMeasurementUnitName;
  }

  public void setProductMeasurementUnitName(String productMeasurementUnitName) {
    this.productMeasurementUnitName = productMeasurementUnitName;
  }
}
