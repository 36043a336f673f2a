/*
 * Serves GET requests for object-attribute relation values as JSON lists. Query parameters bind to
 * an EAVValueVO, which EAVValueFactoryConverter turns into an EAVValue used as the filter for
 * EntityAttributeValueQueryFacade.getListEAVValue. The returned values are converted back to
 * EAVValueVOs. The inherited execute method drives the callback, which collects success or error
 * into a Result, logs it, and passes it to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVValueFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVValueVO;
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
 * Get model info.
 * 
 */
@Controller
@RequestMapping(value = "/eav/getObjectAttributeRelationList.json")
public class EAVObjectAttributeRelationQueryListController extends HttpInteractController {
	/**
	 * Query facade shared with doOperation; it can be replaced through the setter at the end.
	 */
	@Autowired
	private EntityAttributeValueQueryFacade entityAttributeValueQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute EAVValueVO vo) {
		execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<EAVValueVO>() {
			// Performs no checks, so whatever the request parameters bound into the VO is used as
			// the filter.
			@Override
			public void doCheck(ModelMap modelMap, EAVValueVO vo,
					ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(ModelMap modelMap, EAVValueVO vo,
					ProdFactoryOperationContext context) {
				// Success stays true unless one of the catch branches below clears it.
				Result<List<EAVValueVO>> result = new Result<List<EAVValueVO>>();
				result.setSuccess(true);
				
				//Vo to Model
				EAVValue model = EAVValueFactoryConverter.convertEAVValueVOToEAVValue(vo);
				
				// The VO-to-model conversion above sits outside the try, so its exceptions are not
				// turned into an error context by these catches.
				Result<List<EAVValue>> coreResult = null;
				try {
					//invoking the method of EntityAttributeValueQueryFacade
					coreResult = entityAttributeValueQueryFacade.getListEAVValue(model);
					
					//check results
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					
					//Model to VO
					result.setResultObj(EAVValueFactoryConverter.convertEAVValueListToEAVValueVOList(coreResult.getResultObj()));
					
				} catch (ProdFactoryException pfe) {
					// A ProdFactoryException keeps its own code, paired with the message from
					// context.getProdcoreMsg().
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Every other Throwable is mapped to SYSTEM_ERROR, with its description chosen
					// by the context's language type.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally{
					// The finally block logs the Result after either branch, so failed lookups
					// appear in the log as well.
					if(logger.isInfoEnabled()){
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}
				//set responseMsg
				if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
					// The VO list is written under responseMessage only if responseCommonProcess
					// returns true.
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});		
	}

	/**
	 * Assigns the query facade directly.
	 */
	public void setEntityAttributeValueQueryFacade(
			EntityAttributeValueQueryFacade entityAttributeValueQueryFacade) {
		this.entityAttributeValueQueryFacade = entityAttributeValueQueryFacade;
	}
	
}
