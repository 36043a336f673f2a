/*
 * Accepts a POST whose raw body describes a publish review record and saves it through
 * PublishConfigFacade.savePublish. The base class's execute receives the body string together with
 * PublishBaseInfoVO.class, and the callback works on the resulting VO. The callback converts the
 * VO with PublishConvertor, derives a prodcore ProductOperationContext from the prodfactory
 * context, calls the facade, checks the reply and converts the saved record back into a VO.
 * Failures in the call, the check or the back-conversion become a failed Result with an error
 * code. The VO is placed under "responseMessage" when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.publish.PublishConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishBaseInfoVO;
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
 * @desc 保存Publish审核请求
 *
 */
@Controller
@RequestMapping(value = "/publish/PublishSavePublish.json")
public class PublishSavePublishController extends HttpInteractController {
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private PublishConfigFacade publishConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String request) {
		execute(modelMap, webRequest, request, PublishBaseInfoVO.class, new HttpInteractControllerCallback<PublishBaseInfoVO>() {

			@Override
			public void doCheck(final ModelMap modelMap, final PublishBaseInfoVO in, final ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(final ModelMap modelMap, final PublishBaseInfoVO in, final ProdFactoryOperationContext context) {

				Result<PublishBaseInfoVO> result = new Result<PublishBaseInfoVO>();

				result.setSuccess(true);


				// This conversion and the context conversion below sit outside the try, so an
				// exception from either one is not turned into an error Result here and leaves
				// doOperation instead.
				PublishBaseInfo obj = PublishConvertor.convertBaseVOToBase(in);

				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

				Result<PublishBaseInfo> coreResult = null;

				try {
					// The facade receives the converted record and the translated prodcore
					// context, not the prodfactory context itself.
					coreResult = publishConfigFacade.savePublish(obj, prodcoreContext);

					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

					//转换对象
					result.setResultObj(PublishConvertor.convertBaseToBaseVO(coreResult.getResultObj()));

				} catch(ProdFactoryException pfe) {
					// The business exception keeps its own error code, paired with the message
					// held in context.
					LogUtils.warn(LOGGER, "处理异常:", pfe);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch(Throwable e) {
					// Any other Throwable, including errors, is reported as SYSTEM_ERROR with a
					// description in the caller's language.
					LogUtils.warn(LOGGER, "系统异常:", e);

					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context
							.getLanguageType())));
				} finally {
					// Logs the final result on every path, but only when info logging is enabled.
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
					}
				}

				// After a failure the result object was not set, so only the flag and the error
				// context are meaningful.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}

			}
		});
	}

	/**
	 * Allows the facade to be set without autowiring; the callback reads the field when a request
	 * runs.
	 */
	public void setPublishConfigFacade(PublishConfigFacade publishConfigFacade) {
		this.publishConfigFacade = publishConfigFacade;
	}
}
