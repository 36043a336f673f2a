/*
 * Saves a whole condition group template on a POST. The raw body and
 * ConditionGroupTemplateVO.class go to the inherited execute method, so the callback receives a
 * template VO. _callFacade converts it to a ConditionGroupTemplate, converts the prodfactory
 * context into a ProductOperationContext and calls saveConditionGroupTemplate. After the result
 * check, the facade's Boolean is copied unchanged into the controller's own Result. doOperation
 * then hands that Result to responseCommonProcess and, when it returns true, places the Boolean
 * under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.template.conditiongroup.ConditionGroupTemplateConvertor;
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
 * 保存条件组模板。
 */
@Controller
@RequestMapping(value = {"/conditionGroup/template/saveConditionGroupTemplate.json"})
public class ConditionGroupTemplateCreateController extends HttpInteractController {
    
    // Business-service logger, used only to record the final Result of the save.
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    // Config facade; saveConditionGroupTemplate is the only method called on it here.
    @Autowired
    ConditionGroupTemplateConfigFacade conditionGroupTemplateConfigFacade;
    
    // POST only; the request body is received as a raw String.
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody String message) {
        // The template VO class given with the message matches the callback's type parameter, so
        // the callback methods receive a ConditionGroupTemplateVO.
        execute(modelMap, webRequest, message, ConditionGroupTemplateVO.class, new HttpInteractControllerCallback<ConditionGroupTemplateVO>() {

            // Empty, so the submitted template gets no controller-side validation.
            @Override
            public void doCheck(ModelMap modelMap, ConditionGroupTemplateVO templateVO, ProdFactoryOperationContext context) {}

            // Unlike the other endpoints here, the value returned to the page is a Boolean from
            // the save call, not a converted template.
            @Override
            public void doOperation(ModelMap modelMap, ConditionGroupTemplateVO templateVO, ProdFactoryOperationContext context) {
                // 调用服务
                Result<Boolean> result = _callFacade(templateVO, context);
                // 给页面返回处理结果
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // 返回成功操作的返回
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
            
            /**
             * 调用facade
             * @param parameter
             * @return
             */
            private Result<Boolean> _callFacade(ConditionGroupTemplateVO parameter, ProdFactoryOperationContext context) {
                // Same Boolean type as the facade's result, so no conversion step is needed on the
                // way back.
                Result<Boolean> result = new Result<Boolean>();
                // Remains true unless one of the catch blocks sets it to false.
                result.setSuccess(true);
                
                // 数据转换
                ConditionGroupTemplate base = ConditionGroupTemplateConvertor
                        .convertConditionGroupTemplateVOToTemplate(parameter);
                
                // This conversion and the template conversion above run outside the try, so their
                // exceptions are not turned into a failed Result.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                // Reassigned with the checked result, so later lines read the value returned by
                // checkProdcoreServiceResult.
                Result<Boolean> coreResult = null;
                // After the check, the facade's Boolean is copied as is into the outer Result.
                try {
                    // 调用服务
                    coreResult = conditionGroupTemplateConfigFacade.saveConditionGroupTemplate(base, prodcoreContext);
                    // 检查结果，系统异常自动抛出
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // 数据转换
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    // 业务异常
                    result.setSuccess(false);
                    // Business failure: code from the exception's enum, message from the context's
                    // prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    
                } catch (Throwable e) {

                    // 系统异常
                    result.setSuccess(false);
                    // Any other Throwable is reported as SYSTEM_ERROR in the context's language;
                    // the original exception is not kept.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR
                            .getDesc(context.getLanguageType())));

                } finally {

                    // Logs every outcome of the try once processing there has finished.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                // Returned in every handled case; on failure the Boolean stays unset and the error
                // context carries the reason.
                return result;
            }
            
        });
    }
    
    /**
     * @param conditionGroupTemplateConfigFacade the conditionGroupTemplateConfigFacade to set
     */
    public void setConditionGroupTemplateConfigFacade(ConditionGroupTemplateConfigFacade conditionGroupTemplateConfigFacade) {
        // Setter for the facade field, otherwise filled by @Autowired field injection.
        this.conditionGroupTemplateConfigFacade = conditionGroupTemplateConfigFacade;
    }
    
}
