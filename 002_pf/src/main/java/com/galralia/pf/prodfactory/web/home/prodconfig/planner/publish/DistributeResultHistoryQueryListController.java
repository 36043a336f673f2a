/*
 * Serves GET requests for distribution result history as a JSON list. URL parameters bind into a
 * DistributeResultHistoryVO, whose common header is first given the request's Accept-Language
 * value. The VO is then converted into a prodcore query model for PublishQueryFacade, and the
 * returned entries are converted back into VOs. Errors are folded into the Result, logged through
 * this class's private static logger, and responseCommonProcess decides whether the list is
 * written to the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.publish.PublishConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.DistributeResultHistoryVO;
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
 * 入力パラメータ[URL]、出力[Jsonで出力]
 */
@Controller
@RequestMapping(value = "/publish/getListDistributeResultHistoryQuery.json")
public class DistributeResultHistoryQueryListController extends HttpInteractController {

	/** 日志 */
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	/** サービスfaçade */
	@Autowired
	private PublishQueryFacade publishQueryFacade;

	/**
	 * @param modelMap
	 *            FW
	 * @param webRequest
	 *            FW
	 * @param vo
	 *            DistributeResultHistoryVO
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final DistributeResultHistoryVO vo) {

		// The anonymous callback holds the query logic; execute supplies the bound VO and the
		// operation context.
		execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<DistributeResultHistoryVO>() {

			// No validation is done, so any bound VO is queried as it is.
			@Override
			public void doCheck(final ModelMap modelMap, final DistributeResultHistoryVO object,
					final ProdFactoryOperationContext context) {
			}

			// The webRequest used below is the service method's final parameter, captured by the
			// anonymous class.
			@Override
			public void doOperation(final ModelMap modelMap, final DistributeResultHistoryVO object,
					final ProdFactoryOperationContext context) {

				// The result starts as a success; only the catch blocks set it to false.
				final Result<List<DistributeResultHistoryVO>> result = new Result<List<DistributeResultHistoryVO>>();
				result.setSuccess(true);

				// Logs the raw Accept-Language header at debug level before it is copied into the
				// VO.
				logger.debug("input Language" + webRequest.getHeader("Accept-Language"));

				// Must run before the conversion below so that the query model carries the
				// caller's language; the header value is copied unparsed and may be null if the
				// header is absent.
				object.getCommonHeader().setLanguageType(webRequest.getHeader("Accept-Language"));

				// Converts the VO, now carrying the language type, into the model the facade
				// expects.
				final DistributeResultHistory inModel = PublishConvertor
						.convertDistributeResultHistoryVOToDistributeResultHistory(object);

				// Stays null if the facade call throws.
				Result<List<DistributeResultHistory>> coreResult = null;

				try {
					// The query itself is done by the facade with the converted model.
					coreResult = publishQueryFacade.getDistributeResultHistoryList(inModel);
					// The checked result replaces the raw one, and only its resultObj is converted
					// into VOs afterwards.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

					result.setResultObj(PublishConvertor.convertDistributeResultHistoryListToDistributeResultHistoryVOList(coreResult
							.getResultObj()));
				} catch (ProdFactoryException pfe) {
					// A ProdFactoryException is not logged in this branch; it still reports its
					// own error code with the prodcore message from the context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
							context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other Throwable is logged at error level and reported as SYSTEM_ERROR in
					// the context's language.
					logger.error("prodfactory引擎处理异常", e);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// The final result is logged on every path when info logging is enabled.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}

				// The list, null after a failure, goes under "responseMessage" only when
				// responseCommonProcess returns true.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}

	/**
	 * Allows the facade to be assigned directly as well as through field injection.
	 */
	public void setPublishQueryFacade(final PublishQueryFacade publishQueryFacade) {
		this.publishQueryFacade = publishQueryFacade;
	}
}
