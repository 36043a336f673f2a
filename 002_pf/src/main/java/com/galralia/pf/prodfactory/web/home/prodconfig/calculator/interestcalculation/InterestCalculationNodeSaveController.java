/*
 * Serves POST requests that save an interest calculation node. The raw JSON body is passed to the
 * inherited execute with NodeSaveOrder as the target type, and the callback forwards the resulting
 * order to the prodcore config facade's saveNode. The Boolean the facade returns is passed through
 * unchanged as the response message. A failure of the remote call or of its result check becomes
 * an unsuccessful Result carrying an error context instead of an exception.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationNodeConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSaveOrder;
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
 * 计息计算单元保存Controller
 */
@Controller
@RequestMapping("/calculator/interestcalculation/saveNode.json")
public class InterestCalculationNodeSaveController extends HttpInteractController<NodeSaveOrder> {
    /**
     * Shared business-service logger used for the debug traces and for logging caught exceptions.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Prodcore configuration facade called with the save order and a prodcore operation context;
     * it answers with a Boolean result.
     */
    @Autowired
    private InterestCalculationNodeConfigFacade interestCalculationNodeConfigFacade;

    /**
     * Accepts POST only and takes the body as a plain String, leaving its parsing into
     * NodeSaveOrder to the inherited execute through the class argument.
     */
    @RequestMapping(method = { RequestMethod.POST })
    public void service(final ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        execute(modelMap, webRequest, message, NodeSaveOrder.class, new HttpInteractControllerCallback<NodeSaveOrder>() {

            // Performs no validation; it only logs the parsed order.
            @Override
            public void doCheck(ModelMap modelMap, NodeSaveOrder order, ProdFactoryOperationContext context) {
                LogUtils.debug(LOGGER, "InterestCalculationNodeSaveController: " + order);
            }

            @Override
            public void doOperation(ModelMap modelMap, NodeSaveOrder order, ProdFactoryOperationContext context) {

                Result<Boolean> result = callFacade(order, context);
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationNodeSaveController Result："+result);
                }
                // responseMessage is set only when responseCommonProcess returns true; the Boolean
                // in it stays null whenever a catch block in callFacade ran.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
            
            private Result<Boolean> callFacade(NodeSaveOrder order, ProdFactoryOperationContext context){
                // 设置正常返回结果
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);

                Result<Boolean> coreResult = null;
                // The prodfactory context is translated into the prodcore ProductOperationContext
                // before the try block, so an exception from this conversion leaves callFacade
                // instead of becoming an error Result.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                try {
                    // 调用prodcore服务的saveNode接口
                    coreResult = interestCalculationNodeConfigFacade.saveNode(order, prodcoreContext);
                    // The checked result replaces the raw one. A ProdFactoryException from the
                    // call or this check maps to its error code with context.getProdcoreMsg(). Any
                    // other exception maps to SYSTEM_ERROR described in the context's language.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // No conversion is needed here because the facade already returns the Boolean
                    // the client receives.
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    LogUtils.error(LOGGER, "ProdFactoryException", pfe);
                } catch (Exception e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    LogUtils.error(LOGGER, "Exception", e);
                }
                
                return result;

            }
        });
    }
}
