/*
 * Handles a POST to the create-node JSON endpoint: the raw body and the NodeVO class go to the
 * inherited execute together with a callback. In that callback doOperation calls callFacade, which
 * turns the NodeVO into a prodcore Node, passes it to the injected facade's createNode, validates
 * the reply with checkProdcoreServiceResult and turns the returned Node back into a NodeVO.
 * Exceptions thrown inside the try become a failed Result carrying an error context rather than
 * escaping. responseCommonProcess then decides whether the created node is placed in the model map
 * as the response message.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationNodeConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation.NodeConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.NodeVO;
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
 * This controller handles the <b>CREATE NODE </b> request, logs it
 * and sends it to <b>prodcore</b> to process.<br>
 * 
 */

@Controller
@RequestMapping(value = "/calculator/interestcalculation/createNode.json")
public class InterestCalculationNodeCreateController extends HttpInteractController<NodeVO> {

    /**
     * Points at the same LogUtils.BIZ_SERVICE_LOGGER instance as the other controllers in this
     * package.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * Injected by Spring; the delete controller below depends on the same facade interface.
     */
    @Autowired
    private InterestCalculationNodeConfigFacade interestCalculationNodeConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // The callback is an anonymous class, so it reads interestCalculationNodeConfigFacade and
        // LOGGER straight from the enclosing controller instance.
        execute(modelMap, webRequest, message, NodeVO.class, new HttpInteractControllerCallback<NodeVO>() {

            @Override
            public void doCheck(ModelMap modelMap, NodeVO in, ProdFactoryOperationContext context) {
                // Logs the incoming node at debug level without checking any of its fields.
                LogUtils.debug(LOGGER, "InterestCalculationNodeCreateController: " + in);
            }

            @Override
            public void doOperation(ModelMap modelMap, NodeVO in, ProdFactoryOperationContext context) {
                Result<NodeVO> result = callFacade(in, context);
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationNodeCreateController Result："
                            + result);
                }
                // responseCommonProcess gets the success flag, the NodeVO and the error context;
                // the NodeVO is written under responseMessage only when it returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result
                        .getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<NodeVO> callFacade(NodeVO in, ProdFactoryOperationContext context) {
                Result<NodeVO> result = new Result<NodeVO>();
                // Success is assumed up front and cleared only in the catch blocks below.
                result.setSuccess(true);
                Result<Node> coreResult = null;
                // Converted outside the try, so a failure in the NodeVO to Node conversion or in
                // the context conversion is not caught here and leaves doOperation as an
                // exception.
                final Node interestCalculationNode = NodeConvertor.convertNodeVOToModel(in);
                final ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                try {
                    // The node is sent with the prodcore form of the context, while the check that
                    // follows still takes the prodfactory context.
                    coreResult = interestCalculationNodeConfigFacade.createNode(interestCalculationNode, prodcoreContext);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Converts the node that prodcore returned, not the one sent, so the response
                    // is built from prodcore's reply rather than from the request.
                    NodeVO resultObj = NodeConvertor.convertNodeToVO(coreResult.getResultObj());
                    result.setResultObj(resultObj);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The error code comes from the exception, and the message text comes from
                    // context.getProdcoreMsg().
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    LogUtils.error(LOGGER, "ProdFactoryException", pfe);
                } catch (Exception e) {
                    result.setSuccess(false);
                    // Every other exception maps to SYSTEM_ERROR, with the description chosen by
                    // context.getLanguageType(); the stack trace goes only to the log.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    LogUtils.error(LOGGER, "Exception", e);
                }

                // Always returns a Result; on failure its resultObj is left unset.
                return result;
            }

        });

    }

}
