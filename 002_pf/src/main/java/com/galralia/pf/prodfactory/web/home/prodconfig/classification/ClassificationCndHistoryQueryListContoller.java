/*
 * Serves GET /classification/getListClassificationCndHistory.json by binding query parameters into
 * a ClassificationCndVO, converting it into a core Condition and asking ClassificationQueryFacade
 * for the matching history list. The returned Condition list is converted back into
 * ClassificationCndVO objects and placed under responseMessage when responseCommonProcess accepts
 * the outcome. Everything happens inline in doOperation, with debug lines tracing the input model,
 * the raw facade result, the checked result and the converted result, so a maintainer can see
 * which stage produced an unexpected value.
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
@RequestMapping("/classification/getListClassificationCndHistory.json")
public class ClassificationCndHistoryQueryListContoller extends HttpInteractController {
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
				// Preset to success, and flipped only by the catch blocks below.
				Result<List<ClassificationCndVO>> result = new Result<List<ClassificationCndVO>>();
				result.setSuccess(true);
				
				// Conversion runs outside the try, so an exception here is not turned into an
				// error Result.
				Condition inModel = ClassificationFactoryConverter.convertClassificationCndVOToCondition(object);				
				Result<List<Condition>> coreResult = null;
				try {
					logger.debug("jdoe ClassificationCndHistoryQueryListContoller inModel: "  + inModel);
					// Queries history records rather than the current list that
					// getListClassificationCnd returns.
					coreResult = classificationQueryFacade.getListClassificationCndHistory(inModel);
					logger.debug("jdoe ClassificationCndHistoryQueryListContoller coreResult1: "  + coreResult);
					// The checked result replaces the raw one; the later debug line shows the
					// checked version next to the raw one logged before it.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					logger.debug("jdoe ClassificationCndHistoryQueryListContoller coreResult2: "  + coreResult);
					// Converts the core Condition list element by element into VOs for the
					// response.
					result.setResultObj(ClassificationFactoryConverter.convertConditionListToClassificationCndVOList(coreResult.getResultObj()));
					logger.debug("jdoe ClassificationCndHistoryQueryListContoller result: "  + result);
				} catch(ProdFactoryException pfe) {
					// The error code comes from the exception, and the message from the operation
					// context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other Throwable becomes SYSTEM_ERROR described in the context's
					// language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Info-level record of the final Result, written whether the query succeeded
					// or failed.
					if(logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}
				
				// The response is built after the try from whatever the Result holds; the list is
				// written only if responseCommonProcess returns true.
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
