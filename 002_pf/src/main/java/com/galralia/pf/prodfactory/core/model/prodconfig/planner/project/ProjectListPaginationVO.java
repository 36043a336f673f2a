/*
 * Bundles one page of ProjectBaseVO entries with a Pagination value from the prodcore facade
 * model. The two are stored independently, and nothing here checks that the list size agrees with
 * the Pagination.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.Pagination;
import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ProjectListPagination; PlannerProjectConvertor maps
 * between the two.
 */
public class ProjectListPaginationVO extends AbstractBaseVO {

    private Pagination pagination;
    private List<ProjectBaseVO> list;

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public List<ProjectBaseVO> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setList(List<ProjectBaseVO> list) {
        this.list = list;
    }
}
