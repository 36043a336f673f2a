/*
 * Updates a user's last login date. It passes the tenant institution id, staff id, last login date
 * and last modifier from the UserInfo to the repository and returns the repository's Boolean
 * unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.user;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * Class Remark: update
 *
 */
public class UserInfoLastLoginDtUpdateManager extends ProdcoreHandleManager<UserInfo, Boolean> {

	/**
	 * Filled by Spring autowiring, or through the setter below.
	 */
	@Autowired
	private UserInfoRepository userInfoRepository;

	/**
	 * Left empty, so the key fields reach the repository without any blank or null check.
	 */
	@Override
	protected void check(UserInfo parameter, ProductOperationContext context) {
	}

	@Override
	protected Boolean handle(UserInfo parameter, ProductOperationContext context) {
		// A null parameter throws NullPointerException on the first getter.
		return userInfoRepository.updateUserByLastLoginDt(parameter.getTntInstId(), parameter.getStaffId(),
				parameter.getLastLoginDt(), parameter.getLastModifier());
	}

	public void setUserInfoRepository(UserInfoRepository userInfoRepository) {
		this.userInfoRepository = userInfoRepository;
	}
}
