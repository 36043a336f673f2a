/*
 * Serves GET requests for one interest calculation node. The query order is bound from request
 * parameters and sent to the prodcore node query facade. The returned Node is converted to a
 * NodeVO and then given the id and name of the project linked to that node. Both remote calls are
 * wrapped so that an exception becomes an unsuccessful Result with an error context instead of
 * escaping. The work sits in the callback passed to the inherited execute: doCheck only logs, and
 * doOperation makes both calls and writes the response into the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationNodeQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation.NodeConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.NodeVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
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
 * 计息计算单元详情查询Controller
 */
@Controller
@RequestMapping("/calculator/interestcalculation/getNode.json")
public class InterestCalculationNodeQueryController extends HttpInteractController<NodeQueryOrder> {
    /**
     * Shared business-service logger; both debug lines in this callback are guarded by
     * isDebugEnabled, so the order and result strings are only built when debug output is on.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Remote prodcore facade whose queryNode returns a single Node for a NodeQueryOrder.
     */
    @Autowired
    private InterestCalculationNodeQueryFacade interestCalculationNodeQueryFacade;
    /**
     * Prodcore facade used here only to find the project a node belongs to, for its id and name.
     */
    @Autowired
    private ProjectQueryFacade projectQueryFacade;

    @RequestMapping(method = { RequestMethod.GET })
    public void service(final ModelMap modelMap, WebRequest webRequest, @ModelAttribute NodeQueryOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<NodeQueryOrder>() {
            // Performs no validation; it only logs the incoming order at debug level.
            @Override
            public void doCheck(ModelMap modelMap, NodeQueryOrder order, ProdFactoryOperationContext context) {
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationNodeQueryController: " + order);
                }
            }

            // Runs the node query before the project lookup because the project fields are written
            // onto the NodeVO that the first call produced.
            @Override
            public void doOperation(ModelMap modelMap, NodeQueryOrder order, ProdFactoryOperationContext context) {

                Result<NodeVO> result = callFacade(order, context);
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationNodeQueryController Result："+result);
                }
                // The project lookup and responseMessage happen only when responseCommonProcess
                // returns true for this success flag, NodeVO and error context, so a failed node
                // query never reaches the project facade.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    /**
                     * 获取项目基础信息（查询项目名称）
                     */
                    ProjectBaseVO projectBaseVO = getProjectBase(order, context);
                    // A failed project lookup yields null here, so the node is still returned,
                    // just without project id and name; the project call never makes the request
                    // fail.
                    if(projectBaseVO!=null){
                        result.getResultObj().setProjectId(projectBaseVO.getProjectId());
                        result.getResultObj().setProjectName(projectBaseVO.getName());
                    }
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Starts from a successful Result and sets it to failure only in a catch block, so the
            // caller can rely on isSuccess alone. For example, a ProdFactoryException yields
            // success false and an error context made of that exception's error code with
            // context.getProdcoreMsg() as text, while any other exception yields SYSTEM_ERROR with
            // its description in the context's language.
            private Result<NodeVO> callFacade(NodeQueryOrder order, ProdFactoryOperationContext context){
                Result<NodeVO> result = new Result<NodeVO>();
                result.setSuccess(true);
                Result<Node> coreResult = null;
                try {
                    coreResult = interestCalculationNodeQueryFacade.queryNode(order);
                    // The checked result replaces the raw one, and only then is its Node converted
                    // to a NodeVO.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    NodeVO queryResult = NodeConvertor.convertNodeToVO(coreResult.getResultObj());
                    result.setResultObj(queryResult);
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
            
            // Builds a project query keyed by the node: the same tenant and industry code as the
            // node order, target type INTEREST_CALCULATION_NODE, and target code set to the node's
            // id.
            private ProjectBaseVO getProjectBase(NodeQueryOrder order, ProdFactoryOperationContext context) {
                ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
                projectQueryOrderVO.setTntInstId(order.getTntInstId());
                projectQueryOrderVO.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.INTEREST_CALCULATION_NODE.getCode());
                projectQueryOrderVO.setTargetObjectCode(order.getId());

                Result<ProjectBaseVO> result = callProjectBaseFacade(projectQueryOrderVO, context);

                // Turns any failure into null; the error context built in callProjectBaseFacade is
                // logged there but never reaches the response.
                return result.isSuccess() ? result.getResultObj() : null;
            }

            // Uses the same success-by-default and exception mapping as callFacade. The VO order
            // is converted to a prodcore ProjectQueryOrder, and the ProjectBase reply is converted
            // back to a ProjectBaseVO.
            private Result<ProjectBaseVO> callProjectBaseFacade(ProjectQueryOrderVO parameter, ProdFactoryOperationContext context) {
                Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
                result.setSuccess(true);
                // This conversion sits outside the try, so an exception thrown by it leaves this
                // method instead of becoming an error Result.
                ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
                Result<ProjectBase> coreResult = null;
                try {
                    coreResult = projectQueryFacade.getProjectBaseForObject(order);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());
                    result.setResultObj(resultVo);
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
