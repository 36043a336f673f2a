/*
 * Returns the list of user info matching a UserInfoQueryListOrder. The order goes unchanged to the
 * user info repository, with no validation or post-processing of the result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.order.common.UserInfoQueryListOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 사용자 정보를 조회할 수 있는 Query를 실제로 구현한 Manager 클래스다.
 *
 *
 */
public class UserInfoListQueryManager extends ProdcoreQueryManager<UserInfoQueryListOrder, List<UserInfo>>  {

	@Autowired
	private UserInfoRepository userInfoRepository; // 유저 정보 repository
	
	/**
	 * Performs no validation, so every order passes straight to the repository query.
	 */
	@Override
	protected void check(UserInfoQueryListOrder parameter) {
		 
	}

	@Override
	protected List<UserInfo> query(UserInfoQueryListOrder parameter) {
		return userInfoRepository.getUserInfoList(parameter);
	}


	//Setter 
	public void setUserInfoRepository(UserInfoRepository userInfoRepository) {
		// Replaces the injected repository, so calls made after this use the given instance.
		this.userInfoRepository = userInfoRepository;
	}

}
