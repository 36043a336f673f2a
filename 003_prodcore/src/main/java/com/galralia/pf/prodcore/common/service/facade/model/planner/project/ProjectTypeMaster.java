/*
 * Holds a project type name and the name of the registering user as two independent Strings, each
 * stored and returned unchanged and null until set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Project type master
 */
public class ProjectTypeMaster extends AbstractModel {

    private String projectTypeName;
    private String registUserName;

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public String getRegistUserName() {
        return registUserName;
    }

    public void setRegistUserName(String registUserName) {
        this.registUserName = registUserName;
    }
}
