/*
 * Handles POST requests that delete a condition group template. The raw request body is passed to
 * the inherited execute together with ConditionGroupTemplateDeleteOrder.class, and the callback
 * receives a typed order from it. _callFacade turns that order into a call on the prodcore config
 * facade and wraps the call so that exceptions become a failed Result with an error context
 * instead of escaping. It also logs the outcome. doOperation then passes the success flag, the
 * Boolean result and the error context to the inherited responseCommonProcess, and writes
 * responseMessage only when that returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * @description 删除条件组模板
 */
@Controller
@RequestMapping("/conditionGroup/template/deleteConditionGroupTemplate.json")
public class ConditionGroupTemplateDeleteController extends HttpInteractController {

    /**
     * Shared business-service logger from LogUtils; here it is only written to from the finally
     * block of _callFacade.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Filled by Spring field injection; the public setter at the end of the class writes the same
     * field.
     */
    @Autowired
    ConditionGroupTemplateConfigFacade conditionGroupTemplateConfigFacade;


    /**
     * Only POST is mapped, and the body arrives as an unparsed String.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest,  @RequestBody String message) {
        execute(modelMap, webRequest, message, ConditionGroupTemplateDeleteOrder.class, new HttpInteractControllerCallback<ConditionGroupTemplateDeleteOrder>() {
            // Left empty, so this endpoint adds no request-specific validation of its own.
            @Override
            public void doCheck(ModelMap modelMap, ConditionGroupTemplateDeleteOrder order, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ConditionGroupTemplateDeleteOrder order, ProdFactoryOperationContext context) {
                Result<Boolean> result = _callFacade(order, context);
                // responseMessage holds the facade's Boolean unchanged; when responseCommonProcess
                // returns false, this method puts nothing under that key.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<Boolean> _callFacade(ConditionGroupTemplateDeleteOrder parameter, ProdFactoryOperationContext context) {
                // Starts as success so the normal path only has to fill the result object; each
                // catch block flips it to false.
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);

                // 调用prodcore组件，完成相应的处理
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                // The context conversion just above sits outside the try, so a failure there
                // leaves _callFacade as an exception rather than as an error Result.
                Result<Boolean> coreResult = null;
                try {
                    coreResult = conditionGroupTemplateConfigFacade.deleteConditionGroupTemplate(parameter, prodcoreContext);
                    // The checked result replaces coreResult; any ProdFactoryException thrown in
                    // this block, from the facade call or from this check, lands in the first
                    // catch.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    Boolean resultVo = coreResult.getResultObj();

                    /**
                     * @remark --> 1、ProdFactory层和prodCore层数据结构不相同，使用【标准转换工具】。
                     *              若相同，则不需要使用转换工具
                     */
                    //prodCore返回的Vo与Prodfactory返回的VO，结构相同
                    result.setResultObj(resultVo);

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The error code comes from the exception's enum, while the message text is
                    // context.getProdcoreMsg() rather than the enum description.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Every other Throwable, Errors included, is reported as SYSTEM_ERROR with its
                    // description in the context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // finally also runs after the return statements in the catch blocks, so both
                    // successful and failed results are logged, and failed ones already carry
                    // their error context.
                    if(LOGGER.isInfoEnabled()){
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }

    /**
     * spring方式注入属性
     * @param conditionGroupTemplateConfigFacade
     */
    public void setConditionGroupTemplateConfigFacade(ConditionGroupTemplateConfigFacade conditionGroupTemplateConfigFacade) {
        // Writes the same field that @Autowired fills, so the facade can be supplied without field
        // injection.
        this.conditionGroupTemplateConfigFacade = conditionGroupTemplateConfigFacade;
    }

}
