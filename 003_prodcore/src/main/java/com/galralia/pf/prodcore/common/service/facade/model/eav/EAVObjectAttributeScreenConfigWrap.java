/*
 * Holds a list of EAVObjectAttributeScreenConfig entries as one model object; the list is stored
 * and returned by reference, so changes made to it through either accessor show up in this object.
 */
package com.galralia.pf.prodcore.common.service.facade.model.eav;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * Screen configuration list of a custom (EAV) object
 */
public class EAVObjectAttributeScreenConfigWrap extends AbstractModel {

    private List<EAVObjectAttributeScreenConfig> eAVObjectAttributeScreenConfigList;

    /**
     * The lowercase e after get makes JavaBeans introspection derive the property name
     * eAVObjectAttributeScreenConfigList, which matches the field.
     */
    public List<EAVObjectAttributeScreenConfig> geteAVObjectAttributeScreenConfigList() {
        return eAVObjectAttributeScreenConfigList;
    }

    public void seteAVObjectAttributeScreenConfigList(List<EAVObjectAttributeScreenConfig> eAVObjectAttributeScreenConfigList) {
        this.eAVObjectAttributeScreenConfigList = eAVObjectAttributeScreenConfigList;
    }
}
