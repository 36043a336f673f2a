/*
 * Handles POST requests that save object-attribute relation values. The raw body and
 * EAVValueWrapVO.class go to the inherited execute method, and its callback receives the typed
 * wrapper VO. doOperation converts the wrapper to an EAVValueWrap, derives a prodcore
 * ProductOperationContext from the prodfactory context, and calls
 * EntityAttributeValueConfigFacade.saveEAVValue. The Boolean that comes back is checked, stored in
 * a local Result, logged, and passed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVValueFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVValueWrapVO;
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
 * Save model info.
 */
@Controller
@RequestMapping(value = "/eav/saveObjectAttributeRelation.json")
public class EAVObjectAttributeRelationSaveController extends HttpInteractController {
	/**
	 * Config facade that performs the save; the setter below can assign it without autowiring.
	 */
	@Autowired
	private EntityAttributeValueConfigFacade entityAttributeValueConfigFacade;

	/**
	 * The body is taken as a String, and execute is given EAVValueWrapVO.class alongside it.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		execute(modelMap, webRequest, message, EAVValueWrapVO.class, new HttpInteractControllerCallback<EAVValueWrapVO>() {
			@Override
			public void doCheck(ModelMap modelMap, EAVValueWrapVO vo,
					ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(ModelMap modelMap, EAVValueWrapVO vo,
					ProdFactoryOperationContext context) {
				// The Result is marked successful up front; only the catch branches turn it into a
				// failure.
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);

				// Vo to Model
				EAVValueWrap model = EAVValueFactoryConverter.convertEAVValueWrapVOToEAVValueWrap(vo);
				
				//Prodfactory context to prodcore context
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
						.convertProdfactory2ProductOperationContext(context);
				
				// The wrapper conversion and the context conversion both run before this try, so
				// exceptions from them bypass the error handling below.
				Result<Boolean> coreResult = null;
				try {
					// invoking the method of EntityAttributeValueConfigFacade
					coreResult = entityAttributeValueConfigFacade.saveEAVValue(model,prodcoreContext);

					// check results
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

					// set result
					result.setResultObj(coreResult.getResultObj());

				} catch (ProdFactoryException pfe) {
					// A ProdFactoryException supplies the error code, and context.getProdcoreMsg()
					// supplies the message.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
							.getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Other Throwables become SYSTEM_ERROR, localised through
					// context.getLanguageType().
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Logging in finally records the Result whatever the save returned or threw.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}
				//set responseMsg
				if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
					// The saved flag is placed under responseMessage only when
					// responseCommonProcess returns true; after a failure resultObj was never set.
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}

	/**
	 * Assigns the config facade directly.
	 */
	public void setEntityAttributeValueConfigFacade(
			EntityAttributeValueConfigFacade entityAttributeValueConfigFacade) {
		this.entityAttributeValueConfigFacade = entityAttributeValueConfigFacade;
	}
	
}
