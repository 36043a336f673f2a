/*
 * Upserts a batch of base interest master records. A record that already exists is updated in
 * place. A new record is created only after the most recent earlier record, if there is one, has
 * its end date set to the new record's start date. Processing stops at the first failed repository
 * write and returns the flag of the last write attempted. check is empty, so the wrapper arrives
 * unvalidated.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.baseinterest;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMasterWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.convertor.common.BaseInterestCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.BaseInterestMasterRepository;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class BaseInterestMasterSaveManager extends ProdcoreHandleManager<BaseInterestMasterWrap,Boolean>{


	/**
	 * The shared business-service logger from LogUtils is static, so every instance writes through
	 * the same logger.
	 */
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private BaseInterestMasterRepository baseInterestMasterRepository;

    @Override
    protected void check(BaseInterestMasterWrap parameter, ProductOperationContext context) {
    }

    
    @Override
    protected Boolean handle(BaseInterestMasterWrap parameter, ProductOperationContext context) {
        // The guard means the parameter's toString is built only when debug logging is enabled.
        if (logger.isDebugEnabled()) {
            logger.debug("jdoe parameter: " + parameter.toString());
        }

        // False by default, so a null or empty list returns false.
        Boolean isSuccess = false;

        if(CollectionUtils.isNotEmpty(parameter.getBaseInterestMasterList())){
            for(BaseInterestMaster in : parameter.getBaseInterestMasterList()){
                // Existence is tested on the order converted from the incoming record. A match
                // leads to an in-place update that leaves neighbouring records alone.
                if(baseInterestMasterRepository.isBaseInterestExist(BaseInterestCoreConverter.convertBaseInterestMasterToBaseInterestMasterOrder(in))){
                    isSuccess = baseInterestMasterRepository.updateBaseInterestMaster(in);
                    if (!isSuccess){
                        break;
                    }
                }else {
                    // Fetches the latest earlier record for the same order so its validity can end
                    // where the new one begins. For example, if the prior record is open-ended and
                    // the new start date is D, the prior end date becomes D and the new record is
                    // then inserted starting at D.
                    BaseInterestMaster oldBaseInt = baseInterestMasterRepository.queryLastBaseInterestMaster(BaseInterestCoreConverter.convertBaseInterestMasterToBaseInterestMasterOrder(in));
                    if(oldBaseInt != null){
                        oldBaseInt.setApplyEndDate(in.getApplyStartDate());
                        //挡位结束时使用的项目id应该和新建/更新旧挡位时使用的项目id一致
                        oldBaseInt.setProjectId(parameter.getProjectId());
                        isSuccess = baseInterestMasterRepository.updateBaseInterestMaster(oldBaseInt);
                        if(!isSuccess){
                            break;
                        }
                    }
                    // Runs whether or not a prior record was found. If closing the prior record
                    // failed, the loop has already broken, so no new record is created while an
                    // unclosed one remains.
                    isSuccess = baseInterestMasterRepository.createBaseInterestMaster(in);
                    if(!isSuccess){
                        break;
                    }
                }
            }
        }
        // Holds the result of the last write performed, or false when there was nothing to write.
        return isSuccess;
    }

    public void setBaseInterestMasterRepository(BaseInterestMasterRepository baseInterestMasterRepository) {
        this.baseInterestMasterRepository = baseInterestMasterRepository;
    }
}
