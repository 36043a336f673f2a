/*
 * Handles POST requests that delete a calculation unit template, and answers with the Boolean the
 * facade returns or with an error context. service passes the inherited execute the body, the
 * CalculationUnitTemplateDeleteOrder class and a callback. doCheck only logs the order, and
 * doOperation gets its Result from _callFacade. Unlike create and save, the order is handed to the
 * facade unconverted, and the facade's Boolean is copied into the reply without any mapping step.
 * Exceptions from the facade section become a failed Result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateDeleteOrder;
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
 * 删除 CalculationUnitTemplate 控制器
 */
@Controller
@RequestMapping(value = "/calculator/deleteCalculationUnitTemplate.json")
public class CalculationUnitTemplateDeleteController extends HttpInteractController {
    /**
     * 日志器
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Spring-injected facade; this controller calls only its delete operation.
     */
    @Autowired
    private CalculationUnitTemplateConfigFacade calculationUnitTemplateConfigFacade;


    /**
     * @param modelMap       {@link ModelMap}
     * @param webRequest     {@link WebRequest}
     * @param requestMessage 请求报文
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String requestMessage) {
        // The request type here is the prodcore order class itself rather than a prodfactory VO,
        // which is why no convertor appears in this file.
        super.execute(modelMap, webRequest, requestMessage, CalculationUnitTemplateDeleteOrder.class, new HttpInteractControllerCallback<CalculationUnitTemplateDeleteOrder>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationUnitTemplateDeleteOrder in, ProdFactoryOperationContext prodCtx) {
                LogUtils.debug(LOGGER, "CalculationUnitTemplateDeleteController: " + in);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationUnitTemplateDeleteOrder in, ProdFactoryOperationContext prodCtx) {

                // 调用 facade 处理
                Result<Boolean> result = _callFacade(in, prodCtx);
                // On a true return from responseCommonProcess, the facade's Boolean is stored
                // under responseMessage.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<Boolean> _callFacade(CalculationUnitTemplateDeleteOrder in, ProdFactoryOperationContext prodCtx) {
                // Prodfactory 引擎处理结果
                Result<Boolean> result = new Result<>();
                // Stays true unless one of the two catch blocks runs.
                result.setSuccess(Boolean.TRUE);

                // 删除操作的返回结果
                Result<Boolean> deleteResult = null;
                // Only the context is converted, and that happens before the try, so an exception
                // from it is not caught by the handlers below.
                ProductOperationContext productCtx = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(prodCtx);
                try {
                    deleteResult = calculationUnitTemplateConfigFacade.deleteCalculationUnitTemplate(in, productCtx);
                    // The checked Result returned by checkProdcoreServiceResult replaces the raw
                    // one, and its Boolean is copied into the reply unchanged, null included.
                    deleteResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodCtx, deleteResult);
                    result.setResultObj(deleteResult.getResultObj());
                }
                catch (ProdFactoryException pfe) {
                    result.setSuccess(Boolean.FALSE);
                    // The code comes from the exception's enum, while the text is the prodcore
                    // message stored on prodCtx.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodCtx.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                }
                catch (Throwable e) {
                    result.setSuccess(Boolean.FALSE);
                    // All other failures collapse into SYSTEM_ERROR, with a description localized
                    // by the language type on prodCtx.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodCtx.getLanguageType())));
                    e.printStackTrace();
                    return result;
                }
                finally {
                    // Runs on every exit from the try, including the returns inside the catch
                    // blocks, so the logged result shows its final state.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                return result;
            }
        });
    }
}
