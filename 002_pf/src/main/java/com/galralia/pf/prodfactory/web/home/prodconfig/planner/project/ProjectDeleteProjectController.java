/*
 * Handles POST requests that delete a project. The JSON body is bound straight to the prodcore
 * ProjectDeleteOrder, so there is no VO conversion step; only the operation context is converted
 * before deleteProject is called. After the shared result check, the facade's Boolean becomes the
 * response's result object. Failures are caught, logged at warn level and turned into an error
 * context. The assembled Result goes to responseCommonProcess, which decides whether the Boolean
 * is put into the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.project;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectDeleteOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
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
 * 删除项目
 * 
 */
@Controller
@RequestMapping(value = "/project/deleteProject.json")
public class ProjectDeleteProjectController extends HttpInteractController {
	/**
	 * Business-service logger used for this controller's warn and info output.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	/**
	 * Facade that performs the deletion; injected, or set through the setter below.
	 */
	@Autowired
	private ProjectConfigFacade projectConfigFacade;

	@RequestMapping(method = { RequestMethod.POST })
	public void service(final ModelMap modelMap, final WebRequest webRequest,
			@RequestBody final String reqMessage) {
		this.execute(modelMap, webRequest, reqMessage,
				ProjectDeleteOrder.class,
				new HttpInteractControllerCallback<ProjectDeleteOrder>() {
					// Empty check: the delete order reaches doOperation without validation.
					@Override
					public void doCheck(ModelMap modelMap,
							ProjectDeleteOrder input,
							ProdFactoryOperationContext operationContext) {

					}

					@Override
					public void doOperation(ModelMap modelMap,
							ProjectDeleteOrder input,
							ProdFactoryOperationContext operationContext) {
						// Defaults to success; only the catch blocks flip it to false.
						Result<Boolean> response = new Result<Boolean>();
						response.setSuccess(true);

						// 转换PFcontext
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(operationContext);

						Result<Boolean> prodCoreResponse = null;
						try {
							// The bound order is passed to the facade unchanged. The checked
							// result then replaces the raw one, and its Boolean is copied into the
							// response.
							prodCoreResponse = projectConfigFacade
									.deleteProject(input, prodcoreContext);

							// 失败处理
							prodCoreResponse = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(
											operationContext, prodCoreResponse);
							// 设置返回结果
							response.setResultObj(prodCoreResponse
									.getResultObj());
						} catch (ProdFactoryException pfe) {
							// Business failure is logged at warn, then reported with the
							// exception's code and the prodcore message carried by the context.
							LogUtils.warn(LOGGER, "处理异常:", pfe);
							response.setSuccess(false);
							response.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe
											.getErrorCodeEnum().getCode(),
											operationContext.getProdcoreMsg()));
						} catch (Throwable e) {
							// Any other throwable is logged and mapped to SYSTEM_ERROR, with the
							// description localized by the context's language type.
							LogUtils.warn(LOGGER, "系统异常:", e);
							response.setSuccess(false);
							response.setErrorContext(ErrorContextUtil
									.genErrorContext(
											ErrorCodeEnum.SYSTEM_ERROR.getCode(),
											ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
						} finally {

							// Logs the final response on every path, after either catch has filled
							// in the error context.
							if (LOGGER.isInfoEnabled()) {
								LogUtils.info(LOGGER,
										"prodfactory引擎处理结果：" + response);
							}
						}

						// The Boolean is exposed as "responseMessage" only when
						// responseCommonProcess returns true.
						if (ProjectDeleteProjectController.this
								.responseCommonProcess(modelMap,
										response.isSuccess(),
										response.getResultObj(),
										response.getErrorContext())) {
							modelMap.put("responseMessage",
									response.getResultObj());
						}

					}
				});
	}

	/**
	 * Setter alternative to field injection.
	 */
	public void setProjectConfigFacade(
			ProjectConfigFacade projectConfigFacade) {
		this.projectConfigFacade = projectConfigFacade;
	}
}
