/*
 * Declares a dynamic query over development assignment object relations, where the filters set on
 * the ProjectQueryOrder decide which ProjectRelationInfo rows come back.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;

import java.util.List;

public interface DevelopmentAssignmentObjectRelationRepository {

	 List<ProjectRelationInfo> queryDynamicDevelopmentAssignmentObjectRelation(ProjectQueryOrder ProjectQueryOrder);

}
