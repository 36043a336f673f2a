/*
 * Serves GET requests for one N-tier classification and returns it, with its planner project, as
 * JSON in the model. The request parameters are bound into a ClassificationNTierOrder and passed
 * to the inherited execute method along with a callback. The callback's doOperation first fetches
 * the classification through the classification facade. If that succeeds and a classification
 * master is present, it uses values from that master to look up the project whose target object is
 * the classification structure master, attaches the project to the classification VO and stores
 * the result under "responseMessage". Each facade call is wrapped in a private helper that never
 * throws. Instead, the helper turns any failure into an unsuccessful Result carrying an error
 * context, and responseCommonProcess decides from that Result whether the request goes on.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationNTier;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationNTierOrder;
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
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationNTierVO;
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
 * N阶分类查询 controller
 */
@Controller
@RequestMapping(value="/classification/getClassificationNTier.json")
public class ClassificationNTierQueryController extends HttpInteractController {
	
	/**
	 * Facade used to read the N-tier classification. It can also be set through the setter below.
	 */
	@Autowired
	private ClassificationQueryFacade classificationQueryFacade;
	
	/**
	 * Facade used to read the project attached to the classification's structure master.
	 */
	@Autowired
	private ProjectQueryFacade projectQueryFacade;
	
	@RequestMapping(method = { RequestMethod.GET }) 
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ClassificationNTierOrder order) {
		// Hands the bound order to the base class together with the callback that does the
		// two-step lookup.
		execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ClassificationNTierOrder>() {

			// Performs no validation, so the order reaches doOperation as bound.
			@Override
			public void doCheck(ModelMap modelMap, ClassificationNTierOrder vo, ProdFactoryOperationContext context) {
			}

			// If the classification call fails, nothing further runs. If the call succeeds but the
			// master is null, the project lookup is skipped and this method writes no
			// "responseMessage".
			@Override
			public void doOperation(ModelMap modelMap, ClassificationNTierOrder _order, ProdFactoryOperationContext context) {
				// 调用prodcore接口获取ClassificationNTier对象
				Result<ClassificationNTierVO> result = _callFacade(_order, context);
				
				// 校验facade调用结果
				if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){

					//判断ClassificationMaster对象是否为空，为空则不查询ProjectBase
					if(result.getResultObj().getClassificationMasterVO() != null){
					// 查询ProjectBase
					ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
					// The project query reuses the tenant and industry code from the incoming
					// order, so both lookups run in the same scope.
					projectQueryOrderVO.setTntInstId(_order.getTntInstId());
					// The industry code is also copied unchanged from the incoming order.
					projectQueryOrderVO.setIndustryDistinctionCode(_order.getIndustryDistinctionCode());
					//targetObjectTypeCode = StructureMaster
					projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CLASSIFICATION_STRUCTURE_MASTER.getCode());
					
					//targetObjectCode = StructureMasterCode
					projectQueryOrderVO.setTargetObjectCode(ConcatUtil.concat2KeyByAt(result.getResultObj().getClassificationMasterVO().getPdInfoDscd(), result.getResultObj().getClassificationMasterVO().getClassificationStructureDistinctionCode()));
					// 调用prodcore接口获取projectbase
					Result<ProjectBaseVO> resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO, context);
							
					// 校验facade调用结果
					if(!responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(), resultProjectBaseVO.getResultObj(), resultProjectBaseVO.getErrorContext())){
							// When the project lookup fails, the method stops here. The
							// classification already fetched is not put into the model.
							return;
					}	
					
					//将ProjectBase对象设置到ClassificationNTier对象中并返回前台
					result.getResultObj().setProjectBaseVO(resultProjectBaseVO.getResultObj());					
					// The response holds the classification VO with the project VO set inside it.
					modelMap.put("responseMessage", result.getResultObj()); 
					}
				}

			}
			
			// Starts as a success and flips to failure only in a catch block. On failure the
			// result object stays unset, and the error context carries a code plus a message in
			// the context's language.
			private Result<ClassificationNTierVO> _callFacade(ClassificationNTierOrder _order, ProdFactoryOperationContext context) {
				Result<ClassificationNTierVO> result = new Result<ClassificationNTierVO>();
				result.setSuccess(true);

				Result<ClassificationNTier> coreResult = null;

				// The facade call, the result check and the conversion to VO all sit inside the
				// try. An exception from any of them becomes a failed Result rather than escaping.
				try {
					// 调用prodcore接口获取ClassificationNTier的BO对象
					coreResult = classificationQueryFacade.getClassificationNTier(_order);

					// 校验facade调用结果
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

					// 将BO对象转换成VO对象
					result.setResultObj(ClassificationFactoryConverter.convertClassificationNTierToClassificationNTierVO(coreResult.getResultObj()));
				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					// A ProdFactoryException keeps its own error code, and its description is
					// localised through context.getLanguageType().
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), pfe.getErrorCodeEnum().getDesc(context.getLanguageType())));
				} catch (Throwable e) {
					result.setSuccess(false);
					// Any other throwable is reported as SYSTEM_ERROR, so the caller never sees
					// the underlying exception.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					if (logger.isInfoEnabled()) {

					}
				}
				// This Result is always returned, whether the call succeeded or failed.
				return result;
			}
			
			// Follows the same success/failure pattern as _callFacade, but for the project lookup
			// by target object.
			private Result<ProjectBaseVO> _callFacadeProjectBase(ProjectQueryOrderVO parameter, ProdFactoryOperationContext context) {
				Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
				result.setSuccess(true);
				
				// VO 到 ProjectQueryOrder 的转换
				ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);

				// The conversion from VO to order just above runs before the try, so only the
				// facade call, the check and the conversion back are covered by these catches.
				Result<ProjectBase> coreResult = null;

				try {
					// 调用prodcore接口查询ProjectBase的BO对象
					coreResult = projectQueryFacade.getProjectBaseForObject(order);

					// 校验facade调用结果
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

					// Converts the project BO returned by the facade into the VO that is attached
					// to the classification.
					ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());

					// 设置返回值
					result.setResultObj(resultVo);
				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), pfe.getErrorCodeEnum().getDesc(context.getLanguageType())));
				} catch (Throwable e) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					if (logger.isInfoEnabled()) {
					}
				}
				return result;
			}
		});
	}


	/**
	 * Lets the classification facade be assigned directly instead of through field injection.
	 */
	public void setClassificationQueryFacade(
			ClassificationQueryFacade classificationQueryFacade) {
		this.classificationQueryFacade = classificationQueryFacade;
	}

	/**
	 * Overrides a setter declared by the base class, but stores the facade in this class's own
	 * field.
	 */
	@Override
	public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
		this.projectQueryFacade = projectQueryFacade;
	}

}
