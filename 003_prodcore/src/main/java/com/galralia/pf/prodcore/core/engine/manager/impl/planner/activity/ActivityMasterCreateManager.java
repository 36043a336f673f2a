/*
 * Creates an activity master record. handle asks the repository to number a new activity id for
 * the tenant and sets it on the incoming object. It then stamps the last-modify time, inserts the
 * record and returns that same object. check has an empty body, so it adds no validation of its
 * own.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.activity;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.planner.activity.ActivityMasterRepository;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;

public class ActivityMasterCreateManager extends
        ProdcoreHandleManager<ActivityMaster, ActivityMaster> {

    @Autowired
    private ActivityMasterRepository activityMasterRepository;

    // --------------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager#check(java.lang.Object,com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext)
     */
    @Override
    protected void check(ActivityMaster parameter, ProductOperationContext context) {

    }

    // --------------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager#handle(java.lang.Object,com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext)
     */
    @Override
    protected ActivityMaster handle(ActivityMaster parameter, ProductOperationContext context) {

        // ID채번
        parameter.setActivityId(activityMasterRepository.numberingActivityId(
                parameter.getTntInstId(), parameter));
        // The time is set after numbering and before the insert, so the inserted record carries
        // it.
        parameter.setGmtLastModify(new Date());

        // Activity 등록
        activityMasterRepository.createActivityMaster(parameter);

        // The caller gets back its own object, now holding the generated activity id, so it does
        // not need to query again to learn the id.
        return parameter;

    }

    // --------------------------------------------------------------------------
    public void setActivityMasterRepository(
            ActivityMasterRepository activityMasterRepository) {
        this.activityMasterRepository = activityMasterRepository;
    }
}
