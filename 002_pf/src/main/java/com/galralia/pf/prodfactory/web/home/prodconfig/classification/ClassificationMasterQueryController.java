/*
 * Serves GET requests for a single classification structure master and attaches the project it
 * belongs to. The request-bound VO goes to execute together with a callback: doCheck only logs the
 * VO, and doOperation first fetches the master through _callFacadeConditionTemplate. It then
 * builds a project query from the VO's institution, product line and combined target code and
 * fetches the project through _callFacadeProjectBase. Both helpers turn failures into an
 * unsuccessful Result instead of throwing, and each result passes through responseCommonProcess
 * before the next step runs.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.classification.ClassificationFactoryConverter;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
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
 * ClassificationMasterQueryController
 * 查询分类结构表
 *
 */
@Controller
@RequestMapping(value = {"/classification/getClassificationMaster.json"})
public class ClassificationMasterQueryController extends HttpInteractController {

	// Shared business-service logger; doCheck writes the incoming VO to it at debug level.
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private ClassificationQueryFacade classificationQueryFacade;
	@Autowired
	private ProjectQueryFacade projectQueryFacade;

	/**
	 * 根据输入条件查询分类结构表，并组装所属项目信息
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void service(
			ModelMap modelMap,
			WebRequest webRequest,
			@ModelAttribute ClassificationMasterVO vo) {

		// The anonymous callback reads both facade fields of the enclosing controller; if one is
		// null, the NullPointerException is caught as a Throwable in the helper and reported as
		// SYSTEM_ERROR.
		execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<ClassificationMasterVO>() {

			@Override
			public void doCheck(ModelMap modelMap, ClassificationMasterVO vo, ProdFactoryOperationContext prodFactoryOperationContext) {
				LogUtils.debug(LOGGER, "ClassificationMasterQueryController: " + vo);
			}

			@Override
			public void doOperation(ModelMap modelMap, ClassificationMasterVO vo, ProdFactoryOperationContext context) {

				// 该操作的核心部分
				Result<ClassificationMasterVO> result = _callFacadeConditionTemplate(vo, context);
				// The project lookup runs only when responseCommonProcess accepts the master
				// result, so a failed master query never triggers the second remote call.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
						result.getErrorContext())) {
					// A successful query that finds no master skips the project lookup, and this
					// method then puts no responseMessage itself.
					if (result.getResultObj() != null) {
						// 之后再次组装返回数据及返回
						ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
						// 金融机构
						projectQueryOrderVO.setTntInstId(vo.getTntInstId());
						// 产品线
						projectQueryOrderVO.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
						// 目标code
						projectQueryOrderVO.setTargetObjectCode(
								ConcatUtil.concat2KeyByAt(vo.getPdInfoDscd(), vo.getClassificationStructureDistinctionCode()));
						// 目标类型
						projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_MASTER.getCode());

						// 该操作的扩展部分
						Result<ProjectBaseVO> resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO, context);

						// The master VO becomes responseMessage only when the project lookup
						// succeeds and returns a project; a successful lookup that returns null
						// leaves responseMessage unset by this method, even though the master was
						// found.
						if (responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(), resultProjectBaseVO.getResultObj(), resultProjectBaseVO.getErrorContext())) {
							if (resultProjectBaseVO.getResultObj() != null) {
								// The project is attached to the master VO, so one response object
								// carries both.
								result.getResultObj().setProjectBaseVO(resultProjectBaseVO.getResultObj());
								modelMap.put("responseMessage", result.getResultObj());
							}
						}
					}
				}
			}

			/**
			 * 调用prodcore API,单表查询
			 */
			private Result<ClassificationMasterVO> _callFacadeConditionTemplate(ClassificationMasterVO parameter, ProdFactoryOperationContext context) {

				// Starts as successful and only the catch blocks clear the flag, so a call that
				// completes always reports success, even when the converted object is null.
				Result<ClassificationMasterVO> result = new Result<ClassificationMasterVO>();
				result.setSuccess(true);
				// 实体转换
				ClassificationMasterOrder inOrder = ClassificationFactoryConverter.convertClassificationMasterVOToClassificationMasterOrder(parameter);
				Result<ClassificationMaster> coreResult = null;
				try {
					coreResult = classificationQueryFacade.getClassificationMaster(inOrder);
					// The checked result replaces the raw one; a ProdFactoryException thrown here
					// is mapped below to its own error code, with the prodcore message taken from
					// the context.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					// 数据返回
					result.setResultObj(ClassificationFactoryConverter.convertClassificationMasterToClassificationMasterVO(coreResult.getResultObj()));
				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other failure, including a conversion error or a null facade, is
					// reported as SYSTEM_ERROR with the description in the context's language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					if (LOGGER.isInfoEnabled()) {
					}
				}
				return result;
			}

			/**
			 * 调用prodcore API
			 */
			private Result<ProjectBaseVO> _callFacadeProjectBase(ProjectQueryOrderVO parameter, ProdFactoryOperationContext context) {

				// Uses the same success-by-default pattern as the master query, applied to the
				// project lookup by target object.
				Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
				result.setSuccess(true);
				// 实体转换
				ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
				Result<ProjectBase> coreResult = null;
				try {
					coreResult = projectQueryFacade.getProjectBaseForObject(order);
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());
					result.setResultObj(resultVo);
				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					if (LOGGER.isInfoEnabled()) {
					}
				}
				return result;
			}
		});
	}

	// Allows the classification facade to be set without field injection.
	public void setClassificationQueryFacade(ClassificationQueryFacade classificationQueryFacade) {
		this.classificationQueryFacade = classificationQueryFacade;
	}

	// Replaces the parent's setter and assigns only this class's field, which
	// _callFacadeProjectBase reads.
	@Override
	public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
		this.projectQueryFacade = projectQueryFacade;
	}
}
