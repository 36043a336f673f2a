/*
 * Serves a POST that deletes a benefit rule master. The raw request body and the
 * BenefitRuleMasterVO class go to the inherited execute, and the callback's doOperation receives a
 * BenefitRuleMasterVO together with a ProdFactoryOperationContext. doOperation converts the VO to
 * the prodcore model and converts the context for the config facade. It then calls the delete and
 * folds the outcome into one Result, whose Boolean payload is published under "responseMessage"
 * when responseCommonProcess allows it.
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
@RequestMapping("/benefit/deleteBenefitRuleMaster.json")
public class BenefitRuleMasterDeleteController extends HttpInteractController {

    @Autowired
    private ConditionConfigFacade conditionConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest req, @RequestBody String message) {
        // The body is handed over as a string along with the target class, while the GET
        // controllers in this package bind their VO from request parameters.
        execute(modelMap, req, message, BenefitRuleMasterVO.class, new HttpInteractControllerCallback<BenefitRuleMasterVO>() {
            // No input check is made, so whatever the VO holds goes straight to conversion and the
            // delete call.
            @Override
            public void doCheck(ModelMap modelMap, BenefitRuleMasterVO object, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, BenefitRuleMasterVO object, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<>();
                // The result starts out successful, and only the two catch branches set it to
                // false.
                result.setSuccess(true);
                // Both conversions run before the try, so an exception from either leaves
                // doOperation without reaching the error mapping or the log below.
                BenefitRuleMaster inModel = BenefitFactoryConverter.convertBenefitRuleMasterVOToBenefitRuleMaster(object);
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try {
                    coreResult = conditionConfigFacade.deleteBenefitRuleMaster(inModel, prodcoreContext);
                    // The checked result replaces the raw one. A ProdFactoryException from here or
                    // from the facade lands in the first catch, which takes the code from the
                    // exception and the message from the context.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(
                        ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // This runs on both paths, so the logged Result shows either the payload or
                    // the error context.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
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
     * This replaces the autowired facade. The callback reads the field at request time, so the
     * instance set last is the one used.
     */
    public void setConditionConfigFacade(ConditionConfigFacade conditionConfigFacade) {
        this.conditionConfigFacade = conditionConfigFacade;
    }
}
