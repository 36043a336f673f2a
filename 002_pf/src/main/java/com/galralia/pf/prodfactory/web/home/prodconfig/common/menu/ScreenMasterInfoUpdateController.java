/*
 * Handles POST requests that update a screen master record through the menu config facade. The raw
 * request body and ScreenMasterVO.class go to the inherited execute method together with a
 * callback. In that callback doCheck is empty and doOperation does the work. doOperation calls
 * _callFacade, which converts the VO and the operation context to facade types, invokes
 * updateScreenMaster and turns any caught exception into a failed Result. doOperation then passes
 * that Result to responseCommonProcess, whose return value decides whether the Boolean is
 * published under responseMessage.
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
 * 菜单屏幕名称信息配置Controller
 *
 */
@Controller
@RequestMapping(value = "/common/menu/updateScreenMaster.json")
public class ScreenMasterInfoUpdateController extends HttpInteractController {

    /**
     * The field is injected by Spring and is package-private, so code in the same package can
     * replace it directly.
     */
    @Autowired
    MenuConfigFacade menuConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {

        // Passing the target class lets execute hand the body to the callback as a ScreenMasterVO,
        // along with the operation context used by both callback methods.
        execute(modelMap, request, message, ScreenMasterVO.class,
                new HttpInteractControllerCallback<ScreenMasterVO>() {

                    // No checks are made here, so the parameter reaches doOperation without
                    // validation at this level.
                    @SuppressWarnings("unchecked")
                    @Override
                    public void doCheck(ModelMap modelMap, ScreenMasterVO parameter,
                                        ProdFactoryOperationContext ctx) {

                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ScreenMasterVO parameter,
                                            ProdFactoryOperationContext ctx) {

                        //调用产品引擎更新屏幕信息
                        Result<Boolean> serviceResult = _callFacade(parameter, ctx);

                        // responseMessage is written only when responseCommonProcess returns true.
                        // For example, a successful update whose facade result is true leaves
                        // responseMessage set to true.
                        if (responseCommonProcess(modelMap, serviceResult.isSuccess(),
                                serviceResult.getResultObj(), serviceResult.getErrorContext())) {
                            modelMap.put("responseMessage", serviceResult.getResultObj());
                        }
                    }

                    // The Result starts as successful, and only the two catch blocks mark it
                    // failed, so a normal return always carries success true with the facade's
                    // Boolean. The VO and context conversions run before the try, so an exception
                    // from either of them is not turned into an error Result and propagates out of
                    // doOperation instead.
                    private Result<Boolean> _callFacade(ScreenMasterVO param,
                                                        ProdFactoryOperationContext ctx) {
                        Result<Boolean> result = new Result<Boolean>();
                        result.setSuccess(true);

                        //画面参数转换成Facade参数
                        ScreenMaster updateMaster = null;

                        updateMaster = MenuFactoryConverter.convertScreenMasterVOToScreenMaster(param);

                        ProductOperationContext productContext = null;

                        //画面参数转换成Facade参数
                        productContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(ctx);
                        Result<Boolean> facadeResult = null;
                        try {
                            //调用接口
                            facadeResult = menuConfigFacade.updateScreenMaster(updateMaster,
                                    productContext);

                            // If this check or the facade call throws ProdFactoryException, the
                            // first catch builds the error from that exception's code and the
                            // prodcore message held in ctx. Otherwise the returned result object
                            // is stored in result.
                            facadeResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(ctx,
                                    facadeResult);

                            result.setResultObj(facadeResult.getResultObj());

                        } catch (ProdFactoryException pfe) {
                            LogUtils.warn(logger, "处理异常:", pfe);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
                                            .getCode(),
                                    ctx.getProdcoreMsg()));

                        } catch (Throwable e) {
                            // Catching Throwable also covers Errors. They are reported with the
                            // generic system error code and its description in the caller's
                            // language type, and the cause is written to the warning log.
                            LogUtils.warn(logger, "系统异常:", e);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
                                            .getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(ctx.getLanguageType())));
                        } finally {
                            // This runs after success and after either failure, so every call logs
                            // the final Result. The level check avoids building the log string
                            // when info logging is off.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        return result;
                    }
                });
    }
}
