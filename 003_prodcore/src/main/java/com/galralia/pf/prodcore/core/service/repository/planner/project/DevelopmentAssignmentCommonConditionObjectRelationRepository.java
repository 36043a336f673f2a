/*
 * Declares a query for project relation rows matched on common condition, taking all criteria from
 * a single ProjectQueryOrder and returning them as ProjectRelationInfo items.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;

import java.util.List;

public interface DevelopmentAssignmentCommonConditionObjectRelationRepository {

	public List<ProjectRelationInfo> queryCommonConditionByCondition(ProjectQueryOrder projectQueryOrder);
}
