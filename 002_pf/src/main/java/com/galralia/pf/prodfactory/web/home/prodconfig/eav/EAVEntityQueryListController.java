/*
 * Serves GET requests for a list of EAV entities as JSON. Query parameters are bound to an
 * EAVEntityVO, converted to the prodcore EAVEntity model and passed to
 * EntityAttributeValueQueryFacade.getListEAVEntity, and the returned models are converted back to
 * VOs. The work runs in a callback handed to the inherited execute method. The outcome is gathered
 * in a Result whose success flag and error context are set by two catch branches, logged in a
 * finally block, and then passed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVEntityVO;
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
 * Get the list of entity.
 * 
 */
@Controller
@RequestMapping(value = "/eav/getEntityList.json")
public class EAVEntityQueryListController extends HttpInteractController {
	/**
	 * Query facade used only by doOperation; it is injected by Spring or assigned through the
	 * setter at the end of the class.
	 */
	@Autowired
	private EntityAttributeValueQueryFacade entityAttributeValueQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute EAVEntityVO vo) {
		execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<EAVEntityVO>() {
			// doCheck adds no validation, so the bound VO reaches the converter as received.
			@Override
			public void doCheck(ModelMap modelMap, EAVEntityVO vo,
					ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(ModelMap modelMap, EAVEntityVO vo,
					ProdFactoryOperationContext context) {
				// Success starts as true and is cleared only by the catch branches, so a normal
				// run through the try leaves it set.
				Result<List<EAVEntityVO>> result = new Result<List<EAVEntityVO>>();
				result.setSuccess(true);
				
				//Vo to Model
				EAVEntity model = EAVFactoryConverter.convertEAVEntityVOToEAVEntity(vo);
				
				// The VO conversion above runs outside the try, so an exception from the converter
				// does not become an error context here.
				Result<List<EAVEntity>> coreResult = null;
				try {
					//invoking the method of EntityAttributeValueQueryFacade
					coreResult = entityAttributeValueQueryFacade.getListEAVEntity(model);
					
					//check results
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					
					//Model to VO
					result.setResultObj(EAVFactoryConverter.convertEAVEntityListToEAVEntityVOList(coreResult.getResultObj()));
					
				} catch (ProdFactoryException pfe) {
					// A ProdFactoryException, for example one raised by
					// checkProdcoreServiceResult, keeps its own error code and takes its message
					// from context.getProdcoreMsg().
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other Throwable is reported as SYSTEM_ERROR, described in the language
					// held by the context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally{
					// Runs on both success and failure, so every outcome is logged through the
					// Result's string form.
					if(logger.isInfoEnabled()){
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}
				//set responseMsg
				if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
					// The converted VO list is placed under responseMessage only when
					// responseCommonProcess returns true.
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}

	/**
	 * Assigns the facade directly, replacing the autowired instance.
	 */
	public void setEntityAttributeValueQueryFacade(
			EntityAttributeValueQueryFacade entityAttributeValueQueryFacade) {
		this.entityAttributeValueQueryFacade = entityAttributeValueQueryFacade;
	}

}
