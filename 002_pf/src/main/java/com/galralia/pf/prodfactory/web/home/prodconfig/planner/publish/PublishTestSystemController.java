/*
 * Tests whether a publish target system can be reached, and answers GET requests with a Boolean.
 * Request parameters are bound into a PublishTestSystemVO. _convertInToCoreIn reduces it to the IP
 * and timeout passed to PublishQueryFacade.testDistributeTargetSystem, and the facade's Boolean is
 * returned without conversion. Business exceptions keep their own error code and any other
 * Throwable becomes SYSTEM_ERROR. The outcome is logged before responseCommonProcess decides
 * whether the Boolean goes under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTestSystem;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishTestSystemVO;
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
 * @desc 测试publish目标系统状态的连通性
 *
 */
@Controller
@RequestMapping(value = "/publish/testPublishSystem.json")
public class PublishTestSystemController extends HttpInteractController {
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PublishQueryFacade publishQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final PublishTestSystemVO in) {
		execute(modelMap, webRequest, in, new HttpInteractControllerCallback<PublishTestSystemVO>() {


			@Override
			public void doCheck(final ModelMap modelMap, final PublishTestSystemVO in, final ProdFactoryOperationContext context) {

			}

			@Override
			public void doOperation(final ModelMap modelMap, final PublishTestSystemVO in, final ProdFactoryOperationContext context) {

				Result<Boolean> result = new Result<Boolean>();

				// Stays true unless a catch block runs.
				result.setSuccess(true);

				Result<Boolean> coreResult = null;

				try {
					// The VO-to-core conversion runs inside the try, so any exception it throws is
					// handled by the catch blocks below.
					coreResult = publishQueryFacade.testDistributeTargetSystem(_convertInToCoreIn(in));

					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

					//转换
					result.setResultObj(coreResult.getResultObj());
				} catch(ProdFactoryException pfe) {
					// The business exception's own code is reported together with the message held
					// in context.
					LogUtils.warn(LOGGER, "Handling exceptions:", pfe);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch(Throwable e) {
					// Any other Throwable becomes SYSTEM_ERROR, with its description in the
					// caller's language.
					LogUtils.warn(LOGGER, "System exception: ", e);

					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context
							.getLanguageType())));
				} finally {
					if (LOGGER.isInfoEnabled()) {
						// Logged on every path, and only when info logging is enabled.
						LogUtils.info(LOGGER, "Prodfactory engine processing result: " + result);
					}
				}

				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					// On failure the Boolean was never set, so only the error context is
					// informative.
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}


	/**
	 * 转换in
	 *
	 * @param in
	 * @return PublishTestSystem
	 */
	private PublishTestSystem _convertInToCoreIn(PublishTestSystemVO in) {
		// Builds a new core object holding only the IP and the timeout in milliseconds, the two
		// values this controller passes to the facade.
		PublishTestSystem coreIn = new PublishTestSystem();
		coreIn.setIp(in.getIp());
		coreIn.setTimeoutMilSec(in.getTimeoutMilSec());
		return coreIn;
	}

	/**
	 * Replaces the autowired facade; later requests use the new one because the callback reads the
	 * field.
	 */
	public void setPublishQueryFacade(PublishQueryFacade publishQueryFacade) {
		this.publishQueryFacade = publishQueryFacade;
	}

}
