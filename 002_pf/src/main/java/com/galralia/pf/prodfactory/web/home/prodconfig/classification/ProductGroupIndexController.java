/*
 * Renders the product group configuration page for GET requests to /product_group/index.htm. The
 * service method runs the inherited execute with a callback and then returns the template path
 * "/product_group/index.vm". The callback stores a JSON string of code messages under
 * "codeMessage". The list it serialises is created empty and nothing is added, so the value is
 * always an empty JSON array.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.logging.Logger;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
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
 * 产品组配置画面Controller.
 */
@Controller
@RequestMapping(value = { "/product_group/index.htm" })
public class ProductGroupIndexController extends IndexController {

	/** LOGGER. */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/** PRODUCT_SCREEN_VM. */
	private static final String PRODUCT_SCREEN_VM = "/product_group/index.vm";

	/**
	 * index.
	 * @param modelMap model
	 * @param webRequest request
	 * @return index.vm
	 */
	@RequestMapping(method = { RequestMethod.GET })
	public String service(ModelMap modelMap, WebRequest webRequest) {
		// Runs the callback through the base class before the view name is returned.
		execute(modelMap, webRequest, new IndexTemplateControllerCallback() {

			// Performs no request validation.
			@Override
			public void doCheck(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext context) {

				// 取得语种
				ParameterUtil.getLanguageType(webRequest);
				// 为画面提供码值数据的转化
				List<EnumCodeMessage> list = new ArrayList<EnumCodeMessage>();

				// The list has no entries at this point, so "codeMessage" holds "[]".
				modelMap.put("codeMessage", JSON.toJSONString(list));
			}
		});

		// This path is returned after execute, whatever happened in the callback.
		return PRODUCT_SCREEN_VM;

	}
}
