/*
 * Creates a project type master together with its activity relations. A new project type code is
 * generated under DVLP_TASK_TP and written into the order. That code is then used to insert the
 * master and is stamped onto each relation before the relation is inserted. Finally the order is
 * converted into the returned ProjectTypeMaster, whose last-modify time is set to the current
 * time.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeActivityRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.service.convertor.planner.project.ProjectCoreConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeActivityRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeMasterRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ProjectTypeMasterCreateManager
		extends ProdcoreHandleManager<ProjectTypeMasterOrder, ProjectTypeMaster> {

	@Autowired
	private ProjectTypeMasterRepository projectTypeMasterRepository;
	
	@Autowired
	private NumberingRepository numberingRepository;
	
	@Autowired
	private ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository;

	@Override
	protected void check(ProjectTypeMasterOrder parameter, ProductOperationContext context) {
	}

	@Override
	protected ProjectTypeMaster handle(ProjectTypeMasterOrder parameter, ProductOperationContext context) {
		// Code generation must come first, because the master insert and every relation read the
		// code stored on the parameter, which is changed in place. The whole order is also passed
		// to the numbering call.
		parameter.setProjectTypeCode(numberingRepository.getGeneratedKey(parameter.getTntInstId(), NumberingCodeEnum.DVLP_TASK_TP, parameter));
		projectTypeMasterRepository.createProjectTypeMaster(parameter);
		// A null or empty relation list creates a type with no activities, and no relation insert
		// runs.
		if(CollectionUtils.isNotEmpty(parameter.getRelationList()) ) {
			for(ProjectTypeActivityRelationOrder rel :  parameter.getRelationList()) {
				// Each relation's project type code is overwritten with the generated one, so any
				// value the caller sent is replaced.
				rel.setProjectTypeCode(parameter.getProjectTypeCode());
				projectTypeActivityRelationRepository.createProjectTypeActivityRelation(rel);
			}
		}
		ProjectTypeMaster out = ProjectCoreConvertor.convertProjectTypeMasterOrderToProjectTypeMaster(parameter);
		// The timestamp is set only on the returned object, after the inserts; it is not passed to
		// either repository here.
		out.setGmtLastModify(new Date());
		return out;
	}

	public void setProjectTypeMasterRepository(ProjectTypeMasterRepository projectTypeMasterRepository) {
		this.projectTypeMasterRepository = projectTypeMasterRepository;
	}

	public void setNumberingRepository(NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}

	public void setProjectTypeActivityRelationRepository(
			ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository) {
		this.projectTypeActivityRelationRepository = projectTypeActivityRelationRepository;
	}

}
