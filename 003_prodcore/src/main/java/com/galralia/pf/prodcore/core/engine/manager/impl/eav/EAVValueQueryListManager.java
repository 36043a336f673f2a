/*
 * Lists the object-attribute relations that match a value probe and fills in each relation's
 * attribute name from the attribute repository before returning them. Only the query step has
 * logic; check accepts any input.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVAttributeRepository;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVValueRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class EAVValueQueryListManager extends ProdcoreQueryManager<EAVValue, List<EAVValue>>{
    
    @Autowired
    private EAVValueRepository eAVValueRepository;

    @Autowired
    private EAVAttributeRepository eAVAttributeRepository;

    @Override
    protected void check(EAVValue parameter) {
        
    }

    @Override
    protected List<EAVValue> query(EAVValue parameter) {
        // The parameter is passed straight through as the filter, so whichever of its fields are
        // set decide which relations come back.
        List<EAVValue> objAtrbtRelList =  eAVValueRepository.queryEAVEARelationList(parameter);

        // A null or empty result skips the naming loop and is returned as received.
        if(CollectionUtils.isNotEmpty(objAtrbtRelList)) {
            for (EAVValue oARel : objAtrbtRelList) {
                EAVAttribute attribute = eAVAttributeRepository.queryEAVAttribute(oARel.getAtrbtId());
                // Names are set on the returned objects in place; an unknown attribute id yields a
                // null name.
                oARel.setAtrbtNm(attribute != null ? attribute.getAtrbtNm() : null);
            }
        }
        return objAtrbtRelList;
    }

    public void seteAVValueRepository(EAVValueRepository eAVValueRepository) {
        this.eAVValueRepository = eAVValueRepository;
    }

    public void seteAVAttributeRepository(EAVAttributeRepository eAVAttributeRepository) {
        this.eAVAttributeRepository = eAVAttributeRepository;
    }
}
