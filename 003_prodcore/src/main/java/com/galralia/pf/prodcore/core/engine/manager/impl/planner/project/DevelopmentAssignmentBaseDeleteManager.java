/*
 * Deletes a project and its dependent rows after a chain of guards. check loads the project by
 * tenant instance and project ID and throws if it is missing. It also requires three things: the
 * last modifier either registered the project or holds a write-enabled user link, the progress
 * status is the MODIFIABLE code, and no PdfDvlpTaskObjR or PdfDstbM row is keyed to the project
 * ID. handle then deletes, for that tenant instance and project ID, the project, all idea
 * relations, all user relations and all activity history, and returns true.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDstbMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDvlpTaskObjRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDstbMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDvlpTaskObjRDO;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectUserRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectDeleteOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectActivityHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectIdeaRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectUserRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * @ClassName DevelopmentAssignmentBaseDeleteManager
 * @Description <pre>
 *  開発アサインを削除
 * </pre>
 */
public class DevelopmentAssignmentBaseDeleteManager extends ProdcoreHandleManager<ProjectDeleteOrder, Boolean> {

    /** developmentAssignmentRepository */
    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    /**
     * Used by handle to remove every idea relation of the deleted project.
     */
    @Autowired
    private ProjectIdeaRelationRepository projectIdeaRelationRepository;

    /**
     * Read by check for the write-permission test, and used by handle to remove all user
     * relations.
     */
    @Autowired
    private ProjectUserRelationRepository projectUserRelationRepository;

    /**
     * Used only by handle, to remove the project's activity history.
     */
    @Autowired
    private ProjectActivityHistoryRepository projectActivityHistoryRepository;

    /** pdfDvlpTaskObjRDAO */
    @Autowired
    private PdfDvlpTaskObjRDAO pdfDvlpTaskObjRDAO;
    
    /**
     * Queried in check: any row whose dvlpTaskId equals the project ID blocks the delete.
     */
    @Autowired
    private PdfDstbMDAO pdfDstbMDAO;

    @Override
    protected void check(ProjectDeleteOrder param, ProductOperationContext context) {
        // プロジェクトID存在チェック
        ProjectBase projectBase =
                developmentAssignmentRepository.queryDevelopmentAssignment(param.getTntInstId(), param.getProjectId());

        // A project object with an empty project ID is treated like a missing one and falls to the
        // PROJECT_NOT_EXIST branch.
        if (null != projectBase && !StringUtil.isEmpty(projectBase.getProjectId())) {

            // 紐づいているユーザーチェック
            ProjectUserRelation projectUserRelationIn = new ProjectUserRelation();
            projectUserRelationIn.setTntInstId(param.getTntInstId());
            projectUserRelationIn.setProjectId(param.getProjectId());
            // The filter uses the requesting user (the last modifier) with the write flag set to
            // YES, so only links that give that user write access count.
            projectUserRelationIn.setStaffId(param.getLastModifier());
            projectUserRelationIn.setWriteYn(ProductBooleanEnum.YES.getCode());
            List<ProjectUserRelation> projectUserRelationList =
                    projectUserRelationRepository.queryProjectUserRelationList(projectUserRelationIn);

            // 以下の場合は、削除不可
            // 1．【プロジェクト】テーブルデータ.登録者ID<>入力.最終更新者ID
            // かつ
            // 2．【プロジェクトユーザー関係】を検索 条件：
            // テナントインスタンスID =入力.テナントインスタンスID
            // プロジェクトID=入力.プロジェクトID
            // ユーザーID =入力.最終更新者ID
            // 書込み可否フラグ：　1（はい）
            if (!StringUtil.equals(projectBase.getRegistUserId(), param.getLastModifier())
                    && CollectionUtils.isEmpty(projectUserRelationList)) {
                // Worked case: a project registered by user A and requested by user B, who has no
                // write-enabled link, fails with NO_PERMISION. If B has such a link, or A makes
                // the request, the checks continue.
                throw new ProdcoreException(ErrorCodeEnum.NO_PERMISION);
            }

            // 【プロジェクト】テーブルデータ.進捗ステータスが修正可能でない場合、削除不可
            if (!StringUtil.equals(projectBase.getProgressStatus(), ProgressStatusEnum.MODIFIABLE.getCode())) {
                // Any progress status other than the MODIFIABLE code blocks the deletion.
                throw new ProdcoreException(ErrorCodeEnum.PRJT_STATUS_CANNOT_DELETE);
            }

            // アサインメント作成済みの場合は、削除不可
            // アサインメントマスター or 開発タスクオブジェクト R のいずれかに存在する場合、ビジネスエラー
            PdfDvlpTaskObjRDO pdfDvlpTaskObjRDO = new PdfDvlpTaskObjRDO();
            pdfDvlpTaskObjRDO.setTntInstId(param.getTntInstId());
            // The project ID is used as the dvlpTaskId filter value, both here and in the PdfDstbM
            // query below.
            pdfDvlpTaskObjRDO.setDvlpTaskId(param.getProjectId());
            List<PdfDvlpTaskObjRDO> objectList = pdfDvlpTaskObjRDAO.queryDynamic(pdfDvlpTaskObjRDO);

            // This guard and the next raise the same PRJT_STATUS_CANNOT_DELETE code as the status
            // check, so the three causes cannot be told apart by error code alone.
            if (!CollectionUtils.isEmpty(objectList)) {
                throw new ProdcoreException(ErrorCodeEnum.PRJT_STATUS_CANNOT_DELETE);
            }

            // アサインメントマスターに存在する場合、削除不可
            PdfDstbMDO pdfDstbMDO = new PdfDstbMDO();
            pdfDstbMDO.setTntInstId(param.getTntInstId());
            pdfDstbMDO.setDvlpTaskId(param.getProjectId());
            List<PdfDstbMDO> dstbList = pdfDstbMDAO.queryDynamic(pdfDstbMDO);
            if (!CollectionUtils.isEmpty(dstbList)) {
                throw new ProdcoreException(ErrorCodeEnum.PRJT_STATUS_CANNOT_DELETE);
            }
        } else {
            // Reached when the lookup returns null or a project without an ID.
            throw new ProdcoreException(ErrorCodeEnum.PROJECT_NOT_EXIST);
        }

    }

    /**
     * Only performs deletes and checks nothing itself, so it relies on check having confirmed
     * existence, permission and status. The project row is deleted first, then idea relations,
     * user relations and activity history, each selected by tenant instance and project ID.
     */
    @Override
    protected Boolean handle(ProjectDeleteOrder param, ProductOperationContext context) {
        // プロジェクトデータを削除
        developmentAssignmentRepository.deleteDevelopmentAssignment(param);

        // 以下のテーブルに存在する場合は一緒に削除する
        // ・【アイデア関係】
        projectIdeaRelationRepository.deleteAllProjectIdeaRelation(param.getTntInstId(), param.getProjectId());

        // ・【プロジェクトユーザー関係】
        projectUserRelationRepository.deleteAllProjectUserRelation(param.getTntInstId(), param.getProjectId());

        // ・【プロジェクト活動履歴】
        projectActivityHistoryRepository.deleteAllProjectActivityHistory(param.getTntInstId(), param.getProjectId());

        // Always returns true once all four calls complete. Their results are not inspected, so a
        // failure reaches the caller only as something thrown.
        return true;
    }

    /**
     * @param developmentAssignmentRepository セットする developmentAssignmentRepository
     */
    public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository) {
        this.developmentAssignmentRepository = developmentAssignmentRepository;
    }

    /**
     * @param pdfDvlpTaskObjRDAO セットする pdfDvlpTaskObjRDAO
     */
    public void setPdfDvlpTaskObjRDAO(PdfDvlpTaskObjRDAO pdfDvlpTaskObjRDAO) {
        this.pdfDvlpTaskObjRDAO = pdfDvlpTaskObjRDAO;
    }

    /**
     * @param pdfDstbMDAO セットする pdfDstbMDAO
     */
    public void setPdfDstbMDAO(PdfDstbMDAO pdfDstbMDAO) {
        this.pdfDstbMDAO = pdfDstbMDAO;
    }

    /**
     * @param projectIdeaRelationRepository セットする projectIdeaRelationRepository
     */
    public void setProjectIdeaRelationRepository(ProjectIdeaRelationRepository projectIdeaRelationRepository) {
        this.projectIdeaRelationRepository = projectIdeaRelationRepository;
    }

    /**
     * @param projectActivityHistoryRepository セットする projectActivityHistoryRepository
     */
    public void setProjectActivityHistoryRepository(ProjectActivityHistoryRepository projectActivityHistoryRepository) {
        this.projectActivityHistoryRepository = projectActivityHistoryRepository;
    }

}
