/*
 * Fills in the staff name on the incoming LoginOrder by looking up the user for the order's tenant
 * id and staff id, then returns that same object rather than a new one.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.login;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.order.login.LoginOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.login.LoginProcessRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductUserInfoQueryManager extends ProdcoreQueryManager<LoginOrder, LoginOrder> {

    @Autowired
    private LoginProcessRepository loginProcessRepository;

    @Override
    protected void check(LoginOrder parameter) {
    }

    @Override
    protected LoginOrder query(LoginOrder parameter) {
        // Unlike the login flow, the tenant is taken from the order's own tenant id, not from its
        // common header.
        UserInfo userInfo = loginProcessRepository.getUserInfo(parameter.getTntInstId(), parameter.getStaffId());
        parameter.setStaffNm(userInfo.getStaffNm());
        return parameter;
    }

    /**
     * Lets callers supply the repository directly instead of relying on field injection.
     */
    public void setLoginProcessRepository(LoginProcessRepository loginProcessRepository) {
        this.loginProcessRepository = loginProcessRepository;
    }
}
