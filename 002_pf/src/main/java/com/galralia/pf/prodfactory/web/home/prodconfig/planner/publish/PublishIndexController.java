/*
 * Renders the publish home page for GET requests by running the inherited execute with a callback
 * and then returning the Velocity template path. The callback's check step is empty. Its operation
 * collects the publish-status enum codes, in the language read from the request through
 * ParameterUtil, and puts them into the model as a JSON string under codeMessage for the template
 * to use.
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
 * 
 * <p>
 * 发布首页控制器.
 * </p>
 * 
 */
@Controller
@RequestMapping("/publish/index.htm")
public class PublishIndexController extends IndexController {

	    // 发布首页界面地址
	    private static final String PUBLISH_SCREEN_VM = "/publish/index.vm";
	    
	    /**
	     * Business-service logger from LogUtils; nothing in this class writes to it.
	     */
	    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	    /**
	     * 
	     * <p>
	     * 发布首页控制逻辑.
	     * </p>
	     * 
	     * @param modelMap
	     * @param webRequest
	     */
	    @RequestMapping(method = RequestMethod.GET)
	    public String service(ModelMap modelMap, WebRequest webRequest) {
	    	// The view path is returned after execute finishes, whatever the callback did.
	    	execute(modelMap, webRequest, new IndexTemplateControllerCallback(){

				// No check rule exists for opening the home page.
				@Override
				public void doCheck(ModelMap modelMap, WebRequest webRequest,
						ProdFactoryOperationContext context) {
					
				}

				@Override
				public void doOperation(ModelMap modelMap,
						WebRequest webRequest, ProdFactoryOperationContext context) {
					// Holds a single entry: the publish-status enum set for the request's
					// language.
					List<EnumCodeMessage> list = new ArrayList<EnumCodeMessage>();
		    		
					list.add(EnumCodeUtil.getPublishStatusEnum(ParameterUtil.getLanguageType(webRequest)));
					
		    		// Stored as a JSON string rather than a list, so the template receives
		    		// ready-to-embed text.
		    		modelMap.put("codeMessage", JSON.toJSONString(list));
				}
	    		
	    	});
	        
	        // Tells the view layer to render the publish index template with the filled model.
	        return PUBLISH_SCREEN_VM;
	    }

}
