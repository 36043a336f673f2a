/*
 * Serves the GET entry page for marketing priority configuration by running an inherited template
 * flow and returning the Velocity view name. Its callback fills the model with a JSON code-message
 * list for the page.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.marketingpriority;

import com.galralia.fastjson.JSON;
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

@Controller
@RequestMapping({ "/marketing_priority/index.htm" })
public class PdMarketingPriorityIndexController extends IndexController {
	// View template returned by service whatever the callback puts in the model.
	private static final String PRODUCT_SCREEN_VM = "marketing_priority/index.vm";

	public PdMarketingPriorityIndexController() {

	}

	@RequestMapping(method = { RequestMethod.GET })
	public String service(ModelMap modelMap, WebRequest webRequest) {
		execute(modelMap, webRequest, new IndexTemplateControllerCallback() {

			public void doCheck(ModelMap modelMap, WebRequest webRequest,
					ProdFactoryOperationContext prodfactoryOperationContext) {

			}

			public void doOperation(ModelMap modelMap, WebRequest webRequest,
					ProdFactoryOperationContext prodfactoryOperationContext) {
				// The language type is read from the request here, but the list below is built
				// without it.
				ParameterUtil.getLanguageType(webRequest);
				List<EnumCodeMessage> list = new ArrayList<EnumCodeMessage>();			

				// The list is always empty, so codeMessage is always the JSON text "[]".
				modelMap.put("codeMessage", JSON.toJSONString(list));
			}
		});

		return PRODUCT_SCREEN_VM;
	}
}
