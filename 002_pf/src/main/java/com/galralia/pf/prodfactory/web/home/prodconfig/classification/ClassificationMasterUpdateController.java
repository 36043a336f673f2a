/*
 * Handles POST requests that update a classification structure master from a JSON body. execute
 * receives the raw body together with ClassificationMasterVO.class, and the callback is handed a
 * VO of that type. doCheck does nothing; doOperation converts the VO to the prodcore model,
 * derives a prodcore context from the prodfactory context, and calls the config facade's update.
 * Any exception becomes a failed Result, which is logged and passed to responseCommonProcess. The
 * Boolean returned by prodcore becomes responseMessage only when responseCommonProcess returns
 * true.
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
 * ClassificationMasterUpdateController
 * 更新分类结构
 *
 */
@Controller
@RequestMapping(value = {"/classification/updateClassificationMaster.json"})
public class ClassificationMasterUpdateController extends HttpInteractController {

	// Autowired facade that performs the update; the setter at the end of the class can replace
	// it.
	@Autowired
	private ClassificationConfigFacade classificationConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
	public void service(
			ModelMap modelMap,
			WebRequest webRequest,
			@RequestBody String message) {

		// Passing the String body and the VO class lets execute build the VO itself, unlike the
		// query controllers, which bind request parameters through @ModelAttribute.
		execute(modelMap, webRequest, message, ClassificationMasterVO.class, new HttpInteractControllerCallback<ClassificationMasterVO>() {

			@Override
			public void doCheck(ModelMap modelMap, ClassificationMasterVO vo, ProdFactoryOperationContext prodFactoryOperationContext) {
			}

			@Override
			public void doOperation(ModelMap modelMap, ClassificationMasterVO vo, ProdFactoryOperationContext context) {
				Result<Boolean> result = new Result<Boolean>();
				// Starts as successful; only the catch blocks below clear the flag.
				result.setSuccess(true);
				// 实体转换
				ClassificationMaster inModel = ClassificationFactoryConverter.convertClassificationMasterVOToClassificationMaster(vo);
				// 调用时的上下文
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				Result<Boolean> coreResult = null;
				// 该操作的核心部分
				try {
					// Both the converted model and the converted context go to the facade. A
					// ProdFactoryException from the result check maps to its own code and the
					// prodcore message; anything else maps to SYSTEM_ERROR in the context's
					// language.
					coreResult = classificationConfigFacade.updateClassificationMaster(inModel, prodcoreContext);
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					result.setResultObj(coreResult.getResultObj());
				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Runs in finally, so the final Result is logged at info level on success and
					// failure alike.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}

				// A failed update reaches responseCommonProcess with success false, and this
				// method then puts no responseMessage itself.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
						result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}

	// Allows the config facade to be set without field injection.
	public void setClassificationConfigFacade(ClassificationConfigFacade classificationConfigFacade) {
		this.classificationConfigFacade = classificationConfigFacade;
	}
}
