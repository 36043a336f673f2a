/*
 * Declares query, list, create, update and delete operations for relation configuration master
 * records, each carried as a PdRelationConfigurationItem that acts as both filter and payload.
 */
package com.galralia.pf.prodcore.core.service.repository.common.relation;

import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;

import java.util.List;

public interface PdRelationConfigurationMasterRepository {

    PdRelationConfigurationItem queryPdRelationConfigurationMaster(PdRelationConfigurationItem in);

    /**
     * The implementation treats the item's filled fields as a dynamic filter.
     */
    List<PdRelationConfigurationItem> queryPdRelationConfigurationMasterList(PdRelationConfigurationItem in);

    boolean createPdRelationConfigurationMaster(PdRelationConfigurationItem in);

    boolean updatePdRelationConfigurationMaster(PdRelationConfigurationItem in);

    boolean deletePdRelationConfigurationMaster(PdRelationConfigurationItem in);
}
