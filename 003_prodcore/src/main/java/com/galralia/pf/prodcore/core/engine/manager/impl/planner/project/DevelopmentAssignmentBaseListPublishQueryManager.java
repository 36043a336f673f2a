/*
 * Returns the project list used for publishing. check accepts every order, and query passes the
 * order straight to the publish repository's project query, returning its list unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentforPublishRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @ClassName DevelopmentAssignmentBaseListPublishQueryManager
 */
public class DevelopmentAssignmentBaseListPublishQueryManager
        extends ProdcoreQueryManager<ProjectQueryOrder, List<ProjectBase>> {

    /**
     * The only dependency: its queryProjectIdforPublish result is this manager's result.
     */
    @Autowired
    private DevelopmentAssignmentforPublishRepository developmentAssignmentforPublishRepository;

    @Override
    protected void check(ProjectQueryOrder parameter) {

    }

    @Override
    protected List<ProjectBase> query(ProjectQueryOrder parameter) {
        // No filtering, mapping or null handling is added here, so a null or empty result from the
        // repository reaches the caller as is.
        return developmentAssignmentforPublishRepository.queryProjectIdforPublish(parameter);
    }

    /**
     * @param developmentAssignmentforPublishRepository セットする developmentAssignmentforPublishRepository
     */
    public void setDevelopmentAssignmentforPublishRepository(DevelopmentAssignmentforPublishRepository developmentAssignmentforPublishRepository) {
        this.developmentAssignmentforPublishRepository = developmentAssignmentforPublishRepository;
    }

}
