/*
 * Handles a POST that deletes a product condition. The string body is given to the inherited
 * execute method together with ProductConditionDeleteOrder.class, and the resulting order goes
 * unchanged to ProductConfigFacade.deleteProductCondition along with a prodcore context converted
 * from the prodfactory one. Because the order is already the prodcore type, no VO convertor is
 * involved. The core Boolean result is checked, both kinds of failure are logged at warn level and
 * turned into an error context, and responseCommonProcess decides whether the Boolean goes into
 * the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionDeleteOrder;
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

/**
 * 删除条件单
 *
 */
@Controller
@RequestMapping(value = "/product_condition/deleteProductCondition.json")
public class ProductConditionDeleteController extends HttpInteractController {

    /** 日志 log */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Package-private field filled by Spring, which can also be replaced through the setter below.
     */
    @Autowired
    ProductConfigFacade           productConfigFacade;

    /**
     * Accepts the raw body string and leaves its binding to ProductConditionDeleteOrder to
     * execute.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {
        this.execute(modelMap, webRequest, message,
            ProductConditionDeleteOrder.class,
            new HttpInteractControllerCallback<ProductConditionDeleteOrder>() {

                // Does no validation and returns at once, so this class never inspects the order
                // before the facade call.
                @Override
                public void doCheck(ModelMap modelMap, ProductConditionDeleteOrder order,
                                    ProdFactoryOperationContext prodFactoryOperationContext) {
                    return;
                }

                @Override
                public void doOperation(ModelMap modelMap, ProductConditionDeleteOrder order,
                                        ProdFactoryOperationContext prodFactoryOperationContext) {

                    // Defaults to success, and only the catch blocks flip it to false.
                    Result<Boolean> result = new Result<Boolean>();
                    result.setSuccess(true);

                    //转换操作上下文
                    ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(prodFactoryOperationContext);

                    //接口调用
                    Result<Boolean> coreResult = null;
                    // The context conversion above runs outside this try, so only the facade call
                    // and the result check are covered by the catches.
                    try {

                        // Passes the order object through without copying or changing it.
                        coreResult = productConfigFacade.deleteProductCondition(order,
                            prodcoreContext);

                        //检查结果
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                            prodFactoryOperationContext, coreResult);

                        // Reached only when checkProdcoreServiceResult returned normally, and the
                        // core Boolean becomes the response payload.
                        result.setResultObj(coreResult.getResultObj());
                    } catch (ProdFactoryException pfe) {
                        // Unlike the query controllers, this one logs the business failure with
                        // its stack at warn level before building the error context from the
                        // exception's code and the context's message.
                        LogUtils.warn(LOGGER, "处理异常:", pfe);
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                            .getErrorCodeEnum().getCode(), prodFactoryOperationContext
                            .getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Logs any other Throwable at warn level, then reports it as SYSTEM_ERROR
                        // localized by the context's language type.
                        LogUtils.warn(LOGGER, "系统异常:", e);
                        result.setSuccess(false);
                        result
                            .setErrorContext(ErrorContextUtil.genErrorContext(
                                ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext
                                    .getLanguageType())));
                    } finally {
                        // Runs on every path, and the guard avoids concatenating the result string
                        // when info logging is off.
                        if (LOGGER.isInfoEnabled()) {
                            LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                        }
                    }

                    // The Boolean is put under responseMessage only when responseCommonProcess
                    // returns true for this flag, payload and error context.
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                        // 放入modelMap
                        modelMap.put("responseMessage",
                            result.getResultObj());
                    }
                }
            });
    }

    /**
     * Lets the facade be set by hand instead of through the package-private field.
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }

}
