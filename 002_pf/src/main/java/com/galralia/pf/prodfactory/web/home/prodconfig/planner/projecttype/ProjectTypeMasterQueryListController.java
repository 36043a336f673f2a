/*
 * Serves GET requests for the list of project type masters as JSON. Request parameters bind into a
 * ProjectTypeMasterVO. The callback handed to the inherited execute turns that VO into a query
 * order for ProjectQueryFacade and converts the returned masters back into VOs. Failures are
 * folded into the same Result rather than thrown, and responseCommonProcess decides whether the
 * list is placed in the model under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.projecttype;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectTypeMasterVO;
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
@RequestMapping(value = "/projecttype/getProjectTypeMasterList.json")
public class ProjectTypeMasterQueryListController extends HttpInteractController {

	/** サービスfaçade */
	@Autowired
	private ProjectQueryFacade projectQueryFacade;

	/**
	 * @description プロジェクト種別一覧取得
	 * @param modelMap
	 *            FW
	 * @param webRequest
	 *            FW
	 * @param vo
	 *            ProjectTypeMasterVO
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final ProjectTypeMasterVO vo) {

		// The anonymous callback holds all the request logic; execute receives the bound VO and
		// supplies the ProdFactoryOperationContext that both callback methods use.
		execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<ProjectTypeMasterVO>() {

			// No validation is done for this query, so the bound VO reaches doOperation as it is.
			@Override
			public void doCheck(final ModelMap modelMap, final ProjectTypeMasterVO vo, final ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(final ModelMap modelMap, final ProjectTypeMasterVO vo,
					final ProdFactoryOperationContext context) {

				// The result starts as a success; only the two catch blocks set it to false, so a
				// clean pass through the try leaves it true.
				Result<List<ProjectTypeMasterVO>> result = new Result<List<ProjectTypeMasterVO>>();
				result.setSuccess(true);

				ProjectTypeMasterOrder order = PlannerProjectConvertor.convertProjectTypeMasterVOToProjectTypeMasterOrder(vo);
				// The register user name from the VO is copied into the order's last-modifier
				// field.
				order.setLastModifier(vo.getRegistUserName());

				Result<List<ProjectTypeMaster>> coreResult = null;
				try {
					coreResult = projectQueryFacade.getListProjectTypeMaster(order);
					// The checked result replaces the raw one, and only its resultObj is converted
					// below; an exception from the facade, the check or the conversion skips
					// setResultObj, so the list stays null.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					result.setResultObj(PlannerProjectConvertor.convertProjectTypeMasterListToProjectTypeMasterVOList(coreResult
							.getResultObj()));
				} catch (ProdFactoryException pfe) {
					// ProdFactoryException is caught before the general catch so that its own
					// error code is kept, paired with the message held on the context.
					LogUtils.warn(logger, "处理异常:", pfe);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
							context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other Throwable, Errors included, becomes SYSTEM_ERROR with its
					// description in the context's language type.
					LogUtils.warn(logger, "系统异常:", e);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Runs on both paths, so the final success flag and error context are logged
					// whenever info logging is enabled.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}

				// The result object, which is null after a failure, is passed along with the flag;
				// the list is stored under "responseMessage" only when responseCommonProcess
				// returns true.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}

	/**
	 * Overrides a superclass setter so the facade can also be assigned directly instead of through
	 * field injection.
	 */
	@Override
	public void setProjectQueryFacade(final ProjectQueryFacade projectQueryFacade) {
		this.projectQueryFacade = projectQueryFacade;
	}
}
