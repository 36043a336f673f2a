/*
 * Serves GET /classification/getListClassificationCnd.json by binding query parameters into a
 * ClassificationCndVO, converting it into a core Condition and fetching the matching list through
 * ClassificationQueryFacade.getListClassificationCnd. The resulting Condition list is converted
 * back into VOs and put under responseMessage when responseCommonProcess accepts the outcome.
 * doOperation does all the work inline: it builds the Result, logs each stage at debug level,
 * turns exceptions into an error context, logs the final Result at info level and then writes the
 * response.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/classification/getListClassificationCnd.json")
public class ClassificationCndQueryListController extends HttpInteractController {
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * Remote query facade for classification conditions; injected by Spring or set through the
	 * setter.
	 */
	@Autowired
	private ClassificationQueryFacade classificationQueryFacade;
	
	@RequestMapping(method = { RequestMethod.GET })
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute final ClassificationCndVO vo) {
		execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<ClassificationCndVO>() {

			public void doCheck(ModelMap modelMap, ClassificationCndVO object, ProdFactoryOperationContext context) {
				
			}

			public void doOperation(ModelMap modelMap, ClassificationCndVO object, ProdFactoryOperationContext context) {
				// Begins as successful; only the catch blocks change that.
				Result<List<ClassificationCndVO>> result = new Result<List<ClassificationCndVO>>();
				result.setSuccess(true);
				
				// Converted before the try block, so a conversion exception is not caught by the
				// handlers below.
				Condition inModel = ClassificationFactoryConverter.convertClassificationCndVOToCondition(object);				
				Result<List<Condition>> coreResult = null;
				try {
					logger.debug("asmith ClassificationCndQueryListController inModel: "  + inModel);
					// Queries the current conditions, unlike the history endpoint, which calls
					// getListClassificationCndHistory with the same input.
					coreResult = classificationQueryFacade.getListClassificationCnd(inModel);
					logger.debug("asmith ClassificationCndQueryListController coreResult1: "  + coreResult);
					// The checked result replaces the raw one, and the debug lines on either side
					// show both.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					logger.debug("asmith ClassificationCndQueryListController coreResult2: "  + coreResult);
					// Each core Condition is mapped back to a ClassificationCndVO for the
					// response.
					result.setResultObj(ClassificationFactoryConverter.convertConditionListToClassificationCndVOList(coreResult.getResultObj()));
					logger.debug("asmith ClassificationCndQueryListController result: "  + result);
				} catch(ProdFactoryException pfe) {
					// Keeps the exception's error code and takes the message text from the
					// operation context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// All other Throwables are reported as SYSTEM_ERROR in the context's language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Logs the final Result at info level on success and failure alike.
					if(logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}
				
				// Applied after the try, so the same response path handles both outcomes; the list
				// is written only when responseCommonProcess returns true.
				if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
				
			}
			
		});
	}
	

	public void setClassificationQueryFacade(ClassificationQueryFacade classificationQueryFacade) {
		this.classificationQueryFacade = classificationQueryFacade;
	}

}
