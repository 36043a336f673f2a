/*
 * Declares one query that takes a UserInfoQueryListOrder and returns a list of UserInfo wrapped in
 * Result; the interface has no write methods.
 */
package com.galralia.pf.prodcore.common.service.facade.api.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.order.common.UserInfoQueryListOrder;

import java.util.List;

/**
 * 사용자정보 조회 Facade
 * 
 *
 */
public interface UserInfoQueryFacade {

    public Result<List<UserInfo>> queryUserInfoForList(UserInfoQueryListOrder param);

}
