/*
 * Serves a GET request for one publish record's base information together with its approval-use
 * configuration, and puts the result into the model under "responseMessage". The order is bound
 * from request parameters and handed to the inherited execute along with a callback. The
 * callback's check step does nothing; its operation step does all the work. That step queries the
 * publish facade, checks and converts the result, then separately looks up the approval-use EAV
 * values and attaches them only when that lookup returns a non-empty list. Failures become a
 * failed Result with an error context instead of propagating.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVValueFactoryConverter;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.publish.PublishConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVValueWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishBaseInfoVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 描述:
 *  发布管理控制器：获取单个发布（基础信息、审批使用配置）信息
 */
@Controller
@RequestMapping("/publish/getProjectBaseInfo.json")
public class PublishQueryBaseController extends HttpInteractController {
	
	/**
	 * Shared business-service logger from LogUtils; the callback's warning and result logs write
	 * here.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * Facade for the main base-info query; setPublishQueryFacade can also replace it.
	 */
	@Autowired
	private PublishQueryFacade publishQueryFacade;
	
	/**
	 * Facade for the approval-use EAV lookup; it has no setter, so only injection fills it.
	 */
	@Autowired
	private EntityAttributeValueQueryFacade entityAttributeValueQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap,WebRequest webRequest,@ModelAttribute PublishQueryOrder order) {
		// The anonymous callback receives modelMap and order back from execute, and what it puts
		// into modelMap becomes this request's response.
		execute(modelMap,webRequest, order,new HttpInteractControllerCallback<PublishQueryOrder>(){
			@Override
			public void doCheck(ModelMap modelMap, PublishQueryOrder order, ProdFactoryOperationContext prodFactoryOperationContext) {
			}
			
			@Override
			public void doOperation(ModelMap modelMap, PublishQueryOrder order, ProdFactoryOperationContext prodFactoryOperationContext) {
				
				//定义结果对象
				Result<PublishBaseInfoVO> result = new Result<PublishBaseInfoVO>();
                // Starts as success; only the catch blocks below set it to false.
                result.setSuccess(true);

				//查询获取PublishBaseInfo
				Result<PublishBaseInfo> coreResult = null;
				try {
					//执行查询调用prodcore并对核心返回做系统统一检查处理
					coreResult = publishQueryFacade.getProjectBaseInfo(order);
					// The checked result replaces the raw one before conversion; if the check
					// throws, the catches below build the error result and nothing is converted.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext,coreResult);
					//调用prodcore层查询返回对象转换成画面层对象
					PublishBaseInfoVO publishBaseInfoVo = PublishConvertor.convertBaseToBaseVO(coreResult.getResultObj());
					
					//获取审批使用配置信息
					EAVValueWrapVO eavValueWrapVO = _getApprovalUseYnEAVInfo(order, prodFactoryOperationContext);
					// The approval config is optional: a null from the helper, meaning the lookup
					// failed, or an empty value list leaves the VO's EAV field unset, and the base
					// info is still returned.
					if (eavValueWrapVO != null && ! CollectionUtils.isEmpty(eavValueWrapVO.getVoList())) {
						//存入
						publishBaseInfoVo.seteAVValueWrapVO(eavValueWrapVO);
					}
					// Reached only when the query, the check and the conversion all finished
					// without throwing.
					result.setResultObj(publishBaseInfoVo);
				} catch (ProdFactoryException pfe) {
					LogUtils.warn(LOGGER, "处理异常:", pfe);
					result.setSuccess(false);
					// A ProdFactoryException keeps its own error code, paired with the message the
					// operation context holds from the core service.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),prodFactoryOperationContext.getProdcoreMsg()));
				} catch (Throwable e) {
					LogUtils.warn(LOGGER, "系统异常:", e);
					result.setSuccess(false);
					// Any other throwable, including runtime errors, maps to the generic system
					// error, with the description chosen by the request's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
				} finally {
					if(LOGGER.isInfoEnabled()) {
						// Logged in finally, so the final Result, success or failure, is written
						// once per request when info logging is on.
						LogUtils.info(LOGGER,"prodfactory引擎处理结果："+result);
					}
				}

				//处理返回处理：共通
				if(responseCommonProcess(modelMap,result.isSuccess(),result.getResultObj(),result.getErrorContext())){
					//设置画面显示执行返回信息
					//需要后处理：设置登录用户名显示
					result.getResultObj().setRegisterUserName(getUserNameByUserId(
							result.getResultObj().getTntInstId(), result.getResultObj().getRegisterUserId()));
					// Runs only when responseCommonProcess returned true; the register user name
					// has already been resolved from the tenant id and register user id, so the
					// response carries the display name.
					modelMap.put("responseMessage",result.getResultObj());
				}
				
			}
		});
	}
	
	/**
	 * 描述：获取审批使用配置信息
	 * @param order 
	 * @param prodFactoryOperationContext 
	 * @return
	 */
	private EAVValueWrapVO _getApprovalUseYnEAVInfo(PublishQueryOrder order, ProdFactoryOperationContext prodFactoryOperationContext) {
		// Stays null on any failure, which the caller reads as no approval config.
		EAVValueWrapVO out = null;
		
		EAVValueWrap model = new EAVValueWrap();
		// Copies the shared arguments from the incoming order onto the EAV query model; the fixed
		// object id "approvalUseYn" is the only other field set here.
		CommonFactoryArguments.setCommonArguments(model,order);
		model.setObjectId("approvalUseYn");
		
		//调用getListEAVValueDetail接口，查询结果处理
		Result<EAVValueWrap> coreResult = null;
		try {
			coreResult = entityAttributeValueQueryFacade.getListEAVValueDetail(model);
			// Applies the same result check as the main query; because Exception is caught below,
			// a failed EAV lookup never fails the whole request.
			coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext,coreResult);
			out = EAVValueFactoryConverter.convertEAVValueWrapToEAVValueWrapVO(coreResult.getResultObj());
		} catch (Exception e) {
			//查询失败时返回null
			out = null;
		}

		// Either the converted wrapper or null.
		return out;
	}

	/**
	 * set发布查询facade
	 * @param publishQueryFacade
	 */
	public void setPublishQueryFacade(PublishQueryFacade publishQueryFacade) {
		// Replaces the autowired facade instance; the EAV facade has no matching setter.
		this.publishQueryFacade = publishQueryFacade;
	}
	
}
