package com.galralia.pf.prodcore.core.service.repository.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeActivityRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeActivityRelationOrder;

import java.util.List;

/**
 * 進捗管理、フェーズ管理を担うRepositoryです。
 */
public interface ProjectTypeActivityRelationRepository {

	/**
	 * ⼯程種別コードを指定して工程紐付情報を取得します。
	 * @param tntInstId テナントID
	 * @param projectTypeCode ⼯程種別コード
	 * @return 工程紐付情報のリスト（一覧にするため項目まとめる）
	 */
	public List<ProjectTypeActivityRelationOrder> queryProjectTypeActivityRelationList(String tntInstId, String projectTypeCode);

	/**
	 * ⼯程種別コードで紐づく全工程を取得し、紐づきすでに存在する工程は紐づき有りにします。
	 * @param tntInstId テナントID
	 * @param projectTypeCode ⼯程種別コード
	 * @param mandatoryYN 必須フラグ
	 * @return 工程紐付情報のリスト（一覧にするため項目まとめる）
	 */
	public List<ProjectTypeActivityRelationOrder> queryProjectTypeActivityRelationList(String tntInstId, String projectTypeCode, String mandatoryYN);

	/**
	 * 汎用的にSQL条件を組み立て、工程紐付リストを取得します。
	 * @param in 取得パラメータ
	 * @return 取得したプロジェクト⼯程情報オブジェクトリスト
	 */
	List<ProjectTypeActivityRelationOrder> queryProjectTypeActivityRelationList(ProjectTypeActivityRelation in);

    /**
     * 工程紐付を作成します。
     * @param in 工程紐付作成パラメータ
     * @return 作成成否Boolean型
     */
    Boolean createProjectTypeActivityRelation(ProjectTypeActivityRelationOrder in);

	/**
	 * テナントID、⼯程種別コードを指定して工程紐付情報を削除します。
	 * @param tntInstId テナントID
	 * @param projectTypeCode ⼯程種別コード
	 * @return 成否
	 */
	Boolean deleteAllProjectTypeActivityRelation(String tntInstId, String projectTypeCode);

}
