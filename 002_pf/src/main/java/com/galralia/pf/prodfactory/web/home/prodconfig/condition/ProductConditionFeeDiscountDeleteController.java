/*
 * Handles a POST that deletes a fee discount definition for a product condition. The body is
 * handed to the inherited execute method as a ProductConditionFeeDiscountDeleteOrder, and the
 * callback passes that order straight to productConfigFacade with no conversion. The Boolean the
 * facade returns is copied into a local Result, and any error becomes a failed Result with an
 * error context. responseCommonProcess then decides whether that Boolean goes into the model under
 * responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountDeleteOrder;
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
 * 扣率策略定义删除.
 * 
 */
@Controller
@RequestMapping(value = "/product_condition/deleteProductConditionFeeDiscount.json")
public class ProductConditionFeeDiscountDeleteController extends HttpInteractController {

    @Autowired
    private ProductConfigFacade productConfigFacade;
    
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // The order is sent to prodcore as parsed, so its fields must already match what the
        // facade expects.
        execute(modelMap, webRequest, message, ProductConditionFeeDiscountDeleteOrder.class, new HttpInteractControllerCallback<ProductConditionFeeDiscountDeleteOrder>() {

            // No checks run before the delete.
            @Override
            public void doCheck(ModelMap modelMap, ProductConditionFeeDiscountDeleteOrder order, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductConditionFeeDiscountDeleteOrder order, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<Boolean>();
                // Starts as success; only the catch blocks below turn it into a failure.
                result.setSuccess(Boolean.TRUE);
                // The prodfactory context is translated into the prodcore context the facade
                // expects.
                ProductOperationContext prodcoreContext =ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try {
                    coreResult = productConfigFacade.deleteProductConditionFeeDiscount(order, prodcoreContext);
                    // The checked result replaces the raw one; a ProdFactoryException raised by
                    // the check lands in the first handler.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Only the Boolean payload is kept; on a failure path it stays null.
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(Boolean.FALSE);
                    // This branch sends the error code with the prodcore message, while the system
                    // error branch sends a localized description instead.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(Boolean.FALSE);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    //响应数据
                    if (logger.isInfoEnabled()) {
                        // Runs on every path, so both successful and failed deletes are logged
                        // when info logging is enabled.
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                //通用响应处理
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // The Boolean from the facade is added only when responseCommonProcess returns
                    // true.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * Setter method for property <tt>productConfigFacade</tt>.
     * 
     * @param productConfigFacade value to be assigned to property productConfigFacade
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }
}
