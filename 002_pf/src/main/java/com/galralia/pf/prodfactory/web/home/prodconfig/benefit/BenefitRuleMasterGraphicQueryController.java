/*
 * Serves a GET that returns a graphic form of a benefit rule master built from rule content given
 * in the request. Spring binds request parameters into a BenefitRuleMasterVO, which is passed with
 * the callback to the inherited execute. doCheck rejects empty rule content. doOperation converts
 * the VO, asks the query facade for a BenefitRuleMasterGraphicWrap, and converts that into a VO
 * wrapper. The wrapper is published under "responseMessage" when responseCommonProcess allows it.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.benefit;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMasterGraphicWrap;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.BenefitFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.BenefitRuleMasterGraphicWrapVO;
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
@RequestMapping("/benefit/getBenefitRuleMasterGraphic.json")
public class BenefitRuleMasterGraphicQueryController extends HttpInteractController {

    @Autowired
    private ConditionQueryFacade conditionQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest req, @ModelAttribute BenefitRuleMasterVO vo) {
        execute(modelMap, req, vo, new HttpInteractControllerCallback<BenefitRuleMasterVO>() {
            @Override
            public void doCheck(ModelMap modelMap, BenefitRuleMasterVO object, ProdFactoryOperationContext context) {
                // Rule content is the only field this endpoint demands. The check throws a
                // ProdcoreException outside doOperation's try, so this rejection is not turned
                // into a Result by the code below.
                if (StringUtil.isEmpty(object.getRuleContent())) {
                    throw new ProdcoreException(ErrorCodeEnum.PD_CND_BENEFIT_RULE_STRING_EMPTY);
                }
            }

            @Override
            public void doOperation(ModelMap modelMap, BenefitRuleMasterVO object, ProdFactoryOperationContext context) {
                Result<BenefitRuleMasterGraphicWrapVO> result = new Result<>();
                result.setSuccess(true);
                // The VO converted here is the request parameter captured by the anonymous class,
                // not the callback's object argument. The conversion runs before the try, so a
                // failure in it bypasses the error mapping and the log.
                BenefitRuleMaster inModel = BenefitFactoryConverter.convertBenefitRuleMasterVOToBenefitRuleMaster(vo);
                Result<BenefitRuleMasterGraphicWrap> coreResult = null;
                try {
                    // Unlike the config facade calls in this package, this query takes no
                    // operation context.
                    coreResult = conditionQueryFacade.getBenefitRuleMasterGraphic(inModel);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Converting the wrapper back to a VO happens inside the try, so a failure
                    // there becomes SYSTEM_ERROR instead of escaping.
                    result.setResultObj(BenefitFactoryConverter.convertBenefitRuleMasterGraphicWrapToBenefitRuleMasterGraphicWrapVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The error code comes from the exception, and the message comes from what the
                    // context holds.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(
                        ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // This logs the whole Result on both success and failure.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                // On failure the payload is never set, so only the error context is passed on.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * This replaces the autowired query facade. The callback reads the field when each request
     * runs.
     */
    public void setConditionQueryFacade(ConditionQueryFacade conditionQueryFacade) {
        this.conditionQueryFacade = conditionQueryFacade;
    }
}
