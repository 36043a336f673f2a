/*
 * Renders the main page for common code tables. A GET runs the inherited execute with a callback
 * whose doCheck is empty and whose doOperation puts a JSON-serialised list of EnumCodeMessage
 * under codeMessage in the model. After that, the method returns the fixed template path
 * /common_code/index.vm as the view.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.code;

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
 * 通用码表的主页面
 */
@Controller
@RequestMapping("/common_code/index.htm")
public class CommonCodeIndexController extends IndexController {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * View path that service returns once execute has finished.
	 */
	private static final String PRODUCT_SCREEN_VM = "/common_code/index.vm";

	@RequestMapping(method = RequestMethod.GET)
	public String service(ModelMap modelMap, WebRequest webRequest) {

		// The callback receives the WebRequest itself as well as the model and the operation
		// context. That differs from the JSON controllers, which receive a bound VO.
		IndexTemplateControllerCallback callback = new IndexTemplateControllerCallback() {

			@Override
			public void doCheck(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext context) {
			}

			@Override
			public void doOperation(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext context) {
				ParameterUtil.getLanguageType(webRequest);
				// 错误消息
				List<EnumCodeMessage> codeMessageList = new ArrayList<EnumCodeMessage>();

				// json化
				String codeMessage = JSON.toJSONString(codeMessageList);
				
				modelMap.put("codeMessage", codeMessage);

			}
		};

		// 首页处理模板
		execute(modelMap, webRequest, callback);

		// The same view path is returned on every request that reaches this line.
		return PRODUCT_SCREEN_VM;

	}

}
