/*
 * Lists EAV attributes matching a sample attribute: query hands the parameter straight to the
 * attribute repository and returns its list, with no filtering or checks of its own.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVAttributeRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 所有属性查询manager
 * 
 */
public class EAVAttributeQueryListManager extends
        ProdcoreQueryManager<EAVAttribute, List<EAVAttribute>> {

    /**
     * Injected by Spring, or set through the setter below when wired by hand.
     */
    @Autowired
    private EAVAttributeRepository eAVAttributeRepository;

    @Override
    protected void check(EAVAttribute parameter) {
        
    }

    @Override
    protected List<EAVAttribute> query(EAVAttribute parameter) {
        // The parameter acts as the filter, and the list comes back exactly as the repository
        // builds it.
        return eAVAttributeRepository.queryEAVAttributeList(parameter);
    }
    
    /**
     * setter for eAVAttributeRepository
     * @param eAVAttributeRepository the eAVAttributeRepository to set
     */
    public void setEAVAttributeRepository(
            EAVAttributeRepository eAVAttributeRepository) {
        this.eAVAttributeRepository = eAVAttributeRepository;
    }

}
