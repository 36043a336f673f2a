package com.galralia.pf.prodcore.core.service.repository.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectIdeaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectIdeaRelationOrder;

import java.util.List;

/**
 * プロジェクトとIDEAの紐付情報を扱うRepositoryです。
 */
public interface ProjectIdeaRelationRepository {

	/**
	 * プロジェクトIDを指定してプロジェクトに紐づくIDEAを取得する
	 * @param tntInstId
	 * @param projectId
	 * @return
	 */
	public List<ProjectIdeaRelation> queryProjectIdeaRelationList(String tntInstId, String projectId);

	/**
	 * 汎⽤的にSQL条件を組み立て、プロジェクトIDEA紐付リストを取得します。
	 * @param projectIdeaRelation 取得パラメータ
	 * @return 取得したプロジェクトIDEA紐付オブジェクトリスト
	 */
	List<ProjectIdeaRelation> queryProjectIdeaRelationList(ProjectIdeaRelation projectIdeaRelation);

	/**
     * プロジェクトアイデア紐付を作成します。
	 * @param projectIdeaRelationOrder 作成パラメータ
	 * @return 作成成否
	 */
    Boolean createProjectIdeaRelation(ProjectIdeaRelationOrder projectIdeaRelationOrder);

	/**
	 * テナントID、プロジェクトIDを指定してプロジェクトIDea紐付情報を削除します。
	 * @param tntInstId テナントID
	 * @param projectId プロジェクトID
	 * @return 成否
	 */
	Boolean deleteAllProjectIdeaRelation(String tntInstId, String projectId);

}
