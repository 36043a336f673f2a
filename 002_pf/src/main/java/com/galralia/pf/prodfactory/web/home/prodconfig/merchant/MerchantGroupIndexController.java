/*
 * Serves GET /merchant_group/index.htm by running the inherited execute with a callback, then
 * returning the template path /merchant_group/index.vm as the view name. The callback's doCheck is
 * empty. Its doOperation only adds a codeMessage model entry holding an empty enum list written as
 * JSON.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.merchant;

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
 * 功能描述: 商户组首页处理 <br>
 * 系统名称: MerchantGroupIndexController<br>
 * 功能说明:用于商户组首页的加载页面
 */
@Controller
@RequestMapping(value = "/merchant_group/index.htm")
public class MerchantGroupIndexController extends IndexController {

    /**
     * 私有logger
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * VM文件
     */
    private static final String  PRODUCT_SCREEN_VM = "/merchant_group/index.vm";


    /**
     * Service访问入口
     */
    @RequestMapping(method = { RequestMethod.GET })
    public String service(final ModelMap modelMap, final WebRequest webRequest) {
        // 加载商户组首页
    	this.execute(modelMap, webRequest, new IndexTemplateControllerCallback() {

            @Override
            public void doOperation(ModelMap modelMap, WebRequest webRequest,
                                    ProdFactoryOperationContext prodFactoryOperationContext) {
            	ParameterUtil.getLanguageType(webRequest);
                // 枚举列表，此页面为空
                List<EnumCodeMessage> codeMessageList = new ArrayList<EnumCodeMessage>();

                // fastjson writes an empty list as the string [], so codeMessage always holds a
                // valid but empty array.
                modelMap.put("codeMessage", JSON.toJSONString(codeMessageList));
            }

			// No checks are made for this page.
			@Override
			public void doCheck(ModelMap modelMap, WebRequest webRequest,
					ProdFactoryOperationContext prodFactoryOperationContext) {
				
			}
        });

        // Returned after execute finishes, so the same template name is used whatever the callback
        // put into the model.
        return PRODUCT_SCREEN_VM;
    }

}
