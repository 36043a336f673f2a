/*
 * Exposes two login queries, each run through ProdcoreQueryTemplate as an anonymous
 * ProdcoreQueryCallBack. The callback's checkParams is empty, and its process forwards the same
 * LoginOrder to one manager's doAction. The template's Result carries whatever that manager
 * returns, and this layer does no validation of its own.
 */
package com.galralia.pf.prodcore.biz.service.impl.login;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.common.service.facade.api.login.LoginQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.order.login.LoginOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.login.ProductLoginProcessManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.login.ProductUserInfoQueryManager;

import org.springframework.beans.factory.annotation.Autowired;

public class LoginQueryFacadeImpl implements LoginQueryFacade {

    @Autowired
    private ProdcoreQueryTemplate productQueryTemplate;

    @Autowired
    private ProductLoginProcessManager productLoginProcessManager;

    @Autowired
    private ProductUserInfoQueryManager productUserInfoQueryManager;

    @Override
    public Result<LoginOrder> loginProcess( final LoginOrder obj ) {
        // The parameter is final so the anonymous callback can capture it; because checkParams is
        // empty, any checking of obj is left to the login process manager.
        return productQueryTemplate.execute( new ProdcoreQueryCallBack<LoginOrder>() {
            public void checkParams() {
            }

            public LoginOrder process() throws Throwable {
                return productLoginProcessManager.doAction( obj );
            }
        } );
    }

    @Override
    public Result<LoginOrder> queryUserInfo( final LoginOrder obj ) {
        // Same shape as loginProcess, except process goes to the user-info query manager, so the
        // two calls differ only in which manager handles the LoginOrder.
        return productQueryTemplate.execute( new ProdcoreQueryCallBack<LoginOrder>() {
            public void checkParams() {
            }

            public LoginOrder process() throws Throwable {
                return productUserInfoQueryManager.doAction( obj );
            }
        } );
    }

    /**
     * The setter is named after ProdcoreQueryTemplate but writes productQueryTemplate, the field
     * both query methods use; it lets the template be assigned directly instead of through
     * autowiring.
     */
    public void setProdcoreQueryTemplate( ProdcoreQueryTemplate productQueryTemplate ) {
        this.productQueryTemplate = productQueryTemplate;
    }

    public void setProductLoginProcessManager(
            ProductLoginProcessManager productLoginProcessManager ) {
        this.productLoginProcessManager = productLoginProcessManager;
    }

    public void setProductUserInfoQueryManager(
            ProductUserInfoQueryManager productUserInfoQueryManager ) {
        this.productUserInfoQueryManager = productUserInfoQueryManager;
    }

}
