/*
 * Bundles one PdRelationConfigurationItem with a list of PdRelationInformationMaster records, so a
 * caller can pass a relation configuration together with its master rows as one object.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;

import java.util.List;

/**
 * <pre>
 * 상품관계 정보 및 상품관계 정보 마스터 Model
 * </pre>
 *
 */public class PdRelationInformationWrap extends AbstractModel{

    /**
     * Both fields have no access modifier, so other classes in this package can read or assign
     * them directly without going through the getters and setters below.
     */
    PdRelationConfigurationItem pdRelationConfigurationItem;
     
    List<PdRelationInformationMaster> pdRelationInformationMasterList;

    public PdRelationConfigurationItem getPdRelationConfigurationItem() {
        return pdRelationConfigurationItem;
    }

    public void setPdRelationConfigurationItem(PdRelationConfigurationItem pdRelationConfigurationItem) {
        this.pdRelationConfigurationItem = pdRelationConfigurationItem;
    }

    public List<PdRelationInformationMaster> getPdRelationInformationMasterList() {
        return pdRelationInformationMasterList;
    }

    public void setPdRelationInformationMasterList(List<PdRelationInformationMaster> pdRelationInformationMasterList) {
        this.pdRelationInformationMasterList = pdRelationInformationMasterList;
    }
    
    
    
}
