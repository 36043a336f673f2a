/*
 * Updates a project's base record and replaces its idea and user relations. check validates the
 * dates and refuses a project already distributed to product. It also requires the last modifier
 * to have registered the project or to hold a write-enabled user relation on it. handle then
 * writes the base record, moves a REG_COMPLETE project back to MODIFIABLE, and rebuilds both
 * relation sets by deleting the existing rows and inserting the ones in the order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectUserRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectIdeaRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectUserRelationOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.planner.project.ProjectCoreConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectIdeaRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectUserRelationRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class DevelopmentAssignmentBaseUpdateManager extends ProdcoreHandleManager<ProjectBaseOrder, Boolean> {

    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    @Autowired
    private ProjectIdeaRelationRepository projectIdeaRelationRepository;

    @Autowired
    private ProjectUserRelationRepository projectUserRelationRepository;


    @Override
    protected void check(ProjectBaseOrder parameter, ProductOperationContext context) {
        // check end date
        if (!DateUtil.isDateFuture(DateUtil.parseDate(parameter.getEndDate()), false)) {
            // The end date must satisfy DateUtil.isDateFuture with its flag set to false;
            // otherwise TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY is raised.
            throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
        }

        // check start date and end date
        if(DateUtil.parseDate(parameter.getStartDate()).after(DateUtil.parseDate(parameter.getEndDate()))) {
            // Only a start strictly after the end is rejected; a start on the same date as the end
            // passes.
            throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
        }

        // The stored project, not the incoming order, decides the status and ownership checks
        // below.
        ProjectBase project = developmentAssignmentRepository.queryDevelopmentAssignment(parameter.getTntInstId(), parameter.getProjectId());
        // check in distributed product status
        if (StringUtil.equals(project.getProgressStatus(), ProgressStatusEnum.DISTRIBUTED_PRODUCT.getCode())) {
            // A project whose stored status is DISTRIBUTED_PRODUCT can no longer be edited here;
            // every other status goes on to the permission check.
            throw new ProdcoreException(ErrorCodeEnum.PRJT_STATUS_CANNOT_UPDATE);
        }

        // The lookup filters by tenant, project, the last modifier's staff id and the YES write
        // flag.
        ProjectUserRelation projectUserRelationIn = new ProjectUserRelation();
        projectUserRelationIn.setTntInstId(parameter.getTntInstId());
        projectUserRelationIn.setProjectId(parameter.getProjectId());
        projectUserRelationIn.setStaffId(parameter.getLastModifier());
        projectUserRelationIn.setWriteYn(ProductBooleanEnum.YES.getCode());
        List<ProjectUserRelation> projectUserRelationList = projectUserRelationRepository.queryProjectUserRelationListByStaffId(projectUserRelationIn);

        // Either condition grants permission. The registrant passes with no relations at all,
        // while any other modifier passes only if the lookup returned at least one row; otherwise
        // NO_PERMISION is raised.
        if (!StringUtil.equals(project.getRegistUserId(), parameter.getLastModifier()) && CollectionUtils.isEmpty(projectUserRelationList)) {
            throw new ProdcoreException(ErrorCodeEnum.NO_PERMISION);
        }

    }


    @Override
    protected Boolean handle(ProjectBaseOrder parameter, ProductOperationContext context) {
        // The order is converted to the model type for the repository update, and that update's
        // result is also the method's result.
        ProjectBase projectBase = ProjectCoreConvertor.convertProjectBaseOrderToProjectBase(parameter);
        Boolean bSuccess = developmentAssignmentRepository.updateDevelopmentAssignment(projectBase);
        // The submitted status, not the stored one, is tested here. A successful save of a
        // REG_COMPLETE project drops it back to MODIFIABLE under the last modifier.
        if (bSuccess && ProgressStatusEnum.getByCode(parameter.getProgressStatus()) == ProgressStatusEnum.REG_COMPLETE) {
            developmentAssignmentRepository.updateProjectMasterStatus(parameter.getTntInstId(), parameter.getProjectId(),
                    ProgressStatusEnum.MODIFIABLE.getCode(), parameter.getLastModifier());
        }

        // maintain project idea relation
        projectIdeaRelationRepository.deleteAllProjectIdeaRelation(parameter.getTntInstId(), parameter.getProjectId());
        // Relations are replaced, not merged: the delete above runs unconditionally, so a null or
        // empty relation list leaves the project with no idea relations.
        if (CollectionUtils.isNotEmpty(parameter.getRelationList())) {
            for (ProjectIdeaRelationOrder rel : parameter.getRelationList()) {
                // Each relation takes shared fields from the parent order through
                // CommonCoreArguments before it is inserted.
                CommonCoreArguments.setCommonArguments(rel, parameter);
                projectIdeaRelationRepository.createProjectIdeaRelation(rel);
            }
        }

        // maintain project user relation
        projectUserRelationRepository.deleteAllProjectUserRelation(parameter.getTntInstId(), parameter.getProjectId());

        // User relations follow the same replace pattern, and these deletes and inserts run
        // whether or not the base update succeeded.
        if (CollectionUtils.isNotEmpty(parameter.getRelUserList())) {
            for (ProjectUserRelationOrder rel : parameter.getRelUserList()) {
                CommonCoreArguments.setCommonArguments(rel, parameter);
                projectUserRelationRepository.createProjectUserRelation(rel);
            }
        }

        return bSuccess;
    }

    public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository) {
        this.developmentAssignmentRepository = developmentAssignmentRepository;
    }

    public void setProjectIdeaRelationRepository(ProjectIdeaRelationRepository projectIdeaRelationRepository) {
        this.projectIdeaRelationRepository = projectIdeaRelationRepository;
    }


}
