/*
 * Handles a POST that creates one screen master record. The raw JSON body is handed with
 * ScreenMasterVO.class to the inherited execute, whose callback receives the typed VO. doOperation
 * delegates to the private helper _callFacade. That helper converts the VO to a core ScreenMaster,
 * builds the core ProductOperationContext from the ProdFactoryOperationContext, calls
 * createScreenMaster and folds any exception into a Result<Boolean>. doOperation then passes that
 * result to responseCommonProcess and adds the Boolean under responseMessage when told to.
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
 * SCREEN MASTER新增
 */
@Controller
@RequestMapping(value = "/common/menu/createScreenMaster.json")
public class ScreenMasterInfoCreateController extends HttpInteractController {

    /**
     * Package-private field injected by Spring and used by every create request.
     */
    @Autowired
    MenuConfigFacade menuConfigFacade;

    /**
     * The body is received as an unparsed String. The class argument passed to execute below names
     * the VO it becomes.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String param) {
        execute(modelMap, webRequest, param, ScreenMasterVO.class, new HttpInteractControllerCallback<ScreenMasterVO>() {

            // No validation is done here before the create call.
            @Override
            public void doCheck(ModelMap modelMap, ScreenMasterVO parameter, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ScreenMasterVO parameter, ProdFactoryOperationContext context) {
                // All facade work and error handling live in _callFacade, so this method deals
                // only with writing the response.
                Result<Boolean> result = _callFacade(parameter, context);
                // A failed create carries no result object. responseMessage is set only when
                // responseCommonProcess returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Builds a Result that always comes back non-null. success is true with the facade's
            // Boolean, or false with an error context and no result object.
            private Result<Boolean> _callFacade(ScreenMasterVO parameter, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<>();
                result.setSuccess(true);
                ScreenMaster model = MenuFactoryConverter.convertScreenMasterVOToScreenMaster(parameter);
                // The create call needs a core operation context, so the web-layer context is
                // converted before the try block.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try {
                    coreResult = menuConfigFacade.createScreenMaster(model, prodcoreContext);
                    // The utility's return value replaces coreResult, and its Boolean becomes the
                    // result object.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    // Placed before the Throwable catch, as Java requires for a subclass. It uses
                    // the exception's error code and the message stored in the context.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    // Returning here still runs the finally block, so failed results are logged as
                    // well.
                    return result;
                } catch (Throwable e) {
                    // Any other failure maps to the generic system error code, described in the
                    // caller's language.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // Runs after the early returns in the catch blocks too. The guard skips the
                    // string concatenation when info logging is off.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // Reached only when the try block completed, so success is still true here.
                return result;
            }

        });
    }
}
