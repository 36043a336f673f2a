/*
 * Handles a POST that deletes a product in prodcore and returns the facade's Boolean result as
 * responseMessage. The request body is read directly as the prodcore ProductDeleteOrder, so there
 * is no VO conversion. _callFacade fills the order's common header, calls the delete facade with a
 * translated operation context and checks its result. Exceptions become an unsuccessful Result
 * with an error context, and responseCommonProcess decides whether responseMessage is put.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductDeleteOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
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
 * Bound to /product/deleteProduct.json; the method-level mapping below narrows it to POST.
 */
@Controller
@RequestMapping(value = "/product/deleteProduct.json")
public class ProductDeleteProductController extends HttpInteractController {
    /**
     * Prodcore facade that performs the delete.
     */
    @Autowired
    private ProductConfigFacade productConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, WebRequest webRequest,
                        @RequestBody
                        String message) {
        // ProductDeleteOrder is the target type, so the parsed request object itself is the one
        // handed to prodcore.
        execute(modelMap, webRequest, message, ProductDeleteOrder.class,
            new HttpInteractControllerCallback<ProductDeleteOrder>() {
                @Override
                public void doCheck(ModelMap modelMap, ProductDeleteOrder in,
                                    ProdFactoryOperationContext context) {
                }

                @Override
                public void doOperation(ModelMap modelMap,
                                        ProductDeleteOrder in,
                                        ProdFactoryOperationContext context) {
                    // responseMessage is put only when responseCommonProcess accepts the result.
                    Result<Boolean> result = _callFacade(in, context);
                    if (responseCommonProcess(modelMap, result.isSuccess(),
                                              result.getResultObj(), result
                                                         .getErrorContext())) {
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                }

                /**
                 * 调用 prodcore 的 facade 层方法
                 *
                 * @param in      输入报文内容
                 * @param context prodfactory 内部操作上下文
                 * @return 返回结果对象
                 */
                private Result<Boolean> _callFacade(ProductDeleteOrder in,
                                                    ProdFactoryOperationContext context) {
                    Result<Boolean> result = new Result<Boolean>();
                    // Success is assumed up front and cleared only in the catch blocks.
                    result.setSuccess(true);
                    // The header is built from the order and set back on it, so the order sent to
                    // prodcore carries it. This step runs before the try, so an exception here is
                    // not caught.
                    in.setCommonHeader(CommonFactoryArguments
                                                                               .setCommonHeader(in));
                    Result<Boolean> coreResult = null;
                    try {
                        // The operation context is translated inline inside the try, so an
                        // exception from that translation is caught below.
                        coreResult = productConfigFacade.deleteProduct(in,
                            ProdcoreServiceIntegrationUtil
                                                              .convertProdfactory2ProductOperationContext(context));
                        // The checked result replaces the raw one; a ProdFactoryException from the
                        // delete or from this check lands in the first catch.
                        coreResult = ProdcoreServiceIntegrationUtil
                            .checkProdcoreServiceResult(context, coreResult);
                        result.setResultObj(coreResult.getResultObj());
                    } catch (ProdFactoryException pfe) {
                        // These catch blocks log nothing themselves; the failure appears only in
                        // the finally log of the whole Result.
                        result.setSuccess(false);
                        // The error code comes from the exception, and the message from the
                        // prodcore message held in the context.
                        result.setErrorContext(ErrorContextUtil
                                                   .genErrorContext(pfe
                                                       .getErrorCodeEnum()
                                                       .getCode(), context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Any other throwable becomes SYSTEM_ERROR, described in the context's
                        // language.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil
                                                   .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
                                                                        .getCode(), ErrorCodeEnum.SYSTEM_ERROR
                                                       .getDesc(context.getLanguageType())));
                    } finally {
                        // Logs the final Result on every path.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                        }
                    }
                    return result;
                }
            });
    }

    /**
     * Setter that lets the facade be wired without field injection.
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }
}
