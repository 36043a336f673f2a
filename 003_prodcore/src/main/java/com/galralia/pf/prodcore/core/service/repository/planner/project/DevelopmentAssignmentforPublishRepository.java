/*
 * Declares one query that returns development assignments as ProjectBase items for publishing,
 * selected by the criteria in a ProjectQueryOrder and used to obtain project IDs.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;

import java.util.List;

public interface DevelopmentAssignmentforPublishRepository {

	/**
	 * プロジェクトIDの取得
	 * @param projectQueryOrder
	 * @return 開発依頼一覧情報
	 */
	public List<ProjectBase> queryProjectIdforPublish(ProjectQueryOrder projectQueryOrder);
}
