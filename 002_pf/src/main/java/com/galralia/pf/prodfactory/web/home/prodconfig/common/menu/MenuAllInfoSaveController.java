/*
 * Handles a POST that saves a menu master and all its related information in one call. The request
 * body arrives as a raw string and is handed with MenuMasterWrapVO.class to the inherited execute,
 * whose callback then receives the typed VO. The callback converts the VO to a core
 * MenuMasterWrap, turns the ProdFactoryOperationContext into the ProductOperationContext the
 * config facade expects, and saves. The Boolean outcome is recorded in a local Result and logged.
 * It then goes through responseCommonProcess, which decides whether the value is also put in the
 * model map.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.menu;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.menu.MenuConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.menu.MenuFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.MenuMasterWrapVO;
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
 * MENU ALL INFO更新
 */
@Controller
@RequestMapping(value = "/common/menu/saveMenuAllInfoList.json")
public class MenuAllInfoSaveController extends HttpInteractController {

    /**
     * Injected by Spring and used by every save request; the controller keeps no other state.
     */
    @Autowired
    private MenuConfigFacade menuConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String param) {
        execute(modelMap, webRequest, param, MenuMasterWrapVO.class, new HttpInteractControllerCallback<MenuMasterWrapVO>() {
            // No checks are made on the parsed VO here.
            @Override
            public void doCheck(ModelMap modelMap,
                                MenuMasterWrapVO parameter,
                                ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, MenuMasterWrapVO parameter, ProdFactoryOperationContext context) {
                // Success starts as true and is cleared only by a catch block, so a normal return
                // from the facade keeps it.
                Result<Boolean> result = new Result<>();
                result.setSuccess(true);
                MenuMasterWrap model = MenuFactoryConverter.convertMenuMasterWrapVOToMenuMasterWrap(parameter);
                // Unlike the query controllers, the config facade takes a separate core operation
                // context, so language and operator details go there instead of onto the model.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try {
                    coreResult = menuConfigFacade.saveMenuAllInfo(model, prodcoreContext);
                    // The value returned by the check replaces coreResult, and its Boolean is
                    // copied into the web-layer result.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    // This catch must precede the Throwable catch, as Java requires. It reports
                    // the exception's error code together with the message stored in the operation
                    // context.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Besides the warning log, this path also prints the stack trace to standard
                    // error.
                    e.printStackTrace();
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    // The generic system error code is used, and its description is resolved for
                    // the caller's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // The finally block logs the result after either path. The isInfoEnabled check
                    // skips building the string when info logging is off.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                // A failed save leaves resultObj unset. responseMessage is added only when
                // responseCommonProcess returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

}
