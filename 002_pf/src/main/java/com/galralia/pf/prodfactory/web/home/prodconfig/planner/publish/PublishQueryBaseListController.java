/*
 * Serves a GET request that lists publish base-info records for the query parameters and puts the
 * converted list into the model under "responseMessage". The bound view-layer order is converted
 * to a core query order and passed to the publish facade. The facade's result is checked and each
 * returned record is converted to a view object. After the shared response step accepts the
 * result, every record with a non-blank register user id gets its user name filled in. Failures
 * are turned into a failed Result with an error context instead of being thrown.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.publish.PublishConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishBaseInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishQueryOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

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
 *  发布管理控制器：获取发布（基础信息列表）信息
 */
@Controller
@RequestMapping("/publish/queryPublishBaseInfoForList.json")
public class PublishQueryBaseListController extends HttpInteractController {
	
	/**
	 * Shared business-service logger; failure warnings and the final result log go here.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * Facade for the list query; setPublishQueryFacade can replace it.
	 */
	@Autowired
	private PublishQueryFacade publishQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap,WebRequest webRequest,@ModelAttribute PublishQueryOrderVO order) {
		// The check step is empty, so this controller passes the bound parameters to the query
		// without validating them.
		execute(modelMap,webRequest, order,new HttpInteractControllerCallback<PublishQueryOrderVO>(){
			@Override
			public void doCheck(ModelMap modelMap, PublishQueryOrderVO publishQueryOrderVO, ProdFactoryOperationContext prodFactoryOperationContext) {
			}
			
			@Override
			public void doOperation(ModelMap modelMap, PublishQueryOrderVO parameter, ProdFactoryOperationContext prodFactoryOperationContext) {
				
				//定义结果对象
				Result<List<PublishBaseInfoVO>> result = new Result<List<PublishBaseInfoVO>>();
                // Stays true unless one of the catch blocks runs.
                result.setSuccess(true);

				//先转换画面对象到核心Prodcore对象
				PublishQueryOrder order = PublishConvertor.convertQueryOrderVOToQueryOrder(parameter);
				//查询获取PublishBaseInfo列表
				Result<List<PublishBaseInfo>> coreResult = null;
				try {
					//执行query调用prodcore并对核心返回做系统统一检查处理
					coreResult = publishQueryFacade.queryPublishBaseInfoForList(order);
					// The checked result replaces the raw one; if the check throws, the list
					// conversion below is skipped and a catch block fills in the error.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext,coreResult);
					//调用prodcore层查询返回对象转换成画面层对象
					result.setResultObj(PublishConvertor.convertBaseListToBaseListVO(coreResult.getResultObj()));
				} catch (ProdFactoryException pfe) {
					LogUtils.warn(LOGGER, "处理异常:", pfe);
					result.setSuccess(false);
					// Errors reported by the core keep their own code, with the message held in
					// the operation context.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),prodFactoryOperationContext.getProdcoreMsg()));
				} catch (Throwable e) {
					e.printStackTrace();
					LogUtils.warn(LOGGER, "系统异常:", e);
					result.setSuccess(false);
					// Everything else maps to the generic system error, described in the request's
					// language.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
				} finally {
					if(LOGGER.isInfoEnabled()) {
						// Runs for success and failure alike, once per request, and only when info
						// logging is enabled.
						LogUtils.info(LOGGER,"prodfactory引擎处理结果："+result);
					}
				}

				//处理返回处理：共通
				if(responseCommonProcess(modelMap,result.isSuccess(),result.getResultObj(),result.getErrorContext())){
					//设置画面显示执行返回信息
					//需要后处理：设置发布登录用户名显示
					List<PublishBaseInfoVO> publishBaseVOList = result.getResultObj();
					// A null or empty list skips the name lookups, and the possibly null list is
					// still put into the model.
					if (!CollectionUtils.isEmpty(publishBaseVOList)) {
						for (PublishBaseInfoVO publishBaseInfoVO:publishBaseVOList) {
							//无登录用户ID时跳过
							if (! StringUtil.isBlank(publishBaseInfoVO.getRegisterUserId())) {
								// Records with a blank register user id keep their name unset and
								// cause no lookup; for example, three records with one blank id
								// trigger two lookups.
								publishBaseInfoVO.setRegisterUserName(getUserNameByUserId(publishBaseInfoVO.getTntInstId(), publishBaseInfoVO.getRegisterUserId()));
							}
						}
					}
					
					// Reached only when responseCommonProcess returned true.
					modelMap.put("responseMessage",result.getResultObj());
				}	
				
			}
		});
	}

	/**
	 * set发布查询facade
	 * @param publishQueryFacade
	 */
	public void setPublishQueryFacade(PublishQueryFacade publishQueryFacade) {
		// Replaces the autowired facade instance.
		this.publishQueryFacade = publishQueryFacade;
	}
	
}
