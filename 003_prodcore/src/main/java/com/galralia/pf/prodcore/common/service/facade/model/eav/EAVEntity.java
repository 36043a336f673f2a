/*
 * Describes one custom (EAV) object by id, name, description, type code and an attribute name, all
 * Strings read and written through plain accessors.
 */
package com.galralia.pf.prodcore.common.service.facade.model.eav;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Custom (EAV) object
 */
public class EAVEntity extends AbstractModel {

    /**
     * Every field starts null, and the setters accept any value, including null or empty strings.
     */
    private String objectId;
    private String objectName;
    private String objectDescription;
    private String objectTypeDscd;
    /**
     * A single String rather than a list, so this object carries at most one attribute name at a
     * time.
     */
    private String attributeName;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectDescription() {
        return objectDescription;
    }

    public void setObjectDescription(String objectDescription) {
        this.objectDescription = objectDescription;
    }

    public String getObjectTypeDscd() {
        return objectTypeDscd;
    }

    public void setObjectTypeDscd(String objectTypeDscd) {
        this.objectTypeDscd = objectTypeDscd;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }
}
