/*
 * Serves GET requests at the class-level path by binding request parameters into a
 * CalculationRuleComposeQueryOrder and fetching one compose template through
 * queryCalculationRuleComposeTemplateForTree. The inherited execute method drives an anonymous
 * callback: doCheck only logs, and doOperation delegates to _callFacade, then to
 * responseCommonProcess. _callFacade validates the facade's Result, converts the single model to a
 * CalculationRuleComposeVO, and catches every failure so it can report it through the returned
 * Result's success flag and error context. doOperation therefore branches on data rather than on
 * exceptions, and it publishes the VO under "responseMessage" only on approval.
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
 * <p>查询计算规则组合模版Controller</p>
 */
@Controller
@RequestMapping("/calculator/getCalculationRuleComposeTemplateForTree.json")
public class CalculationRuleComposeTemplateTreeController extends HttpInteractController {

    /**
     * Same shared business-service logger as the other calculator controllers; it receives the
     * debug line from doCheck and the info line from the finally block.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring by type; here only queryCalculationRuleComposeTemplateForTree is called
     * on it.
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

        // @ModelAttribute binds the GET query parameters onto criteria, and the callback is typed
        // to the same order class, so its contentVO parameter is a
        // CalculationRuleComposeQueryOrder.
        this.execute(modelMap, webRequest, criteria, new HttpInteractControllerCallback<CalculationRuleComposeQueryOrder>() {

            @Override
            public void doCheck(ModelMap modelMap, CalculationRuleComposeQueryOrder contentVO,
                                ProdFactoryOperationContext prodFactoryOperationContext) {
                // Only logs the bound order at debug level; no field is checked, so nothing is
                // rejected at this stage.
                LogUtils.debug(LOGGER, "CalculationRuleComposeTemplateTreeController: " + contentVO);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationRuleComposeQueryOrder contentVO,
                                    ProdFactoryOperationContext prodFactoryOperationContext) {

                /** call facade **/
                Result<CalculationRuleComposeVO> result = _callFacade(contentVO, prodFactoryOperationContext);

                // The VO is put under "responseMessage" only if responseCommonProcess returns
                // true. On a failure path it receives success false together with a resultObj that
                // was never set.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()))
                    modelMap.put("responseMessage", result.getResultObj());
            }

            /************************************************** private **********************************************************/
            private Result<CalculationRuleComposeVO> _callFacade(CalculationRuleComposeQueryOrder contentVO,
                                                                 ProdFactoryOperationContext prodFactoryOperationContext) {
                // The result begins as successful so the normal path only fills resultObj, while
                // each catch marks it failed.
                Result<CalculationRuleComposeVO> result = new Result();
                result.setSuccess(true);
                // Declared ahead of the try so the checked result can replace it; it is never read
                // after the try.
                Result<CalculationRuleCompose> coreResult = null;
                try {
                    coreResult = calculationRuleComposeQueryFacade.queryCalculationRuleComposeTemplateForTree(contentVO);

                    // The value returned by the check becomes coreResult. If the facade or this
                    // check throws a ProdFactoryException, the conversion below is skipped and the
                    // first catch runs.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, coreResult);
                    /**
                     * CalculationRuleComposeVO查询结果的VO对象，供页面组件使用
                     */
                    CalculationRuleComposeVO queryResult = CalculationRuleComposeConvertor.convertCalculationRuleComposeModelToVO(coreResult.getResultObj());
                    // Unlike the list endpoint, the payload is a single VO converted from one
                    // model object.
                    result.setResultObj(queryResult);
                } catch (ProdFactoryException pfe) {
                    // On a ProdFactoryException the code is taken from the exception's enum, while
                    // the message is the prodcore message held in the operation context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            prodFactoryOperationContext.getProdcoreMsg()));
                    // Printed to standard error rather than LOGGER. The finally block still runs
                    // and logs this failed result before the return takes effect.
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    // Catches any other exception or Error, and has to sit after the narrower
                    // ProdFactoryException catch for Java to accept it. The reported code is
                    // always SYSTEM_ERROR, localized by the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // Runs after success and after either early return, so the logged result
                    // already carries its final success flag and error context.
                    if (LOGGER.isInfoEnabled())
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                }

                // Reached only when no catch fired; the failure paths return the same object from
                // inside their catch blocks.
                return result;
            }
        });
    }

}
