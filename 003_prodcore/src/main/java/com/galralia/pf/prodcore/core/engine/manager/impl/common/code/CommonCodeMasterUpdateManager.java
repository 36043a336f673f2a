/*
 * Updates a common code master after trimming its high domain code, and returns the repository's
 * boolean result unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class CommonCodeMasterUpdateManager extends ProdcoreHandleManager<CommonCodeMaster,Boolean>{

    @Autowired
    private CommonCodeMasterRepository commonCodeMasterRepository;
    
    @Override
    protected void check(CommonCodeMaster parameter, ProductOperationContext context) {
    }

    @Override
    protected Boolean handle(CommonCodeMaster parameter, ProductOperationContext context) {
        // Trims in place, so the caller's parameter object also carries the trimmed value
        // afterwards; e.g. "D01  " is stored as "D01". A null high domain code is passed through
        // as null.
        if(parameter.getHighDomainCode() != null) {
            parameter.setHighDomainCode(parameter.getHighDomainCode().trim());    
        }
        return commonCodeMasterRepository.updateCommonCodeMaster(parameter);

    }

    /**
     * Lets the repository be set directly instead of through field injection.
     */
    public void setCommonCodeMasterRepository(CommonCodeMasterRepository commonCodeMasterRepository) {
        this.commonCodeMasterRepository = commonCodeMasterRepository;
    }

}
