/*
 * Creates a project together with its idea links and user links. check validates the start and end
 * dates and rejects a name already used within the tenant instance. handle inserts the project
 * first and takes the ID the repository returns. It then stamps that ID onto every idea-relation
 * and user-relation order before inserting each one. The project must be inserted first because
 * the relation rows need its ID.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectIdeaRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectUserRelationOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.planner.project.ProjectCoreConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectIdeaRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectUserRelationRepository;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @ClassName DevelopmentAssignmentBaseCreateManager
 * @Description <pre>
 *  開発アサインメントが作成される
 * </pre>
 */
public class DevelopmentAssignmentBaseCreateManager extends ProdcoreHandleManager<ProjectBaseOrder, String> {

    /** developmentAssignmentRepository */
    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;
    
    /**
     * Used by handle to write one project–idea relation for each entry of the order's relation
     * list.
     */
    @Autowired
    private ProjectIdeaRelationRepository projectIdeaRelationRepository;
    
    /**
     * Used by handle to write one project–user relation for each entry of the order's user list.
     */
    @Autowired
    private ProjectUserRelationRepository projectUserRelationRepository;

    @Override
    protected void check(ProjectBaseOrder parameter, ProductOperationContext context) {
        ///////////////////////////////////////////////////////////////////////
        // 入力チェック
        ///////////////////////////////////////////////////////////////////////
        // プロジェクト開始日は過去日付の場合エラー
        Date startData = DateUtil.parseDate(parameter.getStartDate());
        // The start date is parsed from the order's string. If DateUtil.isDateFuture reports it as
        // not in the future, the order is rejected before the end date is read.
        boolean isFuture = DateUtil.isDateFuture(startData, false);
        if (!isFuture) { // 過去日付の場合エラーとする。
            throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_PAST);
        }
        
        // 開始日は終了日より遅い日付の場合エラー
        Date endData = DateUtil.parseDate(parameter.getEndDate());
        // Only a start strictly after the end is rejected, and Date.after is false for equal
        // instants, so matching start and end values pass. For example, start day 10 with end day
        // 9 fails.
        if (startData.after(endData)) {
            throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
        }

        ///////////////////////////////////////////////////////////////////////
        // プロジェクト名重複チェック
        ///////////////////////////////////////////////////////////////////////
        ProjectQueryOrder inOrder = new ProjectQueryOrder();
        inOrder.setTntInstId(parameter.getTntInstId());
        inOrder.setProjectName(parameter.getName());
        // Searches for projects with the same name in the same tenant instance. Apache
        // CollectionUtils.isNotEmpty is false for null, so a null result counts as no duplicate.
        List<ProjectBase> projectList = developmentAssignmentRepository.queryListDevelopmentAssignmentByprojectName(inOrder);
        if (CollectionUtils.isNotEmpty(projectList)) {
            throw new ProdcoreException(ErrorCodeEnum.PROJECT_NM_DUP);
        }
    }

    @Override
    protected String handle(ProjectBaseOrder param, ProductOperationContext context) {
        // プロジェクト登録
        String projectId = _createProject(param);
        
        // アイデア関係登録
        if(CollectionUtils.isNotEmpty(param.getRelationList())) {
            // Each relation order is given the new project ID before its insert, so any project ID
            // the caller supplied is overwritten.
            for(ProjectIdeaRelationOrder rel: param.getRelationList()) {
                rel.setProjectId(projectId);
                projectIdeaRelationRepository.createProjectIdeaRelation(rel);
            }
        }
        
        // プロジェクトユーザ関係登録
        if(CollectionUtils.isNotEmpty(param.getRelUserList())) {
            // Same pattern for user links. A null or empty list skips this step, and the project
            // is created with no user relations.
            for(ProjectUserRelationOrder rel: param.getRelUserList()) {
                rel.setProjectId(projectId);
                projectUserRelationRepository.createProjectUserRelation(rel);
            }
        }
        
        // The generated project ID is this manager's String result.
        return projectId;
    }

    private String _createProject(ProjectBaseOrder in) {
        // Converts the order to the ProjectBase model and returns whatever ID
        // createDevelopmentAssignment yields.
        ProjectBase inParam = ProjectCoreConvertor.convertProjectBaseOrderToProjectBase(in);
        return developmentAssignmentRepository.createDevelopmentAssignment(inParam);
    }
    
    /**
     * @param developmentAssignmentRepository セットする developmentAssignmentRepository
     */
    public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository) {
        this.developmentAssignmentRepository = developmentAssignmentRepository;
    }

    /**
     * @param projectIdeaRelationRepository セットする projectIdeaRelationRepository
     */
    public void setProjectIdeaRelationRepository(ProjectIdeaRelationRepository projectIdeaRelationRepository) {
        this.projectIdeaRelationRepository = projectIdeaRelationRepository;
    }
    
}
