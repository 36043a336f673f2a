/*
 * Handles POST requests that copy a calculation unit. The JSON body goes, with the
 * CalculationUnitCopyOrder class and an anonymous callback, to the inherited execute. The
 * callback's doOperation asks the core config facade for the copy and converts the returned unit
 * to a CalculationUnitVO. Any exception is folded into a Result with an error context instead of
 * being thrown. Both outcomes go to responseCommonProcess, and the VO is written under
 * "responseMessage" only when that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitCopyOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationUnitConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationUnitVO;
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
 * 计算单元Copy入口
 * 
 */
@Controller
@RequestMapping("/calculator/copyCalculationUnit.json")
public class CalculationUnitCopyController extends HttpInteractController {

    /**
     * Shared business-service logger, used for the debug trace of each order and the info line
     * logged for every facade result.
     */
    protected final static Logger    LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Core facade that performs the copy; the anonymous callback reaches it through the enclosing
     * controller instance.
     */
    @Autowired
    private CalculationUnitConfigFacade calculationUnitConfigFacade;

    /**
     * Only POST is mapped. The raw body and the order class go to the inherited execute, which
     * supplies the CalculationUnitCopyOrder the callback methods receive.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {

        this.execute(modelMap, webRequest, message, CalculationUnitCopyOrder.class,
                new HttpInteractControllerCallback<CalculationUnitCopyOrder>() {
                    // Does no validation and rejects nothing; it only writes the order to the
                    // debug log.
                    @Override
                    public void doCheck(ModelMap modelMap, CalculationUnitCopyOrder order, ProdFactoryOperationContext context) {
                        LogUtils.debug(LOGGER, "CalculationUnitCopyController: " + order);
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, CalculationUnitCopyOrder order,
                                    ProdFactoryOperationContext context) {
                        Result<CalculationUnitVO> result = this._callFacade(order, context);

                        // Success flag, payload and error context all come from _callFacade; when
                        // responseCommonProcess returns false, nothing is put under
                        // responseMessage.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }

                    }

                    // Keeps every exception inside: the result starts out successful and only a
                    // catch block marks it failed, so success means the try block ran to its end
                    // and the converted copy is set.
                    private Result<CalculationUnitVO> _callFacade(CalculationUnitCopyOrder order,
                                    ProdFactoryOperationContext context) {
                        Result<CalculationUnitVO> result = new Result<CalculationUnitVO>();
                        result.setSuccess(true);
                        Result<CalculationUnit> coreResult = null;
                        // The web-layer context is turned into the ProductOperationContext type
                        // that the core facade takes.
                        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                                        .convertProdfactory2ProductOperationContext(context);

                        try {
                            // 执行复制计算单元的操作，调用接口
                            coreResult = calculationUnitConfigFacade.copyCalculationUnit(order, prodcoreContext);
                            // The checked result replaces the raw one, and its payload is what
                            // gets converted below; a ProdFactoryException thrown anywhere in this
                            // block lands in the first catch.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                            CalculationUnitVO resultObj = CalculationUnitConvertor.convertCalculationUnitToVO(
                                    coreResult.getResultObj());
                            result.setResultObj(resultObj);
                        } catch (ProdFactoryException pfe) {
                            // A ProdFactoryException keeps its own error code, with the message
                            // taken from context.getProdcoreMsg(). This catch has to precede the
                            // Throwable one, because Java rejects a catch for a subclass placed
                            // after its superclass.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                            pfe.printStackTrace();
                        } catch (Throwable e) {
                            // Every other failure, runtime errors included, is reported as
                            // SYSTEM_ERROR, with the description picked by the context's language
                            // type.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            e.printStackTrace();
                        } finally {
                            // Runs after success and failure alike, so every result is logged; the
                            // isInfoEnabled check skips building the concatenated string when info
                            // logging is off.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }

                        return result;
                    }
                });
    }

}
