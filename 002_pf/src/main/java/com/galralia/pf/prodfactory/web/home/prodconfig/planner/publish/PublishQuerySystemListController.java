/*
 * Serves GET requests for the list of publish target systems as JSON. Query parameters are bound
 * into a PublishSystemQueryListOrder, which the anonymous callback passes unchanged to
 * PublishQueryFacade, checks through ProdcoreServiceIntegrationUtil and converts into
 * PublishSystemVO objects. Both catch branches turn an exception into a failed Result carrying an
 * error context instead of letting it escape. responseCommonProcess then decides whether the
 * converted list is also stored under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryListOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.publish.PublishSystemConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishSystemVO;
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
 * @desc 查询publish目标系统列表请求
 *
 */
@Controller
@RequestMapping(value = "/publish/PublishQuerySystemList.json")
public class PublishQuerySystemListController extends HttpInteractController {
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PublishQueryFacade publishQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final PublishSystemQueryListOrder in) {
		execute(modelMap, webRequest, in, new HttpInteractControllerCallback<PublishSystemQueryListOrder>() {


			@Override
			public void doCheck(final ModelMap modelMap, final PublishSystemQueryListOrder in, final ProdFactoryOperationContext context) {

			}

			@Override
			public void doOperation(final ModelMap modelMap, final PublishSystemQueryListOrder in, final ProdFactoryOperationContext context) {

				Result<List<PublishSystemVO>> result = new Result<List<PublishSystemVO>>();

				// Success starts as true and only the catch blocks set it to false, so a call that
				// throws nothing is reported as a success.
				result.setSuccess(true);

				Result<List<PublishSystem>> coreResult = null;

				try {
					coreResult = publishQueryFacade.queryPublishSystemList(in);

					// The checked result replaces the raw one, and its payload is what gets
					// converted to VOs.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

					//转换对象
					result.setResultObj(PublishSystemConvertor.convertBaseListToBaseVOList(coreResult.getResultObj()));
				} catch(ProdFactoryException pfe) {
					// ProdFactoryException must be caught before Throwable, since the reverse
					// order would not compile; this branch keeps the exception's own error code
					// and uses the message held in context.
					LogUtils.warn(LOGGER, "处理异常:", pfe);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch(Throwable e) {
					LogUtils.warn(LOGGER, "系统异常:", e);

					result.setSuccess(false);
					// Any other failure gets the generic SYSTEM_ERROR code, with its description
					// chosen by the caller's language type in context.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context
							.getLanguageType())));
				} finally {
					// The finally block logs the result after success and after either failure,
					// but only when info logging is enabled, so the string is not built otherwise.
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
					}
				}

				// On failure this method never sets the result object, so only the error context
				// carries information into responseCommonProcess.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});

	}

	/**
	 * Replaces the autowired facade; the callback reads this field on each request, so later
	 * requests use whatever was set here.
	 */
	public void setPublishQueryFacade(PublishQueryFacade publishQueryFacade) {
		this.publishQueryFacade = publishQueryFacade;
	}
}
