/*
 * Pairs an object id with a list of EAVValueVO items, each field set and read through plain
 * accessors.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.eav;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Identificação Arribute do objeto
 */

@SuppressWarnings("unused")
public class EAVValueWrapVO extends AbstractBaseVO {


// ------------------------------ FIELDS ------------------------------

    private String objectId;
    /**
     * The list reference is stored as given, not copied, and each EAVValueVO's own objectId is not
     * compared with this one.
     */
    private List<EAVValueVO> voList;

// --------------------- GETTER / SETTER METHODS ---------------------

    public List<EAVValueVO> getVoList() {
        return voList;
    }

    public void setVoList(List<EAVValueVO> voList) {
        this.voList = voList;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
