/*
 * Declares a lookup of project relation rows by classification structure code, with every filter
 * carried in one ProjectQueryOrder and results returned as ProjectRelationInfo items.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;

import java.util.List;

public interface DevelopmentAssignmentClassificationStructureObjectRelationRepository {

	public List<ProjectRelationInfo> queryClassificationStructureByClassificationStructureCode(ProjectQueryOrder projectQueryOrder);
}
