/*
 * Holds one key/value pair of Strings; unlike most models here it does not extend AbstractModel,
 * and it overrides toString itself.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.condition;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * One value of a list condition template
 */
public class ListConditionTemplateValue {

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

    @Override
    public String toString() {
        // reflectionToString reads every non-static, non-transient field by reflection and prints
        // one per line, so new fields appear in the output without editing this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
