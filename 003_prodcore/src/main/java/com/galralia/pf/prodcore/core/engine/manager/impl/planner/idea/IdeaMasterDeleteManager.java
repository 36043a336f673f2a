/*
 * Deletes an idea only when no project is linked to it. check looks up project–idea relations by
 * the order's tenant instance and idea ID, and throws if any exist. handle then calls the
 * repository delete and returns its Boolean result. handle does no check of its own, so the guard
 * holds only when check runs first.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.idea;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectIdeaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.idea.IdeaMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectIdeaRelationRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class IdeaMasterDeleteManager extends ProdcoreHandleManager<IdeaMasterOrder, Boolean> {

    /** ideaMasterRepository */
    @Autowired
    private IdeaMasterRepository ideaMasterRepository;
    
    /** projectIdeaRelationRepository */
    @Autowired
    private ProjectIdeaRelationRepository projectIdeaRelationRepository;

    @Override
    protected void check(IdeaMasterOrder parameter, ProductOperationContext context) {
        // 紐づいたプロジェクトがないかチェック
        ProjectIdeaRelation in = new ProjectIdeaRelation();
        in.setTntInstId(parameter.getTntInstId());
        in.setIdeaId(parameter.getIdeaId());
        // The filter carries only tenant instance and idea ID, so a relation to any project counts
        // as a link.
        List<ProjectIdeaRelation> relList = projectIdeaRelationRepository.queryProjectIdeaRelationList(in);
        
        // プロジェクト紐付き
        if(!CollectionUtils.isEmpty(relList)) {
            // Thrown when one or more linked projects are found. Spring's CollectionUtils.isEmpty
            // treats null the same as an empty list, so a null query result lets the deletion go
            // ahead.
            throw new ProdcoreException(ErrorCodeEnum.PLNR_IDEA_DEL_RELATED_PRJT_EXIST);
        }
    }

    @Override
    protected Boolean handle(IdeaMasterOrder parameter, ProductOperationContext context) {
        // Returns the repository's result unchanged. Project relations are not touched here, since
        // check has already required that none exist.
        return ideaMasterRepository.deleteIdeaMaster(parameter);
    }

    /**
     * @param ideaMasterRepository セットする ideaMasterRepository
     */
    public void setIdeaMasterRepository(IdeaMasterRepository ideaMasterRepository) {
        this.ideaMasterRepository = ideaMasterRepository;
    }

    /**
     * @param projectIdeaRelationRepository セットする projectIdeaRelationRepository
     */
    public void setProjectIdeaRelationRepository(ProjectIdeaRelationRepository projectIdeaRelationRepository) {
        this.projectIdeaRelationRepository = projectIdeaRelationRepository;
    }

}
