/*
 * Returns a single calculation apply rule selected by the query parameters of a GET request. The
 * parameters are bound into a CalculationApplyRuleQueryOrder and passed with a callback to the
 * inherited execute. doCheck logs the order. doOperation uses _callFacade to fetch the rule from
 * the query facade, check the reply and convert the one core rule to a VO, then stores it as
 * responseMessage. It shares the order type and facade with the list and history endpoints but
 * returns one object instead of a list.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationApplyRuleConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationApplyRuleVO;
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
 * @ClassName:CalculationApplyRuleQueryController
 * @Description: 计算引擎适用规则查询接口
 */
@Controller
@RequestMapping("/calculator/getCalculationApplyRule.json")
public class CalculationApplyRuleQueryController extends HttpInteractController {

    /**
     * logger
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    ///////////////////////////////////////////////////////////////////////////
    //////////////////////             Attributes            //////////////////
    ///////////////////////////////////////////////////////////////////////////


    /**
     * calculationApplyRuleQueryFacade
     */
    @Autowired
    private CalculationApplyRuleQueryFacade calculationApplyRuleQueryFacade;

    ///////////////////////////////////////////////////////////////////////////
    ////////////////////////            public methods          ///////////////
    ///////////////////////////////////////////////////////////////////////////

    /**
     * service
     * @param webRequest webRequest
     * @param order  计算引擎适用规则查询 order
     * @param modelMap modelMap
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final CalculationApplyRuleQueryOrder order){

        // The callback is typed on the bound order, which is passed to execute without any
        // conversion.
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationApplyRuleQueryOrder>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationApplyRuleQueryOrder order, ProdFactoryOperationContext context) {
                // Only logs the order, so whatever criteria it carries are sent to the facade
                // unchecked.
                LogUtils.debug(LOGGER, "CalculationApplyRuleQueryController: "+order);

            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationApplyRuleQueryOrder order, ProdFactoryOperationContext context) {
                Result<CalculationApplyRuleVO> result = _callFacade(order,context);
                // The single VO is stored under responseMessage only when responseCommonProcess
                // returns true.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Wraps one rule rather than a list; the context is not converted for the facade and
            // serves only the result check and error messages.
            private Result<CalculationApplyRuleVO>  _callFacade(CalculationApplyRuleQueryOrder order, ProdFactoryOperationContext context) {
                Result<CalculationApplyRuleVO> result = new Result<CalculationApplyRuleVO>();
                // Begins as successful; each catch turns success off and attaches an error
                // context.
                result.setSuccess(Boolean.TRUE);

                //声明返回对象
                Result<CalculationApplyRule> coreResult = null;
                // The query, the check and the conversion all sit in this try, so their failures
                // are returned as a Result and not thrown.
                try {
                    //调用引擎服务
                    coreResult =  calculationApplyRuleQueryFacade.queryCalculationApplyRule(order);
                    //获取结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    //转化返回结果
                    CalculationApplyRuleVO queryResult = CalculationApplyRuleConvertor.convertCalculationApplyRuleModelToVO(coreResult.getResultObj());
                    //结果赋值
                    result.setResultObj(queryResult);
                }catch(ProdFactoryException pfe){
                    result.setSuccess(Boolean.FALSE);
                    // The error code is taken from the exception and the message from the
                    // context's prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                }catch(Throwable e){
                    // Catches everything else, Errors included, reporting SYSTEM_ERROR with its
                    // description in the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                }finally{
                    // Logs the final Result on success and on either failure path when info is
                    // enabled.
                    if(LOGGER.isInfoEnabled()){
                        LogUtils.info(LOGGER,"prodfactory引擎处理结果："+result);
                    }
                }

                return result;
            }

        });


    }


}
