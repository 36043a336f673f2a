/*
 * Serves a GET request for the prime interest conditions of a condition template. The list query
 * order is bound from the request and passed with an anonymous callback to the inherited execute.
 * doOperation calls the template query facade, converts each returned condition into a simple
 * condition view, and stores the list under "responseMessage" when responseCommonProcess accepts
 * the outcome. The private helper catches every exception and reports it as a failed Result with
 * an error code and message, so the callback never throws from the facade call.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.SimpleConditionVO;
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
 * 查询条件模板的主利率条件列表
 */
@Controller
@RequestMapping("/condition/template/queryConditionTemplatePrimeInterestForList.json")
public class ConditionTemplateQueryPrimeInterestListController extends
        HttpInteractController {
    /**
     * 日志记录器
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * ConditionTemplateQueryFacade
     */
    @Autowired
    private ConditionTemplateQueryFacade conditionTemplateQueryFacade;

    /**
     * 主逻辑入口
     * 
     * @param modelMap
     *            响应参数
     * @param webRequest
     *            请求参数
     * @param order
     *            查询入参
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest,
            @ModelAttribute final ConditionTemplateQueryListOrder order) {
        // The callback reads conditionTemplateQueryFacade from the enclosing controller, so the
        // facade must be injected or set before requests are handled.
        execute(modelMap, webRequest, order,
                new HttpInteractControllerCallback<ConditionTemplateQueryListOrder>() {

                    // Empty body: no checks are made on the order before doOperation runs.
                    @Override
                    public void doCheck(ModelMap modelMap,
                            ConditionTemplateQueryListOrder order,
                            ProdFactoryOperationContext context) {
                    }

                    // The list reaches the model only when responseCommonProcess returns true;
                    // otherwise nothing more is added here.
                    @Override
                    public void doOperation(ModelMap modelMap,
                            ConditionTemplateQueryListOrder order,
                            ProdFactoryOperationContext context) {
                        // 1.调用后台
                        Result<List<SimpleConditionVO>> result = _callFacade(
                                order, context);

                        // 2.公共返回处理最外层
                        if (responseCommonProcess(modelMap,
                                result.isSuccess(), result.getResultObj(),
                                result.getErrorContext())) {
                            // 3.正常处理-通用处理：返回必要信息
                            modelMap.put("responseMessage",
                                    result.getResultObj());
                        }
                    }

                    // Always returns a Result and never throws: either success with the simple
                    // condition views, or failure with an error context.
                    private Result<List<SimpleConditionVO>> _callFacade(
                            ConditionTemplateQueryListOrder parameter,
                            ProdFactoryOperationContext context) {
                        Result<List<SimpleConditionVO>> result = new Result<List<SimpleConditionVO>>();
                        // Success is the default; only the two catch blocks set it to false.
                        result.setSuccess(true);
                        Result<List<Condition>> coreResult = null;
                        try {
                            // Asks the facade for the prime interest conditions that match the
                            // list order's criteria.
                            coreResult = conditionTemplateQueryFacade
                                    .queryConditionTemplatePrimeInterestForList(parameter);
                            // The raw result is validated by checkProdcoreServiceResult before its
                            // payload is used; a ProdFactoryException from the call or the check
                            // is handled by the first catch.
                            coreResult = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(context,
                                            coreResult);
                            // Converts the conditions into the lighter SimpleConditionVO form that
                            // is sent to the client.
                            List<SimpleConditionVO> resultVO = ProductConditionConvertor
                                    .convertCndListToSimpleCndVOList(coreResult
                                            .getResultObj());
                            result.setResultObj(resultVO);
                        } catch (ProdFactoryException pfe) {
                            // A backend error is reported with its enum code and the prodcore
                            // message stored in the context; no warn log is written here, only the
                            // info log in finally.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum()
                                            .getCode(), context
                                            .getProdcoreMsg()));
                            return result;
                        } catch (Throwable e) {
                            // Any other Throwable, including one from the conversion step, is
                            // reported as SYSTEM_ERROR with a description localized to the context
                            // language type.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
                                            .getCode(), ErrorCodeEnum.SYSTEM_ERROR
                                            .getDesc(context.getLanguageType())));
                            return result;
                        } finally {
                            // Finally runs before each return, so the outcome is logged on success
                            // and on both failure paths, and only when info logging is enabled.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果："
                                        + result);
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
     *            conditionTemplateQueryFacade值
     */
    public void setConditionTemplateQueryFacade(
            ConditionTemplateQueryFacade conditionTemplateQueryFacade) {
        // Allows the facade to be wired without field injection, replacing the value of the
        // @Autowired private field.
        this.conditionTemplateQueryFacade = conditionTemplateQueryFacade;
    }
}
