/*
 * Serves the service template index page on GET. It hands the inherited execute method a callback
 * whose doOperation gathers eight localized enum code sets and stores them in the model as one
 * JSON string, and whose doCheck does nothing; the handler then returns the view template name.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.service;

import com.galralia.fastjson.JSON;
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

@Controller
@RequestMapping("/service_template/index.htm")
public class ServiceTemplateIndexController extends IndexController {
	
	private static final String PRODUCT_SCREEN_VM = "service_template/index.vm";
	
	@RequestMapping(method=RequestMethod.GET)
	public String service(final ModelMap modelMap,final WebRequest webRequest){
		
	    execute(modelMap, webRequest, new IndexTemplateControllerCallback() {
			
			@Override
			public void doOperation(ModelMap modelMap, WebRequest webRequest,
					ProdFactoryOperationContext context) {
				
				// The language type read from the request sets the localization of every enum set
				// added below.
				String languageType = ParameterUtil.getLanguageType(webRequest);

				// The order in which sets are added is the order of elements in the serialized
				// JSON array.
				List<EnumCodeMessage> list = new ArrayList<EnumCodeMessage>();
			    list.add(EnumCodeUtil.getProductCategoryLevelOneEnum(languageType));
			    list.add(EnumCodeUtil.getProductCategoryLevelTwoEnum(languageType));
				list.add(EnumCodeUtil.getProductStatusEnum(languageType));
				list.add(EnumCodeUtil.getProductConditionTypeEnum(languageType));
				list.add(EnumCodeUtil.getProductConditionAgreeLevelEnum(languageType));
				list.add(EnumCodeUtil.getServiceCategoryLevelOneEnum(languageType));
				list.add(EnumCodeUtil.getConditionGroupTemplateTypeEnum(languageType));
				list.add(EnumCodeUtil.getTemplateActiveYnEnum(languageType));
				// The list is put into the model as a single JSON string under codeMessage rather
				// than as objects.
				modelMap.put("codeMessage", JSON.toJSONString(list));
			}
			
			@Override
			public void doCheck(ModelMap modelMap, WebRequest webRequest,ProdFactoryOperationContext context) {
				
			}
		});
		// The view name is returned whatever execute did with the callback.
		return PRODUCT_SCREEN_VM;
	}
	

}
