/*
 * Base model carrying a tntInstId; toString is built by reflection in short-prefix style, so
 * subclasses get a field listing without writing their own.
 */
package com.galralia.pf.prodcore.core.model;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProdcoreAbstractModel {
    private String tntInstId;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String toString() {
        return ReflectionToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
