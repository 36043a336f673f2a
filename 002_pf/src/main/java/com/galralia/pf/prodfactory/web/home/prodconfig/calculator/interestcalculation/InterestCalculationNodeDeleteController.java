/*
 * Handles a POST to the delete-node JSON endpoint, handing the raw body and the NodeDeleteOrder
 * class to the inherited execute with a callback. Unlike the create and update controllers, no VO
 * conversion happens. callFacade passes the order straight to the facade's deleteNode with a
 * prodcore context, checks the reply with checkProdcoreServiceResult and copies its Boolean into a
 * new Result. Caught exceptions set success to false with an error context, and doOperation puts
 * the Boolean into the model map under responseMessage only when responseCommonProcess returns
 * true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationNodeConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeDeleteOrder;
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
 * This controller handles the <b>DELETE Node </b> request, logs it
 * and sends it to <b>prodcore</b> to process.<br>
 * 
 */

@Controller
@RequestMapping(value = "/calculator/interestcalculation/deleteNode.json")
public class InterestCalculationNodeDeleteController extends HttpInteractController<NodeDeleteOrder> {

    /**
     * Same LogUtils.BIZ_SERVICE_LOGGER instance as the sibling controllers.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * Same facade interface as the create controller; here only deleteNode is called.
     */
    @Autowired
    private InterestCalculationNodeConfigFacade interestCalculationNodeConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // The request type is the prodcore order itself, so the body goes to execute with
        // NodeDeleteOrder.class and no prodfactory VO is involved.
        execute(modelMap, webRequest, message, NodeDeleteOrder.class, new HttpInteractControllerCallback<NodeDeleteOrder>() {

            @Override
            public void doCheck(ModelMap modelMap, NodeDeleteOrder order, ProdFactoryOperationContext context) {
                // Debug log only; the order's fields are not checked in this callback.
                LogUtils.debug(LOGGER, "InterestCalculationNodeDeleteController: " + order);
            }

            @Override
            public void doOperation(ModelMap modelMap, NodeDeleteOrder order, ProdFactoryOperationContext context) {
                Result<Boolean> result = callFacade(order, context);
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationNodeDeleteController Result："
                            + result);
                }
                // The Boolean from prodcore, not a VO, is what gets passed to
                // responseCommonProcess and stored as responseMessage.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result
                        .getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<Boolean> callFacade(NodeDeleteOrder order, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<Boolean>();
                // Starts as success; only the catch blocks below set it to false.
                result.setSuccess(true);
                Result<Boolean> coreResult = null;
                // Built before the try, so an exception from the context conversion escapes
                // doOperation instead of becoming an error Result.
                final ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                try {
                    coreResult = interestCalculationNodeConfigFacade.deleteNode(order, prodcoreContext);
                    // The checked result replaces the raw one before its Boolean is read.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Copies prodcore's Boolean as it is. For example, a reply that passes the
                    // check with a false value still leaves success true, because only an
                    // exception changes the flag.
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The error code comes from the exception, and the text comes from the
                    // prodcore message kept in the context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    LogUtils.error(LOGGER, "ProdFactoryException", pfe);
                } catch (Exception e) {
                    result.setSuccess(false);
                    // Any other exception becomes SYSTEM_ERROR, with a description in the
                    // context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    LogUtils.error(LOGGER, "Exception", e);
                }

                // On failure resultObj stays unset, so only the flag and the error context carry
                // information.
                return result;
            }

        });

    }
}
