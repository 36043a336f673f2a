/*
 * Serves GET requests for the list of calculation compose element templates and adds to each
 * returned template the project it belongs to. The request is bound into a
 * CalculationComposeElementTemplateQueryOrder and passed, with a callback, to the inherited
 * execute. In doOperation, _callFacade queries the template facade and converts the models to VOs.
 * Then _setProjectId looks up one project per template through _callFacadeProjectBase and writes
 * its id and name onto those same VO objects. The list is put under responseMessage only when the
 * template query and every project lookup succeed; if responseCommonProcess returns false at
 * either stage, the method returns early.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationComposeElementTemplateConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationComposeElementTemplateVO;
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
 * 计算构成元素模版列表查询Controller
 */
@Controller
@RequestMapping(value="/calculator/getCalculationComposeElementTemplateForList.json")
public class CalculationComposeElementTemplateListQueryController extends HttpInteractController {

    //--------------logger------------------
    /**
     * 日志
     */
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算构成元素模版用Facade
     */
    @Autowired
    private CalculationComposeElementTemplateQueryFacade calculationComposeElementTemplateListQueryFacade;
    
    /**
     * Second facade, used only by _callFacadeProjectBase to find the project attached to each
     * template.
     */
    @Autowired
    private ProjectQueryFacade projectQueryFacade;

    /**
     * @param modelMap     返回参数
     * @param webRequest   请求
     * @param order 计算构成元素模版列表查询参数
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(
            ModelMap modelMap,
            WebRequest webRequest,
            @ModelAttribute CalculationComposeElementTemplateQueryOrder order) {
        execute(modelMap, webRequest, order,
                new HttpInteractControllerCallback<CalculationComposeElementTemplateQueryOrder>() {

                    @Override
                    public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateQueryOrder order, ProdFactoryOperationContext context) {
                        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateQueryListController: " + order);
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateQueryOrder order, ProdFactoryOperationContext context) {

                        // _callFacade catches every Throwable raised in its try block, so failures
                        // arrive here as a Result with success=false and an error context rather
                        // than as exceptions.
                        Result<List<CalculationComposeElementTemplateVO>> result = _callFacade(order, context);
                        //应答信息共通处理
                        if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                            // When responseCommonProcess returns false the method stops, and this
                            // method puts nothing under responseMessage.
                            return;
                        }

                        //调用成功
                        if(!_setProjectId(order, result.getResultObj(), context)){
                            // _setProjectId changes the VOs inside result.getResultObj() in place,
                            // so the list put below already carries project ids and names; a false
                            // return means a project lookup failed.
                            return;
                        }
                        
                        // Reached only after both stages succeed; the value is the same list, now
                        // holding the project data.
                        modelMap.put("responseMessage", result.getResultObj());
                    }

                    /**
                     * 调用原子层方法
                     *
                     * @param order   查询参数
                     * @param context 操作上下文
                     * @return Result<List<CalculationComposeElementTemplateVO>> 原子层方法返回值
                     */
                    private Result<List<CalculationComposeElementTemplateVO>> _callFacade(CalculationComposeElementTemplateQueryOrder order, ProdFactoryOperationContext context) {

                        // Starts as a success so the try block only has to fill in the converted
                        // list; each catch block switches it to failure.
                        Result<List<CalculationComposeElementTemplateVO>> result = new Result<List<CalculationComposeElementTemplateVO>>();
                        result.setSuccess(true);

                        // 调用开始
                        Result<List<CalculationComposeElementTemplate>> coreResult = null;
                        try {
                        	// The bound request order goes to the facade unchanged, because it is
                        	// already the prodcore order type.
                        	coreResult = calculationComposeElementTemplateListQueryFacade.queryCalculationComposeElementTemplateForList(order);
                            // Checks the core result against the operation context; a
                            // ProdFactoryException thrown here or by the conversion below is
                            // handled by the first catch.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                            // Model对象转换为VO对象
                            List<CalculationComposeElementTemplateVO> queryResultList = CalculationComposeElementTemplateConvertor.convertCalculationComposeElementTemplateListModelToVO(coreResult.getResultObj());
                            result.setResultObj(queryResultList);
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            // The failure carries the exception's error code, with the message
                            // text taken from context.getProdcoreMsg().
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                            pfe.printStackTrace();
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            // Any other error becomes SYSTEM_ERROR, with its description in the
                            // language given by context.getLanguageType().
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            e.printStackTrace();
                        } finally {
                            // Runs on both paths, so failed results are logged too, but only when
                            // info logging is enabled.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(
                                        LOGGER,
                                        "prodfactory引擎处理结果："
                                                + result);
                            }
                        }

                        return result;
                    }
                    
                    // Returns true for a null or empty list without any lookup, because
                    // CollectionUtils.isNotEmpty is false in both cases.
                    private Boolean _setProjectId(CalculationComposeElementTemplateQueryOrder order, List<CalculationComposeElementTemplateVO> outList, ProdFactoryOperationContext context){
                        if (CollectionUtils.isNotEmpty(outList)) {
                            Result<ProjectBaseVO> resultProjectBaseVO = null;
                            // One query order is built and reused: the tenant, the industry code
                            // and the template target type stay fixed, and only the target object
                            // code changes for each element.
                            ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
                            projectQueryOrderVO.setTntInstId(order.getTntInstId());
                            projectQueryOrderVO.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                            projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CALCULATION_COMPOSE_ELEMENT_TEMPLATE.getCode());
                            for (CalculationComposeElementTemplateVO out : outList) {
                                // Example: templates whose condition codes are A and B cause two
                                // lookups, first with target code "A" and then "B", each made with
                                // toString on the code.
                                projectQueryOrderVO.setTargetObjectCode(out.getComposeElementConditionCode().toString());
                                resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO, context);
                                // The first failed lookup ends the loop with false; templates
                                // before it have already been updated and the rest have not.
                                if (!responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(),
                                        resultProjectBaseVO.getResultObj(), resultProjectBaseVO.getErrorContext())) {
                                    return false;
                                }
                                // Copies the project id and name from the lookup into the template
                                // VO, which is an element of the list later put into the model.
                                out.setProjectId(resultProjectBaseVO.getResultObj().getProjectId());
                                out.setProjectName(resultProjectBaseVO.getResultObj().getName());
                            }
                        }
                        return true;
                    }

                    // Converts the prodfactory query VO into a prodcore ProjectQueryOrder, calls
                    // the project facade and converts the ProjectBase back to a ProjectBaseVO,
                    // reporting any failure inside the returned Result.
                    private Result<ProjectBaseVO> _callFacadeProjectBase(ProjectQueryOrderVO parameter, ProdFactoryOperationContext context) {
                        Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
                        result.setSuccess(true);

                        // 转换查询用order(prodfactory -> prodcore)
                        ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
                        Result<ProjectBase> coreResult = null;
                        try {
                            // 调用开始
                            coreResult = projectQueryFacade.getProjectBaseForObject(order);
                            // Same check as in _callFacade; on success the core result is
                            // converted to the VO whose projectId and name _setProjectId reads.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                            // Model对象转换为VO对象
                            ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());
                            result.setResultObj(resultVo);
                        }  catch (ProdFactoryException pfe) {
                            // Unlike _callFacade, this method logs failures as warnings through
                            // LogUtils and returns from inside the catch; the finally block still
                            // logs the result.
                            LogUtils.warn(LOGGER, "处理异常:", pfe);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                            return result;
                        } catch (Throwable e) {
                            LogUtils.warn(LOGGER, "系统异常:", e);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            return result;
                        } finally {
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        return result;
                    }
                }
        );
    }
}
