/*
 * Handles a POST that creates a common code master. The raw body and CommonCodeMasterVO.class go
 * to the inherited execute, and the callback's doOperation works with the typed VO. The VO is
 * converted to a CommonCodeMaster and the web operation context to a ProductOperationContext. Then
 * CommonConfigFacade.createCommonCodeMaster is called, and the master it returns is converted back
 * into a VO. Exceptions are mapped into the Result's error context, the Result is logged, and the
 * created VO is put under responseMessage only when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.code;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.CommonCodeMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.code.CommonCodeMasterVO;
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
@RequestMapping("/commonCode/createCommonCodeMaster.json")
public class CommonCodeMasterCreateController extends HttpInteractController {

	/**
	 * Spring injects this field. setCommonConfigFacade below replaces it.
	 */
	@Autowired
	private CommonConfigFacade commonConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String model) {

		// The body is passed as an unparsed String, together with the VO class that matches the
		// callback's type parameter.
		execute(modelMap, webRequest, model, CommonCodeMasterVO.class,
				new HttpInteractControllerCallback<CommonCodeMasterVO>() {

					// Empty, so the master VO is not validated before creation.
					@Override
					public void doCheck(ModelMap modelMap, CommonCodeMasterVO modelVO,
							ProdFactoryOperationContext context) {

					}

					@Override
					public void doOperation(ModelMap modelMap, CommonCodeMasterVO modelVO,
							ProdFactoryOperationContext context) {

						// The Result holds a single VO, namely the created master as returned by
						// the facade, not the input VO.
						Result<CommonCodeMasterVO> result = new Result<CommonCodeMasterVO>();
						result.setSuccess(true);

						// 前台VO转换为后台模型
						CommonCodeMaster commonCodeMaster = CommonCodeMasterFactoryConverter.convertCommonCodeMasterVOToCommonCodeMaster(modelVO);

						// 调用开发引擎
						Result<CommonCodeMaster> resultTemp = null;
						// Both the model conversion above and this context conversion run outside
						// the try. An exception from either leaves doOperation instead of becoming
						// an error context.
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(context);
						try {

							// The created master returned here, not the submitted one, is what
							// gets converted and sent back.
							resultTemp = commonConfigFacade.createCommonCodeMaster(commonCodeMaster,
									prodcoreContext);

							// 校验服务的结果
							resultTemp = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context, resultTemp);

							// 统一接口层结果转换
							result.setResultObj(CommonCodeMasterFactoryConverter
									.convertCommonCodeMasterToCommonCodeMasterVO(resultTemp.getResultObj()));
						} catch (ProdFactoryException pfe) {
							// Keeps the ProdFactoryException's error code, takes the message from
							// context.getProdcoreMsg(), and leaves the created VO unset.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
									.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
						} catch (Throwable e) {
							result.setSuccess(false);
							// Any other throwable becomes SYSTEM_ERROR, with the description given
							// in the context's language type.
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Logs the Result on every path when info logging is enabled.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
							}
						}

						// 包检查
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
								result.getErrorContext())) {
							// Executed only when responseCommonProcess returns true for the
							// success flag, the created VO and the error context.
							modelMap.put("responseMessage", result.getResultObj());
						}
					}

				});
	}

	/**
	 * Lets the facade be set without autowiring.
	 */
	public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade) {
		this.commonConfigFacade = commonConfigFacade;
	}
	
	
}
