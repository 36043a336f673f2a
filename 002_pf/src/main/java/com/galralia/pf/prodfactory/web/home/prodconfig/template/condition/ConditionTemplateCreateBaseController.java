/*
 * Creates the base record of a condition template over HTTP. The inherited execute parses the POST
 * body into a ConditionTemplateVO, and the callback converts it into a ConditionTemplateBase and
 * sends it to the condition template facade. The base the facade returns is checked and converted
 * back into a ConditionTemplateVO, so the response carries the facade's output rather than an echo
 * of the request. Failures are logged as warnings and turned into error contexts. The Result then
 * goes to responseCommonProcess, and the VO goes into responseMessage only when that returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 创建条件模版基本信息 Controller 提供http接口服务
 */
@Controller
@RequestMapping(value = { "/condition/template/createConditionTemplateBase.json" })
public class ConditionTemplateCreateBaseController extends HttpInteractController {
    
    // Injected by Spring, and it can also be replaced through the public setter at the end of the
    // class.
    @Autowired
    private ConditionTemplateConfigFacade conditionTemplateConfigFacade;
    
    // Takes the body as a raw string; ConditionTemplateVO.class below tells execute which type to
    // parse it into.
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        execute(modelMap, webRequest, message, ConditionTemplateVO.class,
            new HttpInteractControllerCallback<ConditionTemplateVO>() {
                
                // Empty, so no field checks are made on the VO before conversion.
                @Override
                public void doCheck(ModelMap modelMap, ConditionTemplateVO parameter,
                                    ProdFactoryOperationContext operationContext) {
                    
                }
                
                @Override
                public void doOperation(ModelMap modelMap, ConditionTemplateVO parameter,
                                        ProdFactoryOperationContext operationContext) {
                    // All facade work and error mapping happen in the helper, and this method only
                    // routes the outcome into the model.
                    Result<ConditionTemplateVO> ret = _callFacade(parameter, operationContext);
                    // The VO is stored under responseMessage only when responseCommonProcess
                    // returns true.
                    if (responseCommonProcess(modelMap, ret.isSuccess(), ret.getResultObj(), ret.getErrorContext())) {
                        modelMap.put("responseMessage", ret.getResultObj());
                    }
                }
                
                private Result<ConditionTemplateVO> _callFacade(ConditionTemplateVO parameter,
                                                                ProdFactoryOperationContext operationContext) {
                
                    // Starts as a success, and the catch blocks are the only places that set it to
                    // false.
                    Result<ConditionTemplateVO> result = new Result<ConditionTemplateVO>();
                    result.setSuccess(true);
                    // The VO-to-base conversion runs before the try, as does the context
                    // conversion below. A failure in either is not mapped to an error result and
                    // leaves the callback.
                    ConditionTemplateBase base = ConditionTemplateConvertor
                        .convertConditionTemplateBaseVOToBase(parameter);
                    ProductOperationContext opContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(operationContext);
                    Result<ConditionTemplateBase> resultModel = null;
                    try {
                        // The facade receives the converted prodcore context, while the factory
                        // context is what checkProdcoreServiceResult and the error messages use.
                        resultModel = conditionTemplateConfigFacade.createConditionTemplateBase(base, opContext);
                        resultModel = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext,
                            resultModel);
                        
                        // The reverse conversion is inside the try, so a failure converting the
                        // returned base becomes a SYSTEM_ERROR result.
                        ConditionTemplateVO resultObj = ConditionTemplateConvertor
                            .convertConditionTemplateBaseToBaseVO(resultModel.getResultObj());
                        result.setResultObj(resultObj);
                        
                    } catch (ProdFactoryException pfe) {
                        // Logged as a warning first, then mapped to the exception's own code with
                        // the prodcore message from the operation context.
                        LogUtils.warn(logger, "处理异常:", pfe);
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Any other Throwable, Errors included, is logged and reported as
                        // SYSTEM_ERROR in the context's language type.
                        LogUtils.warn(logger, "系统异常:", e);
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                    } finally {
                        // No logger is declared in this class, so logger here is the one inherited
                        // from HttpInteractController.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                        }
                    }
                    return result;
                }
            });
    }
    
    /**
     * @param conditionTemplateConfigFacade
     *            the conditionTemplateConfigFacade to set
     */
    public void setConditionTemplateConfigFacade(ConditionTemplateConfigFacade conditionTemplateConfigFacade) {
        // Replaces the injected facade for all later requests.
        this.conditionTemplateConfigFacade = conditionTemplateConfigFacade;
    }
}
