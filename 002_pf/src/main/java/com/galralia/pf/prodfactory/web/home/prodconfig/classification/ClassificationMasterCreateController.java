/*
 * Handles POST requests that create a classification group. The JSON body is passed with
 * ClassificationMasterVO.class to HttpInteractController.execute, whose callback has an empty
 * doCheck. doOperation converts the VO into a core ClassificationMaster and converts the
 * prodfactory context into a prodcore one. It then calls the config facade's create and checks the
 * returned Result<String>. The string is written under responseMessage once responseCommonProcess
 * accepts it, and errors are recorded in a local Result instead of being thrown.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.classification.ClassificationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationMasterVO;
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
 * 创建分类群
 */
@Controller
@RequestMapping("/classification/createClassificationMaster.json")
public class ClassificationMasterCreateController extends HttpInteractController {
	/**
	 * Config facade that performs the create; it is injected by Spring or set through the setter.
	 */
	@Autowired
	private ClassificationConfigFacade classificationConfigFacade;
	
	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {
		// Deserialising the body into ClassificationMasterVO is left to execute.
		execute(modelMap, webRequest, message,
				ClassificationMasterVO.class,
				new HttpInteractControllerCallback<ClassificationMasterVO>() {
					@Override
					public void doCheck(ModelMap modelMap,
							ClassificationMasterVO vo,
							ProdFactoryOperationContext context) {

					}

					@Override
					public void doOperation(ModelMap modelMap,
							ClassificationMasterVO vo,
							ProdFactoryOperationContext context) {
						Result<String> result = new Result<String>();
						// The Result starts as success and is set to false only in the catch
						// blocks.
						result.setSuccess(true);
						
						// Create sends the full ClassificationMaster model, whereas delete sends
						// only a ClassificationMasterOrder.
						ClassificationMaster inModel = ClassificationFactoryConverter.convertClassificationMasterVOToClassificationMaster(vo);
						
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(context);
						Result<String> coreResult = null;
						try {
							coreResult = classificationConfigFacade.createClassificationMaster(inModel, prodcoreContext);

							// The check runs inside the try, so a ProdFactoryException from it is
							// handled below.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							// The String returned by the facade is passed through unchanged as the
							// response value.
							result.setResultObj(coreResult.getResultObj());

						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// The exception's error code is paired with the prodcore message held
							// in context.
							result.setErrorContext(ErrorContextUtil.genErrorContext(
											pfe.getErrorCodeEnum().getCode(),
											context.getProdcoreMsg()));
						} catch (Throwable e) {
							result.setSuccess(false);
							// Any other Throwable becomes SYSTEM_ERROR, with its description in
							// the context's language.
							result.setErrorContext(ErrorContextUtil.genErrorContext(
											ErrorCodeEnum.SYSTEM_ERROR.getCode(),
											ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Runs in finally, so both outcomes are logged before the response is
							// written.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
							}
						}

						// Only an accepted result is put under responseMessage.
						if (responseCommonProcess(modelMap,
								result.isSuccess(), result.getResultObj(),
								result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}
				});
	}

	public void setClassificationConfigFacade(ClassificationConfigFacade classificationConfigFacade) {
		this.classificationConfigFacade = classificationConfigFacade;
	}
	

}
