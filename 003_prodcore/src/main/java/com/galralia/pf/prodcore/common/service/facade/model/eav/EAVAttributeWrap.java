/*
 * Wraps a list of EAVAttribute objects so the list can travel as a single model.
 */
package com.galralia.pf.prodcore.common.service.facade.model.eav;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * Custom (EAV) attribute list
 */
public class EAVAttributeWrap extends AbstractModel {

    /**
     * The setter keeps the caller's list itself, so later changes to it show here; it is null
     * until set.
     */
    private List<EAVAttribute> eAVAttributelist;

    public List<EAVAttribute> geteAVAttributelist() {
        return eAVAttributelist;
    }

    public void seteAVAttributelist(List<EAVAttribute> eAVAttributelist) {
        this.eAVAttributelist = eAVAttributelist;
    }
}
