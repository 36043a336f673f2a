/*
 * Serves POST requests that save an N-tier classification sent as a JSON body. The raw body and
 * the ClassificationNTierVO class are passed to the inherited execute method, whose callback
 * receives the VO. The callback converts the VO into the facade model, converts the operation
 * context into a prodcore context, and calls the config facade's save. It then checks the facade
 * result and, when responseCommonProcess accepts it, places the Boolean outcome under
 * "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.classification.ClassificationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationNTierVO;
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
 * N阶分类保存 controller
 */
@Controller
@RequestMapping(value="/classification/saveClassificationNTier.json")
public class ClassificationNTierSaveController extends HttpInteractController{
	
	/**
	 * Facade that performs the save.
	 */
	@Autowired
	private ClassificationConfigFacade classificationConfigFacade;
	
	/**
	 * POST only. The body arrives as an unparsed string and is turned into a VO by execute.
	 */
	@RequestMapping(method = { RequestMethod.POST }) 
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody  String strParameter) {
		// The extra class argument tells execute which type to build from the body string.
		execute(modelMap, webRequest, strParameter, ClassificationNTierVO.class, new HttpInteractControllerCallback<ClassificationNTierVO>() { 

			// Does no validation here, so any VO that execute produces goes straight to the save.
			@Override
			public void doCheck(org.springframework.ui.ModelMap modelMap, ClassificationNTierVO vo, ProdFactoryOperationContext context) {
			}
			

			// Whether the save succeeds or fails, the outcome is always routed through
			// responseCommonProcess at the end.
			@Override
			public void doOperation(org.springframework.ui.ModelMap modelMap, ClassificationNTierVO vo, ProdFactoryOperationContext context) {
				
				// Starts as a success. Only the catch blocks below set it to failure.
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);
				
				// ClassificationNTierVO 到 ClassificationNTier 的转换
				ClassificationNTier inModel = ClassificationFactoryConverter.convertClassificationNTierVOToClassificationNTier(vo);
				
				// 转换ProdFactoryOperationContext到ProductOperationContext
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				
				Result<Boolean> coreResult = null;
				
				// Both conversions above run before this try, so an exception thrown by them is
				// not caught here.
				try {
					// 调用prodcore接口保存ClassificationNTier
					coreResult = classificationConfigFacade.saveClassificationNTier(inModel, prodcoreContext);
					
					// 校验facade调用结果
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					
					// Passes the facade's Boolean through unchanged as the response value.
					result.setResultObj(coreResult.getResultObj());
				
				} catch (ProdFactoryException pfe) {
					// Unlike the query controller, the message here is taken from
					// context.getProdcoreMsg() rather than from the error code's description.
					result.setSuccess(false);
					
					// 取得出错信息
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					
					pfe.printStackTrace();
				} catch (Throwable e) {
					result.setSuccess(false);
					// Any other throwable is reported as SYSTEM_ERROR with a message localised by
					// the context language.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					
					e.printStackTrace();
				} finally {
					// Logs the final Result, success or failure, when info logging is on.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}

				// 校验facade调用结果
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					//返回前台
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

		});
	}


	/**
	 * Lets the config facade be assigned directly instead of through field injection.
	 */
	public void setClassificationConfigFacade(
			ClassificationConfigFacade classificationConfigFacade) {
		this.classificationConfigFacade = classificationConfigFacade;
	}

	
	
}
