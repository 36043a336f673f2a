/*
 * Serves a GET request for one condition template and attaches the project base linked to it.
 * doOperation makes two prodcore calls in a fixed order. First it loads the template and converts
 * it to a view object. Only if responseCommonProcess accepts that outcome does it build a project
 * query from the same order and fetch the project base. Only if that second outcome is also
 * accepted does it attach the project to the template view and put the combined object under
 * "responseMessage". Both private helpers turn every exception into a failed Result, so each stage
 * stops through an early return rather than by throwing.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.template.condition.ConditionTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ConditionTemplateVO;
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
 * The class is mapped to a fixed path and answers only GET, reading the template query parameters
 * from the request.
 */
@Controller
@RequestMapping("/condition/template/getConditionTemplate")
public class ConditionTemplateQueryConditionTemplateController extends
        HttpInteractController {
    /**
     * 日志记录器
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Used for the first stage, loading the condition template itself.
     */
    @Autowired
    ConditionTemplateQueryFacade conditionTemplateQueryFacade;
    /**
     * Used for the second stage, looking up the project base that targets this template.
     */
    @Autowired
    ProjectQueryFacade projectQueryFacade;

    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, WebRequest webRequest,
            @ModelAttribute final ConditionTemplateQueryOrder order) {
        // Both facade fields are read inside the anonymous callback through the enclosing
        // instance, so both must be set before a request is served.
        execute(
                modelMap,
                webRequest,
                order,
                new HttpInteractControllerCallback<ConditionTemplateQueryOrder>() {
                    // Empty body: no request validation is done here before doOperation runs.
                    @Override
                    public void doCheck(ModelMap modelMap,
                            ConditionTemplateQueryOrder order,
                            ProdFactoryOperationContext context) {
                    }

                    @Override
                    public void doOperation(ModelMap modelMap,
                            ConditionTemplateQueryOrder order,
                            ProdFactoryOperationContext context) {
                        // The first stage must succeed before the project lookup starts, because
                        // its result object is the one that later receives the project.
                        Result<ConditionTemplateVO> result = _callFacadeConditionTemplate(order, context);
                        if (!responseCommonProcess(modelMap,
                                result.isSuccess(), result.getResultObj(),
                                result.getErrorContext())) {
                            // On a failed or rejected template lookup the project facade is never
                            // called and no "responseMessage" entry is written by this method.
                            return;
                        }
                        // The project query is derived from the incoming template order: tenant
                        // and industry codes are copied, and the condition code becomes the target
                        // object code.
                        ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
                        projectQueryOrderVO.setTntInstId(order.getTntInstId());
                        projectQueryOrderVO.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                        projectQueryOrderVO.setTargetObjectCode(order.getConditionCode());
                        // The target type is fixed to the condition-template code, so the project
                        // lookup keys on the pair of this type and the condition code.
                        projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CONTITION_TEMPLATE.getCode());
                        Result<ProjectBaseVO> resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO, context);
                        
                        // The second outcome goes through the same responseCommonProcess gate, so
                        // a failed project lookup ends the request even though the template was
                        // loaded.
                        if (!responseCommonProcess(modelMap,
                                resultProjectBaseVO.isSuccess(), resultProjectBaseVO.getResultObj(),
                                resultProjectBaseVO.getErrorContext())) {
                            return;
                        }
                        // The project view is attached to the template view in place, and that
                        // single object is what the client receives.
                        result.getResultObj().setProjectBaseVO(resultProjectBaseVO.getResultObj());
                        modelMap.put("responseMessage", result.getResultObj());
                    }

                    // Converts the template facade outcome into a view Result and never throws;
                    // failures carry an error context instead of a payload.
                    private Result<ConditionTemplateVO> _callFacadeConditionTemplate(
                            ConditionTemplateQueryOrder parameter,
                            ProdFactoryOperationContext context) {
                        Result<ConditionTemplateVO> result = new Result<ConditionTemplateVO>();
                        // Success is the default, so only the catch blocks need to change it.
                        result.setSuccess(true);
                        Result<ConditionTemplate> coreResult = null;
                        try {
                            coreResult = conditionTemplateQueryFacade.getConditionTemplate(parameter);
                            // The raw result is checked by checkProdcoreServiceResult before its
                            // payload is converted; a ProdFactoryException from the call or the
                            // check goes to the first catch.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            ConditionTemplateVO resultVo = ConditionTemplateConvertor.convertConditionTemplateToTemplateVO(coreResult.getResultObj());
                            result.setResultObj(resultVo);
                        } catch (ProdFactoryException pfe) {
                            // Unlike the project helper, these catch blocks write no warn log; the
                            // failed result is still logged by the finally block.
                            result.setSuccess(false);
                            // Code from the exception enum, message from the prodcore text held in
                            // the context.
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum()
                                            .getCode(), context
                                            .getProdcoreMsg()));
                            return result;
                        } catch (Throwable e) {
                            // Any other Throwable maps to SYSTEM_ERROR, with a description
                            // localized to the context language type.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
                                            .getCode(), ErrorCodeEnum.SYSTEM_ERROR
                                            .getDesc(context.getLanguageType())));
                            return result;
                        } finally {
                            // Finally runs before every return, so the outcome of this stage is
                            // logged whether it succeeded or failed.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果："
                                        + result);
                            }
                        }

                        return result;
                    }

                    /**
                     * 调用prodcore项目相关接口
                     *
                     * @param parameter 入参
                     * @param context 上下文
                     * @return 返回项目信息
                     */
                    private Result<ProjectBaseVO> _callFacadeProjectBase(
                            ProjectQueryOrderVO parameter, ProdFactoryOperationContext context) {
                        // Same contract as the template helper: a Result is always returned, with
                        // success as the default.
                        Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
                        result.setSuccess(true);
                        // The view-level order is converted to the prodcore order outside the try,
                        // so an exception thrown by this conversion is not turned into a failed
                        // Result by the catch blocks below.
                        ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
                        Result<ProjectBase> coreResult = null;
                        try {
                            // Looks up the project base for the target object described by the
                            // order built in doOperation.
                            coreResult = projectQueryFacade
                                    .getProjectBaseForObject(order);
                            // Checked the same way as the template result, so a rejected backend
                            // answer becomes a ProdFactoryException handled below.
                            coreResult = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(context, coreResult);
                            ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());
                            result.setResultObj(resultVo);
                        } catch (ProdFactoryException pfe) {
                            // A backend error is logged at warn with its stack trace, then
                            // reported with its enum code and the prodcore message from the
                            // context.
                            LogUtils.warn(LOGGER, "处理异常:", pfe);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum()
                                            .getCode(), context
                                            .getProdcoreMsg()));
                            return result;
                        } catch (Throwable e) {
                            // Unexpected throwables become SYSTEM_ERROR with the localized
                            // description, so doOperation always receives a Result.
                            LogUtils.warn(LOGGER, "系统异常:", e);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
                                            .getCode(), ErrorCodeEnum.SYSTEM_ERROR
                                            .getDesc(context.getLanguageType())));
                            return result;
                        } finally {
                            // Logs this stage's final outcome on each exit path, including both
                            // early returns.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        return result;
                    }
                });
    }

    /**
     * 设置conditionTemplateQueryFacade
     * 
     * @param conditionTemplateQueryFacade
     *            conditionTemplateQueryFacade
     */
    public void setConditionTemplateQueryFacade(
            ConditionTemplateQueryFacade conditionTemplateQueryFacade) {
        // Allows the template facade to be wired without field injection.
        this.conditionTemplateQueryFacade = conditionTemplateQueryFacade;
    }

	@Override
	public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
		this.projectQueryFacade = projectQueryFacade;
	}
}
