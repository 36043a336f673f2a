/*
 * Handles POST requests that delete a classification group. The JSON body is passed with
 * ClassificationMasterVO.class to HttpInteractController.execute, and the callback's doCheck is
 * empty. doOperation converts the VO into a ClassificationMasterOrder and the prodfactory context
 * into a prodcore one, then calls the config facade's delete. The Boolean from the checked result
 * is written under responseMessage when responseCommonProcess accepts it. Errors are recorded in a
 * local Result rather than thrown.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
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
 * 删除分类群
 */
@Controller
@RequestMapping("/classification/deleteClassificationMaster.json")
public class ClassificationMasterDeleteController extends HttpInteractController {
	/**
	 * Config facade that performs the delete; it is injected by Spring or set through the setter.
	 */
	@Autowired
	private ClassificationConfigFacade classificationConfigFacade;
	
	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {
		// The same VO type as create is used, but only its order form reaches the facade.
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
						Result<Boolean> result = new Result<Boolean>();
						// The Result starts as success and only the catch blocks set it to false.
						result.setSuccess(true);
						
						// Delete passes a ClassificationMasterOrder built from the VO, not the
						// full master model that create uses.
						ClassificationMasterOrder inOrder = ClassificationFactoryConverter.convertClassificationMasterVOToClassificationMasterOrder(vo);
						
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(context);
						Result<Boolean> coreResult = null;
						try {
							coreResult = classificationConfigFacade.deleteClassificationMaster(inOrder, prodcoreContext);

							// The check is inside the try, so any ProdFactoryException it raises
							// is caught below.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							result.setResultObj(coreResult.getResultObj());

						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// Keeps the exception's error code and takes the message from the
							// context's prodcore message.
							result.setErrorContext(ErrorContextUtil.genErrorContext(
											pfe.getErrorCodeEnum().getCode(),
											context.getProdcoreMsg()));
						} catch (Throwable e) {
							result.setSuccess(false);
							// Any other Throwable, including a NullPointerException from a null
							// result, maps to SYSTEM_ERROR localised by the context's language.
							result.setErrorContext(ErrorContextUtil.genErrorContext(
											ErrorCodeEnum.SYSTEM_ERROR.getCode(),
											ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Logging in finally records the final Result on both paths.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
							}
						}

						// The Boolean is written under responseMessage only when
						// responseCommonProcess accepts the result.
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
