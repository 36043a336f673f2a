/*
 * Serves a GET request for a list of condition template base records. The bound query order goes
 * to the inherited execute together with an anonymous callback. Its doOperation calls the prodcore
 * query facade, converts the returned bases into view objects and, when responseCommonProcess
 * accepts the outcome, stores the list under "responseMessage" in the model map. Any failure
 * inside the facade call becomes a failed Result with an error context instead of an exception, so
 * doOperation only has to branch on isSuccess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.template.condition.ConditionTemplateConvertor;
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
 * 条件模板基本信息列表的查询
 */
@Controller
@RequestMapping("/condition/template/queryConditionTemplateBaseForList")
public class ConditionTemplateQueryBaseListController extends HttpInteractController
{
    /**
     * 日志记录器
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 条件模板查询门面
     */
    @Autowired
    ConditionTemplateQueryFacade conditionTemplateQueryFacade;

    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, WebRequest webRequest,
    		@ModelAttribute final ConditionTemplateQueryListOrder order)
    {
    	
        // The anonymous callback reads conditionTemplateQueryFacade from the enclosing controller
        // instance, so the facade must be injected or set before the first request arrives.
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ConditionTemplateQueryListOrder>()
        {
            // Empty body: this controller adds no request validation of its own before
            // doOperation.
            public void doCheck(ModelMap modelMap,
            		ConditionTemplateQueryListOrder order, ProdFactoryOperationContext context)
            {
            }

            // The model entry "responseMessage" is written only when responseCommonProcess returns
            // true for the facade outcome; on false nothing more is added here.
            public void doOperation(ModelMap modelMap,
            		ConditionTemplateQueryListOrder order, ProdFactoryOperationContext context)
            {
                //1.调用后台
                Result<List<ConditionTemplateVO>> result = _callFacade(order, context);

                //2.公共返回处理最外层
                if (responseCommonProcess(modelMap, result.isSuccess(),
                        result.getResultObj(), result.getErrorContext()))
                {
                    //3.正常处理-通用处理：返回必要信息
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Always returns a Result and never throws: either success with the converted view
            // list, or failure with an error context built from the caught exception.
            private Result<List<ConditionTemplateVO>> _callFacade(
            		ConditionTemplateQueryListOrder parameter, ProdFactoryOperationContext context)
            {
                Result<List<ConditionTemplateVO>> result = new Result<List<ConditionTemplateVO>>();
                // Starts as success so the normal path only has to set the payload; each catch
                // block switches it to false before returning.
                result.setSuccess(true);                
                Result<List<ConditionTemplateBase>> coreResult = null;
                try
                {
                    coreResult = conditionTemplateQueryFacade.queryConditionTemplateBaseForList(parameter);                    
                    // The raw facade result is passed through checkProdcoreServiceResult before
                    // its payload is read; a ProdFactoryException raised by this call or the
                    // facade call lands in the first catch.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    List<ConditionTemplateVO>  resultVo = ConditionTemplateConvertor.convertConditionTemplateBaseListToBaseListVO(coreResult.getResultObj());
                    result.setResultObj(resultVo);
                }
                catch (ProdFactoryException pfe)
                {
                    // The error code comes from the exception's enum, but the message is the
                    // prodcore message kept in context, so the text matches what the backend
                    // reported.
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                            .getErrorCodeEnum().getCode(), context
                            .getProdcoreMsg()));
                    return result;
                }
                catch (Throwable e)
                {
                    // Any other Throwable, including runtime exceptions from the conversion step
                    // and Errors, becomes SYSTEM_ERROR with its description localized by the
                    // context language type.
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context
                                    .getLanguageType())));
                    return result;
                }
                finally
                {
                    // Finally runs before each of the three returns, so the final result is logged
                    // on success and on both failure paths; the guard skips building the
                    // concatenated string when info logging is off.
                    if (LOGGER.isInfoEnabled())
                    {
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
     */
    public void setConditionTemplateQueryFacade(
            ConditionTemplateQueryFacade conditionTemplateQueryFacade)
    {
        // Allows the facade to be wired without field injection, replacing whatever the @Autowired
        // field already holds.
        this.conditionTemplateQueryFacade = conditionTemplateQueryFacade;
    }
}
