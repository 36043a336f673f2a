/*
 * Handles POST requests that update classification relations. The raw JSON body is passed with
 * ClassificationInformationRelationWrapVO.class to HttpInteractController.execute, which hands the
 * resulting VO to the callback. doCheck is empty. doOperation converts the VO to a core wrap
 * order, builds a prodcore operation context from the prodfactory one, and calls the config
 * facade's update. When responseCommonProcess accepts the outcome, it writes the Boolean result
 * under responseMessage. Failures are caught and recorded in a local Result rather than thrown.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.classification.ClassificationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationInformationRelationWrapVO;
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
 * 修改分类关联
 */
@Controller
@RequestMapping("/classification/updateClassificationInformationRelation.json")
public class ClassificationInformationRelationUpdateController extends HttpInteractController {
	/**
	 * Config facade that performs the update; it is injected by Spring or set through the setter.
	 */
	@Autowired
	private ClassificationConfigFacade classificationConfigFacade;
	
	/**
	 * The body arrives as plain text; turning it into the VO class is left to execute.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {
		execute(modelMap, webRequest, message,
				ClassificationInformationRelationWrapVO.class,
				new HttpInteractControllerCallback<ClassificationInformationRelationWrapVO>() {
					@Override
					public void doCheck(ModelMap modelMap,
							ClassificationInformationRelationWrapVO vo,
							ProdFactoryOperationContext context) {

					}

					@Override
					public void doOperation(ModelMap modelMap,
							ClassificationInformationRelationWrapVO vo,
							ProdFactoryOperationContext context) {
						Result<Boolean> result = new Result<Boolean>();
						// The Result starts as success and only the catch blocks set it to false.
						result.setSuccess(true);
						
						ClassificationInformationRelationWrapOrder inModel = ClassificationFactoryConverter.convertClassificationInformationRelationWrapVOToClassificationInformationRelationWrapOrder(vo);
						
						// The core facade takes its own context type, so the prodfactory context
						// is converted before the call.
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(context);
						Result<Boolean> coreResult = null;
						try {
							coreResult = classificationConfigFacade.updateClassificationInformationRelation(inModel, prodcoreContext);

							// The check sits inside the try, so any ProdFactoryException it raises
							// is handled by the catch below.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							result.setResultObj(coreResult.getResultObj());

						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// The error code comes from the exception and the message from the
							// context's prodcore message.
							result.setErrorContext(ErrorContextUtil.genErrorContext(
											pfe.getErrorCodeEnum().getCode(),
											context.getProdcoreMsg()));
						} catch (Throwable e) {
							result.setSuccess(false);
							// Any other Throwable, including a NullPointerException from a null
							// core result, maps to SYSTEM_ERROR described in the context's
							// language.
							result.setErrorContext(ErrorContextUtil.genErrorContext(
											ErrorCodeEnum.SYSTEM_ERROR.getCode(),
											ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Logging runs in finally, so the final Result is logged for both
							// success and failure.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
							}
						}

						// The response step runs for every outcome; only an accepted result puts
						// the Boolean under responseMessage.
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
