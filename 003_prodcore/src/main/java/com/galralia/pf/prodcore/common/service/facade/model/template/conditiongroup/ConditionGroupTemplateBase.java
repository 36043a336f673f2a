/*
 * Holds the base attributes of a condition group template as a mutable bean. It carries
 * identifying text, an active flag, a catalog id, an inquiry sequence, a linked product template
 * code and a save type, each reached only through its plain getter and setter.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Condition group template base information
 */
public class ConditionGroupTemplateBase extends AbstractModel {

    private String code;
    private String name;
    private String type;
    /**
     * A primitive, so a new instance reads as inactive until setActive(true) is called, and there
     * is no unset state.
     */
    private boolean active;
    private String currentCatalogId;
    /**
     * Primitive int defaulting to 0, so an unset sequence cannot be told apart from an explicit 0.
     */
    private int inquirySequence;
    private String relatedPdTemplateCd;
    private String saveType;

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

    public int getInquirySequence() {
        return inquirySequence;
    }

    public void setInquirySequence(int inquirySequence) {
        this.inquirySequence = inquirySequence;
    }

    public String getRelatedPdTemplateCd() {
        return relatedPdTemplateCd;
    }

    public void setRelatedPdTemplateCd(String relatedPdTemplateCd) {
        this.relatedPdTemplateCd = relatedPdTemplateCd;
    }

    public String getSaveType() {
        return saveType;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }
}
