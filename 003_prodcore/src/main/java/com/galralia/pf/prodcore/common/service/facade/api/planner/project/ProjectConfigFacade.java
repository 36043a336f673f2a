/*
 * Declares project planner writes for project base records, ideas, activities, project types and
 * activity history, plus project completion and an update of the related change request number.
 * Every method takes a ProductOperationContext beside its payload and answers with a Result. Only
 * the create methods return the created object; updates, deletes, saves and completion return a
 * Boolean.
 */
package com.galralia.pf.prodcore.common.service.facade.api.planner.project;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;

public interface ProjectConfigFacade {

    /**
     * Project base writes take a ProjectBaseOrder rather than the ProjectBase model, and creation
     * hands back the model form.
     */
    Result<ProjectBase> createProjectBase(ProjectBaseOrder projectBaseOrder,
        ProductOperationContext productOperationContext);

    Result<Boolean> updateProjectBase(ProjectBaseOrder ProjectBaseOrder,
        ProductOperationContext productOperationContext);

    /**
     * Deletion uses its own ProjectDeleteOrder instead of the order type used for create and
     * update.
     */
    Result<Boolean> deleteProject(ProjectDeleteOrder projectDeleteOrder,
        ProductOperationContext productOperationContext);

    /**
     * Ideas are created and updated with the IdeaMaster model but deleted with an IdeaMasterOrder,
     * the same order type the query facade uses to read them.
     */
    Result<IdeaMaster> createIdeaMaster(IdeaMaster ideaMaster, ProductOperationContext productOperationContext);

    Result<Boolean> updateIdeaMaster(IdeaMaster ideaMaster, ProductOperationContext productOperationContext);

    Result<Boolean> deleteIdeaMaster(IdeaMasterOrder ideaMasterDeleteOrder,
        ProductOperationContext productOperationContext);

    /**
     * Activities follow the same split: the model for create and update, ActivityMasterOrder for
     * delete.
     */
    Result<ActivityMaster> createActivityMaster(ActivityMaster activityMaster,
        ProductOperationContext productOperationContext);

    Result<Boolean> updateActivityMaster(ActivityMaster activityMaster,
        ProductOperationContext productOperationContext);

    Result<Boolean> deleteActivityMaster(ActivityMasterOrder activityMasterDeleteOrder,
        ProductOperationContext productOperationContext);

    /**
     * All project type writes use ProjectTypeMasterOrder, including create, which returns the
     * ProjectTypeMaster model.
     */
    Result<ProjectTypeMaster> createProjectTypeMaster(ProjectTypeMasterOrder projectTypeMaster,
        ProductOperationContext productOperationContext);

    Result<Boolean> updateProjectTypeMaster(ProjectTypeMasterOrder projectTypeMaster,
        ProductOperationContext productOperationContext);

    Result<Boolean> deleteProjectTypeMaster(ProjectTypeMasterOrder projectTypeMasterDeleteOrder,
        ProductOperationContext productOperationContext);

    /**
     * Activity history has save and delete but no create or update pair, and both take the
     * ProjectActivityHistory model.
     */
    Result<Boolean> saveProjectActivityHistory(ProjectActivityHistory projectActivityHistory,
        ProductOperationContext productOperationContext);

    Result<Boolean> deleteProjectActivityHistory(ProjectActivityHistory projectActivityHistory,
        ProductOperationContext productOperationContext);

    /**
     * Completion takes the ProjectBase model rather than a ProjectBaseOrder, unlike the other
     * project base writes.
     */
    Result<Boolean> completeProjectMaster(ProjectBase projectBase,
        ProductOperationContext productOperationContext);

    /**
     * This reuses ProjectBaseOrder, so it accepts the same payload type as updateProjectBase but
     * is declared as a separate operation.
     */
    Result<Boolean> updateRelChngReqNo(ProjectBaseOrder projectBaseOrder,
        ProductOperationContext productOperationContext);

}
