/*
 * Answers GET requests for a single multi-language item master. Spring binds the request
 * parameters into a MultiLanguageItemManagementMasterVO, which is passed to the inherited execute
 * method with a callback whose doCheck is empty. doOperation converts the VO to the facade model
 * and queries the common query facade. It converts the returned model back to a VO, then hands the
 * outcome to responseCommonProcess, which decides whether the VO is stored under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.multilanguage;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.multilanguage.MultiLanguageItemManagementMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.multilanguage.MultiLanguageItemManagementMasterVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 多言語マスタ明細単一Controller クラス
 *
 *
 */
@Controller
@RequestMapping(value = "/multilanguage/getMultilanguage.json")
public class MultiLanguageItemManagementMasterQueryController extends HttpInteractController {

	/**
	 * Injected by Spring; setCommonQueryFacade at the end of the class can also replace it.
	 */
	@Autowired
	private CommonQueryFacade commonQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest request,
			@ModelAttribute MultiLanguageItemManagementMasterVO param) {

		// This overload receives the already-bound parameter object rather than a raw body and a
		// target class.
		execute(modelMap, request, param,
				new HttpInteractControllerCallback<MultiLanguageItemManagementMasterVO>() {

					@SuppressWarnings("unchecked")
					@Override
					public void doCheck(ModelMap modelMap,
							MultiLanguageItemManagementMasterVO parameter,
							ProdFactoryOperationContext ctx) {

					}

					@Override
					public void doOperation(ModelMap modelMap,
							MultiLanguageItemManagementMasterVO parameter,
							ProdFactoryOperationContext ctx) {

						// The result starts as successful, and only the catch blocks set it to
						// failed, so its state after the try records which path ran.
						Result<MultiLanguageItemManagementMasterVO> result = new Result<MultiLanguageItemManagementMasterVO>();
						result.setSuccess(true);
						//画面参数转换成Facade参数
						MultiLanguageItemManagementMaster multiLanguageMaster = MultiLanguageItemManagementMasterFactoryConverter.convertMultiLanguageItemManagementMasterVOToMultiLanguageItemManagementMaster(
								parameter);
						Result<MultiLanguageItemManagementMaster> facadeResult = null;

						try {
							//调用接口
							facadeResult = commonQueryFacade
									.getMultiLanguageItemManagementMaster(multiLanguageMaster);

							// A ProdFactoryException from this check or from the query lands in
							// the first catch, whose error uses the exception's code and the
							// prodcore message held in ctx.
							facadeResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(ctx, facadeResult);

							// On success the facade model is converted back to the screen-side VO,
							// so callers receive the same type they sent.
							result.setResultObj(
									MultiLanguageItemManagementMasterFactoryConverter.convertMultiLanguageItemManagementMasterToMultiLanguageItemManagementMasterVO(
											facadeResult.getResultObj()));

						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe.getErrorCodeEnum().getCode(),ctx.getProdcoreMsg()));

						} catch (Throwable e) {
							// Any other Throwable, Errors included, is reported as the generic
							// system error with text in the context's language type. Unlike the
							// update controller, nothing is logged at warn level here.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(ctx.getLanguageType())));
						} finally {
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory:" + result);
							}
						}

						// The response step runs after the finally block, so the logged Result is
						// the one reported. The VO reaches responseMessage only when
						// responseCommonProcess returns true.
						if (responseCommonProcess(modelMap, result.isSuccess(),
								result.getResultObj(), result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}

				});
	}

	/**
	 * @param commonQueryFacade
	 *            the commonQueryFacade to set
	 */
	public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
		// Replaces the autowired facade, which allows the controller to be wired by hand.
		this.commonQueryFacade = commonQueryFacade;
	}
}
