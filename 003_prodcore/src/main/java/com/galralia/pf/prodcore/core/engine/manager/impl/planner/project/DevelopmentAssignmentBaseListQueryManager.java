/*
 * Validates and runs a paged list query over development assignments: check rejects an order whose
 * end date is earlier than its start date, and query passes the order unchanged to the
 * repository's dynamic query, which returns a ProjectListPagination.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectListPagination;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class DevelopmentAssignmentBaseListQueryManager extends ProdcoreQueryManager<ProjectQueryOrder, ProjectListPagination>{

    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    @Override
    protected void check(ProjectQueryOrder parameter) {
        // The range test runs only when both dates are present, so an order with either date null
        // passes as an open-ended range.
        if (parameter.getEndDate() != null && parameter.getStartDate() != null) {
            // Equal dates pass because before is strict; only an end strictly earlier than the
            // start raises SOME_FIELD_ILLEGAL.
            if (parameter.getEndDate().before(parameter.getStartDate())) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
        }
    }

    @Override
    protected ProjectListPagination query(ProjectQueryOrder parameter) {
        return developmentAssignmentRepository.queryDynamicDevelopmentAssignment(parameter);
    }

    public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository) {
        this.developmentAssignmentRepository = developmentAssignmentRepository;
    }

}
