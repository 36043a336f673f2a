/*
 * Lists EAV entities for a tree display, returning whatever the repository's tree query yields for
 * the given sample entity.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVEntityRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class EAVEntityQueryListManager extends ProdcoreQueryManager<EAVEntity, List<EAVEntity>> {
    
    @Autowired
    private EAVEntityRepository eAVEntityRepository;

    /**
     * Accepts every parameter without validation.
     */
    @Override
    protected void check(EAVEntity parameter) {
        
    }

    @Override
    protected List<EAVEntity> query(EAVEntity parameter) {
        // Uses the tree-oriented repository query rather than the single lookup; the parameter is
        // passed unchanged and the list is returned as is.
        return eAVEntityRepository.queryEAVEntityListForTree(parameter);
    }

    /**
     * setter for eAVEntityRepository
     * @param eAVEntityRepository the eAVEntityRepository to set
     */
    public void setEAVEntityRepository(EAVEntityRepository eAVEntityRepository) {
        this.eAVEntityRepository = eAVEntityRepository;
    }

    

}
