/*
 * Serves GET requests at the class-level path by binding request parameters into a
 * CalculationRuleComposeQueryOrder and fetching one calculation-rule compose through
 * queryCalculationRuleComposeForTree, then converting it to a CalculationRuleComposeVO. It differs
 * from the template-tree controller only in its mapped path and the facade method it calls. The
 * inherited execute method runs an anonymous callback whose doCheck only logs and whose
 * doOperation hands the query to _callFacade. It then passes the outcome to responseCommonProcess,
 * putting the VO in the model only on approval. _callFacade turns every failure into a Result with
 * success false.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleComposeQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationRuleComposeConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleComposeVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * <p>查询计算规则组合Controller</p>
 */
@Controller
@RequestMapping("/calculator/getCalculationRuleComposeForTree.json")
public class CalculationRuleComposeTreeController extends HttpInteractController {

    /**
     * Points at LogUtils' shared business-service logger; doCheck writes a debug line to it and
     * the finally block an info line.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring by type; the callback below uses only its
     * queryCalculationRuleComposeForTree method.
     */
    @Autowired
    private CalculationRuleComposeQueryFacade calculationRuleComposeQueryFacade;

    /**
     * <p>Description: service</p>
     *
     * @param modelMap   wrapper for Model
     * @param webRequest generic interface for callback classes that want to access request parameters,
     *                   typically within a HandlerInterceptor or WebRequestInterceptor
     * @param criteria   CalculationRuleComposeVO的查询条件
     * @see WebRequest
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute CalculationRuleComposeQueryOrder criteria) {

        // criteria is populated by @ModelAttribute from query parameters, and the anonymous
        // callback is parameterized with the same order type it receives as contentVO.
        this.execute(modelMap, webRequest, criteria, new HttpInteractControllerCallback<CalculationRuleComposeQueryOrder>() {

            @Override
            public void doCheck(ModelMap modelMap, CalculationRuleComposeQueryOrder contentVO,
                                ProdFactoryOperationContext prodFactoryOperationContext) {
                // A log statement is the whole check: no criteria field is inspected, so doCheck
                // lets every bound order through.
                LogUtils.debug(LOGGER, "CalculationRuleComposeTreeController: " + contentVO);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationRuleComposeQueryOrder contentVO,
                                    ProdFactoryOperationContext prodFactoryOperationContext) {

                /** call facade **/
                Result<CalculationRuleComposeVO> result = _callFacade(contentVO, prodFactoryOperationContext);

                // The converted VO is stored under "responseMessage" only when
                // responseCommonProcess returns true. After a failure, the resultObj passed in was
                // never assigned.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()))
                    modelMap.put("responseMessage", result.getResultObj());
            }

            /************************************************** private **********************************************************/
            private Result<CalculationRuleComposeVO> _callFacade(CalculationRuleComposeQueryOrder contentVO,
                                                                 ProdFactoryOperationContext prodFactoryOperationContext) {
                // Success defaults to true so the normal path only sets resultObj; the catches
                // flip it.
                Result<CalculationRuleComposeVO> result = new Result();
                result.setSuccess(true);
                // Kept outside the try so the checked result can overwrite it; all reads happen
                // inside the try.
                Result<CalculationRuleCompose> coreResult = null;
                try {
                    coreResult = calculationRuleComposeQueryFacade.queryCalculationRuleComposeForTree(contentVO);

                    // The checked result replaces coreResult before its resultObj is converted. A
                    // ProdFactoryException from the facade call or from this check bypasses the
                    // conversion and enters the first catch.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, coreResult);
                    /**
                     * CalculationRuleComposeVO查询结果的VO对象，供页面组件使用
                     */
                    CalculationRuleComposeVO queryResult = CalculationRuleComposeConvertor.convertCalculationRuleComposeModelToVO(coreResult.getResultObj());
                    // One VO, not a list, is the payload on success.
                    result.setResultObj(queryResult);
                } catch (ProdFactoryException pfe) {
                    // The error code comes from the caught exception's ErrorCodeEnum, and the
                    // message from the prodcore message stored in the operation context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            prodFactoryOperationContext.getProdcoreMsg()));
                    // Goes to standard error, not to LOGGER, and the finally block logs the failed
                    // result before this return completes.
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    // Handles any exception or Error not already caught, and must come after the
                    // ProdFactoryException catch for the code to compile. The caller always gets
                    // SYSTEM_ERROR, described in the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // Executes on success and on both early returns, so the logged result reflects
                    // the final state the caller receives.
                    if (LOGGER.isInfoEnabled())
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                }

                // Only the no-exception path gets here; the failure paths return the same object
                // earlier.
                return result;
            }
        });
    }

}
