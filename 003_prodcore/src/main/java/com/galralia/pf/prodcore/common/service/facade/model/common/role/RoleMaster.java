/*
 * Names a role by id and name, with an inquiry sequence number.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.role;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * 역할 (role)
 */
public class RoleMaster extends AbstractModel {

	/**
	 * Primitive int, so a role read without a sequence has 0.
	 */
	private int iqrySeq;

	/**
	 * Role id is the key other models such as RoleUserRelation use to refer to this role.
	 */
	private String roleId;

	private String roleNm;

	public int getIqrySeq() {
		return iqrySeq;
	}

	public void setIqrySeq(int iqrySeq) {
		this.iqrySeq = iqrySeq;
	}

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
}
