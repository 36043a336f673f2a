/*
 * Describes one selectable entry of a list condition by code and display name, with flags for
 * default and selected. ListConditionValueVO and ComplexConditionTitleInfoVO both hold lists of
 * it.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model ListConditionValueItem; ProductConditionConvertor maps
 * between the two.
 */
public class ListConditionValueItemVO extends AbstractBaseVO {

    private String code;
    private String name;
    /**
     * Primitive booleans start false, so a new item is neither default nor selected until set.
     * Each item keeps its own flags, and nothing in this class limits how many items in a list are
     * marked default.
     */
    private boolean isDefaultValue;
    private boolean isSelected;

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

    public boolean getIsDefaultValue() {
        return isDefaultValue;
    }

    public void setIsDefaultValue(boolean isDefaultValue) {
        this.isDefaultValue = isDefaultValue;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
