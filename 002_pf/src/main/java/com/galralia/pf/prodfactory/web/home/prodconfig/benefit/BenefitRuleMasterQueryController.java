/*
 * Serves a GET that loads one benefit rule master. Spring binds request parameters into a
 * BenefitRuleMasterVO, which the inherited execute passes to the callback along with a
 * ProdFactoryOperationContext. doOperation converts the VO into the prodcore model used for the
 * lookup and queries the facade. It then converts the found model back into a VO and publishes it
 * under "responseMessage" when responseCommonProcess allows it.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.benefit;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ConditionQueryFacade;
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
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/benefit/getBenefitRuleMaster.json")
public class BenefitRuleMasterQueryController extends HttpInteractController {

    @Autowired
    private ConditionQueryFacade conditionQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest req, @ModelAttribute BenefitRuleMasterVO vo) {
        execute(modelMap, req, vo, new HttpInteractControllerCallback<BenefitRuleMasterVO>() {
            // No check is made here; which VO fields the lookup needs is decided by the facade.
            @Override
            public void doCheck(ModelMap modelMap, BenefitRuleMasterVO object, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, BenefitRuleMasterVO object, ProdFactoryOperationContext context) {
                Result<BenefitRuleMasterVO> result = new Result<>();
                result.setSuccess(true);
                // This runs before the try, so a conversion failure escapes with neither a Result
                // nor a log entry.
                BenefitRuleMaster inModel = BenefitFactoryConverter.convertBenefitRuleMasterVOToBenefitRuleMaster(object);
                Result<BenefitRuleMaster> coreResult = null;
                try {
                    coreResult = conditionQueryFacade.getBenefitRuleMaster(inModel);
                    // A ProdFactoryException from here or from the facade goes to the first catch.
                    // Any other throwable becomes SYSTEM_ERROR, including one from the model-to-VO
                    // conversion on the next line.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(BenefitFactoryConverter.convertBenefitRuleMasterToBenefitRuleMasterVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // The SYSTEM_ERROR description is picked by the context's language type. The
                    // caught exception is dropped without being logged.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(
                        ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // This runs on success and failure alike and logs the whole Result with a
                    // fixed class-name prefix.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "BenefitRuleMasterQueryController Finished: " + result);
                    }
                }

                // The converted VO is sent only when responseCommonProcess returns true. On
                // failure no payload was set.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * This replaces the autowired facade, which is read when each request runs.
     */
    public void setConditionQueryFacade(ConditionQueryFacade conditionQueryFacade) {
        this.conditionQueryFacade = conditionQueryFacade;
    }
}
