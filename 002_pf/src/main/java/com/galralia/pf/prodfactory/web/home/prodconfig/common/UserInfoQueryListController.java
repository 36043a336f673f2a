/*
 * Serves GET requests for a list of user information. Parameters bind straight to a
 * UserInfoQueryListOrder, which is passed to UserInfoQueryFacade.queryUserInfoForList without
 * conversion; only the returned UserInfo list is converted into UserInfoVO items. doOperation
 * delegates the call to the private _callFacade helper, which turns every failure into a Result
 * with success false and logs it. doOperation then hands that Result to the inherited
 * responseCommonProcess and puts the list under responseMessage only when it returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.UserInfoQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.order.common.UserInfoQueryListOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.UserInfoConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.UserInfoVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 
 * 用户信息列表查询
 */

@Controller
@RequestMapping("/common/queryUserInfoForList")
public class UserInfoQueryListController extends HttpInteractController {

    /**
     * Package-private and autowired; setUserInfoQueryFacade at the bottom assigns the same field.
     */
    @Autowired
    UserInfoQueryFacade userInfoQueryFacade;

    /**
     * The request binds to the facade's own order type, so its fields reach the core service
     * unchanged.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute UserInfoQueryListOrder order) {
        // The order is handed to execute and comes back to the callback with an operation context.
        this.execute(modelMap, webRequest, order, new HttpInteractControllerCallback<UserInfoQueryListOrder>() {

            // Empty, so the order is not validated here.
            @Override
            public void doCheck(ModelMap modelMap, UserInfoQueryListOrder order,
                                ProdFactoryOperationContext context) {
            }

            // The two steps keep the facade call and error mapping in _callFacade, away from model
            // handling.
            @Override
            public void doOperation(ModelMap modelMap, UserInfoQueryListOrder order,
                                    ProdFactoryOperationContext context) {
                /*
                 * Step1. 处理核心逻辑
                 */
                Result<List<UserInfoVO>> result = _callFacade(order, context);

                /*
                 * Step2. 返回结果回设
                 */
                if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    // Early exit when responseCommonProcess returns false, so responseMessage
                    // stays unset on that path.
                    return;
                }
                // 将结果封装成页面返回信息
                modelMap.put("responseMessage", result.getResultObj());
            }

            // Catches any Throwable raised inside its try, so callers always get a Result and
            // never an exception from the facade, the check or the conversion.
            private Result<List<UserInfoVO>> _callFacade(UserInfoQueryListOrder parameter,
                                                              ProdFactoryOperationContext context) {
                //构造返回结果
                Result<List<UserInfoVO>> result = new Result<List<UserInfoVO>>();
                // True until a catch block clears it.
                result.setSuccess(true);
                Result<List<UserInfo>> coreResult = null;
                try {
                    // Sent as received, with no conversion step before the call.
                    coreResult = userInfoQueryFacade.queryUserInfoForList(parameter);
                    //检查返回结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    //返回值转换处理
                    List<UserInfoVO> resultVo = UserInfoConvertor
                        .convertUserInfoList2UserInfoVOList(coreResult
                            .getResultObj());
                    result.setResultObj(resultVo);
                } catch (ProdFactoryException pfe) {//异常处理：编码和文本用于给用户查看
                    // Logged at warn with the exception before the code-plus-core-message error is
                    // built.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    // The code comes from the exception's enum, the text from
                    // context.getProdcoreMsg().
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
                            .getCode(), context.getProdcoreMsg()));
                    // finally still logs the result before this return.
                    return result;
                } catch (Throwable e) {
                    // Unexpected failures are also logged at warn, then mapped to SYSTEM_ERROR.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    // The description of SYSTEM_ERROR is chosen by the context's language type.
                    result.setErrorContext(ErrorContextUtil
                            .genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    // Returns the failed result after finally has logged it.
                    return result;
                } finally {
                    // Runs on every return path, so success and both failure kinds reach the info
                    // log.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // Success path: the converted list is the result object.
                return result;
            }
        });
    }

    public void setUserInfoQueryFacade(UserInfoQueryFacade userInfoQueryFacade) {
        this.userInfoQueryFacade = userInfoQueryFacade;
    }
}
