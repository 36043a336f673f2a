/*
 * Mutable bean carrying one custom condition: condition group template, group, detail type and
 * status codes, a product code, an id and text, three interest rates, and an apply method with
 * start and end values. Every field except two boolean flags is a String that this class stores
 * exactly as set, with no parsing. Tenant and project fields are inherited from AbstractBaseVO,
 * whose reflective toString also prints the fields declared here.
 */
package com.galralia.pf.prodfactory.core.model.order;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class CustomConditionOrderVO extends AbstractBaseVO {
    private String conditionGroupTemplateTypeCode;
    private String conditionGroupTemplateCode;
    private String conditionGroupCode;
    private String conditionDetailTypeCode;
    private String conditionStatusCode;
    private String id;
    private String text;
    /**
     * The field is capitalised but the accessors are getProductCode/setProductCode, so bean tools
     * see the property productCode while the reflective toString prints ProductCode.
     */
    private String ProductCode;
    /**
     * Both flags are primitives that default to false until set, so an unset flag cannot be told
     * apart from an explicit false.
     */
    private boolean isEnableComplexCondition;
    private boolean isValueNull;
    /**
     * Minimum, maximum and basic rates are kept as Strings; this class neither parses nor compares
     * them.
     */
    private String minmumInterestRate;
    private String maximumInterestRate;
    private String basicInterestRate;
    private String applyMethod;
    /**
     * applyStart and applyEnd are plain Strings as well, with no date handling in this class.
     */
    private String applyStart;
    private String applyEnd;

    /**
     * The no-argument constructor leaves every String null and both flags false, so callers fill
     * the object through setters.
     */
    public CustomConditionOrderVO() {
    }

    public String getConditionGroupTemplateTypeCode() {
        return this.conditionGroupTemplateTypeCode;
    }

    public void setConditionGroupTemplateTypeCode(String conditionGroupTemplateTypeCode) {
        this.conditionGroupTemplateTypeCode = conditionGroupTemplateTypeCode;
    }

    public String getConditionGroupTemplateCode() {
        return this.conditionGroupTemplateCode;
    }

    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    public String getConditionGroupCode() {
        return this.conditionGroupCode;
    }

    public void setConditionGroupCode(String conditionGroupCode) {
        this.conditionGroupCode = conditionGroupCode;
    }

    public String getConditionDetailTypeCode() {
        return this.conditionDetailTypeCode;
    }

    public void setConditionDetailTypeCode(String conditionDetailTypeCode) {
        this.conditionDetailTypeCode = conditionDetailTypeCode;
    }

    public String getProductCode() {
        return this.ProductCode;
    }

    public void setProductCode(String productCode) {
        this.ProductCode = productCode;
    }

    public String getApplyMethod() {
        return this.applyMethod;
    }

    public void setApplyMethod(String applyMethod) {
        this.applyMethod = applyMethod;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getApplyStart() {
        return this.applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getApplyEnd() {
        return this.applyEnd;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }

    /**
     * The getter is named getIsEnableComplexCondition rather than isEnableComplexCondition, so
     * JavaBeans introspection exposes the property as isEnableComplexCondition. Renaming the
     * getter changes the property name that any bean-based mapper binds.
     */
    public boolean getIsEnableComplexCondition() {
        return this.isEnableComplexCondition;
    }

    public void setIsEnableComplexCondition(boolean isEnableComplexCondition) {
        this.isEnableComplexCondition = isEnableComplexCondition;
    }

    /**
     * The same naming applies here: introspection reports the property as isValueNull.
     */
    public boolean getIsValueNull() {
        return this.isValueNull;
    }

    public void setIsValueNull(boolean isValueNull) {
        this.isValueNull = isValueNull;
    }

    public String getMinmumInterestRate() {
        return this.minmumInterestRate;
    }

    public void setMinmumInterestRate(String minmumInterestRate) {
        this.minmumInterestRate = minmumInterestRate;
    }

    public String getMaximumInterestRate() {
        return this.maximumInterestRate;
    }

    public void setMaximumInterestRate(String maximumInterestRate) {
        this.maximumInterestRate = maximumInterestRate;
    }

    public String getBasicInterestRate() {
        return this.basicInterestRate;
    }

    public void setBasicInterestRate(String basicInterestRate) {
        this.basicInterestRate = basicInterestRate;
    }

    public String getConditionStatusCode() {
        return this.conditionStatusCode;
    }

    public void setConditionStatusCode(String conditionStatusCode) {
        this.conditionStatusCode = conditionStatusCode;
    }
}
