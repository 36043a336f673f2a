/*
 * Serves GET requests for an interest calculation node in its tree form. The order bound from
 * request parameters goes to the query facade's queryNodeForTree, and the returned Node is
 * converted to a NodeVO. When responseCommonProcess accepts the result, the NodeVO is placed in
 * the model as responseMessage. Unlike the single-node query, no project lookup is made.
 * Exceptions from the remote call are captured in an unsuccessful Result with an error context and
 * are both logged and printed to standard error.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationNodeQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;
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
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 计息计算单元树型查询Controller
 */
@Controller
@RequestMapping("/calculator/interestcalculation/getNodeForTree.json")
public class InterestCalculationNodeTreeQueryController extends HttpInteractController<NodeQueryOrder> {
    /**
     * Shared business-service logger; both debug lines below are guarded by isDebugEnabled, so
     * their strings are built only when debug output is on.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Same node query facade as the single-node endpoint, used here only for its tree query.
     */
    @Autowired
    private InterestCalculationNodeQueryFacade interestCalculationNodeQueryFacade;

    @RequestMapping(method = { RequestMethod.GET })
    public void service(final ModelMap modelMap, WebRequest webRequest, @ModelAttribute NodeQueryOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<NodeQueryOrder>() {
            // Only logs the order; no input is rejected here.
            @Override
            public void doCheck(ModelMap modelMap, NodeQueryOrder order, ProdFactoryOperationContext context) {
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationNodeTreeQueryController: " + order);
                }
            }

            @Override
            public void doOperation(ModelMap modelMap, NodeQueryOrder order, ProdFactoryOperationContext context) {

                Result<NodeVO> result = callFacade(order, context);
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationNodeTreeQueryController Result："+result);
                }
                
                // responseMessage is set only when responseCommonProcess returns true for this
                // result's success flag, NodeVO and error context.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
            
            // Begins as a success and becomes a failure only inside a catch, so isSuccess shows
            // whether the call, the check and the conversion all completed.
            private Result<NodeVO> callFacade(NodeQueryOrder order, ProdFactoryOperationContext context){
                Result<NodeVO> result = new Result<NodeVO>();
                result.setSuccess(true);
                Result<Node> coreResult = null;
                try {
                    coreResult = interestCalculationNodeQueryFacade.queryNodeForTree(order);
                    // The checked result replaces the raw one before its Node is converted, and an
                    // error thrown by the conversion also lands in the generic Exception branch.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    NodeVO queryResult = NodeConvertor.convertNodeToVO(coreResult.getResultObj());
                    result.setResultObj(queryResult);
                } catch (ProdFactoryException pfe) {
                    // The error code comes from the exception, and the text comes from the
                    // prodcore message recorded in the operation context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    LogUtils.error(LOGGER, "ProdFactoryException", pfe);
                    pfe.printStackTrace();
                } catch (Exception e) {
                    // Any other failure is reported as SYSTEM_ERROR, with its description in the
                    // request's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    LogUtils.error(LOGGER, "Exception", e);
                    e.printStackTrace();
                }
                return result;
            }
        });
    }
}
