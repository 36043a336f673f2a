/*
 * Serves POST requests that update an interest calculation node. The inherited execute parses the
 * JSON body into a NodeVO, which the callback converts to a prodcore Node and sends with a
 * prodcore operation context to updateNode. The returned Node is converted back to a NodeVO for
 * the response. Failures of the remote call, its check or the back-conversion become an
 * unsuccessful Result with an error context, while the two conversions made before the call sit
 * outside that handling.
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
 * 计息计算单元更新Controller
 */
@Controller
@RequestMapping("/calculator/interestcalculation/updateNode.json")
public class InterestCalculationNodeUpdateController extends HttpInteractController<NodeVO> {
    /**
     * Shared business-service logger used for the debug traces and for logging caught exceptions.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Prodcore configuration facade whose updateNode takes a Node and a ProductOperationContext
     * and returns a Node.
     */
    @Autowired
    private InterestCalculationNodeConfigFacade interestCalculationNodeConfigFacade;

    /**
     * POST only; the body arrives as a String and NodeVO.class tells execute which type to build
     * from it, which is why this controller's generic type is the VO rather than a prodcore order.
     */
    @RequestMapping(method = { RequestMethod.POST })
    public void service(final ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        execute(modelMap, webRequest, message, NodeVO.class, new HttpInteractControllerCallback<NodeVO>() {
            // Only logs the incoming VO at debug level; nothing is validated.
            @Override
            public void doCheck(ModelMap modelMap, NodeVO in, ProdFactoryOperationContext context) {
                LogUtils.debug(LOGGER, "InterestCalculationNodeUpdateController: " + in);
            }

            @Override
            public void doOperation(ModelMap modelMap, NodeVO in, ProdFactoryOperationContext context) {

                Result<NodeVO> result = callFacade(in, context);
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationNodeUpdateController Result："+result);
                }
                // The NodeVO converted from updateNode's reply becomes responseMessage only when
                // responseCommonProcess returns true.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Success is the default and is cleared only in a catch block, so a failed conversion
            // before the try does not produce a Result at all.
            private Result<NodeVO> callFacade(NodeVO in, ProdFactoryOperationContext context){
                Result<NodeVO> result = new Result<NodeVO>();
                result.setSuccess(true);
                Result<Node> coreResult = null;
                // 类型转换，从VO类型转为BO类型
                Node interestCalculationNode = NodeConvertor.convertNodeVOToModel(in);
                // Both this and the VO-to-Node conversion run before the try, so an exception from
                // either leaves callFacade instead of becoming an error Result.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                try {
                    coreResult = interestCalculationNodeConfigFacade.updateNode(interestCalculationNode, prodcoreContext);
                    // A ProdFactoryException from the call or this check maps to its error code
                    // with context.getProdcoreMsg(), and any other exception maps to SYSTEM_ERROR
                    // described in the context's language.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The reply is converted back to a NodeVO, so the client gets the updated node
                    // in the same shape it sent.
                    NodeVO resultObj = NodeConvertor.convertNodeToVO(coreResult.getResultObj());
                    result.setResultObj(resultObj);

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
