/*
 * Serves GET requests for the classification-relation list of a classification group. Request
 * parameters are bound to a ClassificationInformationRelationVO, and
 * HttpInteractController.execute hands it to a callback whose doCheck is empty and whose
 * doOperation does the work. doOperation first queries the classification facade. Only if that
 * response passes responseCommonProcess and the VO carries a classification structure code does it
 * also query the project base for that structure and attach it to the wrapped result. Both private
 * helpers follow the same steps: convert the request to a core order, call a facade, check the
 * result through ProdcoreServiceIntegrationUtil, and convert it back, turning any exception into a
 * failed Result instead of throwing.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationWrapOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.classification.ClassificationFactoryConverter;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationInformationRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationInformationRelationWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 查询分类群的分类关联信息
 */
@Controller
@RequestMapping("/classification/getListClassificationInformationRelation.json")public class ClassificationInformationRelationQueryListController extends HttpInteractController {
	/**
	 * Facade for the relation-list query made in _callFacade; it is injected by Spring or set
	 * through the setter below.
	 */
	@Autowired
	private ClassificationQueryFacade classificationQueryFacade;
	
	/**
	 * Facade for the project-base lookup in _callFacadeProjectBase, which is reached only when a
	 * classification structure code is present.
	 */
	@Autowired
	private ProjectQueryFacade projectQueryFacade;
	
	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, WebRequest webRequest,
			@ModelAttribute final ClassificationInformationRelationVO vo) {
		execute(modelMap, webRequest, vo,
				new HttpInteractControllerCallback<ClassificationInformationRelationVO>() {
					// No validation happens here, so every bound VO goes on to doOperation.
					@Override
					public void doCheck(ModelMap modelMap,
							ClassificationInformationRelationVO vo,
							ProdFactoryOperationContext context) {

					}

					@Override
					public void doOperation(ModelMap modelMap,
							ClassificationInformationRelationVO vo,
							ProdFactoryOperationContext context) {
						
						// The relation query runs on every request, whether or not a structure
						// code is given.
						Result<ClassificationInformationRelationWrapVO> result = _callFacade(vo, context);

						// Nothing further happens unless responseCommonProcess accepts the first
						// result, so the project query never runs after a failed relation query.
						if(responseCommonProcess(modelMap,result.isSuccess(),result.getResultObj(),result.getErrorContext())){
							//#############################当分类Key字段有值的时候##############################################
							if(StringUtil.isNotEmpty(vo.getClassificationStructureDistinctionCode())){
								
								/**
								 * 查询项目基表,且返回执行状态
								 */
								ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
								// Tenant and industry are copied from the request so the project
								// lookup is scoped the same way as the relation query.
								projectQueryOrderVO.setTntInstId(vo.getTntInstId());
								projectQueryOrderVO.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
								// 查询条件:分类代号(按@拼接)
								projectQueryOrderVO.setTargetObjectCode(ConcatUtil.concatKeysByAt(Arrays.asList(vo.getPdInfoDscd(), vo.getClassificationStructureDistinctionCode())));
								// Marks the target as a classification structure master, so the
								// joined code above is matched against that object type; the key
								// order is product info code first, then structure code.
								projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_MASTER.getCode());
								
								// The project query gets its own Result and is checked separately,
								// so its failure is reported on its own terms.
								Result<ProjectBaseVO> resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO, context);

								if(responseCommonProcess(modelMap,resultProjectBaseVO.isSuccess(),resultProjectBaseVO.getResultObj(),resultProjectBaseVO.getErrorContext())){
									// Attaching the project base to the already-built wrap VO lets
									// a single responseMessage carry both the relations and the
									// project base.
									result.getResultObj().setProjectBaseVO(resultProjectBaseVO.getResultObj());
								} else {
									// When the project query fails, the method returns before
									// writing responseMessage, so the relation list obtained above
									// is not put into the model either.
									return;
								}
							}
							// Reached either with no structure code or after the project base was
							// attached.
							modelMap.put("responseMessage", result.getResultObj());
						}

					}
					
					
					/**
					 * @desc 查询项目基表
					 */
					private Result<ProjectBaseVO> _callFacadeProjectBase(ProjectQueryOrderVO parameter,
							ProdFactoryOperationContext context) {
						
						// The Result starts as success and only the catch blocks set it to false,
						// so a call that completes the try block counts as successful.
						Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
						result.setSuccess(true);
						
						ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
						Result<ProjectBase> coreResult = null;
						try {
							// The facade result is checked before conversion; any
							// ProdFactoryException raised by the call or the check lands in the
							// first catch.
							coreResult = projectQueryFacade.getProjectBaseForObject(order);
							coreResult=ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());
							result.setResultObj(resultVo);

						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// A ProdFactoryException keeps its own error code but takes its
							// message from the context's prodcore message.
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
						} catch (Throwable e) {
							result.setSuccess(false);
							// Any other Throwable becomes SYSTEM_ERROR with a description in the
							// context's language; this includes a NullPointerException from a null
							// facade result.
							result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							if(logger.isInfoEnabled()) {
							}
						}
						return result;
					}
					
					
					/**
					 * @desc 查询分类群的分类关联信息
					 */
					private Result<ClassificationInformationRelationWrapVO> _callFacade(ClassificationInformationRelationVO parameter,
							ProdFactoryOperationContext context) {
						
						Result<ClassificationInformationRelationWrapVO> result = new Result<ClassificationInformationRelationWrapVO>();
						result.setSuccess(true);
						
						ClassificationInformationRelationOrder inOrder = ClassificationFactoryConverter.convertClassificationInformationRelationVOToClassificationInformationRelationOrder(vo);
						Result<ClassificationInformationRelationWrapOrder> coreResult = null;
						try {
							// Same steps as _callFacadeProjectBase: facade call, result check,
							// then conversion of the core wrap order into the VO returned to
							// doOperation.
							coreResult = classificationQueryFacade.getListClassificationInformationRelation(inOrder);
							coreResult=ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							result.setResultObj(ClassificationFactoryConverter.convertClassificationInformationRelationWrapOrderToClassificationInformationRelationWrapVO(coreResult.getResultObj()));

						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// Same error mapping as the project helper: the exception's code plus
							// the prodcore message from context.
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
						} catch (Throwable e) {
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							if(logger.isInfoEnabled()) {
							}
						}
						return result;
					}
					
				});
	}

	/**
	 * Setter used for injection outside Spring autowiring, for example in tests.
	 */
	public void setClassificationQueryFacade(ClassificationQueryFacade classificationQueryFacade){
		this.classificationQueryFacade=classificationQueryFacade;
	}

	public ProjectQueryFacade getProjectQueryFacade() {
		return projectQueryFacade;
	}

	@Override
	public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
		this.projectQueryFacade = projectQueryFacade;
	}

	public ClassificationQueryFacade getClassificationQueryFacade() {
		return classificationQueryFacade;
	}
}
