/*
 * Answers GET requests for the basic list of condition group templates. Query parameters are bound
 * to a ConditionGroupTemplateQueryListOrder, which execute hands to the callback. _callFacade
 * passes that order unchanged to the prodcore query facade, checks the result and converts the
 * core list into view objects. Any failure inside that call becomes a failed Result with an error
 * context. doOperation publishes the list as responseMessage only when the inherited
 * responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**     
 * @description 查询条件组基础列表
 */
@Controller
@RequestMapping("/conditionGroup/template/queryConditionGroupTemplateBaseForList")
public class ConditionGroupTemplateQueryBaseListController extends HttpInteractController {

    /**
     * Shared business-service logger, named in lower case here; it is only written to from the
     * finally block of _callFacade.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Filled by field injection; the setter at the bottom of the class writes the same field.
     */
    @Autowired
    ConditionGroupTemplateQueryFacade conditionGroupTemplateQueryFacade;
    
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ConditionGroupTemplateQueryListOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ConditionGroupTemplateQueryListOrder>() {

            // Left empty, so list queries are not validated here.
            @Override
            public void doCheck(ModelMap modelMap, ConditionGroupTemplateQueryListOrder order, ProdFactoryOperationContext prodFactoryOperationContext) {
                
            }

            @Override
            public void doOperation(ModelMap modelMap, ConditionGroupTemplateQueryListOrder order, ProdFactoryOperationContext context) {
                Result<List<ConditionGroupTemplateBaseVO>> result = _callFacade(order, context);
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    // responseMessage receives the converted VO list; when the result is
                    // unsuccessful, this method leaves that key unset.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
            
            private Result<List<ConditionGroupTemplateBaseVO>> _callFacade(ConditionGroupTemplateQueryListOrder parameter, ProdFactoryOperationContext context){
                Result<List<ConditionGroupTemplateBaseVO>> result = new Result<List<ConditionGroupTemplateBaseVO>>();
                // Preset to success; only the catch blocks change it.
                result.setSuccess(true);

                // 调用prodcore组件，完成相应的处理
                Result<List<ConditionGroupTemplateBase>> coreResult = null;
                try{
                    // The order goes to the facade exactly as bound from the request, with no
                    // prodcore context conversion, unlike the delete endpoint.
                    coreResult = conditionGroupTemplateQueryFacade.queryConditionGroupTemplateBaseForList(parameter);
                    coreResult =  ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The core list is converted into the VO list inside the try, so an exception
                    // from the convertor is caught below, as SYSTEM_ERROR unless it is a
                    // ProdFactoryException.
                    List<ConditionGroupTemplateBaseVO> resultVo = ConditionGroupTemplateConvertor.convertConditionGroupTemplateBaseListToBaseListVO(coreResult.getResultObj());
                    /**
                     * @remark --> 1、ProdFactory层和prodCore层数据结构不相同，使用【标准转换工具】。
                     *               若相同，则不需要使用转换工具
                     */
                    result.setResultObj(resultVo);

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Keeps the exception's error code but uses the prodcore message stored in the
                    // context as its text.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable becomes SYSTEM_ERROR, described in the context's
                    // language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // Runs on every path, including the early returns in the catch blocks, so a
                    // logged failure already shows success false and its error context.
                    if(logger.isInfoEnabled()){
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }
    
    /**
     * spring方式注入属性
     * @param conditionGroupTemplateQueryFacade
     */
    public void setConditionGroupTemplateQueryFacade(ConditionGroupTemplateQueryFacade conditionGroupTemplateQueryFacade) {
        // Lets the facade be supplied without field injection, replacing whatever @Autowired put
        // into the field.
        this.conditionGroupTemplateQueryFacade = conditionGroupTemplateQueryFacade;
    }
}
