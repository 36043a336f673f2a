/*
 * Deletes a project type master and all its activity relations, but refuses while any project
 * still uses the type. check queries projects by tenant and project type code and throws
 * PLNR_PRJT_TP_DEL_RELATED_PRJT_EXIST when the list is not empty. handle deletes the master first
 * and removes the relations only when that delete reports success. Its result is then whatever the
 * relation delete returns.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeActivityRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProjectTypeMasterDeleteManager extends ProdcoreHandleManager<ProjectTypeMasterOrder, Boolean> {

	@Autowired
	private ProjectTypeMasterRepository projectTypeMasterRepository;
	
	@Autowired
	private ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository;
	
	@Autowired
	private DevelopmentAssignmentRepository developmentAssignmentRepository;

	@Override
	protected void check(ProjectTypeMasterOrder parameter, ProductOperationContext context) {
		// Projects are matched on this type's code through the development-task-type query.
		// Spring's CollectionUtils.isEmpty treats a null list as empty, so a null result also
		// allows the delete.
		List<ProjectBase> prjtList = developmentAssignmentRepository.queryListProjectByDevelopmentTaskTypeCode(parameter.getTntInstId(), parameter.getProjectTypeCode());
		if (!CollectionUtils.isEmpty(prjtList)) {
			throw new ProdcoreException(ErrorCodeEnum.PLNR_PRJT_TP_DEL_RELATED_PRJT_EXIST);
		}
	}

	@Override
	protected Boolean handle(ProjectTypeMasterOrder parameter, ProductOperationContext context) {
		Boolean isSuccess = false;
		isSuccess = projectTypeMasterRepository.deleteProjectTypeMaster(parameter.getTntInstId(), parameter.getProjectTypeCode());
		// Relations are removed only after the master row is gone. For example, deleting an
		// unknown code returns false and leaves the relations untouched.
		if(!isSuccess) {
			return isSuccess;
		}
		isSuccess = projectTypeActivityRelationRepository.deleteAllProjectTypeActivityRelation(parameter.getTntInstId(), parameter.getProjectTypeCode());
		return isSuccess;
	}

	public void setProjectTypeMasterRepository(ProjectTypeMasterRepository projectTypeMasterRepository) {
		this.projectTypeMasterRepository = projectTypeMasterRepository;
	}

	public void setProjectTypeActivityRelationRepository(
			ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository) {
		this.projectTypeActivityRelationRepository = projectTypeActivityRelationRepository;
	}

	public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository) {
		this.developmentAssignmentRepository = developmentAssignmentRepository;
	}

}
