/*
 * Declares project planner reads: project base records, progress and publish lists, paged and
 * plain project lists, ideas, activities, project types, activity history and product info change
 * history. Each read answers with a Result, and most entities have both a single and a list form.
 */
package com.galralia.pf.prodcore.common.service.facade.api.planner.project;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.Project;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectListPagination;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectProductInfoChangeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;

import java.util.List;

public interface ProjectQueryFacade {
    /**
     * This returns the order form ProjectBaseOrder, the type createProjectBase and
     * updateProjectBase accept, while getProjectBaseForObject returns the ProjectBase model for
     * the same ProjectQueryOrder.
     */
    Result<ProjectBaseOrder> getProjectBase(ProjectQueryOrder projectQueryOrder);

    Result<ProjectBase> getProjectBaseForObject(ProjectQueryOrder projectQueryOrder);

    /**
     * Progress and publish reads return plain lists of ProjectBase, whereas
     * queryProjectBaseForList wraps its results in a ProjectListPagination.
     */
    Result<List<ProjectBase>> getProjectProgressForList(ProjectQueryOrder projectQueryOrder);

    Result<List<ProjectBase>> queryProjectPublishForList(ProjectQueryOrder projectQueryOrder);

    Result<ProjectListPagination> queryProjectBaseForList(ProjectQueryOrder projectQueryOrder);

    /**
     * This list returns the Project type, which is distinct from ProjectBase.
     */
    Result<List<Project>> queryProjectForList(ProjectQueryOrder projectQueryOrder);

    Result<IdeaMaster> getIdeaMaster(IdeaMasterOrder ideaMasterOrder);

    Result<List<IdeaMaster>> getListIdeaMaster(IdeaMasterOrder ideaMasterOrder);

    Result<ActivityMaster> getActivityMaster(ActivityMasterOrder activityMasterOrder);

    Result<List<ActivityMaster>> getListActivityMaster(ActivityMasterOrder activityMasterOrder);

    /**
     * The single project type read returns a ProjectTypeMasterOrder, the type the config facade
     * takes for project type writes, while the list form returns ProjectTypeMaster models.
     */
    Result<ProjectTypeMasterOrder> getProjectTypeMaster(ProjectTypeMasterOrder projectTypeMasterOrder);

    Result<List<ProjectTypeMaster>> getListProjectTypeMaster(ProjectTypeMasterOrder projectTypeMasterOrder);

    /**
     * Activity history is queried with the ProjectActivityHistory model as the argument, not with
     * an order type.
     */
    Result<ProjectActivityHistory> getProjectActivityHistory(ProjectActivityHistory projectActivityHistory);

    Result<List<ProjectActivityHistory>> getListProjectActivityHistory(ProjectActivityHistory projectActivityHistory);

    /**
     * Product info change history has only a list form, driven by a ProjectProductInfoChangeOrder.
     */
    Result<List<ProjectProductInfoChange>> getListProductInfoChangeHistory(ProjectProductInfoChangeOrder projectProductInfoChangeOrder);

}
