package com.galralia.pf.prodcore.core.service.repository.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectListPagination;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;

import java.util.List;

/**
 * Reads and writes development assignments (projects). Single lookups and the narrow master
 * updates key on tenant ID plus project ID. The change request number and status updates also take
 * lastModifier. Updates return a Boolean success flag, create returns a String, and delete returns
 * an int count. Callers must check each kind of result in its own way. The dynamic list query
 * returns a pagination object rather than a plain list.
 */
public interface DevelopmentAssignmentRepository {

	/**
	 * 1件の開発依頼情報をCodeを指定して取得する
	 * @param tntInstId
	 * @param projectId
	 * @return
	 */
	public ProjectBase queryDevelopmentAssignment(String tntInstId, String projectId);

	/**
	 * 汎用ロジックで、開発依頼情報のリストを取得する。
	 * @param projectQueryOrder
	 * @return 開発依頼一覧情報
	 */
	public ProjectListPagination queryDynamicDevelopmentAssignment(ProjectQueryOrder projectQueryOrder);

	/**
	 * プロジェクト名を条件に開発依頼のリストを取得する
	 * @param projectQueryOrder
	 * @return 開発依頼一覧List
	 */
	public List<ProjectBase> queryListDevelopmentAssignmentByprojectName(ProjectQueryOrder projectQueryOrder);

	/**
	 * 申請者に該当するaliveな状態の依頼のリストを取得する
	 * Project_statusを持つ依頼をまずリストにする。
	 * 1) draft
	 * 2) opened
     * 3) assigned
     * 4) in development
     * 5) faile tp import
     * 6) import
	 * @param tntInstId
	 * @param regUserNbr
	 * @return 開発依頼一覧Lis
	 */
	public List<ProjectBase> getListActiveProjectByRegUserNbr(String tntInstId, String regUserNbr);

	/**
	 * 開発工程種別コードに該当する開発依頼のリストを取得する
	 * @param tntInstId
	 * @param dvlpTaskTpCd
	 * @return 開発依頼一覧Lis
	 */
	public List<ProjectBase> queryListProjectByDevelopmentTaskTypeCode(String tntInstId, String dvlpTaskTpCd);

	/**
	 * 開発依頼を作成する
	 * @param project 開発依頼情報
	 * @return
	 */
	public String createDevelopmentAssignment(ProjectBase project);


	/**
	 * 開発依頼情報を更新する
	 * @param Project 開発依頼情報
	 * @return
	 */
	public Boolean updateDevelopmentAssignment(ProjectBase Project);


	/**
	 * 開発依頼マスタ更新共通関数（変更要求Noを更新）
	 * @param tntInstId テナントID
	 * @param dvlpTaskId プロジェクトID
	 * @param relChngReqNo 変更要求No
	 * @param lastModifier 最終更新者
	 * @return
	 */
	public Boolean updateProjectMasterRelChngReqNo(String tntInstId, String dvlpTaskId, String relChngReqNo, String lastModifier);

	/**
	 * 開発依頼マスタ更新共通関数（開発依頼ステータスを更新）
	 * @param tntInstId テナントID
	 * @param dvlpTaskId プロジェクトID
	 * @param prgrsStsDscd 開発依頼ステータス
	 * @param lastModifier 最終更新者
	 * @return
	 */
	public Boolean updateProjectMasterStatus(String tntInstId, String dvlpTaskId, String prgrsStsDscd, String lastModifier);

	/**
	 * プロジェクトID、テナントIDを指定して開発依頼を削除します。
	 * @param in 開発⼯依頼情報の削除条件
	 * @return 件数
	 */
	public int deleteDevelopmentAssignment(ProjectDeleteOrder in);

}
