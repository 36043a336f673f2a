/*
 * Holds three strings, attribute, cndCd and columnName, each set and read as given with no check,
 * so every one is null until its setter is called.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.system;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model ViewAttribute; ViewAttributeConvertor maps between the
 * two.
 */
public class ViewAttributeVO extends AbstractBaseVO {

    private String attribute;
    private String cndCd;
    /**
     * Stored apart from attribute; nothing here derives one from the other.
     */
    private String columnName;

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getCndCd() {
        return cndCd;
    }

    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }
}
