/*
 * Serves GET requests for a list of classification structure masters and fills each entry with the
 * id and name of its project. doOperation fetches the list through _callFacade. _setProjectId then
 * queries the project for every entry through _callFacadeProjectBase, one call per item. The list
 * becomes responseMessage only when all of those lookups pass responseCommonProcess. Unlike the
 * project lookup, the list query does not fold errors into its Result: any Exception is rethrown
 * as a ProdFactoryException with RPC_SERVICE_ERROR and leaves the callback.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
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

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * ClassificationMasterQueryListController
 * 查询分类结构列表
 */
@Controller
@RequestMapping(value = {"/classification/getListClassificationMaster.json"})
public class ClassificationMasterQueryListController extends HttpInteractController {

	// Receives the debug output of the request VO and the warn and info output of every project
	// lookup.
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private ClassificationQueryFacade classificationQueryFacade;
	@Autowired
	private ProjectQueryFacade projectQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(
			ModelMap modelMap,
			WebRequest webRequest,
			@ModelAttribute ClassificationMasterVO vo) {

		execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<ClassificationMasterVO>() {

			@Override
			public void doCheck(ModelMap modelMap, ClassificationMasterVO vo, ProdFactoryOperationContext prodFactoryOperationContext) {
				LogUtils.debug(LOGGER, "ClassificationMasterQueryListController: " + vo);
			}

			@Override
			public void doOperation(ModelMap modelMap, ClassificationMasterVO vo, ProdFactoryOperationContext context) {
				// 该操作的核心部分
				Result<List<ClassificationMasterVO>> result = _callFacade(vo, context);
				// Because _callFacade throws rather than returning a failed Result, isSuccess is
				// always true here; responseCommonProcess still decides whether processing goes
				// on.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
						result.getErrorContext())) {
					// 组装项目ID
					if (_setProjectId(vo, result.getResultObj(), context)) {
						modelMap.put("responseMessage", result.getResultObj());
					}
				}
			}

			/**
			 * 调用prodcore API,单表查询
			 */
			private Result<List<ClassificationMasterVO>> _callFacade(ClassificationMasterVO vo, ProdFactoryOperationContext context) {

				Result<List<ClassificationMasterVO>> result = new Result<List<ClassificationMasterVO>>();
				// Success stays true on every path that returns; failures leave the method as
				// exceptions instead.
				result.setSuccess(true);
				// 实体转换
				ClassificationMasterOrder inOrder = ClassificationFactoryConverter.convertClassificationMasterVOToClassificationMasterOrder(vo);
				Result<List<ClassificationMasterOrder>> coreResult = null;
				// 核心处理
				try {
					coreResult = classificationQueryFacade.getListClassificationMaster(inOrder);
					// 结果处理
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					// 数据返回
					result.setResultObj(ClassificationFactoryConverter.covertClassificationMasterOrderListToClassificationMasterVOList(coreResult.getResultObj()));
				} catch (Exception ex) {
					// Wrapping every Exception, including a ProdFactoryException from
					// checkProdcoreServiceResult, replaces its error code with RPC_SERVICE_ERROR;
					// Errors are not caught here and propagate unchanged.
					throw new ProdFactoryException(ErrorCodeEnum.RPC_SERVICE_ERROR, ex);
				}
				return result;
			}

			/**
			 * 为每条分类结构查询并设置所属项目，查询失败时返回false
			 */
			private Boolean _setProjectId(ClassificationMasterVO in, List<ClassificationMasterVO> outList, ProdFactoryOperationContext context) {

				// A null or empty list makes no project calls and returns true, so doOperation
				// then puts that null or empty list as responseMessage.
				if (CollectionUtils.isNotEmpty(outList)) {
					// One order object is reused for all items; only the target code changes per
					// iteration, so every lookup shares the same institution, product line and
					// target type.
					ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
					projectQueryOrderVO.setTntInstId(in.getTntInstId());
					projectQueryOrderVO.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
					projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_MASTER.getCode());
					for (ClassificationMasterVO out : outList) {
						// The target code is the key the project link is stored under:
						// pdInfoDscd@classificationStructureDistinctionCode.
						projectQueryOrderVO.setTargetObjectCode(ConcatUtil.concat2KeyByAt(out.getPdInfoDscd(), out.getClassificationStructureDistinctionCode()));
						// Each item costs one remote project lookup, so a list of 20 masters makes
						// up to 20 calls, stopping at the first failure.
						Result<ProjectBaseVO> resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO, context);
						if (responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(), resultProjectBaseVO.getResultObj(), resultProjectBaseVO.getErrorContext())) {
							// An entry with no linked project keeps its projectId and projectName
							// unchanged.
							if (resultProjectBaseVO.getResultObj() != null) {
								out.setProjectId(resultProjectBaseVO.getResultObj().getProjectId());
								out.setProjectName(resultProjectBaseVO.getResultObj().getName());
							}
						} else {
							// Returning early leaves the remaining items unqueried;
							// responseCommonProcess has already been given the failing result.
							return false;
						}
					}
				}
				return true;
			}

			/**
			 * 调用prodcore API
			 */
			private Result<ProjectBaseVO> _callFacadeProjectBase(ProjectQueryOrderVO parameter, ProdFactoryOperationContext context) {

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
					// Both failure branches log the exception at warn level before mapping it to
					// an error context.
					LogUtils.warn(LOGGER, "处理异常:", pfe);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					LogUtils.warn(LOGGER, "系统异常:", e);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Runs in finally, so the Result of every project lookup is logged at info
					// level, whether it succeeded or failed.
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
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
}
