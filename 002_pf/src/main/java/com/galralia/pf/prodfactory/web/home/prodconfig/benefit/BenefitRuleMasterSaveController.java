/*
 * Serves a POST that saves a benefit rule master. The raw request body and the BenefitRuleMasterVO
 * class go to the inherited execute, whose callback receives a BenefitRuleMasterVO and a
 * ProdFactoryOperationContext. doOperation converts both into their prodcore forms and calls
 * saveBenefitRuleMaster on the config facade. It folds the outcome into one Result and publishes
 * the Boolean payload under "responseMessage" when responseCommonProcess allows it.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.benefit;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.BenefitFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitRuleMasterVO;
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
@RequestMapping("/benefit/saveBenefitRuleMaster.json")
public class BenefitRuleMasterSaveController extends HttpInteractController {

    @Autowired
    private ConditionConfigFacade conditionConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest req, @RequestBody String message) {
        execute(modelMap, req, message, BenefitRuleMasterVO.class, new HttpInteractControllerCallback<BenefitRuleMasterVO>() {
            // No validation is done here, so any content in the VO is passed through to conversion
            // and the save.
            @Override
            public void doCheck(ModelMap modelMap, BenefitRuleMasterVO obj, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, BenefitRuleMasterVO obj, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<>();
                // Success stays true unless one of the catch branches runs.
                result.setSuccess(true);
                // Both conversions happen before the try, so an exception from either bypasses the
                // error mapping and the log below.
                BenefitRuleMaster model = BenefitFactoryConverter.convertBenefitRuleMasterVOToBenefitRuleMaster(obj);
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try {
                    coreResult = conditionConfigFacade.saveBenefitRuleMaster(model, prodcoreContext);
                    // The checked result replaces the raw one. A ProdFactoryException from the
                    // save or from this check goes to the first catch, with the code from the
                    // exception and the message from the context.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other throwable becomes SYSTEM_ERROR, with its description chosen by the
                    // context's language type. The caught exception is not logged.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(
                        ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    if (logger.isInfoEnabled()) {
                        // Only a fixed marker is logged, not the Result, so an error reported to
                        // the caller does not appear in this log line.
                        LogUtils.info(logger, "BenefitRuleMasterSaveController END");
                    }
                }

                // On failure the payload was never set, because setResultObj is the last statement
                // in the try.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * This replaces the autowired config facade. The callback reads the field when each request
     * runs.
     */
    public void setConditionConfigFacade(ConditionConfigFacade conditionConfigFacade) {
        this.conditionConfigFacade = conditionConfigFacade;
    }
}
