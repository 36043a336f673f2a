/*
 * Holds one title entry of a complex condition as plain mutable properties: codes and a name, a
 * currency and measurement unit, a record sequence and a list of defined values.
 * ComplexConditionVO keeps a list of these beside its ComplexConditionRecordVO matrix. Each setter
 * stores the value as given, with no check, trim or copy, and each getter returns that same value.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ComplexConditionTitleInfo; ProductConditionConvertor maps
 * between the two.
 */
public class ComplexConditionTitleInfoVO extends AbstractBaseVO {

    /**
     * Same item type that ListConditionValueVO holds. The list is stored and returned by reference
     * and is null until set, so callers that loop over it need a null check.
     */
    private List<ListConditionValueItemVO> defineValues;
    private String currencyValue;
    /**
     * Primitive int, so a title never given a sequence reads 0, the same as one set to 0 on
     * purpose.
     */
    private int complexConditionRecordSequence;
    private String productMeasurementUnit;
    /**
     * The code, name and type fields below are plain strings; no enum or allowed-values check is
     * made when they are set.
     */
    private String titleConditionGroupTemplateCode;
    private String titleConditionCode;
    private String titleConditionName;
    private String titleConditionTypeCode;
    /**
     * rangeBlwUnderType is set independently of the two type codes around it, and nothing in this
     * class keeps them consistent.
     */
    private String rangeBlwUnderType;
    private String titleConditionDetailTypeCode;

    public List<ListConditionValueItemVO> getDefineValues() {
        return defineValues;
    }

    public void setDefineValues(List<ListConditionValueItemVO> defineValues) {
        this.defineValues = defineValues;
    }

    public String getCurrencyValue() {
        return currencyValue;
    }

    public void setCurrencyValue(String currencyValue) {
        this.currencyValue = currencyValue;
    }

    public int getComplexConditionRecordSequence() {
        return complexConditionRecordSequence;
    }

    public void setComplexConditionRecordSequence(int complexConditionRecordSequence) {
        this.complexConditionRecordSequence = complexConditionRecordSequence;
    }

    public String getProductMeasurementUnit() {
        return productMeasurementUnit;
    }

    public void setProductMeasurementUnit(String productMeasurementUnit) {
        this.productMeasurementUnit = productMeasurementUnit;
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

    public String getRangeBlwUnderType() {
        return rangeBlwUnderType;
    }

    public void setRangeBlwUnderType(String rangeBlwUnderType) {
        this.rangeBlwUnderType = rangeBlwUnderType;
    }

    public String getTitleConditionDetailTypeCode() {
        return titleConditionDetailTypeCode;
    }

    public void setTitleConditionDetailTypeCode(String titleConditionDetailTypeCode) {
        this.titleConditionDetailTypeCode = titleConditionDetailTypeCode;
    }
}
