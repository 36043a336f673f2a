/*
 * Handles POST requests to /benefit/deleteBenefitGroup.json by passing the raw body, the class
 * BenefitGroupDeleteOrder and a callback to the inherited execute. Unlike create and update,
 * doOperation does no model conversion: the order object itself goes to the config facade's
 * deleteBenefitGroup, together with a ProductOperationContext built from the prodfactory context.
 * The facade answer is checked, failures become error contexts, and the inherited
 * responseCommonProcess decides whether the Boolean result is written under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.benefit;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupDeleteOrder;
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
 * 删除利益组
 *
 */
@Controller
@RequestMapping(value = {"/benefit/deleteBenefitGroup.json"})
public class BenefitGroupDeleteController extends HttpInteractController {
    // Configuration facade that carries out the delete; it is field-injected, and the setter below
    // can also supply it.
    @Autowired
    private ProductConfigFacade productConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest,@RequestBody final String message) {
        execute(modelMap, webRequest,message,BenefitGroupDeleteOrder.class,new HttpInteractControllerCallback<BenefitGroupDeleteOrder>() {
            @Override
            public void doCheck(final ModelMap modelMap, final BenefitGroupDeleteOrder order, final ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(final ModelMap modelMap, final BenefitGroupDeleteOrder order, final ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<>();
                // Success is the default; only the catch blocks below set it to false.
                result.setSuccess(true);
                // The prodcore call needs its own operation context type, so the prodfactory
                // context is converted before the try block.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try{
                    // The bound order goes to the facade as is, with no VO-to-model step.
                    coreResult = productConfigFacade.deleteBenefitGroup(order,prodcoreContext);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);
                    // Only the checked result's resultObj is copied, so the response carries the
                    // Boolean and not the prodcore Result wrapper.
                    result.setResultObj(coreResult.getResultObj());
                }catch(ProdFactoryException pfe){
                    result.setSuccess(false);
                    // The error code comes from the exception and the message from
                    // context.getProdcoreMsg().
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),context.getProdcoreMsg()));
                }catch(Throwable e){
                    result.setSuccess(false);
                    // Any other failure is reported as SYSTEM_ERROR, described in the context's
                    // language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }finally{
                    // Written in finally so both successful and failed deletes are logged at info
                    // level.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger,"prodfactory引擎处理结果："+result);
                    }
                }
                // responseMessage is filled only when the inherited check accepts the outcome.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }
}
