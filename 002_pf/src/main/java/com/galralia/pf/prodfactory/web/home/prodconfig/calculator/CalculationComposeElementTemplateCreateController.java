/*
 * Handles POST requests that create a settlement compose-element template. The request body is
 * bound to a template VO by the inherited execute, which drives a two-step callback. doCheck only
 * logs the VO at debug level. doOperation converts the VO to the prodcore model, calls the
 * facade's create, passes the facade result through the prodcore result check, and converts the
 * created model back into a VO. Failures are folded into a Result with success false and an error
 * context. responseCommonProcess then decides whether the VO is written to the model map under
 * "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationComposeElementTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationComposeElementTemplateVO;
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
 * 增加结算基本要素配置
 *
 * @Title: CalculationComposeElementTemplateCreateController.java
 */
@Controller
@RequestMapping("/calculator/createCalculationComposeElementTemplate.json")
public class CalculationComposeElementTemplateCreateController extends HttpInteractController {

    /**
     * One static logger shared across requests, taken from the business-service logger in
     * LogUtils.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Autowired by Spring; the prodcore facade that performs the create.
     */
    @Autowired
    private CalculationComposeElementTemplateConfigFacade calculationComposeElementTemplateConfigFacade;

    /**
     * 操作入口
     *
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String responseMessageStr) {
        // Passing CalculationComposeElementTemplateVO.class tells execute which type to bind the
        // body to, and it matches the callback's type parameter.
        this.execute(modelMap, webRequest, responseMessageStr, CalculationComposeElementTemplateVO.class, new HttpInteractControllerCallback<CalculationComposeElementTemplateVO>() {

            @Override
            public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateVO calculationComposeElementTemplateVO, ProdFactoryOperationContext prodFactoryOperationContext) {
                // This hook validates nothing; it only records the incoming VO when debug logging
                // is enabled.
                LogUtils.debug(LOGGER, "CalculationComposeElementTemplateCreateController: " + calculationComposeElementTemplateVO);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateVO calculationComposeElementTemplateVO, ProdFactoryOperationContext context) {
                // Facade and check failures reach this point as a failed Result rather than as an
                // exception, so the common response step still runs for them.
                Result<CalculationComposeElementTemplateVO> result = _callFacade(calculationComposeElementTemplateVO, context);
                // Only a true return from the common processing lets the created VO be written as
                // the response payload.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    //通用过程处理成功后，才进行业务响应数据处理
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<CalculationComposeElementTemplateVO> _callFacade(CalculationComposeElementTemplateVO calculationComposeElementTemplateVO, ProdFactoryOperationContext context) {
                // The Result starts out successful; only the catch blocks turn it into a failure,
                // and they also fill its error context.
                Result<CalculationComposeElementTemplateVO> calculationComposeElementTemplateVOResult = new Result<>();
                calculationComposeElementTemplateVOResult.setSuccess(true);
                Result<CalculationComposeElementTemplate> calculationComposeElementTemplateResult = null;

                // Converted outside the try together with the operation context, so an exception
                // here propagates to the caller instead of producing a failed Result.
                CalculationComposeElementTemplate calculationComposeElementTemplate= CalculationComposeElementTemplateConvertor.convertCalculationComposeElementTemplateVOToModel(calculationComposeElementTemplateVO);
                //封装ProdFactoryOperationContext为ProductOperationContext
                ProductOperationContext prodcoreContext= ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);


                try {
                    // The facade receives the prodcore model and the converted prodcore context,
                    // not the prodfactory ones.
                    calculationComposeElementTemplateResult = calculationComposeElementTemplateConfigFacade.createCalculationComposeElementTemplate(calculationComposeElementTemplate,prodcoreContext);

                    //检查返回结果
                    calculationComposeElementTemplateResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, calculationComposeElementTemplateResult);

                    // Converts the model the facade returned, so any values the create assigned
                    // are part of what the client sees.
                    CalculationComposeElementTemplateVO calculationComposeElementTemplateVOResultObj = CalculationComposeElementTemplateConvertor.convertCalculationComposeElementTemplateModelToVO(calculationComposeElementTemplateResult.getResultObj());
                    calculationComposeElementTemplateVOResult.setResultObj(calculationComposeElementTemplateVOResultObj);
                } catch (ProdFactoryException pfe) {
                    calculationComposeElementTemplateVOResult.setSuccess(false);
                    // The error code comes from the caught exception's enum, while the message
                    // text is read from the context's prodcore message.
                    calculationComposeElementTemplateVOResult.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                }
                catch (Throwable e) {
                    // The catch-all maps every other Throwable to SYSTEM_ERROR, with the
                    // description chosen by the context's language type; it has to follow the
                    // ProdFactoryException catch, or Java would not compile it.
                    calculationComposeElementTemplateVOResult.setSuccess(false);
                    calculationComposeElementTemplateVOResult.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    if (LOGGER.isInfoEnabled()) {
                        // Runs in finally, so both successful and failed results are logged; the
                        // isInfoEnabled check avoids concatenating when info is off.
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + calculationComposeElementTemplateVOResult);
                    }
                }
                return calculationComposeElementTemplateVOResult;
            }
        });
    }

}
