/*
 * Answers a GET for one calculation determine condition. Request parameters are bound into a
 * CalculationDetermineConditionQueryOrder, the same order type the list controller uses, and
 * passed to execute with the callback. _callFacade asks the query facade for a single condition,
 * checks the prodcore result and converts the model to a VO. Any exception inside the try turns
 * into an unsuccessful Result instead of propagating. responseCommonProcess then decides whether
 * the VO goes into the model map.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationDetermineConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationDetermineConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationDetermineConditionVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/calculator/getCalculationDetermineCondition.json")
public class CalculationDetermineConditionQueryController extends HttpInteractController {
    /**
     * Shared business-service logger; its info level controls the result logging in _callFacade.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationDetermineConditionQueryFacade calculationDetermineConditionQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute CalculationDetermineConditionQueryOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationDetermineConditionQueryOrder>() {

            @Override
            public void doCheck(ModelMap modelMap, CalculationDetermineConditionQueryOrder order,
                                ProdFactoryOperationContext context) {
                // Only logs the order; nothing is validated.
                LogUtils.debug(LOGGER, "CalculationDetermineConditionQueryController: " + order);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationDetermineConditionQueryOrder order,
                                    ProdFactoryOperationContext context) {
                Result<CalculationDetermineConditionVO> result = _callFacade(order, context);
                // The VO is written under "responseMessage" only when responseCommonProcess
                // returns true. The success flag, the VO and the error context are all handed to
                // it first.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Nothing before the try can throw beyond building the Result. Any failure in the
            // facade call, the check or the conversion therefore ends in an unsuccessful Result.
            private Result<CalculationDetermineConditionVO> _callFacade(CalculationDetermineConditionQueryOrder order,
                                                               ProdFactoryOperationContext context) {

                Result<CalculationDetermineConditionVO> result = new Result<CalculationDetermineConditionVO>();
                result.setSuccess(true);

                Result<CalculationDetermineCondition> coreResult = null;
                try {

                    //调用facade查询判定条件的服务接口
                    coreResult = calculationDetermineConditionQueryFacade.queryCalculationDetermineCondition(order);

                    //校验Prodcore返回信息，若有误将信息转换为文本信息返回前端
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    // Reached only when the check above returned normally, so the converted model
                    // comes from a result that passed it.
                    CalculationDetermineConditionVO queryResult = CalculationDetermineConditionConvertor
                            .convertCalculationDetermineConditionModelToVO(coreResult.getResultObj());

                    result.setResultObj(queryResult);

                } catch (ProdFactoryException pfe) {
                    // ProdFactoryException is caught before Throwable so its own error code
                    // survives. The message text comes from context.getProdcoreMsg(), not from the
                    // exception.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                    pfe.printStackTrace();
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Every other Throwable maps to SYSTEM_ERROR, described in the context's
                    // language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // Runs on every exit from the try, so success and failure are both logged at
                    // info level.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }

                }

                // The same Result just logged; its result object is set only on the success path.
                return result;
            }
        });
    }
}
