/*
 * Creates the base information of a condition group template on a POST. The raw body and
 * ConditionGroupTemplateBaseVO.class go to the inherited execute method, so the callback works on
 * a base VO. _callFacade converts that VO into a ConditionGroupTemplateBase and the prodfactory
 * context into a ProductOperationContext. It then calls createConditionGroupTemplateBase, checks
 * the answer and converts the returned base back into a VO. doOperation calls the inherited
 * responseCommonProcess directly and, when it returns true, places that VO in the model under
 * "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.template.conditiongroup.ConditionGroupTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ConditionGroupTemplateBaseVO;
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
 * 创建、维护条件组模版基本信息，同时创建ProdcoreContext
 */
@Controller
@RequestMapping(value = {"/conditionGroup/template/createConditionGroupTemplateBase.json"})
public class ConditionGroupTemplateCreateBaseController extends HttpInteractController {
    
    // Business-service logger, used only in the finally block of _callFacade.
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    // Config facade; only createConditionGroupTemplateBase is called here.
    @Autowired
    ConditionGroupTemplateConfigFacade conditionGroupTemplateConfigFacade;
    
    // POST only; the body is taken as a raw String and its parsing is left to execute.
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody String message) {
        // The class argument matches the callback's type parameter, so both callback methods
        // receive a ConditionGroupTemplateBaseVO.
        execute(modelMap, webRequest, message, ConditionGroupTemplateBaseVO.class, new HttpInteractControllerCallback<ConditionGroupTemplateBaseVO>() {

            // Empty, so this controller applies no validation of its own to the submitted VO.
            @Override
            public void doCheck(ModelMap modelMap, ConditionGroupTemplateBaseVO baseVO, ProdFactoryOperationContext context) {}

            // Calls the facade, then publishes the Result's object only if responseCommonProcess
            // reports that the page response should carry it.
            @Override
            public void doOperation(ModelMap modelMap, ConditionGroupTemplateBaseVO baseVO, ProdFactoryOperationContext context) {
                // 调用服务
                Result<ConditionGroupTemplateBaseVO> result = _callFacade(baseVO, context);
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
            private Result<ConditionGroupTemplateBaseVO> _callFacade(ConditionGroupTemplateBaseVO parameter, ProdFactoryOperationContext context) {
                // Holds the converted base VO on success, or only the error context on failure.
                Result<ConditionGroupTemplateBaseVO> result = new Result<ConditionGroupTemplateBaseVO>();
                // Default success; only the catch blocks below switch it to false.
                result.setSuccess(true);
                
                // 数据转换
                ConditionGroupTemplateBase base = ConditionGroupTemplateConvertor
                        .convertConditionGroupTemplateBaseVOToBase(parameter);
                
                // Like the VO conversion above it, this runs before the try, so an exception from
                // either conversion leaves _callFacade instead of becoming a failed Result.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                // Declared before the try so the checked result can replace the raw one in the
                // same variable.
                Result<ConditionGroupTemplateBase> coreResult = null;
                // The create call, the check and the back-conversion share one try, so a failure
                // in any of them ends in one of the catches below.
                try {
                    // 调用服务
                    coreResult = conditionGroupTemplateConfigFacade.createConditionGroupTemplateBase(base, prodcoreContext);
                    // 检查结果，系统异常自动抛出
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // 数据转换
                    ConditionGroupTemplateBaseVO resultVo = ConditionGroupTemplateConvertor.convertConditionGroupTemplateBaseToBaseVO(coreResult.getResultObj());
                    // The page gets the VO built from the base the facade returned, not the VO
                    // that was submitted.
                    result.setResultObj(resultVo);
                } catch (ProdFactoryException pfe) {
                    // 业务异常
                    result.setSuccess(false);
                    // Business failure: error code from the exception's enum, text from the
                    // context's prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    
                } catch (Throwable e) {

                    // 系统异常
                    result.setSuccess(false);
                    // Any other Throwable becomes SYSTEM_ERROR, described in the context's
                    // language type; the exception itself is dropped.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR
                            .getDesc(context.getLanguageType())));

                } finally {

                    // Runs for every outcome of the try, logging the Result through its string
                    // form.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                // Returned whether the call succeeded or not; doOperation reads success, object
                // and error context from it.
                return result;
            }
            
        });
    }
    
    /**
     * @param conditionGroupTemplateConfigFacade the conditionGroupTemplateConfigFacade to set
     */
    public void setConditionGroupTemplateConfigFacade(ConditionGroupTemplateConfigFacade conditionGroupTemplateConfigFacade) {
        // Setter for the facade field, which otherwise comes from @Autowired field injection.
        this.conditionGroupTemplateConfigFacade = conditionGroupTemplateConfigFacade;
    }
    
}
