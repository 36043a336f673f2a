/*
 * Holds one object definition as a mutable bean extending AbstractBaseVO: an id, a name, a
 * description, a type code and an attribute name, all Strings with plain accessors and no checks.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.eav;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Identificação Arribute do objeto
 */

@SuppressWarnings("unused")
public class EAVEntityVO extends AbstractBaseVO {


// ------------------------------ FIELDS ------------------------------

    private String objectId;

    /**
     * objectId and objectName are set independently, and the class never checks that they belong
     * together.
     */
    private String objectName;

    private String objectDescription;

    private String objectTypeDscd;

    /**
     * A single String, not a list, so this bean carries only one attribute name at a time, null
     * until set.
     */
    private String attributeName;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectDescription(String objectDescription) {
        this.objectDescription = objectDescription;
    }

    public String getObjectDescription() {
        return objectDescription;
    }

    public void setObjectTypeDscd(String objectTypeDscd) {
        this.objectTypeDscd = objectTypeDscd;
    }

    public String getObjectTypeDscd() {
        return objectTypeDscd;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }
}
