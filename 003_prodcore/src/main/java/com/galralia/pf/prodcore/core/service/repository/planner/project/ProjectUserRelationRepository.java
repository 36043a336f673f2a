package com.galralia.pf.prodcore.core.service.repository.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectUserRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectUserRelationOrder;

import java.util.List;

/**
 * 進捗管理、フェーズ管理を担うRepositoryです。
 */
public interface ProjectUserRelationRepository {

	/**
	 * プロジェクトに紐づくユーザ情報を取得します。及び担当工程種別情報
	 * @param tntInstId テナントID
	 * @param projectId プロジェクトID
	 * @return 紐付ユーザ情報のリスト
	 */
	public List<ProjectUserRelation> queryProjectUserRelationList(String tntInstId, String projectId);

	/**
	 * 汎⽤的にSQL条件を組み立て、プロジェクトユーザ紐付リストを取得します。
	 * @param projectUserRelation 取得パラメータ
	 * @return 取得したプロジェクトユーザ紐付オブジェクトリスト
	 */
	List<ProjectUserRelation> queryProjectUserRelationList(ProjectUserRelation projectUserRelation);

	/**
	 * プロジェクトに紐づくユーザ情報を取得します。
	 * @param ProjectUserRelation 取得パラメータ
	 * @return 紐付ユーザ情報のリスト
	 */
	List<ProjectUserRelation> queryProjectUserRelationListByStaffId(ProjectUserRelation ProjectUserRelation);

    /**
     * プロジェクトユーザ内容作成します。
     * @param in 作成パラメータ
     * @return 作成成否
     */
    Boolean createProjectUserRelation(ProjectUserRelationOrder in);

	/**
	 * テナントID、プロジェクトIDを指定してプロジェクトユーザ紐付情報を削除します。
	 * @param tntInstId テナントID
	 * @param projectId プロジェクトID
	 * @return 成否
	 */
	Boolean deleteAllProjectUserRelation(String tntInstId, String projectId);

}
