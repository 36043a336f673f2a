package com.galralia.pf.prodcore.common.service.facade.api.login;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.order.login.LoginOrder;

//LoginQueryFacade 登录查询门面接口
public interface LoginQueryFacade {
    //根据登录用户查询用户信息
    Result<LoginOrder> loginProcess(LoginOrder loginOrder);

    //根据用户查询用户信息
    Result<LoginOrder> queryUserInfo(LoginOrder loginOrder);
}
