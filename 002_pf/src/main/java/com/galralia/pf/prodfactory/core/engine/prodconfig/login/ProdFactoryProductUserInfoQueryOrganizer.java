/*
 * Fetches product factory user information by passing the incoming LoginOrder unchanged to
 * LoginQueryFacade.queryUserInfo and returning the LoginOrder inside the checked result. The check
 * step adds no validation. Any failure of the remote call becomes a ProdFactoryException.
 */
package com.galralia.pf.prodfactory.core.engine.prodconfig.login;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.login.LoginQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.order.login.LoginOrder;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.organizer.ProdFactoryQueryOrganizer;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询产品工厂用户信息交易编排
 */
public class ProdFactoryProductUserInfoQueryOrganizer extends ProdFactoryQueryOrganizer<LoginOrder, LoginOrder>{

	/**
	 * Injected by Spring, or set through setLoginQueryFacade below; query assumes it is non-null.
	 */
	@Autowired
	private LoginQueryFacade loginQueryFacade;
	
	@Override
	public void check(LoginOrder parameter, ProdFactoryOperationContext context) {
		
	}

	/**
	 * The request order and the returned order are the same type, so the facade's reply is handed
	 * back to the organizer as is.
	 */
	@Override
	public LoginOrder query(LoginOrder parameter, ProdFactoryOperationContext context) throws Throwable {
		Result<LoginOrder> result = null;
		try{
			// The facade result is kept only when the call returns normally; it is null only when
			// the catch below has already thrown.
			result = loginQueryFacade.queryUserInfo(parameter);
		} catch (Exception ex){
			// Any exception from the remote call is replaced by RPC_SERVICE_ERROR. The caught
			// exception is not attached, so its message and stack do not reach callers.
			throw new ProdFactoryException(ErrorCodeEnum.RPC_SERVICE_ERROR);
		}
		// The payload is read from what the integration helper returns after it inspects the
		// result against the context, not from the raw facade result.
		result = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, result);
		return result.getResultObj();
	}

	/**
	 * Lets the facade be supplied explicitly as well as through field injection.
	 */
	public void setLoginQueryFacade(LoginQueryFacade loginQueryFacade) {
		this.loginQueryFacade = loginQueryFacade;
	}

}
