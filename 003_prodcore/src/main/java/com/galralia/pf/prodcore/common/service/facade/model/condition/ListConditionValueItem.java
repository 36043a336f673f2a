/*
 * Carries one entry of a list condition: a code and name plus two flags and a display string, all
 * set and read through plain accessors.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * One item of a list condition value
 */
public class ListConditionValueItem extends AbstractModel {

    private String code;
    private String name;
    /**
     * Primitive flags default to false, so an item built without calling the setters is neither
     * default nor selected.
     */
    private boolean defaultValue;
    private boolean selected;
    /**
     * Kept apart from the selected flag; nothing in this class keeps the two in step.
     */
    private String isSelectedName;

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

    public boolean isDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getIsSelectedName() {
        return isSelectedName;
    }

    public void setIsSelectedName(String isSelectedName) {
        this.isSelectedName = isSelectedName;
    }
}
