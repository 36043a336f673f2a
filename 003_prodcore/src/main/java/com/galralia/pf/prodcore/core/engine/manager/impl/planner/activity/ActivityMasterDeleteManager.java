/*
 * Deletes an activity master only when no project type still refers to it. check builds a relation
 * filter from the order's tenant institution id and activity id and queries the
 * project-type/activity relations that match. If any come back, it throws
 * PLNR_ACTVTY_DEL_RELATED_PRJT_TP_EXIST. handle then asks the repository to delete by the same two
 * keys and returns the repository's Boolean result. The two methods share nothing but the order
 * object, so the guard protects the delete only when check runs before handle.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.activity;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeActivityRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeActivityRelationOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.activity.ActivityMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeActivityRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ActivityMasterDeleteManager extends
        ProdcoreHandleManager<ActivityMasterOrder, Boolean> {

    /**
     * Used only by handle to perform the delete.
     */
    @Autowired
    private ActivityMasterRepository activityMasterRepository;
    /**
     * Used only by check to look for project types that still reference the activity.
     */
    @Autowired
    private ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository;

    // --------------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager#check(java.lang.Object,com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext)
     */
    @Override
    protected void check(ActivityMasterOrder parameter, ProductOperationContext context) {

        // 프로젝트 유형-액티비티 관계 조회
        ProjectTypeActivityRelation in = new ProjectTypeActivityRelation();
        // The filter carries the same two keys that handle deletes by, so the check covers exactly
        // the record to be removed.
        in.setTntInstId(parameter.getTntInstId());
        in.setActivityId(parameter.getActivityId());

        // Any relation row returned here means the activity is still in use.
        List<ProjectTypeActivityRelationOrder> relList = projectTypeActivityRelationRepository
                .queryProjectTypeActivityRelationList(in);

        // CollectionUtils.isEmpty treats both null and an empty list as no relations, so in either
        // case the delete is allowed to proceed.
        if (!CollectionUtils.isEmpty(relList)) {
            // Example: an activity linked to one project type yields a one-element list, and the
            // delete is refused with this error before handle is reached.
            throw new ProdcoreException(ErrorCodeEnum.PLNR_ACTVTY_DEL_RELATED_PRJT_TP_EXIST);
        }

    }

    // --------------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager#handle(java.lang.Object,com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext)
     */
    @Override
    protected Boolean handle(ActivityMasterOrder parameter, ProductOperationContext context) {

        // 액티비티 삭제
        return activityMasterRepository.deleteActivityMaster(parameter.getTntInstId(),
                parameter.getActivityId());

    }

    // --------------------------------------------------------------------------
    public void setActivityMasterRepository(
            ActivityMasterRepository activityMasterRepository) {
        // Setter alternative to field injection for the activity repository.
        this.activityMasterRepository = activityMasterRepository;
    }

    // --------------------------------------------------------------------------
    public void setProjectTypeActivityRelationRepository(
            ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository) {
        // Setter alternative to field injection for the relation repository.
        this.projectTypeActivityRelationRepository = projectTypeActivityRelationRepository;
    }
}
