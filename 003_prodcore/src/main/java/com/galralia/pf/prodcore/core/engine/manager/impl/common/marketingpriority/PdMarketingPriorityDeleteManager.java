/*
 * Deletes each marketing priority entry in a wrap by converting it to a PdMarketingPriorityOrder
 * key and passing that key to the repository. The method reports overall success as a Boolean.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.marketingpriority;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriority;
import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriorityWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.convertor.common.PdMarketingPriorityCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.PdMarketingPriorityRepository;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class PdMarketingPriorityDeleteManager extends ProdcoreHandleManager<PdMarketingPriorityWrap, Boolean> {

    @Autowired
    private PdMarketingPriorityRepository pdMarketingPriorityRepository;

    @Override
    protected void check(PdMarketingPriorityWrap parameter, ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(PdMarketingPriorityWrap parameter, ProductOperationContext context) {
        // Stays false when the list is null or empty, so a call with nothing to delete reports
        // failure.
        Boolean isSuccess = false;
        if (CollectionUtils.isNotEmpty(parameter.getPdMarketingPriorityList())) {
            for (PdMarketingPriority in : parameter.getPdMarketingPriorityList()) {

                // Example: for three entries where the second delete returns false, the third is
                // never attempted and false is returned, though the first was already sent to the
                // repository.
                isSuccess = pdMarketingPriorityRepository
                        .deletePdMarketingPriority(PdMarketingPriorityCoreConverter.convertPdMarketingPriorityToPdMarketingPriorityOrder(in));
                if (!isSuccess) {
                    return isSuccess;
                }
            }
        }

        // Reached after the loop only when every delete succeeded, so for a non-empty list this is
        // true.
        return isSuccess;
    }

    public void setPdMarketingPriorityRepository(PdMarketingPriorityRepository pdMarketingPriorityRepository) {
        this.pdMarketingPriorityRepository = pdMarketingPriorityRepository;
    }
}
