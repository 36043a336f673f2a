/*
 * Serves GET requests for a single interest-calculation determine condition and adds the project
 * it belongs to. Spring binds the request parameters into a DetermineConditionQueryOrder, and the
 * callback passed to the inherited execute logs the order in doCheck. doOperation then calls
 * callFacade to fetch the condition and convert it to a VO. Only when responseCommonProcess
 * accepts that result does getProjectBase build a project query keyed by the condition's id and
 * run it through callProjectBaseFacade. A found project's id and name are copied onto the VO
 * before it is stored under responseMessage, while a failed project lookup returns the condition
 * without those fields.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationDetermineConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation.DetermineConditionConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.DetermineConditionVO;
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
 * <p/>
 * 计息要素配置-计息计算条件配置查询 InterestCalculationDetermineConditionQueryController
 */

@Controller
@RequestMapping("/calculator/interestcalculation/getDetermineCondition" + ".json")
public class InterestCalculationDetermineConditionQueryController extends HttpInteractController<DetermineConditionQueryOrder> {
    /**
     * Shared business-service logger from LogUtils, used by every hook and helper in the callback.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected facade that callFacade uses to load one determine condition.
     */
    @Autowired
    private InterestCalculationDetermineConditionQueryFacade interestCalculationDetermineConditionQueryFacade;

    /**
     * Injected facade used only by callProjectBaseFacade to find the project that targets the
     * condition.
     */
    @Autowired
    private ProjectQueryFacade projectQueryFacade;

    /**
     * 计息要素配置-计息计算条件配置信息查询服务调用
     *
     * @param modelMap     modelMap
     * @param webRequest   web请求封装,用于获取ip、session等信息
     * @param queryOrder   计息计算条件配置Request
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final DetermineConditionQueryOrder queryOrder) {

        // The anonymous callback holds all of the helper methods, so they share the injected
        // facades and LOGGER. Each hook receives the model map, the bound order and the operation
        // context.
        execute(modelMap, webRequest, queryOrder, new HttpInteractControllerCallback<DetermineConditionQueryOrder>() {

            /**
             * 业务参数校验
             *
             * @param modelMap modelMap
             * @param order    计息计算条件配置Request
             * @param context  操作上下文,存取跟本次请求相关的上下文信息,如当前用户名
             */
            @Override
            public void doCheck(ModelMap modelMap, DetermineConditionQueryOrder order, ProdFactoryOperationContext context) {
                // No business validation is done for this query. The hook only logs the order, and
                // the guard avoids building the string when debug logging is off.
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionQueryController: " + order);
                }
            }

            /**
             * 计息要素配置-计息计算条件配置信息查询服务调用
             *
             * @param modelMap modelMap
             * @param order    计息计算条件配置Request
             * @param context  操作上下文,存取跟本次请求相关的上下文信息,如当前用户名
             */
            @Override
            public void doOperation(ModelMap modelMap, DetermineConditionQueryOrder order, ProdFactoryOperationContext context) {

                // callFacade turns facade and conversion errors into an unsuccessful Result, so
                // this call does not throw for them.
                Result<DetermineConditionVO> result = callFacade(order, context);

                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionQueryController Result：" + result);
                }

                // The project lookup sits inside this branch, so a condition query that
                // responseCommonProcess rejects never triggers the second backend call.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // getProjectBase returns null when the project query fails, which keeps a
                    // project lookup error from failing the whole request.
                    ProjectBaseVO projectBaseVO = getProjectBase(order, context);
                    if (projectBaseVO != null) {
                        // Only the project id and name are copied onto the condition VO. The rest
                        // of the project data is dropped before the response is written.
                        result.getResultObj().setProjectId(projectBaseVO.getProjectId());
                        result.getResultObj().setProjectName(projectBaseVO.getName());
                    }
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            /**
             * 计息要素配置-计息计算条件配置信息查询服务调用
             *
             * @param order   计息计算条件配置Request
             * @param context 操作上下文,存取跟本次请求相关的上下文信息,如当前用户名
             * @return Result 查询记录信息
             */
            private Result<DetermineConditionVO> callFacade(final DetermineConditionQueryOrder order, final ProdFactoryOperationContext context) {

                Result<DetermineConditionVO> result = new Result<DetermineConditionVO>();
                // The result starts as successful so a run with no exception returns success=true.
                // The catches flip it to false and leave the result object unset.
                result.setSuccess(true);
                Result<DetermineCondition> coreResult = null;
                try {
                    coreResult =
                                    interestCalculationDetermineConditionQueryFacade.queryDetermineCondition(order);
                    // The checked result replaces coreResult before its payload is converted, so
                    // only what checkProdcoreServiceResult returns without throwing reaches the
                    // convertor.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    DetermineConditionVO queryResult =
                                    DetermineConditionConvertor.convertDetermineConditionToVO(coreResult.getResultObj());
                    result.setResultObj(queryResult);
                } catch (ProdFactoryException pfe) {
                    // A ProdFactoryException keeps its error code, paired with the prodcore
                    // message stored in the operation context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    LogUtils.error(LOGGER, "ProdFactoryException", pfe);
                } catch (Exception e) {
                    // Every other exception becomes SYSTEM_ERROR, with its description localised
                    // by the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    LogUtils.error(LOGGER, "Exception", e);
                }
                return result;
            }

            /**
             * 获得项目基本信息
             *
             * @param order   计息计算条件配置Request
             * @param context 操作上下文,存取跟本次请求相关的上下文信息,如当前用户名
             * @return ProjectBaseVO 项目基本信息
             */
            private ProjectBaseVO getProjectBase(final DetermineConditionQueryOrder order, final ProdFactoryOperationContext context) {
                // The project is found through the object it targets. Tenant institution and
                // industry code come from the incoming order, and the target type is fixed to the
                // determine-condition type code.
                ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
                projectQueryOrderVO.setTntInstId(order.getTntInstId());
                projectQueryOrderVO.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.INTEREST_CALCULATION_DETERMINE_CONDITION.getCode());
                // The target code is the order's id, the same order callFacade queried, so the
                // project lookup refers to the condition just fetched.
                projectQueryOrderVO.setTargetObjectCode(order.getId());

                Result<ProjectBaseVO> result = callProjectBaseFacade(projectQueryOrderVO, context);
                // A failed lookup collapses to null, and its error context is discarded here. The
                // error was already logged inside callProjectBaseFacade.
                return result.isSuccess() ? result.getResultObj() : null;
            }

            /**
             * 项目基础信息查询
             *
             * @param parameter ProjectQueryOrder
             * @param context   operation context
             * @return result
             */
            private Result<ProjectBaseVO> callProjectBaseFacade(final ProjectQueryOrderVO parameter, final ProdFactoryOperationContext context) {
                Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
                // Starts as successful so that only a caught exception marks the lookup as failed.
                result.setSuccess(true);
                // This conversion runs before the try, so an exception thrown by it leaves the
                // method instead of becoming an unsuccessful Result.
                ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
                Result<ProjectBase> coreResult = null;

                try {
                    coreResult = projectQueryFacade.getProjectBaseForObject(order);
                    // As in callFacade, the checked result replaces coreResult before the project
                    // payload is converted to a ProjectBaseVO.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());
                    result.setResultObj(resultVo);
                } catch (ProdFactoryException pfe) {
                    // Error mapping matches callFacade: the exception's own code is paired with
                    // the context's prodcore message.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    LogUtils.error(LOGGER, "ProdFactoryException", pfe);
                } catch (Exception e) {
                    // Any other failure is reported as SYSTEM_ERROR in the context's language.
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
