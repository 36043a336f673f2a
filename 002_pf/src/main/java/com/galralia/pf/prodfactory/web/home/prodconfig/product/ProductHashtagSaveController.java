/*
 * Handles a POST whose body is a hashtag save request. The inherited execute template turns the
 * raw body into a ProductHashtagSaveOrder for the callback. The callback calls
 * ProductConfigFacade.saveProductHashtag with a prodcore ProductOperationContext derived from the
 * request's ProdFactoryOperationContext. The Boolean in the checked facade result is copied into a
 * Result that responseCommonProcess receives, and when that returns true the Boolean is placed in
 * the model under responseMessage. Failures inside the facade call are caught and become a failed
 * Result with an error context.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagSaveOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/product/saveProductHashtag.json")
public class ProductHashtagSaveController extends HttpInteractController {
    /** 日志 */
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /** 参数配置Facade */
    @Autowired
    private ProductConfigFacade   productConfigFacade;

    /**
     * POST only. The whole request body arrives as one String instead of bound parameters.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // Both the raw body and the target class are passed in, and both callbacks are typed on
        // ProductHashtagSaveOrder, so they only ever work with the typed order, never with the
        // string.
        execute(modelMap, webRequest, message, ProductHashtagSaveOrder.class,
                new HttpInteractControllerCallback<ProductHashtagSaveOrder>() {
                    @Override
                    public void doCheck(ModelMap modelMap, ProductHashtagSaveOrder message,
                            ProdFactoryOperationContext context) {
                        // This step only logs the order at debug level; nothing is rejected here.
                        LogUtils.debug(LOGGER, "ProductHashtagSaveController: " + message);
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProductHashtagSaveOrder message,
                            ProdFactoryOperationContext context) {
                        Result<Boolean> response = _callFacade(message, context);

                        // responseMessage is set only when responseCommonProcess returns true; in
                        // that case it holds the Boolean copied from the facade result.
                        if (responseCommonProcess(modelMap, response.isSuccess(),
                                response.getResultObj(), response.getErrorContext())) {
                            modelMap.put("responseMessage",
                                    response.getResultObj());
                        }
                    }

                    /**
                     * 调用prodcore服务
                     */
                    private Result<Boolean> _callFacade(ProductHashtagSaveOrder message,
                            ProdFactoryOperationContext context) {
                        // 初始化返回值
                        Result<Boolean> result = new Result<Boolean>();
                        // Success is the default; only the two catch branches set it to false, and
                        // they leave resultObj unset.
                        result.setSuccess(true);

                        // 调用prodcore服务接口
                        Result<Boolean> resultProxy = null;

                        // 获取ProductOperationContext
                        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(context);

                        // The context conversion above sits outside this try, so an exception
                        // thrown there does not become an error context and propagates out of
                        // _callFacade.
                        try {
                            resultProxy = productConfigFacade.saveProductHashtag(message,
                                    prodcoreContext);
                            // The checked Result replaces the raw one, and the Boolean copied on
                            // the next line is the checked Result's resultObj.
                            resultProxy = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(context, resultProxy);
                            result.setResultObj(resultProxy.getResultObj());
                        } catch (ProdFactoryException pfe) {
                            // The error code comes from the exception, while the message is read
                            // from context.getProdcoreMsg().
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                                    .getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                            // Besides filling the error context, each catch branch prints the
                            // stack trace to standard error; the return that follows still passes
                            // through finally.
                            pfe.printStackTrace();
                            return result;
                        } catch (Throwable e) {
                            // Any other Throwable, Errors included, maps to SYSTEM_ERROR, with its
                            // description in the language type held by the context.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            e.printStackTrace();
                            return result;
                        } finally {
                            // The finally block logs the Result on every path, in the state it is
                            // returned; the guard avoids building the message string when info
                            // logging is off.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }

                        // Reached only when the facade call, the check and the copy all complete
                        // without throwing.
                        return result;
                    }
                });
    }
}
