/*
 * Saves a benefit provide condition sent as the POST body. The raw body and
 * ProductFeeDiscountVO.class go to the inherited execute together with a callback typed to that
 * VO. The callback's doOperation converts the VO to a ProductFeeDiscount and the operation context
 * to a ProductOperationContext. It calls ProductConfigFacade.saveBenefitProvideCnd and checks the
 * returned Result. The string payload, or an error context, is passed to responseCommonProcess,
 * which decides whether responseMessage is written.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.benefit;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.BenefitFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductFeeDiscountVO;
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
 * Maps the save URL; the HTTP method is fixed by the method-level mapping below.
 */
@Controller
@RequestMapping(value = "/benefit/saveBenefitProvideCnd.json")
public class BenefitProvideCndSaveController extends HttpInteractController {

    /**
     * Protected and static, so one logger instance is shared by every instance and is visible to
     * subclasses and the package.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Autowired; setProductConfigFacade can replace it directly.
     */
    @Autowired
    private ProductConfigFacade productConfigFacade;

    /**
     * Only POST, and the body is taken as one raw String rather than bound from parameters.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        // Typed to ProductFeeDiscountVO, matching the class passed to execute together with the
        // raw message.
        HttpInteractControllerCallback<ProductFeeDiscountVO> callback = 
                new HttpInteractControllerCallback<ProductFeeDiscountVO>() {

            // Empty: the save adds no validation before doOperation.
            @Override
            public void doCheck(ModelMap modelMap, ProductFeeDiscountVO obj,
                    ProdFactoryOperationContext oprctx) {

            }

            // Builds the response for one save, with every failure inside the try reported through
            // the Result.
            @Override
            public void doOperation(ModelMap modelMap, ProductFeeDiscountVO productFeeDiscountVO,
                    ProdFactoryOperationContext oprctx) {

                // The toString call only happens when debug logging is enabled.
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("jdoe ProductFeeDiscountVO: " + productFeeDiscountVO.toString());
                }
                
                // The String payload comes from the core result.
                Result<String> result = new Result<String>();
                // Set to false only by the catch blocks below.
                result.setSuccess(true);

                // Converted outside the try, so an exception here leaves doOperation instead of
                // becoming an error Result.
                ProductFeeDiscount productFeeDiscount = BenefitFactoryConverter.convertProductFeeDiscountVOToProductFeeDiscount(productFeeDiscountVO);
                
                if (LOGGER.isDebugEnabled()) {
                    // Logs the converted object that is sent to the core.
                    LOGGER.debug("jdoe ProductFeeDiscount: " + productFeeDiscount.toString());
                }
                
                // The core facade takes its own context type, so the prodfactory context is
                // converted before the call. This conversion is also outside the try.
                ProductOperationContext prodcoreContext= 
                		ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(
                				oprctx);

                // 从prodcore返回的对象
                Result<String> coreResult = null;

                // The save and the result check share this try, so a throwable from either is
                // turned into an error context.
                try {
                    coreResult = productConfigFacade.saveBenefitProvideCnd(productFeeDiscount,prodcoreContext);
                    // The value returned by the check replaces the raw result before its payload
                    // is read.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(oprctx,
                            coreResult);

                    // Copies the core's String payload into the response Result.
                    result.setResultObj(coreResult.getResultObj());

                } catch (ProdFactoryException pfe) {

                    // A failed Result means responseCommonProcess gets false, so this method does
                    // not write responseMessage.
                    result.setSuccess(false);
                    // Uses the exception's error code and the message held on the operation
                    // context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                            .getErrorCodeEnum().getCode(), oprctx.getProdcoreMsg()));

                } catch (Throwable e) {
                    // Catches anything else after the ProdFactoryException branch; Java requires
                    // this order for the narrower catch to be reachable.
                    result.setSuccess(false);
                    // Generic SYSTEM_ERROR, with a description localised by the context's language
                    // type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
                            .getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(oprctx
                            .getLanguageType())));

                } finally {

                    // Logs a fixed end marker rather than the Result, after success or failure.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "BenefitProvideCndSaveController End");
                    }

                }

                // Reached on every path, since both catches absorb their exception.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    // Stores the saved String payload only when responseCommonProcess returns
                    // true.
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }
        };

        // This overload receives the raw body and the target class instead of an already bound
        // object.
        execute(modelMap, webRequest, message, ProductFeeDiscountVO.class,callback);
    }

    /**
     * Lets the facade be set without autowiring.
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }
}
