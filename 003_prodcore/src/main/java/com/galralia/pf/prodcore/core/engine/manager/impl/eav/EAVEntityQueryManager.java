/*
 * Fetches a single EAV entity matching a sample entity, the same repository lookup the create
 * manager uses for its duplicate check.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVEntityRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class EAVEntityQueryManager extends ProdcoreQueryManager<EAVEntity, EAVEntity> {
    
    @Autowired
    private EAVEntityRepository eAVEntityRepository;

    /**
     * Accepts every parameter without validation.
     */
    @Override
    protected void check(EAVEntity parameter) {
        
    }

    @Override
    protected EAVEntity query(EAVEntity parameter) {
        // Returns the repository result directly, so a caller may see null when no entity matches
        // the sample.
        return eAVEntityRepository.queryEAVEntity(parameter);
    }

    /**
     * setter for eAVEntityRepository
     * @param eAVEntityRepository the eAVEntityRepository to set
     */
    public void setEAVEntityRepository(EAVEntityRepository eAVEntityRepository) {
        this.eAVEntityRepository = eAVEntityRepository;
    }

    

}
