/*
 * Answers a GET request with the condition templates that are related to one condition group
 * template. The request parameters are bound into a ConditionTemplateVO and handed to the
 * inherited execute method together with an anonymous callback. That callback's doOperation
 * converts the VO to a ConditionTemplateBase and queries the facade. It validates the answer
 * through ProdcoreServiceIntegrationUtil and converts the returned list back into VOs. Any
 * exception raised after the input conversion is folded into a Result with success false and an
 * error context instead of being rethrown, and responseCommonProcess then decides whether the list
 * is put into the model under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.template.conditiongroup.ConditionGroupTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ConditionTemplateVO;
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
 * Query related condition template
 */
@Controller
@RequestMapping(value = {"/conditionGroup/template/queryListCndInCndGroupTemplate"})
public class CndGroupTemplateCndTemplateRelationQueryController extends HttpInteractController {

    // Shared business-service logger; here it records the final Result in the finally block and
    // one debug line on the success path.
    protected final static Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 注入服务外观
     */
    @Autowired
    ConditionGroupTemplateQueryFacade conditionGroupTemplateQueryFacade;

    // GET only; the ConditionTemplateVO is filled from request parameters through @ModelAttribute
    // rather than from a request body.
    @RequestMapping(method = RequestMethod.GET)
    public void service(
            final ModelMap modelMap,
            final WebRequest webRequest,
            @ModelAttribute final ConditionTemplateVO in) {

        // 执行ajax通用流程
        execute(modelMap, webRequest, in, new HttpInteractControllerCallback<ConditionTemplateVO>() {
            // Left empty, so this callback adds no validation of the bound VO before doOperation.
            @Override
            public void doCheck(ModelMap modelMap, ConditionTemplateVO object, ProdFactoryOperationContext context) {

            }

            // Builds a Result of VO list, fills it from the facade, and hands its success flag,
            // list and error context to responseCommonProcess.
            @Override
            public void doOperation(ModelMap modelMap, ConditionTemplateVO object, ProdFactoryOperationContext context) {
                // 最终返回给页面的结果
                Result<List<ConditionTemplateVO>> result = new Result<List<ConditionTemplateVO>>();
                // Starts as success; only the two catch blocks below set it to false, so a call
                // that passes the check and converts without throwing stays successful whatever
                // the list holds.
                result.setSuccess(true);

                // 数据转换
                ConditionTemplateBase inModel = ConditionGroupTemplateConvertor.convertConditionTemplateVOToConditionTemplateBase(object);

                // 调用Prodcore服务
                Result<List<ConditionTemplateBase>> coreResult = null;
                // The query, the result check and the list conversion share one try, but the input
                // conversion above sits outside it, so an exception from that conversion is not
                // turned into a failed Result here.
                try {
                    // 调用查询服务
                    coreResult = conditionGroupTemplateQueryFacade.queryListCndInCndGroupTemplate(inModel);
                    // 检查结果，系统异常自动抛出
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                            context, coreResult);

                    // 数据转换
                    result.setResultObj(ConditionGroupTemplateConvertor.convertConditionTemplateBaseListToConditionTemplateVOList(coreResult.getResultObj()));

                } catch (ProdFactoryException pfe) {
                    // 业务异常
                    result.setSuccess(false);
                    // The error code comes from the exception's enum, while the message text is
                    // taken from the context's prodcore message, not from the exception.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));

                } catch (Throwable e) {

                    // 系统异常
                    result.setSuccess(false);
                    // Any other Throwable becomes SYSTEM_ERROR with a description chosen by the
                    // context's language type; the caught exception itself is neither logged nor
                    // stored in the Result.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR
                            .getDesc(context.getLanguageType())));

                } finally {
                    // Runs after success and after either catch, so every outcome that reaches the
                    // try is logged at info level through Result's string form.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "CndGroupTemplateCndTemplateRelationQueryController Finished：" + result);
                    }

                }

                // 给页面返回结果
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {

                    // Reached only when responseCommonProcess returns true; the converted list is
                    // then exposed to the page under "responseMessage".
                    logger.debug("jdoe result3: " + result);
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * @param conditionGroupTemplateQueryFacade
     *            the conditionGroupTemplateQueryFacade to set
     */
    public void setConditionGroupTemplateQueryFacade(ConditionGroupTemplateQueryFacade conditionGroupTemplateQueryFacade) {
        // Setter for the facade field, which otherwise receives its value through @Autowired field
        // injection.
        this.conditionGroupTemplateQueryFacade = conditionGroupTemplateQueryFacade;
    }

}
