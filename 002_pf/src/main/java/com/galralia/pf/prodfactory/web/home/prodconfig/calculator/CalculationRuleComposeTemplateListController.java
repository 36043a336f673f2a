/*
 * Serves GET requests at the class-level path by binding request parameters into a
 * CalculationRuleComposeQueryOrder and handing it to the inherited execute method along with an
 * anonymous callback. In that callback, doCheck only logs. doOperation asks the query facade for
 * the compose-template list, validates the facade's Result through ProdcoreServiceIntegrationUtil,
 * converts the model list to VOs and puts them in the model under "responseMessage". Failures are
 * caught inside _callFacade and returned as a Result with success false and an error context,
 * which doOperation passes to responseCommonProcess instead of throwing.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * <p>查询计算规则组合模版列表Controller</p>
 *
 */
@Controller
@RequestMapping("/calculator/getCalculationRuleComposeTemplateForList.json")
public class CalculationRuleComposeTemplateListController extends HttpInteractController {

    /**
     * Aliases the shared business-service logger from LogUtils, so the debug line in doCheck and
     * the info line in the finally block go to the same logger the sibling calculator controllers
     * use.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring by type; this controller uses it only through
     * queryCalculationRuleComposeTemplateForList.
     */
    @Autowired
    private CalculationRuleComposeQueryFacade calculationRuleComposeQueryFacade;

    /**
     * <p>Description: service</p>
     *
     * @param modelMap   wrapper for Model
     * @param webRequest generic interface for callback classes that want to access request parameters,
     *                   typically within a HandlerInterceptor or WebRequestInterceptor
     * @param criteria   查询计算规则组合模版列表的查询条件
     * @see WebRequest
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute CalculationRuleComposeQueryOrder criteria) {

        // @ModelAttribute fills criteria from the GET query parameters, and the callback's
        // contentVO parameter is typed to that same CalculationRuleComposeQueryOrder.
        this.execute(modelMap, webRequest, criteria, new HttpInteractControllerCallback<CalculationRuleComposeQueryOrder>() {

            @Override
            public void doCheck(ModelMap modelMap, CalculationRuleComposeQueryOrder contentVO,
                                ProdFactoryOperationContext prodFactoryOperationContext) {
                // No validation happens here: the bound order is only written to the debug log, so
                // doCheck rejects nothing, including an order with no fields set.
                LogUtils.debug(LOGGER, "CalculationRuleComposeTemplateListController: " + contentVO);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationRuleComposeQueryOrder contentVO,
                                    ProdFactoryOperationContext prodFactoryOperationContext) {

                /** call facade **/
                Result<List<CalculationRuleComposeVO>> result = _callFacade(contentVO, prodFactoryOperationContext);

                // The success flag, payload and error context all go to responseCommonProcess, and
                // the VO list is put under "responseMessage" only when that returns true. On
                // either failure path resultObj was never set before reaching this call.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()))
                    modelMap.put("responseMessage", result.getResultObj());
            }

            /************************************************** private **********************************************************/
            private Result<List<CalculationRuleComposeVO>> _callFacade(CalculationRuleComposeQueryOrder contentVO,
                                                                ProdFactoryOperationContext prodFactoryOperationContext) {
                // Starts with success true, so the normal path only has to set resultObj; each
                // catch flips it to false.
                Result<List<CalculationRuleComposeVO>> result = new Result();
                result.setSuccess(true);
                // Declared before the try so the check below can reassign it; it is only read
                // inside the try.
                Result<List<CalculationRuleCompose>> coreResult = null;
                try {
                    //调用CalculationRuleComposeQueryFacade的查询方法获得查询对象List
                    coreResult = calculationRuleComposeQueryFacade.queryCalculationRuleComposeTemplateForList(contentVO);

                    // The checked value replaces coreResult, and its resultObj is what gets
                    // converted. A ProdFactoryException raised by the facade call or by this check
                    // skips the conversion and lands in the first catch.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, coreResult);
                    /**
                     * CalculationRuleComposeVO查询结果集的VO对象集合，供页面组件使用
                     */
                    List<CalculationRuleComposeVO> queryResult = CalculationRuleComposeConvertor.convertCalculationRuleComposeListModelToVO(coreResult.getResultObj());
                    // Success is still true here, so the converted list is the only field this
                    // path changes.
                    result.setResultObj(queryResult);
                } catch (ProdFactoryException pfe) {
                    // Business-failure branch: the error code comes from the exception's
                    // ErrorCodeEnum, but the message text is read from the operation context's
                    // prodcore message, not from the exception.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            prodFactoryOperationContext.getProdcoreMsg()));
                    // The stack trace goes to standard error, not to LOGGER. The finally block
                    // still logs the failed result before this early return completes.
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    // Catch-all for any other exception or Error. It has to follow the
                    // ProdFactoryException catch, because Java rejects a narrower catch placed
                    // after a broader one. The caller then sees the fixed SYSTEM_ERROR code, with
                    // its description in the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // Runs on all three exits (normal completion and both early returns), so each
                    // completed call leaves one info line with the final result when info logging
                    // is enabled.
                    if (LOGGER.isInfoEnabled())
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                }

                // Reached only when nothing was thrown; both catches return this same result
                // object early.
                return result;
            }
        });
    }

}
