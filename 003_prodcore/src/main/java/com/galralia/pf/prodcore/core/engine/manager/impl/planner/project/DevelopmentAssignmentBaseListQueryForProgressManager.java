/*
 * Lists the projects registered by a given user through the repository's active-project query.
 * check rejects an order whose last-modifier field is blank. query then passes the tenant instance
 * and that same value to the repository as the registering user.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @ClassName DevelopmentAssignmentBaseListQueryForProgressManager
 * @Description 実装アサイン実行進捗用のプロジェクト一覧

 */
public class DevelopmentAssignmentBaseListQueryForProgressManager
        extends ProdcoreQueryManager<ProjectQueryOrder, List<ProjectBase>> {

    /** developmentAssignmentRepository */
    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    @Override
    protected void check(ProjectQueryOrder parameter) {
        // 登録ユーザーIDが空の場合エラーとする。
        String registUserId = parameter.getLastModifier();
        // The last-modifier field serves as the registering user ID. A value that
        // StringUtil.isBlank judges blank fails with SOME_FIELD_ILLEGAL before any query runs.
        if (StringUtil.isBlank(registUserId)) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }

    }

    @Override
    protected List<ProjectBase> query(ProjectQueryOrder param) {

        // Only the tenant instance and last modifier are taken from the order; its other
        // ProjectQueryOrder fields play no part in this lookup.
        return developmentAssignmentRepository.getListActiveProjectByRegUserNbr(param.getTntInstId(),
                param.getLastModifier());
    }

}
