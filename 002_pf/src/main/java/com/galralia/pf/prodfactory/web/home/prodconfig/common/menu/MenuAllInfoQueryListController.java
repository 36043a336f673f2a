/*
 * Handles a GET request that lists menu master entries with all their related information. Query
 * parameters are bound to a MenuMasterVO, converted to the core MenuMaster model and sent to the
 * menu query facade. The returned wrap is converted back to a MenuMasterWrapVO for the response.
 * The work runs in a callback passed to the inherited execute, which supplies the
 * ProdFactoryOperationContext that carries the language and error message. The outcome is logged
 * and then passed to responseCommonProcess, whose answer decides whether the payload is also put
 * in the model map.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.menu;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.menu.MenuQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.menu.MenuFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.MenuMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.MenuMasterWrapVO;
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
 * MENU ALL INFO查询
 */
@Controller
@RequestMapping(value = "/common/menu/getMenuAllInfoList.json")
public class MenuAllInfoQueryListController extends HttpInteractController {

    /**
     * Injected by Spring and used by every request this controller serves; the controller keeps no
     * other state of its own.
     */
    @Autowired
    private MenuQueryFacade menuQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute MenuMasterVO menuMasterVO) {
        execute(modelMap, webRequest, menuMasterVO, new HttpInteractControllerCallback<MenuMasterVO>() {

            // No checks are made on the bound VO in this callback.
            @Override
            public void doCheck(ModelMap modelMap, MenuMasterVO parameter, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, MenuMasterVO parameter, ProdFactoryOperationContext context) {
                // Success starts as true and is set to false only in a catch block, so a facade
                // call that completes normally leaves it true.
                Result<MenuMasterWrapVO> result = new Result<>();
                result.setSuccess(true);
                MenuMaster model = MenuFactoryConverter.convertMenuMasterVOToMenuMaster(parameter);
                // The query facade takes only the model and no operation context, so the caller's
                // language has to travel on the model itself.
                model.setLanguageType(context.getLanguageType());
                // Set again after conversion so the model always carries the VO's lastModifier
                // value, whatever the converter mapped.
                model.setLastModifier(parameter.getLastModifier());
                Result<MenuMasterWrap> coreResult = null;
                try {
                    coreResult = menuQueryFacade.getListMenuAllInfo(model);
                    // The value returned by the utility replaces coreResult before its resultObj
                    // is converted to the VO form.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(MenuFactoryConverter.convertMenuMasterWrapToMenuMasterWrapVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // This catch must come before the Throwable catch, because Java rejects a
                    // subclass catch placed after its superclass. It pairs the exception's own
                    // error code with the message held in the context.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other failure, runtime errors included, reports the generic system error
                    // code with its description in the caller's language.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // This block runs on success and on failure alike. The guard avoids building
                    // the concatenated string when info logging is off.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                // On failure no result object was ever set. responseMessage is written only when
                // responseCommonProcess returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

        });
    }
}
