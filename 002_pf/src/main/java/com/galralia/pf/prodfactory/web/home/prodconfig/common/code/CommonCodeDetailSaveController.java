/*
 * Handles a POST that saves common code detail data. The raw request body and
 * CommonCodeDetailWrapVO.class are handed to the inherited execute, and the callback's doOperation
 * receives a typed wrap VO. The private _callFacade converts that VO into a CommonCodeDetailWrap
 * and the web operation context into a ProductOperationContext, then calls
 * CommonConfigFacade.saveCommonCodeDetail. It returns a Result<Boolean> whose success flag and
 * error context reflect any exception raised. doOperation passes that Result to
 * responseCommonProcess and stores the Boolean under responseMessage only when that check returns
 * true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.code;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetailWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.CommonCodeDetailFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.code.CommonCodeDetailWrapVO;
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
@RequestMapping("/commonCode/SaveCommonCodeDetail.json")
public class CommonCodeDetailSaveController extends HttpInteractController {
	
	/**
	 * This field is package-private and autowired. setCommonConfigFacade at the end of the class
	 * replaces it.
	 */
	@Autowired
	CommonConfigFacade commonConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String model) {

		// The body arrives as an unparsed String, unlike the GET controllers that bind a model
		// attribute. The VO class is passed with it to match the callback's typed parameter.
		execute(modelMap, webRequest, model, CommonCodeDetailWrapVO.class, new HttpInteractControllerCallback<CommonCodeDetailWrapVO>() {

			// Empty, so the wrap VO is not validated here before the save.
			@Override
			public void doCheck(ModelMap modelMap, CommonCodeDetailWrapVO modelVO, ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(ModelMap modelMap, CommonCodeDetailWrapVO modelVO, ProdFactoryOperationContext context) {
				// All exception handling is done inside _callFacade, so this method always
				// receives a finished Result.
				Result<Boolean> result = _callFacade(modelVO, context);

				// 包检查
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
						result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

			// The model conversion and the context conversion both run before the try. An
			// exception from either one leaves this method instead of becoming an error context.
			private Result<Boolean> _callFacade(CommonCodeDetailWrapVO parameter, ProdFactoryOperationContext context) {
				Result<Boolean> result = new Result<Boolean>();

				// Success is assumed until one of the catch blocks sets it to false.
				result.setSuccess(true);


				// 调用系统引擎门面
				// 模型转换
				CommonCodeDetailWrap commonCodeDetailWrap = CommonCodeDetailFactoryConverter
						.convertCommonCodeDetailWrapVOToCommonCodeDetailWrap(parameter);
				// 会话转换
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
						.convertProdfactory2ProductOperationContext(context);

				Result<Boolean> resultTemp = null;
				try {

					// The save receives the prodcore context built above as well as the model,
					// whereas the query controllers pass only a model.
					resultTemp = commonConfigFacade
							.saveCommonCodeDetail(commonCodeDetailWrap, prodcoreContext);

					// 校验服务的结果
					resultTemp = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,
							resultTemp);

					// 统一接口层结果转换
					result.setResultObj(resultTemp.getResultObj());
				} catch (ProdFactoryException pfe) {
					// Unlike the query controllers, both catch paths log the exception as a
					// warning before building the error context.
					LogUtils.warn(logger, "处理异常:", pfe);
					result.setSuccess(false);
					// Keeps the exception's own error code but uses the message held in
					// context.getProdcoreMsg(). The Boolean result object stays unset.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
							.getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					LogUtils.warn(logger, "系统异常:", e);
					result.setSuccess(false);
					// Any other throwable becomes SYSTEM_ERROR, with its description chosen by the
					// context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					
				} finally {
					// Logs the final Result on every path whenever info logging is enabled.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}
				return result;
			}

		});

	}

	/**
	 * Allows the facade to be supplied without autowiring.
	 */
	public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade) {
		this.commonConfigFacade = commonConfigFacade;
	}
}
