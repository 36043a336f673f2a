/*
 * Updates an existing activity master by passing the whole ActivityMaster to the repository's
 * update call and returning that call's Boolean outcome. check is empty and handle sets no fields
 * itself, so unlike the create path it stamps no last-modify time. Any such value must already be
 * on the parameter when it arrives.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.activity;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.planner.activity.ActivityMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class ActivityMasterUpdateManager extends
        ProdcoreHandleManager<ActivityMaster, Boolean> {

    /**
     * Performs the update; a false result from it is passed straight back to the caller.
     */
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
    protected Boolean handle(ActivityMaster parameter, ProductOperationContext context) {

        // Activity 수정
        return activityMasterRepository.updateActivityMaster(parameter);

    }

    // --------------------------------------------------------------------------
    public void setActivityMasterRepository(
            ActivityMasterRepository activityMasterRepository) {
        // Setter alternative to field injection for the repository.
        this.activityMasterRepository = activityMasterRepository;
    }
}
