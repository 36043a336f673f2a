/*
 * Holds a role's id and name and an int ordering value as plain properties on top of
 * AbstractBaseVO.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.role;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model RoleMaster; RoleFactoryConverter maps between the two.
 */
public class RoleMasterVO extends AbstractBaseVO {

    private String roleId;
    private String roleNm;
    /**
     * Primitive int that reads 0 until set, so an unset value looks the same as 0.
     */
    private int iqrySeq;

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleNm() {
        return roleNm;
    }

    public void setRoleNm(String roleNm) {
        this.roleNm = roleNm;
    }

    public int getIqrySeq() {
        return iqrySeq;
    }

    public void setIqrySeq(int iqrySeq) {
        this.iqrySeq = iqrySeq;
    }
}
