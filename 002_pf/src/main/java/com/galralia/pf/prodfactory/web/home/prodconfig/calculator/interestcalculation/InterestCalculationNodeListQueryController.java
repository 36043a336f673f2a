/*
 * Handles a GET to the node-list JSON endpoint. Spring binds the request parameters into a
 * NodeQueryOrder, which is passed already built to the inherited execute together with a callback.
 * The callback's _callFacade sends the order to the query facade's queryNodeForList, runs the
 * reply through checkProdcoreServiceResult and converts the returned Node list into NodeVOs.
 * Exceptions are caught into a failed Result with an error context, and the list is put into the
 * model map under responseMessage only when responseCommonProcess returns true.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * This controller handles the <b>LIST Nodes</b> request, logs it and sends it to
 * <b>prodcore</b> to process.<br>
 * 
 */
@Controller
@RequestMapping(value = "/calculator/interestcalculation/getNodeForList.json")
public class InterestCalculationNodeListQueryController extends HttpInteractController<NodeQueryOrder> {

    /**
     * Same LogUtils.BIZ_SERVICE_LOGGER instance as the other controllers here.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Query facade, separate from the config facade used by the create and delete controllers.
     */
    @Autowired
    private InterestCalculationNodeQueryFacade interestCalculationNodeQueryFacade;
 
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute NodeQueryOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<NodeQueryOrder>() {

            @Override
            public void doCheck(ModelMap modelMap, NodeQueryOrder order, ProdFactoryOperationContext context) {
                // Guarded, so the order's string form is built only when debug logging is on.
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationNodeListQueryController: " + order);
                }
            }

            @Override
            public void doOperation(ModelMap modelMap, NodeQueryOrder order, ProdFactoryOperationContext context) {
                Result<List<NodeVO>> result = _callFacade(order, context);
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationNodeListQueryController Result："
                            + result);
                }
                // The converted NodeVO list is what responseCommonProcess receives and what goes
                // into the model map.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result
                        .getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<List<NodeVO>> _callFacade(NodeQueryOrder order, ProdFactoryOperationContext context) {
                Result<List<NodeVO>> result = new Result<List<NodeVO>>();
                // Success until a catch block clears it.
                result.setSuccess(true);
                Result<List<Node>> coreResult = null;
                try {
                    // Unlike the create, update and delete calls, this facade method takes only
                    // the order and no prodcore context; the prodfactory context is still used for
                    // the check and for the error text.
                    coreResult = interestCalculationNodeQueryFacade.queryNodeForList(order);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Converts the whole Node list to NodeVOs in one call, inside the try, so a
                    // failure there is caught below like a facade failure.
                    List<NodeVO> queryResultList = NodeConvertor.convertNodeListToVO(coreResult.getResultObj());
                    result.setResultObj(queryResultList);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The code comes from the exception, and the message comes from
                    // context.getProdcoreMsg().
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    LogUtils.error(LOGGER, "ProdFactoryException", pfe);
                } catch (Exception e) {
                    result.setSuccess(false);
                    // Other exceptions map to SYSTEM_ERROR, described in the context's language
                    // type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    LogUtils.error(LOGGER, "Exception", e);
                }

                // On failure the list is left unset, so only the flag and the error context are
                // meaningful.
                return result;
            }

        });
    }
}
