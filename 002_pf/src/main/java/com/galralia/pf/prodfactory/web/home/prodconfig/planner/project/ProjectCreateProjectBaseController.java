/*
 * Handles POST requests that create a project's base record. The inherited execute method binds
 * the JSON body to a ProjectBaseVO and drives the callback's doCheck and doOperation. doOperation
 * converts the VO to a ProjectBaseOrder and the operation context to a prodcore context, then
 * calls the project config facade. It converts the returned ProjectBase back into a VO. Success
 * and caught failures both end up in one Result, whose fields go to responseCommonProcess; the VO
 * is put into the model only when that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.project;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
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
 * 新建基本信息
 *
 */
@Controller
@RequestMapping(value = "/project/createProjectBase.json")
public class ProjectCreateProjectBaseController extends
		HttpInteractController {

	/**
	 * Facade that performs the creation; Spring injects it, or the setter below supplies it.
	 */
	@Autowired
	private ProjectConfigFacade projectConfigFacade;

	@RequestMapping(method = { RequestMethod.POST })
	public void service(final ModelMap modelMap, final WebRequest webRequest,
			@RequestBody final String reqMessage) {
		this.execute(modelMap, webRequest, reqMessage, ProjectBaseVO.class,
				new HttpInteractControllerCallback<ProjectBaseVO>() {
					// No validation happens here, so the bound VO reaches doOperation unchecked.
					@Override
					public void doCheck(ModelMap modelMap, ProjectBaseVO input,
							ProdFactoryOperationContext operationContext) {

					}

					@Override
					public void doOperation(ModelMap modelMap,
							ProjectBaseVO input,
							ProdFactoryOperationContext operationContext) {
						// Starts as a success; only the two catch blocks set it to false, so
						// completing the try leaves it true.
						Result<ProjectBaseVO> response = new Result<ProjectBaseVO>();
						response.setSuccess(true);

						ProjectBaseOrder baseOrder = null;

						// VO转换
						baseOrder = PlannerProjectConvertor
								.convertProjectBaseVOToProjectBaseOrder(input);

						// 转换PFcontext
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(operationContext);

						// The VO and context conversions above run outside the try, so an
						// exception thrown by them is not turned into an error result here and
						// leaves doOperation.
						Result<ProjectBase> prodCoreResponse = null;
						try {
							// The checked result replaces the raw facade result, and its result
							// object is converted back to a VO. A ProdFactoryException from the
							// facade, the check or that conversion goes to the first catch.
							prodCoreResponse = projectConfigFacade
									.createProjectBase(baseOrder,
											prodcoreContext);

							// 失败处理
							prodCoreResponse = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(
											operationContext, prodCoreResponse);
							// 设置返回结果
							response.setResultObj(PlannerProjectConvertor
									.convertProjectBaseToBaseVO(prodCoreResponse
											.getResultObj()));
						} catch (ProdFactoryException pfe) {
							// Business failure: the error code comes from the exception's enum,
							// and the message is the prodcore message held on the operation
							// context.
							response.setSuccess(false);
							response.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe
											.getErrorCodeEnum().getCode(),
											operationContext.getProdcoreMsg()));
						} catch (Throwable e) {
							// Any other throwable is logged with its stack trace and reported as
							// SYSTEM_ERROR, with the description picked by the request's language
							// type.
							response.setSuccess(false);
							logger.error("prodfactory引擎处理异常", e);
							response.setErrorContext(ErrorContextUtil
									.genErrorContext(
											ErrorCodeEnum.SYSTEM_ERROR.getCode(),
											ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
						} finally {
							

							// Runs on both the success and failure paths, so the final response,
							// including any error context, is logged once per request.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger,
										"prodfactory引擎处理结果：" + response);
							}
						}

						// The VO is published under "responseMessage" only when
						// responseCommonProcess returns true; on the failure paths this method
						// never sets a result object.
						if (ProjectCreateProjectBaseController.this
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
	 * Lets the facade be supplied without field injection.
	 */
	public void setProjectConfigFacade(
			ProjectConfigFacade projectConfigFacade) {
		this.projectConfigFacade = projectConfigFacade;
	}
}
