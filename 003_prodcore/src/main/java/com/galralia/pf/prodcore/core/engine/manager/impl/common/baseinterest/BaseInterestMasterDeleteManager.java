/*
 * Deletes a batch of base interest master records one at a time through the repository. It stops
 * at the first delete that reports failure and returns the outcome of the last delete it
 * attempted. check does nothing, so handle receives the wrapper as given. Each element is
 * converted to an order object before it reaches the repository.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.baseinterest;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMasterWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.convertor.common.BaseInterestCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.BaseInterestMasterRepository;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class BaseInterestMasterDeleteManager extends ProdcoreHandleManager<BaseInterestMasterWrap, Boolean>
{



    @Autowired
    private BaseInterestMasterRepository baseInterestMasterRepository;


    @Override
    protected void check(BaseInterestMasterWrap parameter, ProductOperationContext context)
    {

    }


    @Override
    protected Boolean handle(BaseInterestMasterWrap parameter, ProductOperationContext context)
    {

        // Starts false, so a null or empty list returns false without touching the repository.
        Boolean isSuccess = false;


        if(CollectionUtils.isNotEmpty(parameter.getBaseInterestMasterList())){
            for(BaseInterestMaster in : parameter.getBaseInterestMasterList()){
                 // Each result overwrites the flag, so the returned value reflects only the most
                 // recent delete attempted.
                 isSuccess = baseInterestMasterRepository.deleteBaseInterestMaster(BaseInterestCoreConverter.convertBaseInterestMasterToBaseInterestMasterOrder(in));
                if(isSuccess){
                    continue;
                }else {
                    // Stops on the first failure, and nothing in this method reverts the deletes
                    // that already succeeded.
                    break;
                }
            }
        }

        return isSuccess;



    }


    /**
     * Allows the repository to be supplied directly as well as by field injection.
     */
    public void setBaseInterestMasterRepository(BaseInterestMasterRepository baseInterestMasterRepository)
    {
        this.baseInterestMasterRepository = baseInterestMasterRepository;
    }
}
