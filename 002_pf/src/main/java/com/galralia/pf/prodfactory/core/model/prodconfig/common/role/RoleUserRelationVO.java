/*
 * Links a staff member to a role for an apply period, carrying the staff name beside the id and a
 * second pair of from/to date strings. Every value is a String property with no validation.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.role;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model RoleUserRelation; RoleFactoryConverter maps between the
 * two.
 */
public class RoleUserRelationVO extends AbstractBaseVO {

    private String roleId;
    private String staffId;
    /**
     * Set separately from staffId, so the two can disagree if callers fill them from different
     * sources.
     */
    private String staffNm;
    /**
     * applyStart and applyEnd are separate from fromDate and toDate. This class neither copies one
     * pair into the other nor compares them.
     */
    private String applyStart;
    private String applyEnd;
    private String fromDate;
    private String toDate;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffNm() {
        return staffNm;
    }

    public void setStaffNm(String staffNm) {
        this.staffNm = staffNm;
    }

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
