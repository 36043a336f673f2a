/*
 * Returns the history of calculation apply rules matching the query parameters of a GET request.
 * Spring binds those parameters into a CalculationApplyRuleQueryOrder, and the handler passes the
 * order and a callback to the inherited execute. doCheck only logs the order. doOperation calls
 * _callFacade, which asks the query facade for the history, checks the reply against the operation
 * context and converts the list of core rules to VOs. The outcome is written to the model as
 * responseMessage.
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
 * @ClassName:CalculationApplyRuleHistoryQueryController
 * @Description: 计算引擎适用规则历史查询接口
 */
@Controller
@RequestMapping("/calculator/getCalculationApplyRuleHistory.json")
public class CalculationApplyRuleHistoryQueryController extends HttpInteractController {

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

        // No body class is passed here, unlike the save endpoint, because the order is already
        // bound from request parameters by @ModelAttribute.
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationApplyRuleQueryOrder>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationApplyRuleQueryOrder order, ProdFactoryOperationContext context) {
                // Only logs; an order with no criteria set still goes to the facade as it is.
                LogUtils.debug(LOGGER, "CalculationApplyRuleHistoryQueryController: "+order);

            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationApplyRuleQueryOrder order, ProdFactoryOperationContext context) {
                Result<List<CalculationApplyRuleVO>> result = _callFacade(order,context);
                // The VO list is put under responseMessage only when responseCommonProcess returns
                // true.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Unlike the save flow, the order goes to the facade unconverted and no core context
            // is built; the context is used only to check the reply and to build error messages.
            private Result<List<CalculationApplyRuleVO>>  _callFacade(CalculationApplyRuleQueryOrder order, ProdFactoryOperationContext context) {
                Result<List<CalculationApplyRuleVO>> result = new Result<List<CalculationApplyRuleVO>>();
                // Starts as successful; only the catch blocks set it to false.
                result.setSuccess(Boolean.TRUE);

                //声明返回对象
                Result<List<CalculationApplyRule>> coreResult = null;
                // Every step that can fail is inside this try, so this method returns a Result
                // rather than throwing for facade, check or conversion errors.
                try {
                    //调用引擎服务
                    coreResult =  calculationApplyRuleQueryFacade.queryCalculationApplyRuleHistory(order);
                    //获取结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    //转化返回结果
                    List<CalculationApplyRuleVO> queryResult = CalculationApplyRuleConvertor.convertCalculationApplyRuleListModelToVO(coreResult.getResultObj());
                    //结果赋值
                    result.setResultObj(queryResult);
                }catch(ProdFactoryException pfe){
                    result.setSuccess(Boolean.FALSE);
                    // The error message comes from the context's prodcore message, not from the
                    // exception.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                }catch(Throwable e){
                    // Any other Throwable, including Errors, gives the SYSTEM_ERROR code and its
                    // description in the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                }finally{
                    // The level check avoids building the log string when info is off; the log
                    // line is written on every path.
                    if(LOGGER.isInfoEnabled()){
                        LogUtils.info(LOGGER,"prodfactory引擎处理结果："+result);
                    }
                }

                return result;
            }

        });


    }


}
