/*
 * Holds a key, its value and a name as three independent Strings; the value is kept as text, so
 * typed data must be converted by the caller before it is set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Key, value and name of a changed product information item
 */
public class PublishProductInfoChangeKeyValue extends AbstractModel {

    private String key;
    private String value;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
