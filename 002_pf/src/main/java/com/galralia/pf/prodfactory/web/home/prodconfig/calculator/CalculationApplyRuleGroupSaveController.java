/*
 * Saves a calculation apply rule group posted as a JSON body and answers with the saved group. The
 * handler passes the raw body string, the VO class and a callback to the inherited execute. In the
 * callback, doCheck only logs the input, and doOperation runs _callFacade and writes its outcome
 * into the model. _callFacade converts the VO and the operation context to their core forms, calls
 * the config facade, checks the reply and converts it back. Failures inside its try block are
 * turned into an unsuccessful Result instead of being thrown.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleGroupConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationApplyRuleGroupConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationApplyRuleGroupVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * @ClassName:CalculationApplyRuleGroupSaveController
 * @Description:  计算引擎适用规则组合保存接口
 */
@Controller
@RequestMapping("/calculator/saveCalculationApplyRuleGroup.json")
public class CalculationApplyRuleGroupSaveController extends HttpInteractController {

    /**
     * logger
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    ///////////////////////////////////////////////////////////////////////////
    //////////////////////             Attributes            //////////////////
    ///////////////////////////////////////////////////////////////////////////


    /**
     * calculationApplyRuleGroupConfigFacade
     */
    @Autowired
    private CalculationApplyRuleGroupConfigFacade calculationApplyRuleGroupConfigFacade;

    ///////////////////////////////////////////////////////////////////////////
    ////////////////////////            public methods          ///////////////
    ///////////////////////////////////////////////////////////////////////////

    /**
     * service
     * @param webRequest webRequest
     * @param requestMsg  requestMsg
     * @param modelMap modelMap
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String requestMsg){

        // The class literal names the type that execute is given for the body string; it must
        // match the callback's type parameter, because doCheck and doOperation receive a
        // CalculationApplyRuleGroupVO.
        execute(modelMap, webRequest, requestMsg, CalculationApplyRuleGroupVO.class, new HttpInteractControllerCallback<CalculationApplyRuleGroupVO>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationApplyRuleGroupVO in, ProdFactoryOperationContext context) {
                // Nothing is validated here, so a group with missing fields reaches the facade
                // unchanged.
                LogUtils.debug(LOGGER, "CalculationApplyRuleGroupSaveController: "+in);

            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationApplyRuleGroupVO in, ProdFactoryOperationContext context) {
                Result<CalculationApplyRuleGroupVO> result = _callFacade(in,context);
                // The saved VO is put under responseMessage only when responseCommonProcess
                // returns true.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // The two conversions above the try are outside it, so an exception there leaves this
            // method and doOperation uncaught. Failures of the facade call, the result check or
            // the back conversion come back as success false with an error context.
            private Result<CalculationApplyRuleGroupVO>  _callFacade(CalculationApplyRuleGroupVO in, ProdFactoryOperationContext context) {
                Result<CalculationApplyRuleGroupVO> result = new Result<CalculationApplyRuleGroupVO>();
                // Success starts as TRUE so the normal path only has to set the result object;
                // each catch flips it to false.
                result.setSuccess(Boolean.TRUE);

                //声明返回对象
                Result<CalculationApplyRuleGroup> coreResult = null;

                //转化入参
                CalculationApplyRuleGroup calculationApplyRuleGroup = CalculationApplyRuleGroupConvertor.convertCalculationApplyRuleGroupVOToModel(in);
                //转化上下文
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                // The facade reply goes through checkProdcoreServiceResult, and the returned value
                // replaces coreResult before getResultObj is read.
                try {
                    //调用引擎服务
                    coreResult =  calculationApplyRuleGroupConfigFacade.saveCalculationApplyRuleGroup(calculationApplyRuleGroup,prodcoreContext);
                    //获取结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    //转化返回结果
                    CalculationApplyRuleGroupVO resultObj = CalculationApplyRuleGroupConvertor.convertCalculationApplyRuleGroupModelToVO(coreResult.getResultObj());
                    //结果赋值
                    result.setResultObj(resultObj);
                }catch(ProdFactoryException pfe){
                    result.setSuccess(Boolean.FALSE);
                    // The code comes from the exception's enum, but the message is whatever the
                    // operation context holds as its prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                }catch(Throwable e){
                    // Because this catches Throwable, even an Error ends as a failed Result; a
                    // NullPointerException in the back conversion, for example, yields the
                    // SYSTEM_ERROR code with its description in the context's language.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                }finally{
                    // Runs on success and on both failure paths, so every Result returned by this
                    // method is logged when info is enabled.
                    if(LOGGER.isInfoEnabled()){
                        LogUtils.info(LOGGER,"prodfactory引擎处理结果："+result);
                    }
                }

                return result;
            }

        });


    }


}
