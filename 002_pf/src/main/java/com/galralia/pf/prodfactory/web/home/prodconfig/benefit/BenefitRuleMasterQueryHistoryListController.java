/*
 * Serves a GET that lists the stored history of a benefit rule master. Spring binds request
 * parameters into a BenefitRuleMasterVO, which the inherited execute passes to the callback with a
 * ProdFactoryOperationContext. doOperation converts the VO into the prodcore model used as the
 * query input and fetches a list of models from the query facade. That list is converted into a
 * list of VOs and published under "responseMessage" when responseCommonProcess allows it.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/benefit/getListBenefitRuleMasterHistory.json")
public class BenefitRuleMasterQueryHistoryListController extends HttpInteractController {

    @Autowired
    private ConditionQueryFacade conditionQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest req, @ModelAttribute BenefitRuleMasterVO vo) {
        execute(modelMap, req, vo, new HttpInteractControllerCallback<BenefitRuleMasterVO>() {
            // No input check is made; the VO goes to the facade as bound from the request.
            @Override
            public void doCheck(ModelMap modelMap, BenefitRuleMasterVO object, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, BenefitRuleMasterVO object, ProdFactoryOperationContext context) {
                Result<List<BenefitRuleMasterVO>> result = new Result<>();
                result.setSuccess(true);
                // This conversion runs outside the try, so a failure in it leaves doOperation with
                // no Result and no log entry.
                BenefitRuleMaster inModel = BenefitFactoryConverter.convertBenefitRuleMasterVOToBenefitRuleMaster(object);
                Result<List<BenefitRuleMaster>> coreResult = null;
                try {
                    coreResult = conditionQueryFacade.getBenefitRuleMasterHistoryList(inModel);
                    // The checked result replaces the raw one. A ProdFactoryException from the
                    // facade or from this check is mapped with its own code and the context's
                    // message.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The list conversion is inside the try, so a failure in it is reported as
                    // SYSTEM_ERROR rather than escaping.
                    result.setResultObj(BenefitFactoryConverter.convertBenefitRuleMasterListToBenefitRuleMasterVOList(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Everything other than a ProdFactoryException ends up here as SYSTEM_ERROR,
                    // described in the context's language. The exception itself is not logged.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(
                        ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // This logs the Result on both paths, whether it holds the VO list or the
                    // error context.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                // On failure the list was never set, because setResultObj is the last statement in
                // the try.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * This replaces the autowired query facade. The callback reads the field at request time.
     */
    public void setConditionQueryFacade(ConditionQueryFacade conditionQueryFacade) {
        this.conditionQueryFacade = conditionQueryFacade;
    }
}
