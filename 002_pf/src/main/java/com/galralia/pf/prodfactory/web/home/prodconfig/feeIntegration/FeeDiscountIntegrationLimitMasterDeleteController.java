/*
 * Handles a POST that deletes a fee-discount limit master record and replies with the core
 * service's Boolean answer. The raw body and the same master VO class used by the create
 * controller go to the inherited execute, and the callback works on the typed VO. The callback
 * converts it to the core master model, derives a core operation context, calls the config
 * facade's delete, and vets the result. A single Result carries success or failure through logging
 * to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.feeIntegration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.feeIntegration.FeeIntegrationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.feeIntegration.FeeDiscountIntegrationLimitMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.feeIntegration.FeeDiscountIntegrationLimitMasterVO;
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
 * 功能：删除收费折减限额信息<br>
 *
 * <p>
 * Title: FeeDiscountIntegrationLimitMasterDeleteController.java<br>
 */
@Controller
@RequestMapping("/feeIntegration/deleteFeeDiscountIntegrationLimitMaster.json")
public class FeeDiscountIntegrationLimitMasterDeleteController extends HttpInteractController {

    /**
     * Config facade whose delete call is made; injected by Spring or through the setter.
     */
    @Autowired
    private FeeIntegrationConfigFacade feeIntegrationConfigFacade;

    /**
     * 功能：删除收费折减限额信息<br>
     * 
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // Reuses the master VO class from the create controller, so a delete request is parsed
        // into the same type.
        execute(modelMap, webRequest, message, FeeDiscountIntegrationLimitMasterVO.class,
            new HttpInteractControllerCallback<FeeDiscountIntegrationLimitMasterVO>() {
                // Adds no checks here; the VO passes to doOperation as received.
                @Override
                public void doCheck(ModelMap modelMap, FeeDiscountIntegrationLimitMasterVO vo,
                                    ProdFactoryOperationContext context) {
                }

                @Override
                public void doOperation(ModelMap modelMap, FeeDiscountIntegrationLimitMasterVO vo,
                                        ProdFactoryOperationContext context) {
                    // Preset to success so only the catch branches have to change the flag; the
                    // Boolean payload stays null on failure.
                    Result<Boolean> result = new Result<Boolean>();
                    result.setSuccess(true);
                    // Converted outside the try together with the context below, so an exception
                    // in either leaves doOperation instead of being reported through the Result.
                    FeeDiscountIntegrationLimitMaster model = FeeDiscountIntegrationLimitMasterFactoryConverter
                        .convertFeeDiscountIntegrationLimitMasterVOToFeeDiscountIntegrationLimitMaster(vo);
                    ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);
                    // Declared before the try so the raw and checked results share one variable.
                    Result<Boolean> coreResult = null;
                    try {
                        // The delete receives the full converted master and the derived core
                        // context.
                        coreResult = feeIntegrationConfigFacade.deleteFeeDiscountIntegrationLimitMaster(model,
                            prodcoreContext);
                        // The vetted result replaces the raw one; a ProdFactoryException raised
                        // while calling or checking goes to the first catch.
                        coreResult = ProdcoreServiceIntegrationUtil
                            .checkProdcoreServiceResult(context, coreResult);
                        // Copies core's Boolean through unchanged, without converting it.
                        result.setResultObj(coreResult.getResultObj());
                    } catch (ProdFactoryException pfe) {
                        // Uses the enum code from the exception and the message stored in
                        // context.getProdcoreMsg().
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Any other throwable yields SYSTEM_ERROR with a description in the
                        // context's language, so the caller sees only that generic code.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    } finally {
                        // Logs the final Result after both success and failure, only when info
                        // logging is enabled.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory:" + result);
                        }
                    }
                    // The Boolean is put under "responseMessage" only when this returns true.
                    if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result
                        .getErrorContext())){
                    	modelMap.put("responseMessage", result.getResultObj());
                    }
                }
            });
    }

    /**
     * Allows the facade to be supplied without field injection.
     */
    public void setFeeIntegrationConfigFacade(FeeIntegrationConfigFacade feeIntegrationConfigFacade) {
        this.feeIntegrationConfigFacade = feeIntegrationConfigFacade;
    }
}
