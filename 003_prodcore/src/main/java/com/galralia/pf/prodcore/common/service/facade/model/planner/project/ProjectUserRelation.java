/*
 * Links a staffId to a roleId with a writeYn value, all plain Strings stored and returned as
 * given.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * User related to a project
 */
public class ProjectUserRelation extends AbstractModel {

    private String staffId;
    private String roleId;
    /**
     * writeYn is a String, not a boolean, so any text is accepted and callers must interpret it
     * themselves.
     */
    private String writeYn;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getWriteYn() {
        return writeYn;
    }

    public void setWriteYn(String writeYn) {
        this.writeYn = writeYn;
    }
}
