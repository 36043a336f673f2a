/*
 * Serves a GET lookup of merchant groups: request parameters bound into a MerchantGroupMasterVO
 * are converted to the core MerchantGroupMaster model, sent to MerchantQueryFacade, and the
 * returned list is converted back to view objects. Failures, whether a ProdFactoryException or any
 * other Throwable, are folded into a Result with an error context rather than propagated. When
 * responseCommonProcess accepts the list, each group gets the id and name of its project through
 * one ProjectQueryFacade call per group. Only if every one of those lookups succeeds is the list
 * put into the model under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.merchant;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.merchant.MerchantQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.util.CollectionUtils;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.merchant.MerchantGroupMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.merchant.MerchantGroupMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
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

/**********************************
* 商户管理- 商户组列表查询
***********************************/
@Controller
@RequestMapping("/merchant/getListMerchantGroupMaster.json")
public class MerchantGroupMasterQueryListController extends HttpInteractController {

	/**
	 * Source of the merchant group list; doOperation calls it once per request.
	 */
	@Autowired
	private MerchantQueryFacade merchantQueryFacade;
	
	/**
	 * Used once for every returned group by _callFacadeProjectBase, so a list of n groups costs n
	 * project calls after the list query.
	 */
	@Autowired
	private ProjectQueryFacade projectQueryFacade;
	
	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@ModelAttribute MerchantGroupMasterVO vo) {
		execute(modelMap, webRequest, vo,
				new HttpInteractControllerCallback<MerchantGroupMasterVO>() {

					// Left empty, so this controller adds no checks of its own on the bound VO
					// before doOperation.
					@Override
					public void doCheck(ModelMap modelMap,
							MerchantGroupMasterVO vo,
							ProdFactoryOperationContext context) {

					}

					@Override
					public void doOperation(ModelMap modelMap,
							MerchantGroupMasterVO vo,
							ProdFactoryOperationContext context) {
						// success starts true and is set false only in the catch blocks. Reaching
						// the response step with success still true means the facade call, the
						// result check and the conversion all completed.
						Result<List<MerchantGroupMasterVO>> result = new Result<List<MerchantGroupMasterVO>>();
						result.setSuccess(true);
						// 调用产品工厂服务接口就需要转换
						MerchantGroupMaster model = MerchantGroupMasterFactoryConverter.convertMerchantGroupMasterVOToMerchantGroupMaster(vo);
						Result<List<MerchantGroupMaster>> coreResult = null;
						try {
							coreResult = merchantQueryFacade.getListMerchantGroupMaster(model);
							// A ProdFactoryException from the call, this check or the conversion
							// is reported with its own error code and context.getProdcoreMsg().
							// Any other Throwable becomes SYSTEM_ERROR, described in the request's
							// language type.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);
							
							result.setResultObj(MerchantGroupMasterFactoryConverter.convertMerchantGroupMasterListToMerchantGroupMasterVOList(coreResult.getResultObj()));

						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
						} catch ( Throwable e) {
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Runs on both success and failure, so the logged Result is the final
							// one, including any error context.
							if(logger.isInfoEnabled())
							LogUtils.info(logger,  "prodfactory:" + result);
						}

						// If the list step failed, enrichment is skipped. If it succeeded but a
						// later project lookup fails, the method returns before responseMessage is
						// written.
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
							if(!_setProjectId(vo, result.getResultObj(), context))return;
							modelMap.put("responseMessage", result.getResultObj());
						}
					}
					// Fills projectId and projectName on each group in place and returns false at
					// the first failed lookup; groups handled before it stay modified. A null or
					// empty list makes no calls and returns true. The modelMap used here is the
					// one captured from service, not doOperation's parameter.
					private Boolean _setProjectId(MerchantGroupMasterVO item,List<MerchantGroupMasterVO> outList, ProdFactoryOperationContext context){
						if(CollectionUtils.isNotEmpty(outList)){
							// One query order is reused for all groups. Tenant and industry come
							// from the request VO and the target type is fixed to MERCHANT_GROUP,
							// so only the target code changes on each pass.
							ProjectQueryOrderVO projectQueryOrderVO = new ProjectQueryOrderVO();
							projectQueryOrderVO.setTntInstId(item.getTntInstId());
							projectQueryOrderVO.setIndustryDistinctionCode(item.getIndustryDistinctionCode());
							projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.MERCHANT_GROUP.getCode());
							for(MerchantGroupMasterVO out : outList){
								// The group code is converted with toString, so each returned
								// group needs a non-null merchantGroupCode. For three groups the
								// same order object is sent three times with three different
								// target codes.
								projectQueryOrderVO.setTargetObjectCode(out.getMerchantGroupCode().toString());
								Result<ProjectBaseVO> resultProjectBaseVO = _callFacadeProjectBase(projectQueryOrderVO,context);
								if (!responseCommonProcess(
										modelMap,
										resultProjectBaseVO.isSuccess(),
										resultProjectBaseVO.getResultObj(),
										resultProjectBaseVO.getErrorContext())) {
									return false;
								}
								out.setProjectId(resultProjectBaseVO.getResultObj().getProjectId());
								out.setProjectName(resultProjectBaseVO.getResultObj().getName());
							}
						}
						return true;
					}
					
					// Handles errors for a single project lookup in the same way doOperation
					// handles the list. Failures are logged at warn level with the exception and
					// returned as an unsuccessful Result instead of being thrown, and the caller
					// passes that Result to responseCommonProcess.
					private Result<ProjectBaseVO> _callFacadeProjectBase(
							ProjectQueryOrderVO parameter,
							ProdFactoryOperationContext context) {
						Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
						result.setSuccess(true);
						ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
						Result<ProjectBase> coreResult = null;
						try {
							coreResult = projectQueryFacade.getProjectBaseForObject(order);
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);
							ProjectBaseVO resultVo = PlannerProjectConvertor.convertProjectBaseToBaseVO(coreResult.getResultObj());
							result.setResultObj(resultVo);

						} catch (ProdFactoryException pfe) {
							LogUtils.warn(logger, "处理异常:", pfe);
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe.getErrorCodeEnum()
											.getCode(), context
											.getProdcoreMsg()));
							// The finally block still logs the Result before this return
							// completes.
							return result;
						} catch (Throwable e) {
							LogUtils.warn(logger, "系统异常:", e);
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(
											ErrorCodeEnum.SYSTEM_ERROR.getCode(),
											ErrorCodeEnum.SYSTEM_ERROR
													.getDesc(context
															.getLanguageType())));
							return result;
						} finally {
							if (logger.isInfoEnabled())
								LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
						}
						return result;
					}
	
								
				});

	}

	

}
