/*
 * Marks a project as registration-complete once its permission and mandatory-activity rules hold.
 * check lets the caller through only if they registered the project or hold a write-enabled user
 * relation on it; otherwise it throws NO_PERMISION. handle collects the activity ids that already
 * have saved history and loads the mandatory activities of the project's type. If any mandatory
 * activity is missing, it throws PROJECT_ALL_MANDATORY_ACTIVITY_SAVE; otherwise it sets the
 * project status to REG_COMPLETE. ProjectActivityHistorySaveManager returns a REG_COMPLETE project
 * to MODIFIABLE when another activity is saved.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectUserRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeActivityRelationOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectActivityHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeActivityRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectUserRelationRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ProjectMasterCompleteManager extends ProdcoreHandleManager<ProjectBase, Boolean> {

    @Autowired
    private ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository;

    @Autowired
    private ProjectActivityHistoryRepository projectActivityHistoryRepository;

    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    /**
     * Used only by check, to find the caller's write-enabled relations to the project.
     */
    @Autowired
    private ProjectUserRelationRepository projectUserRelationRepository;

    @Override
    protected void check(ProjectBase parameter, ProductOperationContext context) {

        // only the registrant or a user with write permission may complete the project
        ProjectUserRelation projectUserRelationIn = new ProjectUserRelation();
        projectUserRelationIn.setTntInstId(parameter.getTntInstId());
        projectUserRelationIn.setProjectId(parameter.getProjectId());
        // The caller is identified by the parameter's lastModifier, which serves as the staff id
        // for both the relation query and the registrant comparison.
        projectUserRelationIn.setStaffId(parameter.getLastModifier());
        // Limits the query to relations with write permission, so a read-only member yields an
        // empty list.
        projectUserRelationIn.setWriteYn(ProductBooleanEnum.YES.getCode());
        List<ProjectUserRelation> projectUserRelationList = projectUserRelationRepository
                .queryProjectUserRelationListByStaffId(projectUserRelationIn);

        ProjectBase projectBaseInfo = developmentAssignmentRepository
                .queryDevelopmentAssignment(parameter.getTntInstId(), parameter.getProjectId());

        // Both conditions must hold for a rejection. A non-registrant with one write relation
        // passes, and the registrant passes even with no relations.
        if (!StringUtil.equals(projectBaseInfo.getRegistUserId(), parameter.getLastModifier())
                && CollectionUtils.isEmpty(projectUserRelationList)) {
            throw new ProdcoreException(ErrorCodeEnum.NO_PERMISION);
        }

    }

    @Override
    protected Boolean handle(ProjectBase parameter, ProductOperationContext context) {

        ProjectActivityHistory inHistory = new ProjectActivityHistory();
        inHistory.setTntInstId(parameter.getTntInstId());
        inHistory.setProjectId(parameter.getProjectId());
        // Only tntInstId and projectId are set on the filter, so every activity history of the
        // project is returned, whatever the activity.
        List<ProjectActivityHistory> actHistList = projectActivityHistoryRepository
                .queryProjectActivityHistoryList(inHistory);
        // Reduces the histories to distinct activity ids, so duplicates or extra non-mandatory
        // activities do not affect the check below.
        Set<String> activityIdSet = new HashSet<String>();
        for (ProjectActivityHistory actHist : actHistList) {
            activityIdSet.add(actHist.getActivityId());
        }

        // a project without a project type has no mandatory activities
        String projectTypeCode = _getProjectTypeCode(parameter.getTntInstId(), parameter.getProjectId());
        // The YES argument limits the relation query to rows with that flag, which this check
        // treats as the mandatory activities. An empty list means completion needs no saved
        // activity.
        List<ProjectTypeActivityRelationOrder> relList = StringUtil.isEmpty(projectTypeCode)
                ? new ArrayList<ProjectTypeActivityRelationOrder>()
                : projectTypeActivityRelationRepository.queryProjectTypeActivityRelationList(
                        parameter.getTntInstId(), projectTypeCode, ProductBooleanEnum.YES.getCode());

        // Throws on the first mandatory activity with no saved history. For example, mandatory
        // activities A1 and A2 with history only for A1 fails on A2.
        for (ProjectTypeActivityRelationOrder rel : relList) {
            if (!activityIdSet.contains(rel.getActivityId())) {
                throw new ProdcoreException(ErrorCodeEnum.PROJECT_ALL_MANDATORY_ACTIVITY_SAVE);
            }
        }

        // The update's return value is not used; handle returns true once the mandatory check has
        // passed.
        developmentAssignmentRepository.updateProjectMasterStatus(parameter.getTntInstId(), parameter.getProjectId(),
                ProgressStatusEnum.REG_COMPLETE.getCode(), parameter.getLastModifier());
        return true;
    }

    /**
     * Reads the project base again by tenant and project id. It returns null when no project row
     * exists, which handle treats the same as a project without a type.
     */
    private String _getProjectTypeCode(String tntInstId, String projectId) {
        ProjectBase base = developmentAssignmentRepository.queryDevelopmentAssignment(tntInstId, projectId);
        return base != null ? base.getProjectTypeCode() : null;
    }

    public void setProjectTypeActivityRelationRepository(
            ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository) {
        this.projectTypeActivityRelationRepository = projectTypeActivityRelationRepository;
    }

    public void setProjectActivityHistoryRepository(ProjectActivityHistoryRepository projectActivityHistoryRepository) {
        this.projectActivityHistoryRepository = projectActivityHistoryRepository;
    }

    public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository) {
        this.developmentAssignmentRepository = developmentAssignmentRepository;
    }

}
