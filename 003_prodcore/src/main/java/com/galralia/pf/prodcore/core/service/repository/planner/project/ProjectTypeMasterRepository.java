package com.galralia.pf.prodcore.core.service.repository.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;

import java.util.List;

/**
 * 進捗管理、フェーズ管理を担うRepositoryです。
 */
public interface ProjectTypeMasterRepository {

	/**
	 * ⼯程種別コードを指定してプロジェクト⼯程種別情報を取得します。
	 * @param tntInstId テナントID
	 * @param projectTypeCode ⼯程種別コード
	 * @return 取得したプロジェクト⼯程種別情報(1件）
	 */
	public ProjectTypeMasterOrder queryProjectTypeMaster(String tntInstId, String projectTypeCode);

	/**
	 * 汎用的にSQL条件を組み立て、プロジェクト⼯程情報リストを取得します。
	 * @param in 汎⽤的条件
	 * @return 取得したプロジェクト⼯程情報オブジェクトリスト
	 */
	List<ProjectTypeMaster> queryProjectTypeMasterList(ProjectTypeMasterOrder in);

    /**
     * 工程種別を作成します。
     * @param in 工程種別作成パラメータ
     * @return 作成成否Boolean型
     */
    Boolean createProjectTypeMaster(ProjectTypeMasterOrder in);

	/**
	 * プロジェクト⼯程情報を更新します。
	 * プロジェクト⼯程種別コードのみ更新できます。
	 * 他項目は履歴情報として更新しません。
	 * @param in 更新パラメータ
	 * @return 成否
	 */
	Boolean updateProjectTypeMaster(ProjectTypeMasterOrder in);
	
	/**
	 * テナントID、⼯程種別コードを指定して⼯程種別情報を削除します。
	 * @param tntInstId テナントID
	 * @param projectTypeCode ⼯程種別コード
	 * @return 成否
	 */
	Boolean deleteProjectTypeMaster(String tntInstId, String projectTypeCode);

}
