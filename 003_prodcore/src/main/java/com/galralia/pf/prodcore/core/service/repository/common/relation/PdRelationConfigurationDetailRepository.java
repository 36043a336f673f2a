/*
 * Declares persistence operations for relation configuration detail records, each handled as a
 * PdRelationConfigurationField; either a field or its owning PdRelationConfigurationItem can serve
 * as the lookup or delete key.
 */
package com.galralia.pf.prodcore.core.service.repository.common.relation;

import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationField;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;

import java.util.List;

public interface PdRelationConfigurationDetailRepository {


    PdRelationConfigurationField queryPdRelationConfigurationDetail(PdRelationConfigurationField in);

    /**
     * Item-keyed variant: the implementation below uses the converted item as a dynamic filter, so
     * one item can return many detail rows.
     */
    List<PdRelationConfigurationField> queryPdRelationConfigurationDetailList(PdRelationConfigurationItem in);

    List<PdRelationConfigurationField> queryPdRelationConfigurationDetailList(PdRelationConfigurationField in);

    boolean createPdRelationConfigurationDetail(PdRelationConfigurationField in);

    boolean updatePdRelationConfigurationDetail(PdRelationConfigurationField in);

    boolean deletePdRelationConfigurationDetail(PdRelationConfigurationField in);

    boolean deletePdRelationConfigurationDetail(PdRelationConfigurationItem in);
}
