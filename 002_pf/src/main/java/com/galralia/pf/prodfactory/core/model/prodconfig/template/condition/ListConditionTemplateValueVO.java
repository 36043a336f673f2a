package com.galralia.pf.prodfactory.core.model.prodconfig.template.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model ListConditionTemplateValue; ConditionTemplateConvertor
 * maps between the two.
 */
public class ListConditionTemplateValueVO extends AbstractBaseVO {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
