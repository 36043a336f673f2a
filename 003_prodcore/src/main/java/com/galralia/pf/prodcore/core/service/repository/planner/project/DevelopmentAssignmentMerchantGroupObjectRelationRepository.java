/*
 * Declares a lookup of project relation rows by merchant group code, taking all criteria from a
 * single ProjectQueryOrder and returning ProjectRelationInfo items.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectRelationInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;

import java.util.List;

public interface DevelopmentAssignmentMerchantGroupObjectRelationRepository {
	public List<ProjectRelationInfo> queryMerchantGroupByMerchantGroupCode(ProjectQueryOrder projectQueryOrder);
}
