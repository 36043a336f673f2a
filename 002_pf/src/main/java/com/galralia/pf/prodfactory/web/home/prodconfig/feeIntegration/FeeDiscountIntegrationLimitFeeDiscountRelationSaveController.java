/*
 * Handles a POST that saves the relation between a fee-discount limit and its fee discounts and
 * replies with the core service's Boolean outcome. The raw request body and the wrap VO class go
 * to the inherited execute, and the callback works on the typed wrap VO it receives. The callback
 * converts that VO to the core wrap model, derives a core operation context from the prodfactory
 * context, calls the config facade's save, and vets the answer. Success and failure both end in a
 * single Result that is logged and then passed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.feeIntegration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.feeIntegration.FeeIntegrationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.feeIntegration.FeeDiscountIntegrationLimitFeeDiscountRelationWrapVO;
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
 * 功能：保存收费折减和限额的关联关系<br>
 *
 * <p>
 * Title: FeeDiscountIntegrationLimitFeeDiscountRelationSaveController.java<br>
 */
@Controller
@RequestMapping("/feeIntegration/saveFeeDiscountIntegrationLimitFeeDiscountRelation.json")
public class FeeDiscountIntegrationLimitFeeDiscountRelationSaveController extends HttpInteractController {

    /**
     * Config facade used for the save; injected by Spring or through the setter.
     */
    @Autowired
    private FeeIntegrationConfigFacade feeIntegrationConfigFacade;

    /**
     * 功能：保存收费折减和限额的关联关系<br>
     * 
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // Passes the unparsed body with the target class, so turning the JSON into a VO is left to
        // execute rather than to Spring's request binding.
        execute(modelMap, webRequest, message, FeeDiscountIntegrationLimitFeeDiscountRelationWrapVO.class,
            new HttpInteractControllerCallback<FeeDiscountIntegrationLimitFeeDiscountRelationWrapVO>() {
                // Contributes no validation; the wrap VO goes on to doOperation as execute
                // supplies it.
                @Override
                public void doCheck(ModelMap modelMap,
                                    FeeDiscountIntegrationLimitFeeDiscountRelationWrapVO vo,
                                    ProdFactoryOperationContext context) {
                }

                @Override
                public void doOperation(ModelMap modelMap, FeeDiscountIntegrationLimitFeeDiscountRelationWrapVO vo,
                                        ProdFactoryOperationContext context) {
                    // Payload type matches the Boolean the save returns; the success flag is
                    // preset and flipped only inside the catches.
                    Result<Boolean> result = new Result<Boolean>();
                    result.setSuccess(true);
                    // Converts the wrap VO into the core wrap model that the save call takes.
                    FeeDiscountIntegrationLimitFeeDiscountRelationWrap model = FeeDiscountIntegrationLimitFeeDiscountRelationFactoryConverter
                        .convertFeeDiscountIntegrationLimitFeeDiscountRelationVOToFeeDiscountIntegrationLimitFeeDiscountRelation(vo);
                    // Built outside the try, like the conversion above, so a failure in either
                    // escapes doOperation instead of becoming an error context.
                    ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);
                    // Declared outside the try so its two assignments share one variable.
                    Result<Boolean> coreResult = null;
                    try {
                        // Unlike the query controller, this call carries the derived core
                        // operation context along with the model.
                        coreResult = feeIntegrationConfigFacade.saveFeeDiscountIntegrationLimitFeeDiscountRelation(
                            model, prodcoreContext);
                        // The vetted result replaces the raw one, and a ProdFactoryException
                        // raised in this block is handled by the first catch.
                        coreResult = ProdcoreServiceIntegrationUtil
                            .checkProdcoreServiceResult(context, coreResult);
                        // The Boolean is copied through unchanged; on any failure it is never set
                        // and stays null rather than false.
                        result.setResultObj(coreResult.getResultObj());
                    } catch (ProdFactoryException pfe) {
                        // Pairs the code from the exception's enum with the message kept in
                        // context.getProdcoreMsg().
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Every other throwable maps to SYSTEM_ERROR, with a description chosen by
                        // the context's language type; the throwable's own text is not placed in
                        // the response.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    } finally {
                        // The finally block logs success and failure alike; the level check avoids
                        // formatting the Result when info is disabled.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory:" + result);
                        }
                    }
                    // Gets false, a null payload and the error context after a failure; the
                    // payload is copied to "responseMessage" only when this returns true.
                    if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result
                        .getErrorContext())){
                    	modelMap.put("responseMessage", result.getResultObj());
                    }
                }
            });
    }

    /**
     * Allows the config facade to be supplied without field injection.
     */
    public void setFeeIntegrationConfigFacade(FeeIntegrationConfigFacade feeIntegrationConfigFacade) {
        this.feeIntegrationConfigFacade = feeIntegrationConfigFacade;
    }
}
