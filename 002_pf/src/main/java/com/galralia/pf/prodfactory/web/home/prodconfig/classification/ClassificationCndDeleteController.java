/*
 * Serves POST /classification/deleteClassificationCnd.json by converting the request body into a
 * ClassificationCndVO, then into a ClassificationCndMaster, and asking ClassificationConfigFacade
 * to delete that classification condition. All of the work sits inline in the callback's
 * doOperation: it builds the Result, calls the facade, turns exceptions into an error context,
 * logs the result and then hands the outcome to responseCommonProcess. The Boolean returned by the
 * facade becomes responseMessage only when that check passes.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ClassificationCndMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.classification.ClassificationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationCndVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/classification/deleteClassificationCnd.json")
public class ClassificationCndDeleteController extends HttpInteractController {
	
	/**
	 * Remote facade for classification configuration changes; injected by Spring or set through
	 * the setter.
	 */
	@Autowired
	private ClassificationConfigFacade classificationConfigFacade;
	
	@RequestMapping(method = { RequestMethod.POST })
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		// execute receives the raw body and ClassificationCndVO.class, and the callback is typed
		// to ClassificationCndVO to match.
		execute(modelMap, webRequest, message, ClassificationCndVO.class, new HttpInteractControllerCallback<ClassificationCndVO>() {
			public void doCheck(ModelMap modelMap, ClassificationCndVO object, ProdFactoryOperationContext context) {
			}

			public void doOperation(ModelMap modelMap, ClassificationCndVO object, ProdFactoryOperationContext context) {
				// Starts as successful; only the catch blocks below mark it failed.
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);
				
				// The VO and context conversions run before the try, so exceptions from them leave
				// doOperation uncaught here.
				ClassificationCndMaster inModel = ClassificationFactoryConverter.convertClassificationCndVOToClassificationCndMaster(object);
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				
				try {
					Result<Boolean> coreResult = classificationConfigFacade.deleteClassificationCnd(inModel, prodcoreContext);
					// The checked result replaces the raw one, and its Boolean becomes the
					// payload.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					result.setResultObj(coreResult.getResultObj());
				} catch(ProdFactoryException pfe) {
					// Keeps the exception's error code but uses the message text held in the
					// operation context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other Throwable is reduced to SYSTEM_ERROR with a description in the
					// context's language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Logs the final Result on every path through the try when info logging is
					// enabled.
					if(logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}
				
				// Runs after the try, so the response is built from the Result in both the success
				// and the failure case; the payload is written only if responseCommonProcess
				// returns true.
				if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
			
			
		});
	}

	public void setClassificationConfigFacade(ClassificationConfigFacade classificationConfigFacade) {
		this.classificationConfigFacade = classificationConfigFacade;
	}
}
