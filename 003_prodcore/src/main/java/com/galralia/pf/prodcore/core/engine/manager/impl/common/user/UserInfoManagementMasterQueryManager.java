/*
 * Fetches one user's information by passing the UserInfo as criteria to the repository lookup.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.user;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * Class Remark: Search
 *
 */
public class UserInfoManagementMasterQueryManager extends ProdcoreQueryManager<UserInfo, UserInfo> {

	@Autowired
	private UserInfoRepository userInfoRepository;

	/**
	 * Left empty, so no criteria field is required here.
	 */
	@Override
	protected void check(UserInfo parameter) {
	}

	@Override
	protected UserInfo query(UserInfo parameter) {
		// The repository's result, possibly null, is returned unchanged.
		return userInfoRepository.getUserInfo(parameter);
	}

	public void setUserInfoRepository(UserInfoRepository userInfoRepository) {
		this.userInfoRepository = userInfoRepository;
	}
}
