/*
 * Handles GET queries for a project's product information change history. Spring binds the request
 * parameters into a ProjectProductInfoChangeOrder, which the inherited execute passes to the
 * callback instead of a parsed JSON body. doOperation sends the order to the query facade, runs
 * the shared result check, and converts the returned list of ProjectProductInfoChange into view
 * objects. Failures are logged at warn level and become an error context. responseCommonProcess
 * decides whether the converted list is put into the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.project;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectProductInfoChangeOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectProductInfoChangeVO;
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
 * 查询产品信息变更
 * 
 */
@Controller
@RequestMapping(value = "/project/queryProductInfoChange.json")
public class ProjectQueryProductInfoChangeController extends HttpInteractController {
	/**
	 * Business-service logger for this controller's warn and info output.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	/**
	 * Query facade that supplies the history; injected, or set through the overriding setter.
	 */
	@Autowired
	private ProjectQueryFacade projectQueryFacade;

	@RequestMapping(method = { RequestMethod.GET })
	public void service(final ModelMap modelMap, final WebRequest webRequest,
			@ModelAttribute final ProjectProductInfoChangeOrder projectProductInfoChangeOrder) {
		this.execute(modelMap, webRequest, projectProductInfoChangeOrder,
				new HttpInteractControllerCallback<ProjectProductInfoChangeOrder>() {
					// Empty check; the order goes to the facade without validation.
					@Override
					public void doCheck(ModelMap modelMap, ProjectProductInfoChangeOrder input,
							ProdFactoryOperationContext operationContext) {

					}

					@Override
					public void doOperation(ModelMap modelMap, ProjectProductInfoChangeOrder input,
							ProdFactoryOperationContext operationContext) {
						// Defaults to success, and only the catch blocks set it to false. The
						// result object holds the converted view-object list.
						Result<List<ProjectProductInfoChangeVO>> response = new Result<List<ProjectProductInfoChangeVO>>();
						response.setSuccess(true);

						Result<List<ProjectProductInfoChange>> prodCoreResponse = null;
						try {
							// No prodcore context is built here; the facade takes only the order.
							// The checked result replaces the raw one before its list is
							// converted.
							prodCoreResponse = projectQueryFacade.getListProductInfoChangeHistory(input);

							// 失败处理
							prodCoreResponse = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext,
									prodCoreResponse);
							// 设置返回结果
							response.setResultObj(PlannerProjectConvertor
									.convertProjectProductInfoChangeListToProjectProductInfoChangeVOList(prodCoreResponse
											.getResultObj()));
						} catch (ProdFactoryException pfe) {
							// Business failure: logged at warn, then reported with the exception's
							// code and the context's prodcore message.
							LogUtils.warn(LOGGER, "处理异常:", pfe);
							response.setSuccess(false);
							response.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
									operationContext.getProdcoreMsg()));
						} catch (Throwable e) {
							// Any other throwable, including a runtime exception from the list
							// conversion, maps to SYSTEM_ERROR in the request's language.
							LogUtils.warn(LOGGER, "系统异常:", e);
							response.setSuccess(false);
							response.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
						} finally {

							// Logs the final response after either path.
							if (LOGGER.isInfoEnabled()) {
								LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + response);
							}
						}

						// The view-object list is exposed as "responseMessage" only when
						// responseCommonProcess returns true.
						if (ProjectQueryProductInfoChangeController.this.responseCommonProcess(modelMap, response.isSuccess(),
								response.getResultObj(), response.getErrorContext())) {
							modelMap.put("responseMessage", response.getResultObj());
						}

					}
				});
	}

	@Override
	public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
		this.projectQueryFacade = projectQueryFacade;
	}

}
