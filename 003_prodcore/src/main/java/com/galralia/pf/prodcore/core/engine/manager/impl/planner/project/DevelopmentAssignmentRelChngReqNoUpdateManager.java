/*
 * Sets a project's relChngReqNo. check confirms that the project exists for the tenant and project
 * id and raises PROJECT_REL_CHNG_REQ_NO_NOT_UPDATE if it does not. handle then writes the order's
 * relChngReqNo, together with the last modifier, through the repository.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class DevelopmentAssignmentRelChngReqNoUpdateManager extends ProdcoreHandleManager<ProjectBaseOrder, Boolean> {

    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    @Override
    protected void check(ProjectBaseOrder parameter, ProductOperationContext context) {

        // Only existence is checked; the project's progress status is not consulted, so the number
        // can be set in any state.
        ProjectBase project = developmentAssignmentRepository.queryDevelopmentAssignment(parameter.getTntInstId(), parameter.getProjectId());
        if (project == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROJECT_REL_CHNG_REQ_NO_NOT_UPDATE);
        }
    }


    @Override
    protected Boolean handle(ProjectBaseOrder parameter, ProductOperationContext context) {
        // The number from the order is passed as given, with no check of its own here, and the
        // repository's Boolean is returned unchanged.
        Boolean bSuccess = developmentAssignmentRepository.updateProjectMasterRelChngReqNo(parameter.getTntInstId(), parameter.getProjectId(),
                parameter.getRelChngReqNo(), parameter.getLastModifier());

        return bSuccess;
    }


    public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository) {
        this.developmentAssignmentRepository = developmentAssignmentRepository;
    }

}
