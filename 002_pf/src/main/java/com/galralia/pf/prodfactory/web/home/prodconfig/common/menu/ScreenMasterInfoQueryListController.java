/*
 * Handles a GET that lists screen master records. Query parameters are bound to a ScreenMasterVO
 * and converted to a core ScreenMaster. The caller's language is set on that model, the menu query
 * facade is called, and the returned ScreenMasterWrap is converted back to a VO. The work runs in
 * a callback handed to the inherited execute, which supplies the ProdFactoryOperationContext.
 * Failures are turned into an error context on a local Result, which is logged and passed to
 * responseCommonProcess to decide whether the payload goes into the model map.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.menu;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.menu.MenuQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMasterWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.menu.MenuFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.ScreenMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.ScreenMasterWrapVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * SCREEN MASTER查询
 */
@Controller
@RequestMapping(value = "/common/menu/getScreenMasterList.json")
public class ScreenMasterInfoQueryListController extends HttpInteractController {

    /**
     * Injected by Spring and used by every request to this controller; no other state is kept.
     */
    @Autowired
    private MenuQueryFacade menuQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ScreenMasterVO screenMasterVO) {
        execute(modelMap, webRequest, screenMasterVO, new HttpInteractControllerCallback<ScreenMasterVO>() {

            // No checks are made on the bound VO here.
            @Override
            public void doCheck(ModelMap modelMap, ScreenMasterVO parameter, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ScreenMasterVO parameter, ProdFactoryOperationContext context) {
                // Success starts as true and is set to false only inside a catch block.
                Result<ScreenMasterWrapVO> result = new Result<>();
                result.setSuccess(true);
                ScreenMaster model = MenuFactoryConverter.convertScreenMasterVOToScreenMaster(parameter);
                // getListScreenMaster takes only the model, so the language from the operation
                // context is copied onto it before the call.
                model.setLanguageType(context.getLanguageType());
                Result<ScreenMasterWrap> coreResult = null;
                try {
                    coreResult = menuQueryFacade.getListScreenMaster(model);
                    // The utility's returned value replaces coreResult before its wrap is
                    // converted.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(MenuFactoryConverter
                            .convertScreenMasterWrapToScreenMasterWrapVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // Ordered before the Throwable catch because Java forbids catching a subclass
                    // after its superclass. It reports the exception's code with the message held
                    // in the context.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Anything else is reported as the generic system error, described in the
                    // caller's language.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Logs the result after success or failure. The guard skips string
                    // concatenation when info logging is disabled.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // A failed query leaves resultObj unset. responseMessage is written only when
                // responseCommonProcess returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

}
