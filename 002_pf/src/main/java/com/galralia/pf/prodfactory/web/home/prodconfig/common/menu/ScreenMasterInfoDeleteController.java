/*
 * Handles a POST that deletes one screen master record. The raw JSON body is handed with
 * ScreenMasterVO.class to the inherited execute, whose callback receives the typed VO. doOperation
 * delegates to the private helper _callFacade. That helper converts the VO to a core ScreenMaster,
 * derives the core ProductOperationContext from the ProdFactoryOperationContext, calls
 * deleteScreenMaster and turns any exception into a failed Result<Boolean>. doOperation passes
 * that result to responseCommonProcess and adds the Boolean under responseMessage when that method
 * returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.menu;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.menu.MenuConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.menu.MenuFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.ScreenMasterVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * SCREEN MASTER删除
 */
@Controller
@RequestMapping(value = "/common/menu/deleteScreenMaster.json")
public class ScreenMasterInfoDeleteController extends HttpInteractController {

    /**
     * Package-private field injected by Spring and used by every delete request.
     */
    @Autowired
    MenuConfigFacade menuConfigFacade;

    /**
     * The body arrives as an unparsed String. The class argument given to execute below identifies
     * the VO it becomes.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String param) {
        execute(modelMap, webRequest, param, ScreenMasterVO.class, new HttpInteractControllerCallback<ScreenMasterVO>() {

            // No checks are made on the VO before the delete call.
            @Override
            public void doCheck(ModelMap modelMap, ScreenMasterVO parameter, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ScreenMasterVO parameter, ProdFactoryOperationContext context) {
                // The helper handles the facade call and all errors, leaving this method to write
                // the response.
                Result<Boolean> result = _callFacade(parameter, context);

                // After a failed delete no result object exists. responseMessage is added only
                // when responseCommonProcess returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Never returns null. The result is either success with the facade's Boolean, or
            // failure with an error context and no result object.
            private Result<Boolean> _callFacade(ScreenMasterVO parameter, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<>();
                result.setSuccess(true);
                ScreenMaster model = MenuFactoryConverter.convertScreenMasterVOToScreenMaster(parameter);
                // The delete call takes a core operation context, so the web-layer context is
                // converted first.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try {
                    coreResult = menuConfigFacade.deleteScreenMaster(model, prodcoreContext);
                    // The checked result from the utility replaces coreResult before its Boolean
                    // is read.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    // Must come before the Throwable catch, as Java requires. It pairs the
                    // exception's error code with the message kept in the context.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    // The finally block still runs before this return, so the failed result is
                    // logged.
                    return result;
                } catch (Throwable e) {
                    // Other failures, runtime errors included, map to the generic system error
                    // code in the caller's language.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // Executes after every path through the try, including both early returns. The
                    // guard avoids string building when info logging is off.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // Only reached when the try block finished, so success is still true.
                return result;
            }

        });
    }
}
