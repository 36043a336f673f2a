/*
 * Lists condition templates for a GET request. Spring binds the query parameters into a
 * ConditionTemplateVO through @ModelAttribute, and that bound object goes to the inherited execute
 * with an anonymous callback. doCheck is empty. doOperation turns the VO into a
 * ConditionTemplateQueryOrder, calls queryListCndTemplateList on the query facade, and converts
 * the returned ListConditionTemplate list back into VOs. The converted list is put under
 * responseMessage only when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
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
 * 获取条件模板列表接口
 */
@Controller
@RequestMapping("/condition/template/getListCndTemplateMasterList.json")
public class ListCndTemplateMasterQueryListController extends HttpInteractController{

	
    /**
     * Spring-injected query facade, also assignable through the setter at the end.
     */
    @Autowired
    ConditionTemplateQueryFacade conditionTemplateQueryFacade;
    
    /**
     * GET binds parameters before execute runs, so, unlike the POST controllers, no raw message or
     * target class is passed to execute.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap,
    					WebRequest webRequest, 
    					@ModelAttribute ConditionTemplateVO vo){
        // The VO is already bound, so this execute overload takes the object itself.
        execute(modelMap, 
        		webRequest, 
        		vo,
                new HttpInteractControllerCallback<ConditionTemplateVO>() {

            /**
             * 校验 
             */
            @Override
            public void doCheck(ModelMap modelMap, ConditionTemplateVO vo, ProdFactoryOperationContext context) {

            }

            /**
             *  调用facade查
             */
            @Override
            public void doOperation(ModelMap modelMap, ConditionTemplateVO vo, ProdFactoryOperationContext context) {
                // Failures arrive inside the Result, not as exceptions, so the check below decides
                // what is written.
                Result<List<ConditionTemplateVO>> result = _callFacade(vo, context);
                // On false, nothing is put under responseMessage.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            /**
             * 调用facade，包含转换参数和转换结果
             */
            private Result<List<ConditionTemplateVO>> _callFacade(ConditionTemplateVO parameter, ProdFactoryOperationContext context){
            	// One result object is filled and returned on every path reaching a return.
            	Result<List<ConditionTemplateVO>> result = new Result<List<ConditionTemplateVO>>();
                // Stays true unless a catch block clears it.
                result.setSuccess(true);
                // Built before the try block, so an exception while building the order escapes
                // _callFacade uncaught.
                ConditionTemplateQueryOrder inOrder = 
                	ConditionTemplateConvertor.convertConditionTemplateVOToConditionTemplateQueryOrder(parameter);
                // Unlike the save and update controllers, this call passes no prodcore operation
                // context, only the order.
                Result<List<ListConditionTemplate>> coreResult = null;
                // Both the facade call and the result conversion run inside the try, so a failure
                // in either becomes an error result.
                try{
                	// 调用facadeService
                	coreResult = conditionTemplateQueryFacade.queryListCndTemplateList(inOrder);
                	//处理结果
                	coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                	// The ListConditionTemplate list is converted into VOs here, so clients
                	// receive ConditionTemplateVO objects rather than prodcore models.
                	result.setResultObj(ConditionTemplateConvertor.convertListConditionTemplateListToConditionTemplateVOList(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The code comes from the exception's enum, while the text is the prodcore
                    // message kept in context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),context.getProdcoreMsg()));
                    // The finally block runs before this return, so failures are logged too.
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other throwable is reported as SYSTEM_ERROR in the context's language
                    // type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // Uses logger, which this class does not declare, unlike the LOGGER constant
                    // in the two POST controllers.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
            	
                return result;            	
            }
        });
        

    }


	/**
	 * Lets the query facade be set directly instead of by injection.
	 */
	public void setConditionTemplateQueryFacade(
			ConditionTemplateQueryFacade conditionTemplateQueryFacade) {
		this.conditionTemplateQueryFacade = conditionTemplateQueryFacade;
	}
    
    
    
}
