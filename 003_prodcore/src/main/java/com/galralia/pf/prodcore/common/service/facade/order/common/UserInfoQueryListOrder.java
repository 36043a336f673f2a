/*
 * Carries a staff id and a staff name for a user info list query; both are optional strings stored
 * as given.
 */
package com.galralia.pf.prodcore.common.service.facade.order.common;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 用户信息列表查询
 */
public class UserInfoQueryListOrder extends AbstractOrderBase {

	private String staffId;

	private String staffName;

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}
}
