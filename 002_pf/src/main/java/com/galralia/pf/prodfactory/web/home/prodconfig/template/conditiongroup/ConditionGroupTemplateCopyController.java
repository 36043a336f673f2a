/*
 * Copies a condition group template on a POST. The raw body string and
 * ConditionGroupTemplateCopyOrder.class go to the inherited execute method, and the callback
 * receives a typed order. doOperation delegates to _callFacade, which converts the prodfactory
 * context into a ProductOperationContext and passes the order unchanged to the copy facade. It
 * checks the answer and converts the returned ConditionGroupTemplate into a
 * ConditionGroupTemplateVO. The class-level responseCommonProcess overload then unwraps that
 * Result and puts the VO under "responseMessage" when the inherited check returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateCopyOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.template.conditiongroup.ConditionGroupTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ConditionGroupTemplateBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ConditionGroupTemplateVO;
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
 * 复制条件组模版
 */
@Controller
@RequestMapping(value = {"/conditionGroup/template/copyConditionGroupTemplate.json"})
public class ConditionGroupTemplateCopyController extends HttpInteractController {
    
    // Business-service logger, used only to log the final Result in _callFacade.
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    // Config facade; copyConditionGroupTemplate is its only use in this controller.
    @Autowired
    ConditionGroupTemplateConfigFacade conditionGroupTemplateConfigFacade;
    
    // POST only; the body arrives as a raw String via @RequestBody and is not parsed in this
    // class.
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody String message) {
        // The order class passed alongside the raw message matches the callback's type parameter,
        // so doCheck and doOperation receive a ConditionGroupTemplateCopyOrder.
        execute(modelMap, webRequest, message, ConditionGroupTemplateCopyOrder.class, new HttpInteractControllerCallback<ConditionGroupTemplateCopyOrder>() {

            // Empty, so no controller-side validation is applied to the order.
            @Override
            public void doCheck(ModelMap modelMap, ConditionGroupTemplateCopyOrder order, ProdFactoryOperationContext context) {}

            // Splits the work into the facade call, which yields a Result, and the response step,
            // which writes that Result into the model.
            @Override
            public void doOperation(ModelMap modelMap, ConditionGroupTemplateCopyOrder order, ProdFactoryOperationContext context) {
                // Exceptions from the facade, the check and the result conversion come back inside
                // the Result instead of being thrown.
                Result<ConditionGroupTemplateBaseVO> result = _callFacade(order, context);
                // Resolves to the two-argument overload declared in this class, which in turn
                // calls the inherited four-argument version.
                responseCommonProcess(modelMap, result);
            }
            
            /**
             * 调用facade
             * @param parameter
             * @return
             */
            private Result<ConditionGroupTemplateBaseVO> _callFacade(ConditionGroupTemplateCopyOrder parameter, ProdFactoryOperationContext context) {
                // Result type is the base VO, but the value stored on success is the full
                // ConditionGroupTemplateVO, which the language only allows if it is assignable to
                // the base type.
                Result<ConditionGroupTemplateBaseVO> result = new Result<ConditionGroupTemplateBaseVO>();
                // Stays true unless one of the catch blocks below runs.
                result.setSuccess(true);
                
                //Convertor.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                // Kept outside the try so it is still in scope after the call; it is reassigned
                // with the checked result.
                Result<ConditionGroupTemplate> coreResult = null;
                // The context conversion above runs before this try, so an exception there escapes
                // _callFacade instead of becoming a failed Result.
                try {
                    //调用服务
                    coreResult = conditionGroupTemplateConfigFacade.copyConditionGroupTemplate(parameter, prodcoreContext);
                    // 检查结果，系统异常自动抛出
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    //转换返回值
                    ConditionGroupTemplateVO resultVo = ConditionGroupTemplateConvertor.convertConditionGroupTemplateToTemplateVO(coreResult.getResultObj());
                    // The page receives the template converted from the facade's answer, not the
                    // submitted copy order.
                    result.setResultObj(resultVo);

                } catch (ProdFactoryException pfe) {
                    // 业务异常
                    result.setSuccess(false);
                    // Business failure: code from the exception's enum, message from the context's
                    // prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    
                } catch (Throwable e) {

                    // 系统异常
                    result.setSuccess(false);
                    // Any other Throwable is reported as SYSTEM_ERROR with a description in the
                    // context's language; the exception is not logged.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR
                            .getDesc(context.getLanguageType())));

                } finally {

                    // Logs the Result for success and failure alike, once the try and any catch
                    // have finished.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                // Returned in every handled case; on failure the result object is left unset and
                // only the error context explains the outcome.
                return result;
            }
            
        });
    }

    /**
     * 通用处理
     */
    public void responseCommonProcess(ModelMap modelMap, Result<ConditionGroupTemplateBaseVO> result) {
        // 给页面返回处理结果
        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
            // 返回结果
            modelMap.put("responseMessage", result.getResultObj());
        }
    }
    
    /**
     * @param conditionGroupTemplateConfigFacade the conditionGroupTemplateConfigFacade to set
     */
    public void setConditionGroupTemplateConfigFacade(ConditionGroupTemplateConfigFacade conditionGroupTemplateConfigFacade) {
        // Setter for the facade field, otherwise populated by @Autowired field injection.
        this.conditionGroupTemplateConfigFacade = conditionGroupTemplateConfigFacade;
    }
}
