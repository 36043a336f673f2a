/*
 * Wraps a single ProjectBase as the parameter for deleting a project. The field is null until
 * setProjectBase is called.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 删除项目
 */
public class ProjectDeleteOrder extends AbstractOrderBase{

    private ProjectBase projectBase;

    public ProjectBase getProjectBase() {
        return projectBase;
    }

    /**
     * Keeps the caller's ProjectBase instance as-is, without copying it.
     */
    public void setProjectBase(ProjectBase projectBase) {
        this.projectBase = projectBase;
    }

}
