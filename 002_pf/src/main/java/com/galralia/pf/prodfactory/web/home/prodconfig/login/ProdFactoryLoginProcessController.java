/*
 * Handles POST /login.json by passing the body to the inherited execute, along with LoginVO.class
 * and a callback whose doCheck is empty. doOperation calls _callFacade, which converts the LoginVO
 * to a LoginOrder, sends it to LoginQueryFacade.loginProcess, checks the reply and converts it
 * back. Every failure is folded into a Result with success false rather than thrown. Only when
 * responseCommonProcess accepts the Result is the returned LoginVO put under responseMessage and a
 * fresh session created holding PF_SESSION_ID, the attribute AuthorityManagementInterceptor
 * requires on non-listed URIs.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.login;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.login.LoginQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.order.login.LoginOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.login.LoginProcessConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.login.LoginVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;
import com.galralia.pf.prodfactory.web.home.prodconfig.model.ProdFactorySession;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 功能描述: ProdFactoryLoginProcessController<br>
 * 系统名称: ProdFactoryLoginProcessController<br>
 * 功能说明:登陆处理<br>
 */
@Controller
@RequestMapping(value = "/login.json")
public class ProdFactoryLoginProcessController extends HttpInteractController {
	
    /**
     * Filled by Spring; setLoginQueryFacade offers setter injection for wiring it by hand.
     */
    @Autowired
    private LoginQueryFacade loginQueryFacade;
    
	@RequestMapping(method = {RequestMethod.POST})
    public void service(ModelMap modelMap, final HttpServletRequest request, @RequestBody String requestMessage) {
		// The request parameter is final so the anonymous callback can reach and replace its
		// session.
		this.execute(modelMap, request, requestMessage, LoginVO.class, new HttpInteractControllerCallback<LoginVO>() {

            @Override
            public void doCheck(ModelMap modelMap, LoginVO modelRequestObject,ProdFactoryOperationContext prodFactoryOperationContext) {

            }

			@Override
			public void doOperation(ModelMap modelMap, LoginVO requestModelObject,
					ProdFactoryOperationContext prodFactoryOperationContext) {
		    	Result<LoginVO> callResult = _callFacade(requestModelObject, prodFactoryOperationContext);
		        // The session work below runs only when responseCommonProcess returns true for the
		        // facade result, so a failed login never receives PF_SESSION_ID.
		        if (responseCommonProcess(modelMap, callResult.isSuccess(), callResult.getResultObj(),
		        		callResult.getErrorContext())) {
		                modelMap.put("responseMessage", callResult.getResultObj());
		                //在这里设置SESSION
		                HttpSession oldSession = request.getSession(false);
		                // Any session from before login is invalidated. Its attributes are
		                // dropped, and the logged-in state lives in a new session with a new
		                // identifier.
		                if (oldSession != null) {
		                    oldSession.invalidate();
		                }
		                HttpSession session = request.getSession(true);
		                // Same 1800-second timeout that the interceptor refreshes on each
		                // logged-in request.
		                session.setMaxInactiveInterval(1800);
		                // The interceptor only tests this attribute for null, so a random UUID
		                // string is enough to mark the session as logged in.
		                session.setAttribute(ProdFactorySession.PF_SESSION_ID,UUID.randomUUID().toString());
		        }
			}

			private Result<LoginVO>
            _callFacade(final LoginVO inputModelObject, final ProdFactoryOperationContext pfCxt) {
				// Starts as success and is set to false on each failure path below. doOperation
				// reads only isSuccess, getResultObj and getErrorContext from it.
				Result<LoginVO> pfResult = new Result<LoginVO>();
				pfResult.setSuccess(true);
				// 转换入参
				LoginOrder iOrder = LoginProcessConvertor.convertLoginVOToLoginOrder(inputModelObject);
				try {
					Result<LoginOrder> coreResult = loginQueryFacade.loginProcess(iOrder);
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(pfCxt, coreResult);
					LoginOrder oOrder = coreResult.getResultObj();
					// 转换出参
					LoginVO oVO = LoginProcessConvertor.convertLoginOrderToLoginVO(oOrder);
					// A null converted reply is reported as LOGIN_FAILED, with its description in
					// the request's language, not as a system error.
					if (oVO == null) {
						pfResult.setSuccess(false);
						pfResult.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.LOGIN_FAILED.getCode(),
								ErrorCodeEnum.LOGIN_FAILED.getDesc(pfCxt.getLanguageType())));
						return pfResult;
					}
					pfResult.setResultObj(oVO);
					return pfResult;
				} catch (ProdFactoryException pe) {
					// A ProdFactoryException keeps its own error code but takes its message text
					// from pfCxt.getProdcoreMsg().
					pfResult.setSuccess(false);
					pfResult.setErrorContext(ErrorContextUtil.genErrorContext(pe.getErrorCodeEnum().getCode(),
							pfCxt.getProdcoreMsg()));
					return pfResult;
				} catch (Throwable e) {
					// Any other Throwable, including one from converting the reply, becomes
					// SYSTEM_ERROR.
					pfResult.setSuccess(false);
					pfResult.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(pfCxt.getLanguageType())));
					return pfResult;
				} finally {
					// The finally block runs before each of the three returns. Every outcome,
					// including the early LOGIN_FAILED return, is therefore logged at info level.
					if (ProdFactoryLoginProcessController.this.logger.isInfoEnabled()) {
						LogUtils.info(ProdFactoryLoginProcessController.this.logger, "prodfactory引擎处理结果：" + pfResult);
					}
				}
			}

        });
    }

	public void setLoginQueryFacade(LoginQueryFacade loginQueryFacade) {
		this.loginQueryFacade = loginQueryFacade;
	}
	
}
