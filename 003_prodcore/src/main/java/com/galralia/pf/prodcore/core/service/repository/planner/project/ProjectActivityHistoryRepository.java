package com.galralia.pf.prodcore.core.service.repository.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;

import java.util.List;

/**
 * 進捗管理、フェーズ管理を担うRepositoryです。
 */
public interface ProjectActivityHistoryRepository {
	
	/**
	 * プロジェクトID、テナントID、履歴シーケンスを指定して⼯程履歴情報を取得します。
	 * @param tntInstId テナントID
	 * @param projectId プロジェクトID
	 * @param activityId アクティビティID
	 * @return 取得⼯程履歴情報
	 */
	public ProjectActivityHistory queryProjectActivityHistory(String tntInstId, String projectId, String activityId);

	/**
	 * 汎用的にSQL条件を組み立て、⼯程履歴情報リストを取得します。
	 * @param in 取得パラメータ
	 * @return 取得したプロジェクト⼯程情報オブジェクトリスト
	 */
	List<ProjectActivityHistory> queryProjectActivityHistoryList(ProjectActivityHistory in);
	
    /**
     * 工程履歴を作成します。
     * @param in 工程履歴作成パラメータ
     * @return 作成成否Boolean型
     */
    Boolean createProjectActivityHistory(ProjectActivityHistory in);

	/**
	 * 工程履歴情報を更新します。
	 * @param in 更新パラメータ
	 * @return 成否
	 */
	Boolean updateProjectActivityHistory(ProjectActivityHistory in);
	
	/**
	 * 工程履歴情報を削除します。
	 * プロジェクトID、テナントID、履歴シーケンスを指定してください。
	 * @param in 削除パラメータ
	 * @return 成否
	 */
	Boolean deleteProjectActivityHistory(ProjectActivityHistory in);

	/**
	 * テナントID、プロジェクトIDを指定して工程履歴情報を削除します。
	 * @param tntInstId テナントID
	 * @param projectId プロジェクトID
	 * @return 成否
	 */
	Boolean deleteAllProjectActivityHistory(String tntInstId, String projectId);
	
}
