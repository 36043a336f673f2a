/*
 * Saves multi-language item master data sent as a POST body. The body and
 * MultiLanguageItemManagementMasterWrapVO.class go to the inherited execute method with a callback
 * whose doCheck is empty. doOperation converts the wrapper VO and the operation context to facade
 * types and calls saveMultiLanguageItemManagementMaster. It records the Boolean outcome, or a
 * failure built from any caught exception, in a Result, and passes that Result to
 * responseCommonProcess, which decides whether the Boolean is stored under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.multilanguage;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMasterWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.multilanguage.MultiLanguageItemManagementMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.multilanguage.MultiLanguageItemManagementMasterWrapVO;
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
 * 多言語マスタ明細保存Controller クラス
 *
 *
 */
@Controller
@RequestMapping(value = "/multilanguage/saveMultilanguage.json")
public class MultiLanguageItemManagementMasterSaveController
		extends HttpInteractController {

	/**
	 * Injected by Spring; setCommonConfigFacade can replace it.
	 */
	@Autowired
	private CommonConfigFacade commonConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {

		// The target class tells execute which type to deliver to the callback from the raw
		// message.
		execute(modelMap, request, message, MultiLanguageItemManagementMasterWrapVO.class,
				new HttpInteractControllerCallback<MultiLanguageItemManagementMasterWrapVO>() {

					@Override
					public void doCheck(ModelMap modelMap,
							MultiLanguageItemManagementMasterWrapVO parameter,
							ProdFactoryOperationContext ctx) {

					}

					@Override
					public void doOperation(ModelMap modelMap,
							MultiLanguageItemManagementMasterWrapVO parameter,
							ProdFactoryOperationContext ctx) {

						// The result is successful unless a catch block runs, so after the try it
						// holds either the facade's Boolean or an error context.
						Result<Boolean> result = new Result<Boolean>();
						result.setSuccess(true);
						// 画面参数转换成Facade参数
						com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMasterWrap multiLanguageItemManagementMasterWrap = MultiLanguageItemManagementMasterFactoryConverter
								.convertMultiLanguageItemManagementMasterWrapVOToconvertMultiLanguageItemManagementMasterWrap(
										parameter);

						ProductOperationContext productContext = null;

						//画面参数转换成Facade参数
						productContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(ctx);
						Result<Boolean> facadeResult = null;
						try {
							//调用接口
							facadeResult = commonConfigFacade.saveMultiLanguageItemManagementMaster(
									multiLanguageItemManagementMasterWrap, productContext);

							// If the save or this check throws ProdFactoryException, the error is
							// built from the exception's code and the prodcore message stored in
							// ctx.
							facadeResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(ctx, facadeResult);

							result.setResultObj(facadeResult.getResultObj());

						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe.getErrorCodeEnum().getCode(),ctx.getProdcoreMsg()));

						} catch (Throwable e) {
							// Any other Throwable, including Errors, maps to the generic system
							// error, with the description chosen by ctx's language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(ctx.getLanguageType())));
						} finally {
							// The final Result is logged on every path through the try, provided
							// info logging is enabled.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory:" + result);
							}
						}

						// For example, a save that returns true with no exception reaches here
						// with success true, and true is written to responseMessage if
						// responseCommonProcess returns true.
						if (responseCommonProcess(modelMap, result.isSuccess(),
								result.getResultObj(), result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}

				});
	}

	/**
	 * Lets the config facade be set directly instead of through autowiring.
	 */
	public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade) {
		this.commonConfigFacade = commonConfigFacade;
	}

}
