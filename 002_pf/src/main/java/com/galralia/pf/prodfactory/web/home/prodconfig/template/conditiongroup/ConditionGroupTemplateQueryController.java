/*
 * Returns the detail of one condition group template together with the base information of the
 * project found for that template. Request parameters bind to a
 * ConditionGroupTemplateQueryOrderVO. _callFacade converts it to a core order, fetches the
 * template through the prodcore query facade and converts the result to a
 * ConditionGroupTemplateVO. This class's own responseCommonProcess overload runs a second lookup
 * only if the first one succeeded: it queries the project facade with the tenant, the industry
 * code and the template code from the same order. The template VO is published as responseMessage
 * only after both lookups pass the inherited check, with the project base attached to it.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.template.conditiongroup.ConditionGroupTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ConditionGroupTemplateQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ConditionGroupTemplateVO;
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
 * @description 查询条件组模板详情
 */
@Controller
@RequestMapping("/conditionGroup/template/getConditionGroupTemplate")
public class ConditionGroupTemplateQueryController extends HttpInteractController {

    /**
     * Shared business-service logger; besides the info logs, _callFacadeProjectBase writes caught
     * exceptions to it at warn level.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Both facades are field-injected, and the setters at the end of the class write the same
     * fields.
     */
    @Autowired
    ConditionGroupTemplateQueryFacade conditionGroupTemplateQueryFacade;
    @Autowired
    ProjectQueryFacade projectQueryFacade;

    /**
     * GET handler; the order VO is bound from request parameters and handed to execute as is.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ConditionGroupTemplateQueryOrderVO order) {

        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ConditionGroupTemplateQueryOrderVO>() {

            // Left empty, so no validation is added before the two lookups.
            @Override
            public void doCheck(ModelMap modelMap, ConditionGroupTemplateQueryOrderVO order, ProdFactoryOperationContext prodFactoryOperationContext) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ConditionGroupTemplateQueryOrderVO order, ProdFactoryOperationContext context) {
                Result<ConditionGroupTemplateVO> result = _callFacade(order, context);
                // Delegates to this class's four-argument overload, which also fetches the project
                // base; the inherited boolean-based responseCommonProcess is called from there.
                responseCommonProcess(modelMap, result,  order, context);
            }

            private Result<ConditionGroupTemplateVO> _callFacade(ConditionGroupTemplateQueryOrderVO parameter, ProdFactoryOperationContext context){
                Result<ConditionGroupTemplateVO> result = new Result<ConditionGroupTemplateVO>();
                // Preset to success; only the catch blocks set it to false.
                result.setSuccess(true);

                // 调用prodcore组件，完成相应的处理
                ConditionGroupTemplateQueryOrder order = ConditionGroupTemplateConvertor.convertConditionGroupTemplateQueryOrderVOToOrder(parameter);
                // The VO-to-order conversion just above runs outside the try, so an exception from
                // it escapes _callFacade instead of becoming an error Result.
                Result<ConditionGroupTemplate> coreResult = null;

                try{
                    coreResult = conditionGroupTemplateQueryFacade.getConditionGroupTemplate(order);
                    // The checked result replaces coreResult; a ProdFactoryException thrown
                    // anywhere in this block goes to the first catch.
                    coreResult =  ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    ConditionGroupTemplateVO resultVo = ConditionGroupTemplateConvertor.convertConditionGroupTemplateToTemplateVO(coreResult.getResultObj());
                    result.setResultObj(resultVo);

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The error text here is only the prodcore message from the context, without
                    // the enum description that _callFacadeProjectBase adds.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Every other Throwable, including failures of the VO conversion inside the
                    // try, becomes SYSTEM_ERROR in the context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // Logs on every path, including after the return statements in the catch
                    // blocks.
                    if(LOGGER.isInfoEnabled()){
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }

    /**
     * 根据入参信息，处理出参结果
     * @param modelMap
     * @param result
     * @param order
     * @param context
     */
    public void responseCommonProcess(ModelMap modelMap, Result<ConditionGroupTemplateVO> result,  ConditionGroupTemplateQueryOrderVO order, ProdFactoryOperationContext context) {
        // The inherited check decides whether to go on; when it returns false, the project lookup
        // is skipped and this method sets no responseMessage.
        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
            //调用外部接口，查询项目的基础信息
            ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
            // The project is looked up with the template itself as target object: tenant and
            // industry code come from the request order, the target code is the template code, and
            // the target type is fixed to CONDITION_GROUP_TEMPLATE.
            projectQueryOrderVO.setTntInstId(order.getTntInstId());
            projectQueryOrderVO.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
            projectQueryOrderVO.setTargetObjectCode(order.getConditionGroupTemplateCode());
            projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CONDITION_GROUP_TEMPLATE.getCode());

            Result<ProjectBaseVO> resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO, context);
            // A failed project lookup stops here, after responseCommonProcess has handled its
            // error, so the template that was already fetched is not published.
            if (!responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(), resultProjectBaseVO.getResultObj(), resultProjectBaseVO.getErrorContext())) {
                return;
            }

            // Attaches the project base to the template VO, so the client receives a single object
            // holding both.
            result.getResultObj().setProjectBaseVO(resultProjectBaseVO.getResultObj());
            modelMap.put("responseMessage", result.getResultObj());
        }
    }

    /**
     * 调用外部接口，查询项目基础信息
     * @param parameter
     * @param context
     * @return
     */
    private Result<ProjectBaseVO> _callFacadeProjectBase(ProjectQueryOrderVO parameter, ProdFactoryOperationContext context) {
        // Same shape as _callFacade: success is preset, and exceptions raised inside the try
        // become a failed Result rather than being thrown.
        Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
        result.setSuccess(true);

        // 调用plannerCore组件，完成相应的处理
        ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
        Result<ProjectBase> coreResult = null;
        try {
            // Calls the planner project facade, but its result is checked with the same
            // ProdcoreServiceIntegrationUtil helper used for the template query.
            coreResult = projectQueryFacade.getProjectBaseForObject(order);
            coreResult =  ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
            ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());
            /**
             * @remark --> 1、ProdFactory层和prodCore层数据结构不相同，使用【标准转换工具】。
             *              若相同，则不需要使用转换工具
             */
            result.setResultObj(resultVo);
        } catch (ProdFactoryException pfe) {
            // Unlike the template path, a caught exception is logged at warn level together with
            // the exception itself before it is turned into an error context.
            LogUtils.warn(LOGGER, "处理异常:", pfe);
            result.setSuccess(false);
            // This error context carries three parts: the exception's code, its description in the
            // context's language type and the prodcore message.
            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), pfe.getErrorCodeEnum().getDesc(context.getLanguageType()), context.getProdcoreMsg()));
            return result;
        } catch (Throwable e) {
            LogUtils.warn(LOGGER, "系统异常:", e);
            result.setSuccess(false);
            // Other Throwables become SYSTEM_ERROR with its description in the context's language
            // type.
            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
            return result;
        } finally {
            // Runs on every path, so a failed project lookup is logged at warn level and, when
            // info is enabled, again here.
            if (LOGGER.isInfoEnabled()) {
                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
            }
        }
        return result;
    }

    /**
     * spring方式注入属性
     * @param conditionGroupTemplateQueryFacade
     */
    public void setConditionGroupTemplateQueryFacade(ConditionGroupTemplateQueryFacade conditionGroupTemplateQueryFacade) {
        // Writes the field that @Autowired also fills, so the facade can be supplied without field
        // injection.
        this.conditionGroupTemplateQueryFacade = conditionGroupTemplateQueryFacade;
    }

    /**
     * spring方式注入属性
     * @param projectQueryFacade
     */
    @Override
    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
        // Overrides an inherited setter and stores the facade in this class's own field, which is
        // the field _callFacadeProjectBase reads.
        this.projectQueryFacade = projectQueryFacade;
    }
}
