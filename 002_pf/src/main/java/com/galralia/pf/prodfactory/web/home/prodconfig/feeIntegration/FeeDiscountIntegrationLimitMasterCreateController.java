/*
 * Handles a POST that creates a fee-discount limit master record and answers with that record in
 * VO form. The request body and the master VO class are passed to the inherited execute, and the
 * callback receives the typed VO. The callback converts the VO to the core master model, derives a
 * core operation context, calls the config facade's create, vets the answer, and converts the
 * master returned by core back into a VO. Every outcome is collected in one Result, which is
 * logged and then handed to responseCommonProcess.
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
 * 功能：新增收费折减限额信息<br>
 *
 * <p>
 * Title: FeeDiscountIntegrationLimitMasterCreateController.java<br>
 */
@Controller
@RequestMapping("/feeIntegration/createFeeDiscountIntegrationLimitMaster.json")
public class FeeDiscountIntegrationLimitMasterCreateController extends HttpInteractController {

    /**
     * Config facade whose create call is made; injected by Spring or through the setter.
     */
    @Autowired
    private FeeIntegrationConfigFacade feeIntegrationConfigFacade;

    /**
     * 新增限额配置master
     * 
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // The body stays a raw string here, and execute is given the master VO class so the
        // callback can receive a typed VO.
        execute(modelMap, webRequest, message, FeeDiscountIntegrationLimitMasterVO.class,
            new HttpInteractControllerCallback<FeeDiscountIntegrationLimitMasterVO>() {
                // No checks are added at this level, so the VO goes on to doOperation as received.
                @Override
                public void doCheck(ModelMap modelMap, FeeDiscountIntegrationLimitMasterVO vo,
                                    ProdFactoryOperationContext context) {
                }

                // Both conversions and the context derivation run outside the try, so only
                // failures in the facade call, the check and the conversion back are turned into
                // an error context.
                @Override
                public void doOperation(ModelMap modelMap, FeeDiscountIntegrationLimitMasterVO vo,
                                        ProdFactoryOperationContext context) {
                    // Payload is a VO rather than a Boolean, because the reply carries the master
                    // that core returns.
                    Result<FeeDiscountIntegrationLimitMasterVO> result = new Result<FeeDiscountIntegrationLimitMasterVO>();
                    result.setSuccess(true);
                    // Converts the incoming VO into the core master model that the create call
                    // takes.
                    FeeDiscountIntegrationLimitMaster model = FeeDiscountIntegrationLimitMasterFactoryConverter
                        .convertFeeDiscountIntegrationLimitMasterVOToFeeDiscountIntegrationLimitMaster(vo);
                    // Derived from the prodfactory context so the core call receives its own
                    // operation context type.
                    ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);
                    // Declared before the try so the raw and checked results share one variable.
                    Result<FeeDiscountIntegrationLimitMaster> coreResult = null;
                    try {
                        // Returns the created master wrapped in a core Result, which the next step
                        // vets.
                        coreResult = feeIntegrationConfigFacade.createFeeDiscountIntegrationLimitMaster(model,
                            prodcoreContext);
                        // A ProdFactoryException raised while calling or checking goes to the
                        // first catch; otherwise the returned Result replaces the raw one.
                        coreResult = ProdcoreServiceIntegrationUtil
                            .checkProdcoreServiceResult(context, coreResult);
                        // The payload is the master converted back from core's result, not the VO
                        // that was posted, so any values set by core are included in the reply.
                        result
                            .setResultObj(FeeDiscountIntegrationLimitMasterFactoryConverter
                                .convertFeeDiscountIntegrationLimitMasterToFeeDiscountIntegrationLimitMasterVO(coreResult
                                    .getResultObj()));
                    } catch (ProdFactoryException pfe) {
                        // Marks failure with the enum code from the exception and the message held
                        // in context.getProdcoreMsg(); the payload stays null.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Catches everything else, errors included; for example, a runtime
                        // exception from the facade gives success false, a null payload and
                        // SYSTEM_ERROR in the context's language.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    } finally {
                        // Runs after both success and failure; the guard keeps the Result from
                        // being turned into a string when info logging is off.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory:" + result);
                        }
                    }
                    // Receives the flag, payload and error context; the created VO is stored under
                    // "responseMessage" only when this returns true.
                    if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result
                        .getErrorContext())){
                    	modelMap.put("responseMessage", result.getResultObj());
                    }
                }
            });
    }

    /**
     * Lets the facade be set directly instead of through field injection.
     */
    public void setFeeIntegrationConfigFacade(FeeIntegrationConfigFacade feeIntegrationConfigFacade) {
        this.feeIntegrationConfigFacade = feeIntegrationConfigFacade;
    }
}
