/*
 * Extends the group template base with two lists of condition template items, one named as the
 * item list and one as the delete-item list, each stored by reference and null until set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ConditionGroupTemplateVO extends ConditionGroupTemplateBaseVO {
    private List<ConditionTemplateItemVO> conditionTemplateItemList;
    private List<ConditionTemplateItemVO> conditionTemplateDeleteItemList;

    public List<ConditionTemplateItemVO> getConditionTemplateItemList() {
        return conditionTemplateItemList;
    }

    public void setConditionTemplateItemList(List<ConditionTemplateItemVO> conditionTemplateItemList) {
        this.conditionTemplateItemList = conditionTemplateItemList;
    }

    public List<ConditionTemplateItemVO> getConditionTemplateDeleteItemList() {
        return conditionTemplateDeleteItemList;
    }

    public void setConditionTemplateDeleteItemList(List<ConditionTemplateItemVO> conditionTemplateDeleteItemList) {
        this.conditionTemplateDeleteItemList = conditionTemplateDeleteItemList;
    }

    /**
     * Multi-line reflection output walks into both item lists, so each item and its nested
     * condition template is printed in full.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
