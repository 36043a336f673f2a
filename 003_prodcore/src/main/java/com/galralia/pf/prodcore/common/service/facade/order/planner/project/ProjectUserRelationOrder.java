/*
 * Names one user linked to a project, by staff id, name, role id and a write flag string. All four
 * are stored unchecked.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.project;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * User related to a project
 */
public class ProjectUserRelationOrder extends AbstractOrderBase {

    private String staffId;
    private String name;
    private String roleId;
    /**
     * Any string is accepted for the flag; this class attaches no meaning or allowed values to it.
     */
    private String writeYn;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
