/*
 * Holds the base fields of a condition template as plain values: code and name strings, several
 * type codes and two boolean flags. The class implements ConditionTemplate. Every accessor assigns
 * or returns its field directly with no validation or lookup, so paired fields such as
 * cndGroupTemplateTypeCode and cndGroupTemplateTypeName are set independently and can disagree.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Condition template base information
 */
public class ConditionTemplateBase extends AbstractModel implements ConditionTemplate {

    private String code;
    private String name;
    private String type;
    /**
     * Primitive boolean, so a template whose active flag was never set reads false.
     */
    private boolean active;
    private String currentCatalogId;
    /**
     * conditionDetailTypeCode is stored apart from type, and no check here keeps the two
     * consistent.
     */
    private String conditionDetailTypeCode;
    private String content;
    /**
     * listReferenceTypeCode and referenceTargetName are independent Strings, and nothing here
     * requires one when the other is set.
     */
    private String listReferenceTypeCode;
    private String referenceTargetName;
    /**
     * Also a primitive boolean that defaults to false; it is kept separately from the two
     * cndGroupTemplateType fields that follow.
     */
    private boolean commonCndGroupTemplate;
    private String cndGroupTemplateTypeCode;
    private String cndGroupTemplateTypeName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCurrentCatalogId() {
        return currentCatalogId;
    }

    public void setCurrentCatalogId(String currentCatalogId) {
        this.currentCatalogId = currentCatalogId;
    }

    public String getConditionDetailTypeCode() {
        return conditionDetailTypeCode;
    }

    public void setConditionDetailTypeCode(String conditionDetailTypeCode) {
        this.conditionDetailTypeCode = conditionDetailTypeCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getListReferenceTypeCode() {
        return listReferenceTypeCode;
    }

    public void setListReferenceTypeCode(String listReferenceTypeCode) {
        this.listReferenceTypeCode = listReferenceTypeCode;
    }

    public String getReferenceTargetName() {
        return referenceTargetName;
    }

    public void setReferenceTargetName(String referenceTargetName) {
        this.referenceTargetName = referenceTargetName;
    }

    /**
     * The is prefix is the boolean getter form, so JavaBeans introspection exposes this property
     * as commonCndGroupTemplate.
     */
    public boolean isCommonCndGroupTemplate() {
        return commonCndGroupTemplate;
    }

    public void setCommonCndGroupTemplate(boolean commonCndGroupTemplate) {
        this.commonCndGroupTemplate = commonCndGroupTemplate;
    }

    public String getCndGroupTemplateTypeCode() {
        return cndGroupTemplateTypeCode;
    }

    public void setCndGroupTemplateTypeCode(String cndGroupTemplateTypeCode) {
        this.cndGroupTemplateTypeCode = cndGroupTemplateTypeCode;
    }

    public String getCndGroupTemplateTypeName() {
        return cndGroupTemplateTypeName;
    }

    public void setCndGroupTemplateTypeName(String cndGroupTemplateTypeName) {
        this.cndGroupTemplateTypeName = cndGroupTemplateTypeName;
    }
}
