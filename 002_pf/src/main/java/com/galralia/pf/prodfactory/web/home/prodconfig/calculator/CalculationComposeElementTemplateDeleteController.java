/*
 * Handles POST requests that delete a settlement compose-element template. Unlike the create and
 * save controllers, it binds the request body straight to the prodcore delete order, so no VO
 * conversion takes place in either direction. The callback's doCheck logs the order. doOperation
 * calls the facade's delete, runs the prodcore result check, and copies the facade's Boolean into
 * a Result. responseCommonProcess then decides whether that Boolean is placed under
 * "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateDeleteOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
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
 * 删除结算基本要素配置
 *
 * @Title: CalculationComposeElementTemplateDeleteController.java
 */
@Controller
@RequestMapping("/calculator/deleteCalculationComposeElementTemplate.json")
public class CalculationComposeElementTemplateDeleteController extends HttpInteractController {

    /**
     * Static logger shared by all requests, the same business-service logger the other calculator
     * controllers use.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Spring-injected facade; the same facade type the create controller uses, here called for
     * deletion.
     */
    @Autowired
    private CalculationComposeElementTemplateConfigFacade calculationComposeElementTemplateConfigFacade;


    /**
     * 操作入口
     *
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String responseMessageStr) {
        // The body is bound to CalculationComposeElementTemplateDeleteOrder, a prodcore type,
        // which is why no convertor is needed before the facade call.
        this.execute(modelMap, webRequest, responseMessageStr, CalculationComposeElementTemplateDeleteOrder.class, new HttpInteractControllerCallback<CalculationComposeElementTemplateDeleteOrder>() {

            @Override
            public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateDeleteOrder calculationComposeElementTemplateDeleteOrder, ProdFactoryOperationContext prodFactoryOperationContext) {
                // Only debug logging happens in this hook; the order reaches the facade unchecked
                // by this controller.
                LogUtils.debug(LOGGER, "CalculationComposeElementTemplateDeleteController: " + calculationComposeElementTemplateDeleteOrder);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateDeleteOrder calculationComposeElementTemplateDeleteOrder, ProdFactoryOperationContext context) {
                // The result carries a Boolean rather than a VO, and facade failures arrive here
                // as success false instead of as an exception.
                Result<Boolean> result = _callFacade(calculationComposeElementTemplateDeleteOrder, context);
                // Only when the common processing returns true is the Boolean written back as the
                // response payload.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    //通用过程处理成功后，才进行业务响应数据处理
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<Boolean> _callFacade(CalculationComposeElementTemplateDeleteOrder calculationComposeElementTemplateDeleteOrder, ProdFactoryOperationContext context) {
                // Created as a success and turned into a failure only by the catch blocks below.
                Result<Boolean> calculationComposeElementTemplateDeleteOrderResult = new Result<>();
                calculationComposeElementTemplateDeleteOrderResult.setSuccess(true);
                // Receives the facade's Boolean Result and is then replaced by the checked result.
                Result<Boolean> calculationComposeElementTemplateResult = null;

                //封装ProdFactoryOperationContext为ProductOperationContext
                ProductOperationContext prodcoreContext= ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                try {
                    // The prodcore order is passed unchanged with the converted prodcore context.
                    calculationComposeElementTemplateResult = calculationComposeElementTemplateConfigFacade.deleteCalculationComposeElementTemplate(calculationComposeElementTemplateDeleteOrder,prodcoreContext);

                    //检查返回结果
                    calculationComposeElementTemplateResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, calculationComposeElementTemplateResult);

                    // 这里不需要结果转换，直接将返回结果放入对象，响应前端即可
                    calculationComposeElementTemplateDeleteOrderResult.setResultObj(calculationComposeElementTemplateResult.getResultObj());

                } catch (ProdFactoryException pfe) {
                    calculationComposeElementTemplateDeleteOrderResult.setSuccess(false);
                    // A prodfactory failure reports the exception's error code with the context's
                    // prodcore message as its text.
                    calculationComposeElementTemplateDeleteOrderResult.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                }
                catch (Throwable e) {
                    // All other Throwables are reported as SYSTEM_ERROR in the context's language
                    // type; the order of the two catches is fixed, since Java refuses a subclass
                    // catch after its superclass.
                    calculationComposeElementTemplateDeleteOrderResult.setSuccess(false);
                    calculationComposeElementTemplateDeleteOrderResult.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // Logs the final Result from finally, so deletes that fail are logged as well
                    // as those that succeed.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + calculationComposeElementTemplateDeleteOrderResult);
                    }
                }
                return calculationComposeElementTemplateDeleteOrderResult;
            }
        });
    }

}
