/*
 * Serves the project page on GET. The callback passed to the inherited execute collects localized
 * code lists for thirteen enum groups. It puts them into the model as one JSON string under
 * "codeMessage". The language for every list is read once from the request through ParameterUtil.
 * service then returns the template name for the page, and doCheck performs no checks.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.project;

import com.galralia.common.logging.Logger;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.EnumCodeUtil;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.IndexController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.IndexTemplateControllerCallback;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.ParameterUtil;
import com.galralia.pf.prodfactory.web.home.prodconfig.model.EnumCodeMessage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 产品页展示
 * 
 */
@Controller
@RequestMapping(value = "/project/index.htm")
public class ProjectIndexController extends IndexController {

	/**
	 * Business-service logger used for the debug traces of locale and language.
	 */
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	/**
	 * View name that service returns for rendering the page.
	 */
	private static final String PRODUCT_SCREEN_VM = "project/index.vm";

	/**
	 * 通过GET方式请求展示
	 */
	@RequestMapping(method = { RequestMethod.GET })
	public String service(final ModelMap modelMap, final WebRequest webRequest) {
		// The callback fills the model. The view name below is returned after execute whatever the
		// callback did.
		this.execute(modelMap, webRequest,
				new IndexTemplateControllerCallback() {
					@Override
					public void doOperation(ModelMap modelMap,
							WebRequest webRequest,
							ProdFactoryOperationContext operationContext) {
						
						// Debug traces put the request locale and the Content-Language header next
						// to the resolved language type, so the inputs can be compared with the
						// value ParameterUtil picked.
						logger.debug("devtrace getLocale" + webRequest.getLocale());
						logger.debug("devtrace Content-Language" + webRequest.getHeader("Content-Language"));
						String languageType = ParameterUtil.getLanguageType(webRequest);
						logger.debug("devtrace ProjectIndexController languageType: " + languageType);
						
						// Each entry holds one enum group's codes and messages in the resolved
						// language; the order of the adds is the order of the JSON array sent to
						// the page.
						List<EnumCodeMessage> codeList = new ArrayList<EnumCodeMessage>();
						// 目标对象类型
						codeList.add(EnumCodeUtil.getTargetObjectTypeEnum(languageType));
						// 进度状态
						codeList.add(EnumCodeUtil.getProgressStatusEnum(languageType));
						
						// 产品金额类型
						codeList.add(EnumCodeUtil.getProductAmountTypeCodeEnum(languageType));
						
						//条件类型
						codeList.add(EnumCodeUtil.getProductConditionTypeEnum(languageType));
						
						//条件同意程度
						codeList.add(EnumCodeUtil.getProductConditionAgreeLevelEnum(languageType));
						
						//产品状态
						codeList.add(EnumCodeUtil.getProductStatusEnum(languageType));
						
						//产品大类
						codeList.add(EnumCodeUtil.getProductCategoryLevelOneEnum(languageType));
						
						//产品差异
						codeList.add(EnumCodeUtil.getProductTypeDistinctionCodeEnum(languageType));
						
						//条件组条件模板类型
						codeList.add(EnumCodeUtil.getConditionGroupTemplateTypeEnum(languageType));
						
						//模板是否启用
						codeList.add(EnumCodeUtil.getTemplateActiveYnEnum(languageType));
						
						//利率详情
						codeList.add(EnumCodeUtil.getProductConditionInterestDetailTypeEnum(languageType));
						
						//费用详情
						codeList.add(EnumCodeUtil.getProductConditionFeeDetailTypeEnum(languageType));
						
						// 条件详情类型
						codeList.add(EnumCodeUtil.getProductConditionDetailTypeEnum(languageType));

						// 共享对象
						modelMap.put("codeMessage", JSON.toJSONString(codeList));
					}

					// The page takes no input, so there is nothing to validate.
					@Override
					public void doCheck(ModelMap modelMap,
							WebRequest webRequest,
							ProdFactoryOperationContext operationContext) {
					}
				});
		// Returned after execute, so the same template is always used.
		return PRODUCT_SCREEN_VM;
	}

}
