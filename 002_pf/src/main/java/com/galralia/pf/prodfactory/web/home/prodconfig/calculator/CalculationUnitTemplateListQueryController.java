/*
 * Serves GET requests for a list of calculation unit templates and adds each template's owning
 * project to the list before replying. The Spring-bound query order goes to the shared execute
 * flow of HttpInteractController, which drives the anonymous callback. doOperation runs
 * _callFacade to fetch and convert the templates. If that succeeds, _setProjectId looks up each
 * template's project, one call at a time, through _callFacadeProjectBase. The list goes into
 * "responseMessage" only when every one of those lookups succeeds.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationUnitTemplateConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationUnitTemplateVO;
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
 * 功能：获取计算单元模板列表
 *
 */
@Controller
@RequestMapping(value = {"/calculator/getCalculationUnitTemplateForList.json"})
public class CalculationUnitTemplateListQueryController extends HttpInteractController {

    // Shared business-service logger; the info-level guards further down check it before building
    // the string concatenation of the result.
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    // Query facade that returns the raw template models; this controller calls only its list
    // method.
    @Autowired
    private CalculationUnitTemplateQueryFacade calculationUnitTemplateListQueryFacade;
    
    // Facade used once per template to find the project whose target object is that template.
    @Autowired
    private ProjectQueryFacade  projectQueryFacade;

    // GET only; Spring binds the request parameters into the CalculationUnitTemplateQueryOrder
    // through @ModelAttribute.
    @RequestMapping(method = {RequestMethod.GET})
    public void service(final ModelMap modelMap, WebRequest webRequest, @ModelAttribute CalculationUnitTemplateQueryOrder order) {
        // The callback's methods receive the bound order as "out", together with the operation
        // context that the base class supplies.
        this.execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationUnitTemplateQueryOrder>() {
            public void doCheck(ModelMap modelMap, CalculationUnitTemplateQueryOrder out, ProdFactoryOperationContext context) {
                LogUtils.debug(LOGGER, "CalculationUnitTemplateQueryListController: " + out);
            }

            public void doOperation(ModelMap modelMap, CalculationUnitTemplateQueryOrder out, ProdFactoryOperationContext context) {
                // _callFacade never throws for errors inside its try block; instead it returns a
                // Result whose success flag and error context describe the failure.
                Result<List<CalculationUnitTemplateVO>> result = _callFacade(out, context);
                // Only when responseCommonProcess returns true is the project enrichment
                // attempted; responseCommonProcess also receives the model map, so failure
                // handling is left to it.
                if (CalculationUnitTemplateListQueryController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // For example, with three templates where the second project lookup fails, the
                    // first template already carries its project, the loop stops and returns
                    // false, and no list is put into the model map.
                    if(!_setProjectId(out, result.getResultObj(), context)){
                        return ;
                    }
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Queries the template list and converts it to view objects, turning any Throwable
            // from the call, the check or the conversion into a failed Result.
            private Result<List<CalculationUnitTemplateVO>> _callFacade(CalculationUnitTemplateQueryOrder out, ProdFactoryOperationContext context) {
                // 初始化返回结果
                Result<List<CalculationUnitTemplateVO>> result = new Result();
                // Success starts as true and only the catch blocks set it to false, so a run that
                // reaches setResultObj reports success.
                result.setSuccess(Boolean.valueOf(true));
                
                // 调用服务
                Result<List<CalculationUnitTemplate>> coreResult = null;
                try {
                    coreResult = calculationUnitTemplateListQueryFacade.queryCalculationUnitTemplateForList(out);
                    // Any exception from the integration check lands in one of the catch blocks
                    // below and skips the conversion.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    List<CalculationUnitTemplateVO> queryResultList = CalculationUnitTemplateConvertor.convertCalculationUnitTemplateListModelToVO(coreResult.getResultObj());
                    result.setResultObj(queryResultList);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(Boolean.valueOf(false));
                    // The error message comes from the context's prodcore message, not from the
                    // exception, and the code comes from the exception's error code enum.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                } catch (Throwable e) {
                    result.setSuccess(Boolean.valueOf(false));
                    // Unexpected errors get the generic SYSTEM_ERROR code, with a description
                    // chosen by the context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // Runs on success and on failure alike, so every outcome is logged at info
                    // level.
                    if (LOGGER.isInfoEnabled())
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                }
                return result;
            }
            
            // Fills projectId and projectName on each template in place, so the caller's list is
            // changed directly. It returns false as soon as one lookup is reported as failed by
            // responseCommonProcess, and true otherwise.
            private Boolean _setProjectId(CalculationUnitTemplateQueryOrder out, List<CalculationUnitTemplateVO> outList, ProdFactoryOperationContext context){
                
                // A null or empty list skips all lookups and returns true, so doOperation still
                // puts that null or empty list into the model map.
                if(CollectionUtils.isNotEmpty(outList)){
                    // 组装入参
                    ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
                    // One order object is built once and reused for the whole loop; only the
                    // target object code changes between iterations.
                    projectQueryOrderVO.setTntInstId(out.getTntInstId());
                    projectQueryOrderVO.setIndustryDistinctionCode(out.getIndustryDistinctionCode());
                    projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CALCULATION_UNIT_TEMPLATE.getCode());
                    
    
                    // 调用facade
                    for(CalculationUnitTemplateVO calculationUnitTemplateVO : outList){
                        // The template's condition code, converted to a string, is used as the
                        // target object code to look up its project.
                        projectQueryOrderVO.setTargetObjectCode(calculationUnitTemplateVO.getCalculationUnitConditionCode().toString());
                        Result<ProjectBaseVO> resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO, context);
                        // Passes each lookup through the outer model map, so the check is the same
                        // one used for the template query.
                        if (!responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(), resultProjectBaseVO.getResultObj(),
                        		resultProjectBaseVO.getErrorContext())) {
                            return Boolean.valueOf(false);
                        }
                        
                        // Takes both fields from the same ProjectBaseVO returned for this
                        // template.
                        calculationUnitTemplateVO.setProjectId(resultProjectBaseVO.getResultObj().getProjectId());
                        calculationUnitTemplateVO.setProjectName(resultProjectBaseVO.getResultObj().getName());
                    }
                }
                
                return true ;
            }
            
            // Converts the query VO into a prodcore order and fetches the project base, wrapping
            // it in a Result on the same success-flag pattern as _callFacade.
            private Result<ProjectBaseVO> _callFacadeProjectBase(ProjectQueryOrderVO parameter, ProdFactoryOperationContext context) {
                Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
                result.setSuccess(Boolean.valueOf(true));
                
                // This conversion sits outside the try, so anything it throws leaves this method
                // instead of becoming a failed Result.
                ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
                Result<ProjectBase> coreResult = null;
                try {
                    coreResult = projectQueryFacade.getProjectBaseForObject(order);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());
                    result.setResultObj(resultVo);
                } catch (ProdFactoryException pfe) {
                    // Unlike _callFacade, failures here are written to the logger at warn level
                    // together with the exception.
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(Boolean.valueOf(false));
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(Boolean.valueOf(false));
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    
                } finally {
                    // Logs each per-template lookup result, so a list of n templates produces n of
                    // these lines.
                    if (LOGGER.isInfoEnabled())
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                }
                return result;
            } 
            
        });
    }
}
