/*
 * Returns the activity history records that match a sample ProjectActivityHistory by passing it
 * straight to the repository's list query. check is empty, so no input is validated here, and the
 * filtering rules are those of queryProjectActivityHistoryList.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectActivityHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProjectActivityHistoryQueryListManager
        extends ProdcoreQueryManager<ProjectActivityHistory, List<ProjectActivityHistory>> {

    /**
     * Filled by field injection; the public setter below is a second way to supply the same
     * repository when wiring by hand.
     */
    @Autowired
    private ProjectActivityHistoryRepository projectActivityHistoryRepository;

    @Override
    protected void check(ProjectActivityHistory parameter) {
    }

    @Override
    protected List<ProjectActivityHistory> query(ProjectActivityHistory parameter) {
        // The parameter object serves as the filter, and whatever fields it carries are passed
        // through unchanged.
        return projectActivityHistoryRepository.queryProjectActivityHistoryList(parameter);
    }

    public void setProjectActivityHistoryRepository(ProjectActivityHistoryRepository projectActivityHistoryRepository) {
        this.projectActivityHistoryRepository = projectActivityHistoryRepository;
    }

}
