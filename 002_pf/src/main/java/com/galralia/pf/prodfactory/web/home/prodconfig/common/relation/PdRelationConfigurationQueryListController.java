/*
 * Handles GET requests that list the relation configuration items matching a query. Request
 * parameters are bound into a PdRelationConfigurationItemVO and handed to the inherited execute
 * with a callback. Its doOperation converts the VO to the core model, calls
 * CommonQueryFacade.getListPdRelationConfiguration, checks the core result and converts the
 * returned list back into VOs. Failures become an error context in a Result instead of
 * propagating. The result is logged, and responseCommonProcess decides whether the VO list goes
 * into the model under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.relation;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.relation.PdRelationConfigurationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.relation.PdRelationConfigurationItemVO;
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
  * Only GET is mapped, and unlike the save controllers no ProductOperationContext is built for the
  * core call.
  */
 @Controller
 @RequestMapping(value = {"/common/relation/getListPdRelationConfiguration.json"})
public class PdRelationConfigurationQueryListController extends HttpInteractController {
	
    // Core query service that supplies the list; it is set by field injection or by the setter at
    // the end.
    @Autowired
    private CommonQueryFacade commonQueryFacade;

	
	/**
	 * 服务处理
	 * 
	 * @param modelMap
	 * @param webRequest
	 * @param message
	 */
    @RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest,
		@ModelAttribute final PdRelationConfigurationItemVO message) {
        // Unlike the POST controllers, the message is already a VO bound from request parameters
        // by @ModelAttribute, so execute is called without a target class.
        execute(modelMap, webRequest, message, new HttpInteractControllerCallback<PdRelationConfigurationItemVO>() {

            // doCheck is empty, so the query parameters reach the core service without extra
            // checks here.
            @Override
            public void doCheck(ModelMap modelMap, PdRelationConfigurationItemVO message,
                    ProdFactoryOperationContext operateContext) {}

	    	
			@Override
			public void doOperation(ModelMap modelMap, PdRelationConfigurationItemVO messageVo,
					ProdFactoryOperationContext operationContext) {

				// The outward result holds VOs, not core items, so the list returned by the facade
				// must be converted before it is stored.
				final Result<List<PdRelationConfigurationItemVO>> result = new Result<List<PdRelationConfigurationItemVO>>();
				result.setSuccess(true);

				// 本地对象转换为远程对象
				PdRelationConfigurationItem model = PdRelationConfigurationFactoryConverter.convertPdRelationConfigurationItemVOToPdRelationConfigurationItem(messageVo);
				// The query VO was converted just above, outside the try, so a failure in that
				// conversion is not turned into an error response by the handlers below.
				Result<List<PdRelationConfigurationItem>> modelResult = null;
				
				try {
					// The query and the check share one try; if either throws
					// ProdFactoryException, the list conversion that follows is skipped and
					// resultObj stays unset.
					modelResult = commonQueryFacade.getListPdRelationConfiguration(model);

					// check远程方法返回值是否正确
					modelResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, modelResult);

					// 设置返回数据, 核心返回的是 List<PdRelationConfigurationItem> ，这里需要转一下
					result.setResultObj(PdRelationConfigurationFactoryConverter.convertPdRelationConfigurationWrapToPdRelationConfigurationWrapVO(modelResult.getResultObj()));
				} catch (ProdFactoryException pfe) {
					// The error code is taken from the exception, and the message from
					// operationContext.getProdcoreMsg().
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(), operationContext.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other throwable maps to SYSTEM_ERROR, with its text chosen by the
					// operation context's language type.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
				} finally {

					// Sits in the finally block, so the result is logged in both outcomes.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}

				// 返回结果信息
				if (PdRelationConfigurationQueryListController.this.responseCommonProcess(modelMap,result.isSuccess(),
						result.getResultObj(), result.getErrorContext())) {
					// The converted VO list is exposed under "responseMessage" only when
					// responseCommonProcess returns true.
					modelMap.put("responseMessage", result.getResultObj());
				}

			}

		});

	}

    //~ -------------------------------------------------------- Property Setter

    /**
	 * 设置 common query facade See also {@link PdRelationConfigurationQueryListController#commonQueryFacade}
	 * 
	 * @param commonQueryFacade common query facade
	 */
	public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
		// Lets the query facade be set explicitly instead of through field injection.
		this.commonQueryFacade = commonQueryFacade;
	}

}
