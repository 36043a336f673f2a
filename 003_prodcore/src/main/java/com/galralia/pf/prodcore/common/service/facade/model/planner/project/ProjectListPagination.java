/*
 * Pairs one list of ProjectBase with a Pagination value as a single result object; both are stored
 * by reference, and nothing checks the list size against the pagination.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.Pagination;

import java.util.List;

/**
 * One page of projects
 */
public class ProjectListPagination extends AbstractModel {

    private List<ProjectBase> list;
    private Pagination pagination;

    public List<ProjectBase> getList() {
        return list;
    }

    public void setList(List<ProjectBase> list) {
        this.list = list;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
