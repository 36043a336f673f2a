/*
 * Handles a POST that deletes a product template, with the inherited execute given the raw JSON
 * body and ProductTemplateDeleteOrder.class so the callback receives a typed order. doOperation
 * fills the order's common header from the order itself and then passes the order to the facade's
 * delete method. It runs the core result through ProdcoreServiceIntegrationUtil and copies its
 * Boolean into a local Result. Failures become an error context. Each outcome is logged at info
 * level if enabled, and responseCommonProcess decides whether the Boolean goes to the model as
 * "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.template.product.ProductTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateDeleteOrder;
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

@Controller
@RequestMapping(value = { "/product/template/deleteProductTemplate.json" })
public class ProductTemplateDeleteController extends HttpInteractController {

    // Spring-injected facade; the setter assigns the same field without injection.
    @Autowired
    private ProductTemplateConfigFacade productTemplateConfigFacade;

    public void setProductTemplateConfigFacade(ProductTemplateConfigFacade productTemplateConfigFacade) {
        this.productTemplateConfigFacade = productTemplateConfigFacade;
    }

    @RequestMapping(method = { RequestMethod.POST })
    public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {
        // The order type is what the facade takes, so no model conversion is needed between
        // request and core call.
        execute(modelMap, request, message, ProductTemplateDeleteOrder.class,
                new HttpInteractControllerCallback<ProductTemplateDeleteOrder>() {

                    @Override
                    public void doCheck(ModelMap modelMap, ProductTemplateDeleteOrder order, ProdFactoryOperationContext context  ) {
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProductTemplateDeleteOrder order, ProdFactoryOperationContext context  ) {
                        // Success until one of the catch blocks below sets it false.
                        Result<Boolean> result = new Result<Boolean>();
                        result.setSuccess(true);
                        // The header is built from the order and written back onto it before the
                        // facade sees it; this step is outside the try, so its exceptions escape
                        // doOperation.
                        order.setCommonHeader(CommonFactoryArguments.setCommonHeader(order));
                        Result<Boolean> coreResult = null;
                        try {
                            // Unlike the other template controllers, the context conversion
                            // happens inside the try, so a failure there is reported as
                            // SYSTEM_ERROR instead of propagating.
                            coreResult = productTemplateConfigFacade.deleteProductTemplate(order,
                                    ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context));
                            // The checked result replaces the raw facade result before its Boolean
                            // is read.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            result.setResultObj(coreResult.getResultObj());
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                        } finally {
                            // Logs through logger in finally, so successful and failed deletes are
                            // both recorded.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        // The Boolean is written to the model only when this returns true; after a
                        // failure it is null and success is false.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                                result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }
                });
    }
}
