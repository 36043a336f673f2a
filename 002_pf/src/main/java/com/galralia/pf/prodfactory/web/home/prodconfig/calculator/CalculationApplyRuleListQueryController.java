/*
 * Returns the current list of calculation apply rules matching the query parameters of a GET
 * request. The request parameters are bound to a CalculationApplyRuleQueryOrder, and the handler
 * hands the order and a callback to the inherited execute. doCheck logs the order. doOperation
 * calls _callFacade, which asks the query facade for the list, checks the reply and converts each
 * core rule to a VO. It flows the same way as the history endpoint and differs only in the facade
 * method it calls.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * @ClassName:CalculationApplyRuleListQueryController
 * @Description:  计算引擎适用规则列表查询
 */
@Controller
@RequestMapping("/calculator/getCalculationApplyRuleList.json")
public class CalculationApplyRuleListQueryController extends HttpInteractController {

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
     * @param order  计算引擎适用规则列表查询 order
     * @param modelMap modelMap
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final CalculationApplyRuleQueryOrder order){

        // Hands execute the bound order and a callback typed on that order, so both hooks receive
        // it directly.
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationApplyRuleQueryOrder>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationApplyRuleQueryOrder order, ProdFactoryOperationContext context) {
                // Debug logging only; no parameter of the order is checked before the query.
                LogUtils.debug(LOGGER, "CalculationApplyRuleListQueryController: "+order);

            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationApplyRuleQueryOrder order, ProdFactoryOperationContext context) {
                Result<List<CalculationApplyRuleVO>> result = _callFacade(order,context);
                // Only a true return from responseCommonProcess adds the converted list under
                // responseMessage.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Both the query order and its results stay in this method's Result; the order is
            // passed to the facade as bound, with the context used only for checking and error
            // text.
            private Result<List<CalculationApplyRuleVO>>  _callFacade(CalculationApplyRuleQueryOrder order, ProdFactoryOperationContext context) {
                Result<List<CalculationApplyRuleVO>> result = new Result<List<CalculationApplyRuleVO>>();
                // Preset to true so that only the failure branches need to change it.
                result.setSuccess(Boolean.TRUE);

                //声明返回对象
                Result<List<CalculationApplyRule>> coreResult = null;
                // All three steps, the query, the check and the conversion, are guarded here, so
                // none of their exceptions escapes this method.
                try {
                    //调用引擎服务
                    coreResult =  calculationApplyRuleQueryFacade.queryCalculationApplyRuleList(order);
                    //获取结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    //转化返回结果
                    List<CalculationApplyRuleVO> queryResult = CalculationApplyRuleConvertor.convertCalculationApplyRuleListModelToVO(coreResult.getResultObj());
                    //结果赋值
                    result.setResultObj(queryResult);
                }catch(ProdFactoryException pfe){
                    result.setSuccess(Boolean.FALSE);
                    // Pairs the exception's error code with the prodcore message held by the
                    // context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                }catch(Throwable e){
                    // Any other throwable, Errors included, becomes SYSTEM_ERROR described in the
                    // context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                }finally{
                    // Executes whether the query succeeded or failed, logging the final Result at
                    // info level.
                    if(LOGGER.isInfoEnabled()){
                        LogUtils.info(LOGGER,"prodfactory引擎处理结果："+result);
                    }
                }

                return result;
            }

        });


    }


}
