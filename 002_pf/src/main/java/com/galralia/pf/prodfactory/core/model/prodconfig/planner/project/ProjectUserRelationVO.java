/*
 * Ties one staff member to a project through a name, staffId and roleId, plus a write flag;
 * ProjectBaseVO holds a list of these.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.project;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model ProjectUserRelation; PlannerProjectConvertor maps between
 * the two.
 */
public class ProjectUserRelationVO extends AbstractBaseVO {

    private String name;
    private String staffId;
    private String roleId;
    /**
     * writeYn is a primitive boolean that reads false until set. Its getter is isWriteYn, so bean
     * tools see the property as writeYn.
     */
    private boolean writeYn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public boolean isWriteYn() {
        return writeYn;
    }

    public void setWriteYn(boolean writeYn) {
        this.writeYn = writeYn;
    }
}
