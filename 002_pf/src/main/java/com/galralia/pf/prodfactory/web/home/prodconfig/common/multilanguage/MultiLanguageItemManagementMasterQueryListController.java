/*
 * Answers GET requests for a list of multi-language item masters that match the given criteria.
 * Spring binds the request parameters into a MultiLanguageItemManagementMasterVO, which the
 * inherited execute method passes to a callback whose doCheck is empty. doOperation converts the
 * criteria VO to the facade model and calls getListMultiLanguageItemManagementMaster. It converts
 * the returned model list into a VO list, wraps success or failure in a Result, and lets
 * responseCommonProcess decide whether that list is stored under responseMessage.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 多言語マスタ明細一覧Controller クラス
 *
 *
 */
@Controller
@RequestMapping(value = "/multilanguage/getListMultilanguage.json")
public class MultiLanguageItemManagementMasterQueryListController extends HttpInteractController {

	/**
	 * Injected by Spring; setCommonQueryFacade can swap it out.
	 */
	@Autowired
	private CommonQueryFacade commonQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest request,
			@ModelAttribute MultiLanguageItemManagementMasterVO param) {

		// The bound VO serves as the search criteria, and execute hands it to the callback without
		// any body parsing.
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

						// The outcome is held as a Result of a VO list. It starts successful, and
						// only the catch blocks mark it failed.
						Result<List<MultiLanguageItemManagementMasterVO>> result = new Result<List<MultiLanguageItemManagementMasterVO>>();
						result.setSuccess(true);
						//画面参数转换成Facade参数
						MultiLanguageItemManagementMaster multilanguageMaster = MultiLanguageItemManagementMasterFactoryConverter.convertMultiLanguageItemManagementMasterVOToMultiLanguageItemManagementMaster(
								parameter);
						// The facade returns model objects, and they are converted only after the
						// service result check passes.
						Result<List<MultiLanguageItemManagementMaster>> facadeResult = null;

						try {
							//调用接口
							facadeResult = commonQueryFacade
									.getListMultiLanguageItemManagementMaster(multilanguageMaster);

							// A ProdFactoryException here or from the query goes to the first
							// catch, which combines the exception's code with the prodcore message
							// in ctx.
							facadeResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(ctx, facadeResult);

							// The whole model list is converted in one call. The VO list, not the
							// facade list, is what reaches the response.
							result.setResultObj(
									MultiLanguageItemManagementMasterFactoryConverter.convertMultiLanguageItemManagementMasterListToMultiLanguageItemManagementMasterVOList(
											facadeResult.getResultObj()));

						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe.getErrorCodeEnum().getCode(),ctx.getProdcoreMsg()));

						} catch (Throwable e) {
							// Every other Throwable, Errors included, becomes the generic system
							// error code with its description in ctx's language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(ctx.getLanguageType())));
						} finally {
							// The log line is written whether the query succeeded or failed, and
							// only when info logging is enabled.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory:" + result);
							}
						}

						// The list is published as responseMessage only if responseCommonProcess
						// returns true, after it has received the success flag, the list and any
						// error context.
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
		// Setter alternative to field injection for the query facade.
		this.commonQueryFacade = commonQueryFacade;
	}
}
