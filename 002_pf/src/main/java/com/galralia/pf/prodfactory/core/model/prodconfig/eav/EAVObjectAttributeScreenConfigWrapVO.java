/*
 * Bundles an object id with a list of EAVObjectAttributeScreenConfigVO items, all read and written
 * through plain accessors.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.eav;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Identificação Arribute do objeto e Configura
 */

@SuppressWarnings("unused")
public class EAVObjectAttributeScreenConfigWrapVO extends AbstractBaseVO {


// ------------------------------ FIELDS ------------------------------

    private String objectId;
    /**
     * Each item also has its own objectId, and nothing here checks that they match the wrapper's
     * objectId. The setter keeps the caller's list reference, not a copy.
     */
    private List<EAVObjectAttributeScreenConfigVO> voList;


// --------------------- GETTER / SETTER METHODS ---------------------

    public List<EAVObjectAttributeScreenConfigVO> getVoList() {
        return voList;
    }

    public void setVoList(List<EAVObjectAttributeScreenConfigVO> voList) {
        this.voList = voList;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
