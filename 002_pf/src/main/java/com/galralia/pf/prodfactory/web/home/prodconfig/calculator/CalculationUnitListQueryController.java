/*
 * Handles GET requests that list calculation units and enriches each entry with its project.
 * Spring binds the query parameters into a CalculationUnitQueryOrder, and the inherited execute
 * runs the callback with it. doOperation first fetches and converts the list. For every unit it
 * then asks the project query facade which project holds that unit, and copies the project id and
 * name onto the VO. Both facade calls wrap their failures in a Result. If the list call or any
 * single project lookup is rejected by responseCommonProcess, the list is not put under
 * "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationUnitConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationUnitVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 计算单元列表查询入口
 * 
 */
@Controller
@RequestMapping("/calculator/getCalculationUnitForList.json")
public class CalculationUnitListQueryController extends HttpInteractController {

    /**
     * Business-service logger, used for debug traces, warnings from failed project lookups and the
     * info line after each facade call.
     */
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Core facade that returns the calculation units matching the query order.
     */
    @Autowired
    private CalculationUnitQueryFacade calculationUnitQueryFacade;
    /**
     * Core facade that resolves the project a target object belongs to; it is called once per
     * listed unit.
     */
    @Autowired
    private ProjectQueryFacade         projectQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final CalculationUnitQueryOrder order) {

        this.execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationUnitQueryOrder>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationUnitQueryOrder order, ProdFactoryOperationContext context) {
                LogUtils.debug(LOGGER, "CalculationUnitQueryListController: " + order);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationUnitQueryOrder order, ProdFactoryOperationContext context) {
                Result<List<CalculationUnitVO>> result = this._callFacade(order, context);

                // Project enrichment runs only after the list call itself passes
                // responseCommonProcess.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // A failed project lookup ends the method early, so the list is never written
                    // to responseMessage, not even partly enriched.
                    if(!_setProjectId(order,result.getResultObj(),context)){
                        return;
                    }
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }

            // The list query returns a Result that is successful only when the try block
            // completes; either catch marks it failed with an error context.
            private Result<List<CalculationUnitVO>> _callFacade(CalculationUnitQueryOrder order, ProdFactoryOperationContext context) {
                Result<List<CalculationUnitVO>> result = new Result<List<CalculationUnitVO>>();
                result.setSuccess(true);
                Result<List<CalculationUnit>> coreResult = null;

                try {
                    // 执行查询计算单元列表的操作，调用接口
                    coreResult = calculationUnitQueryFacade.queryCalculationUnitForList(order);
                    // The checked result replaces the raw one, and its list is converted to VOs in
                    // one call.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    List<CalculationUnitVO> queryResultList = CalculationUnitConvertor.convertCalculationUnitListToVO(coreResult
                            .getResultObj());
                    result.setResultObj(queryResultList);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Keeps the exception's error code with context.getProdcoreMsg(); this catch
                    // must precede the Throwable one, as Java requires for a subclass.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    pfe.printStackTrace();
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // All other failures map to SYSTEM_ERROR, described in the context's language.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // Logs the list result on every path, building the string only when info is
                    // enabled.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                return result;
            }

            // Returns false at the first unit whose project lookup fails, after
            // responseCommonProcess has seen that failure. Units handled before it keep the
            // project data already set. A null or empty list skips the loop, because
            // CollectionUtils.isNotEmpty rejects both, and returns true. The modelMap used inside
            // is the enclosing service parameter, captured by the anonymous class.
            private Boolean _setProjectId(CalculationUnitQueryOrder order,List<CalculationUnitVO> outList,ProdFactoryOperationContext context){

                if (CollectionUtils.isNotEmpty(outList)) {
                    // A single query object serves every unit. Tenant, industry code and target
                    // type CALCULATION_UNIT are set once, and only the target code changes inside
                    // the loop.
                    ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
                    projectQueryOrderVO.setTntInstId(order.getTntInstId());
                    projectQueryOrderVO.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                    projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CALCULATION_UNIT.getCode());
                    for (CalculationUnitVO out : outList){

                        // The unit id becomes the target code through toString; an id of 42 is
                        // sent as "42".
                        projectQueryOrderVO.setTargetObjectCode(out.getCalculationUnitId().toString());
                        Result<ProjectBaseVO> resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO, context);
                        if (!responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(), resultProjectBaseVO.getResultObj(),
                                resultProjectBaseVO.getErrorContext())) {
                            return false; // 失败的情况返回false
                        }
                        // Reached only when the lookup passed responseCommonProcess; the project
                        // id and name are copied onto the same VO that goes into the response.
                        out.setProjectId(resultProjectBaseVO.getResultObj().getProjectId());
                        out.setProjectName(resultProjectBaseVO.getResultObj().getName());

                    }
                }

                return true;
            }
            // Looks up the project for one target object. The result is successful only if the
            // conversion, the facade call, the check and the back-conversion all complete.
            // Failures are logged at warn with the exception and returned as an error context.
            private Result<ProjectBaseVO> _callFacadeProjectBase(ProjectQueryOrderVO parameter,
                                                                 ProdFactoryOperationContext context) {
                Result<ProjectBaseVO> result = new Result<ProjectBaseVO>(); // 返回对象
                result.setSuccess(true); // 初始化为成功
                // The web-layer query VO is converted to the core ProjectQueryOrder that
                // getProjectBaseForObject expects.
                ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
                Result<ProjectBase> coreResult = null;
                try {
                    coreResult = projectQueryFacade.getProjectBaseForObject(order);
                    // The checked result replaces the raw one; a ProdFactoryException from this
                    // block goes to the next catch.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());
                    result.setResultObj(resultVo);
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    // The early return still runs the finally block first, so failed lookups are
                    // info-logged too; returning here has the same effect as falling through to
                    // the final return.
                    return result;
                } catch (Throwable e) {
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    // Any other failure becomes SYSTEM_ERROR, localized by the context's language
                    // type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // Runs for each unit's lookup, so one list request can log one result line per
                    // listed unit.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                return result;
            }
        });
    }

}
