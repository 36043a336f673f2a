/*
 * Saves marketing priority entries from a wrap, treating each one either as an update of an
 * existing row or as a new period for its key. When the repository reports that the entry exists,
 * it is updated in place. Otherwise the latest previous entry for the same key is closed off and
 * the new entry is created. Processing stops at the first step that returns false.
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

public class PdMarketingPrioritySaveManager extends ProdcoreHandleManager<PdMarketingPriorityWrap, Boolean> {

    @Autowired
    private PdMarketingPriorityRepository pdMarketingPriorityRepository;


    @Override
    protected void check(PdMarketingPriorityWrap parameter, ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(PdMarketingPriorityWrap parameter, ProductOperationContext context) {
        // An empty or null list leaves this false.
        Boolean isSuccess = false;
        boolean isExist;
        if (CollectionUtils.isNotEmpty(parameter.getPdMarketingPriorityList())) {
            for (PdMarketingPriority in : parameter.getPdMarketingPriorityList()) {
                isExist = pdMarketingPriorityRepository.isPdMarketingPriorityExist(
                        PdMarketingPriorityCoreConverter.convertPdMarketingPriorityToPdMarketingPriorityOrder(in));
                // The repository decides existence from the order converted out of the entry; the
                // entry itself, not the order, is what gets updated.
                if(isExist) {
                    try {
                        isSuccess = pdMarketingPriorityRepository.updatePdMarketingPriority(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                        isSuccess = false;
                    }
                    if (!isSuccess) {
                        return isSuccess;
                    }
                } else {
                    //更新上一条
                    PdMarketingPriority oldInfo = pdMarketingPriorityRepository
                            .queryLastPdMarketingPriority(PdMarketingPriorityCoreConverter.convertPdMarketingPriorityToPdMarketingPriorityOrder(in));
                    if(oldInfo != null) {
                        // The previous entry ends where the new one starts: a new start date S
                        // becomes the old entry's end date S, and the old row also takes the
                        // wrap's project id.
                        oldInfo.setApplyEndDate(in.getApplyStartDate());
                        oldInfo.setProjectId(parameter.getProjectId());
                        isSuccess = pdMarketingPriorityRepository.updatePdMarketingPriority(oldInfo);
                        if (!isSuccess) {
                            return isSuccess;
                        }
                    }

                    // Creation runs whether or not a previous entry was found, so the first entry
                    // for a key is simply inserted.
                    isSuccess = pdMarketingPriorityRepository.createPdMarketingPriority(in);
                    if (!isSuccess) {
                        return isSuccess;
                    }
                }


            }
        }
        // Holds the result of the last step, which is true only when every entry went through.
        return isSuccess;
    }

    public void setPdMarketingPriorityRepository(PdMarketingPriorityRepository pdMarketingPriorityRepository) {
        this.pdMarketingPriorityRepository = pdMarketingPriorityRepository;
    }
}
