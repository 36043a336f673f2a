/*
 * Holds one provided-condition record as plain mutable state: codes and identifiers, an apply
 * period, a minValue/maxValue pair, a currency and unit code, plus two child lists of
 * ProductBenefitProvidedListConditionVO and ProvideCndAdditionalInfoDetailVO entries. Values go in
 * and out only through the paired getters and setters, which do no checks or conversions, so each
 * field stays null until something sets it. Nothing here links the child entries to the parent's
 * own sequence number, condition code or dates, even though the list entry type uses the same
 * field names. toString prints all fields, with the nested lists included, across several lines.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductBenefitProvidedConditionVO extends AbstractBaseVO {

    private String providedConditionSequenceNumber;
    /**
     * Dates are raw strings. Nothing parses them or checks that applyStartDate comes before
     * applyEndDate, so the caller must enforce any format or ordering rule.
     */
    private String applyStartDate;
    private String applyEndDate;
    private String conditionApplyTargetDscd;
    private String cndDscd;
    private String conditionGroupTemplateCode;
    private String conditionGroupCode;
    private String conditionCode;
    private String feeDiscountSequenceNumber;
    private String pdCode;
    private String providedConditionCode;
    private String providedConditionName;
    private String providedConditionTypeCode;
    private String providedConditionStatusCode;
    /**
     * minValue and maxValue are unparsed strings and nothing checks that min is at most max. A
     * pair like "100" and "20" is stored as given, and a plain string comparison would put "100"
     * before "20".
     */
    private String minValue;
    private String maxValue;
    private String mesurementUnitCode;
    private String currencyCode;
    /**
     * This is a Boolean wrapper, so it is null until set, then TRUE or FALSE. Unboxing it to
     * boolean while it is null throws NullPointerException. It is not derived from
     * provideCndAdditionalInfoDetailList, so the two can disagree, for example TRUE with a null
     * list.
     */
    private Boolean isAdditionalInfoExist;
    private String providedConditionDetailTypeCode;
    private String feeDiscountIntegrationLimitCd;

    /**
     * Both child lists start null, not empty, so check for null before iterating.
     */
    private List<ProductBenefitProvidedListConditionVO> productBenefitProvidedListConditionList;
    private List<ProvideCndAdditionalInfoDetailVO> provideCndAdditionalInfoDetailList;

    public String getProvidedConditionSequenceNumber() {
        return providedConditionSequenceNumber;
    }

    /**
     * The value is stored as text, so "007" keeps its leading zeros and is never turned into a
     * number.
     */
    public void setProvidedConditionSequenceNumber(String providedConditionSequenceNumber) {
        this.providedConditionSequenceNumber = providedConditionSequenceNumber;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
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

    public String getProvidedConditionCode() {
        return providedConditionCode;
    }

    public void setProvidedConditionCode(String providedConditionCode) {
        this.providedConditionCode = providedConditionCode;
    }

    public String getProvidedConditionTypeCode() {
        return providedConditionTypeCode;
    }

    public void setProvidedConditionTypeCode(String providedConditionTypeCode) {
        this.providedConditionTypeCode = providedConditionTypeCode;
    }

    public String getProvidedConditionStatusCode() {
        return providedConditionStatusCode;
    }

    public void setProvidedConditionStatusCode(String providedConditionStatusCode) {
        this.providedConditionStatusCode = providedConditionStatusCode;
    }

    public List<ProductBenefitProvidedListConditionVO> getProductBenefitProvidedListConditionList() {
        return productBenefitProvidedListConditionList;
    }

    /**
     * The setter keeps the caller's list reference and the getter returns that same instance.
     * Adding to or clearing the returned list changes this object too.
     */
    public void setProductBenefitProvidedListConditionList(List<ProductBenefitProvidedListConditionVO> productBenefitProvidedListConditionList) {
        this.productBenefitProvidedListConditionList = productBenefitProvidedListConditionList;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public String getMesurementUnitCode() {
        return mesurementUnitCode;
    }

    public void setMesurementUnitCode(String mesurementUnitCode) {
        this.mesurementUnitCode = mesurementUnitCode;
    }

    public String getProvidedConditionName() {
        return providedConditionName;
    }

    public void setProvidedConditionName(String providedConditionName) {
        this.providedConditionName = providedConditionName;
    }

    public String getProvidedConditionDetailTypeCode() {
        return providedConditionDetailTypeCode;
    }

    public void setProvidedConditionDetailTypeCode(String providedConditionDetailTypeCode) {
        this.providedConditionDetailTypeCode = providedConditionDetailTypeCode;
    }

    public List<ProvideCndAdditionalInfoDetailVO> getProvideCndAdditionalInfoDetailList() {
        return provideCndAdditionalInfoDetailList;
    }

    public void setProvideCndAdditionalInfoDetailList(List<ProvideCndAdditionalInfoDetailVO> provideCndAdditionalInfoDetailList) {
        this.provideCndAdditionalInfoDetailList = provideCndAdditionalInfoDetailList;
    }

    /**
     * For a Boolean wrapper, bean introspection treats getIsAdditionalInfoExist as the getter of a
     * property named isAdditionalInfoExist. Renaming it changes that property name for any
     * bean-based binding or serialization.
     */
    public Boolean getIsAdditionalInfoExist() {
        return isAdditionalInfoExist;
    }

    public void setIsAdditionalInfoExist(Boolean isAdditionalInfoExist) {
        this.isAdditionalInfoExist = isAdditionalInfoExist;
    }

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public String getFeeDiscountSequenceNumber() {
        return feeDiscountSequenceNumber;
    }

    public void setFeeDiscountSequenceNumber(String feeDiscountSequenceNumber) {
        this.feeDiscountSequenceNumber = feeDiscountSequenceNumber;
    }

    public String getCndDscd() {
        return cndDscd;
    }

    public void setCndDscd(String cndDscd) {
        this.cndDscd = cndDscd;
    }

    @Override
    public String toString() {
        // reflectionToString reads every non-static, non-transient field of this class and its
        // superclasses by reflection, and calls toString on nested list elements. MULTI_LINE_STYLE
        // puts each field on its own line, so a new field shows up in the output without any
        // change here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getFeeDiscountIntegrationLimitCd() {
        return feeDiscountIntegrationLimitCd;
    }

    /**
     * Like the other code fields, this is stored verbatim; no set of allowed values is checked.
     */
    public void setFeeDiscountIntegrationLimitCd(String feeDiscountIntegrationLimitCd) {
        this.feeDiscountIntegrationLimitCd = feeDiscountIntegrationLimitCd;
    }

	public String getConditionApplyTargetDscd() {
		return conditionApplyTargetDscd;
	}

	public void setConditionApplyTargetDscd(String conditionApplyTargetDscd) {
		this.conditionApplyTargetDscd = conditionApplyTargetDscd;
	}
}
