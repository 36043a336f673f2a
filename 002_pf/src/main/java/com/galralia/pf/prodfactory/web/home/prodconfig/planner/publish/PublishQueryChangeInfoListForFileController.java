/*
 * Serves a GET request for a publish change-history list and puts the result into the model under
 * "responseMessage". Its operation step makes no service call and sets a null result object, so a
 * successful response carries null. Neither the bound order nor the check step affects the
 * outcome.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishChangeHistoryInfo;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishQueryOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 
 * 描述:
 *  发布管理控制器：获取发布变更信息列表
 */
@Controller
@RequestMapping("/publish/changeInfoListForFile.json")
public class PublishQueryChangeInfoListForFileController extends HttpInteractController {
	
	/**
	 * Shared business-service logger used by the warning and result logs below.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap,WebRequest webRequest,@ModelAttribute PublishQueryOrderVO order) {
		// Same callback shape as the other publish controllers, with an empty check step.
		execute(modelMap,webRequest, order,new HttpInteractControllerCallback<PublishQueryOrderVO>(){
			@Override
			public void doCheck(ModelMap modelMap, PublishQueryOrderVO publishQueryOrder, ProdFactoryOperationContext prodFactoryOperationContext) {
			}
			
			@Override
			public void doOperation(ModelMap modelMap, PublishQueryOrderVO order, ProdFactoryOperationContext prodFactoryOperationContext) {
				
				//定义结果对象
				Result<List<PublishChangeHistoryInfo>> result = new Result<List<PublishChangeHistoryInfo>>();
                // Success is set first; only the catch blocks would reset it.
                result.setSuccess(true);

				// The try body holds only the null assignment, so although the result type is
				// declared as a list of change-history entries, none are produced.
				try {
					//暂时返回空对象
					result.setResultObj(null);
				} catch (ProdFactoryException pfe) {
					LogUtils.warn(LOGGER, "处理异常:", pfe);
					result.setSuccess(false);
					// Same error mapping as the sibling controllers: the exception's code plus the
					// core message taken from the context.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),prodFactoryOperationContext.getProdcoreMsg()));
				} catch (Throwable e) {
					LogUtils.warn(LOGGER, "系统异常:", e);
					result.setSuccess(false);
					// Other throwables map to the generic system error in the request's language.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
				} finally {
					if(LOGGER.isInfoEnabled()) {
						// Logs the final Result once per request when info logging is enabled.
						LogUtils.info(LOGGER,"prodfactory引擎处理结果："+result);
					}
				}

				//处理返回处理：共通
				if(responseCommonProcess(modelMap,result.isSuccess(),result.getResultObj(),result.getErrorContext())){
					// Puts the null result object when responseCommonProcess returns true; there
					// is no user-name step because there are no records.
					modelMap.put("responseMessage",result.getResultObj());
				}
				
			}
		});
	}
	
}
