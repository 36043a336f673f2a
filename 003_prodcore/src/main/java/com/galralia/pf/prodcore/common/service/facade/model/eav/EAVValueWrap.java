/*
 * Groups a list of EAVValue entries under one objectId; nothing checks that each entry's own
 * objectId matches this one, and the list is held by reference.
 */
package com.galralia.pf.prodcore.common.service.facade.model.eav;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * Custom (EAV) value list of an object
 */
public class EAVValueWrap extends AbstractModel {

    private String objectId;
    private List<EAVValue> eAVValueList;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public List<EAVValue> geteAVValueList() {
        return eAVValueList;
    }

    public void seteAVValueList(List<EAVValue> eAVValueList) {
        this.eAVValueList = eAVValueList;
    }
}
