/*
 * Renders the publish target system configuration page for GET requests. The callback stores a
 * JSON array of code messages in the model under "codeMessage", and the method returns the
 * template path once execute completes.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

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
 * @desc ights--->publish目标系统配置页面--->首页
 */
@Controller
@RequestMapping(value = "/publish_target_sys/index.htm")
public class PublishTargetIndexController extends IndexController {
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * View returned by service after execute completes normally.
	 */
	private static final String PUBLISH_SCREEN_VM = "/publish_target_sys/index.vm";

	@RequestMapping(method = RequestMethod.GET)
	public String service(final ModelMap modelMap, final WebRequest webRequest) {
		execute(modelMap, webRequest, new IndexTemplateControllerCallback() {
			@Override
			public void doCheck(final ModelMap modelMap, final WebRequest request, final ProdFactoryOperationContext context) {

			}

			@Override
			public void doOperation(final ModelMap modelMap, final WebRequest request, final ProdFactoryOperationContext context) {
				// A list is used so the page receives a JSON array; it holds one entry, the
				// publish status codes in the language taken from the request.
				List<EnumCodeMessage> enumList = new ArrayList<EnumCodeMessage>();
				// publish系统状态
				enumList.add(EnumCodeUtil.getPublishStatusEnum(ParameterUtil.getLanguageType(request)));

				/**
				 *  系统状态
				 */
				modelMap.put("codeMessage", JSON.toJSONString(enumList));
			}
		});

		return PUBLISH_SCREEN_VM;
	}


}
