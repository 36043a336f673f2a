/*
 * Serves the GET request for the idea management page by handing a callback to the inherited
 * execute method and then returning the page template name. The callback's check step does
 * nothing. Its operation step puts an empty list of prompt messages under "codeMessage" in the
 * model, serialized as JSON, so the page always receives a JSON array even when there is nothing
 * to show. No service is called, so the page content comes from the template plus whatever execute
 * itself places in the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.idea;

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

/**
 * 创意管理
 */
@Controller
@RequestMapping(value = "/idea/index.htm")
public class IdeaIndexController extends IndexController {
    /** vm页面名 */
    private static final String PRODUCT_SCREEN_VM = "idea/index.vm";

    /**
     * 处理请求
     */
    @RequestMapping(method = RequestMethod.GET)
    public String service(ModelMap context, WebRequest aus3LegacyRequest) {
        // 调用父类方法
        super.execute(context, aus3LegacyRequest, new IndexTemplateControllerCallback() {
            /** 执行实际处理 */
            @Override
            public void doOperation(ModelMap context, WebRequest aus3LegacyRequest, ProdFactoryOperationContext ctx) {
                // 设置语言类别
                String languageType = ParameterUtil.getLanguageType(aus3LegacyRequest);
                // 画面提示信息
                List<EnumCodeMessage> codeMessageList = new ArrayList<EnumCodeMessage>();

                // 保存错误信息
                context.put("codeMessage", JSON.toJSONString(codeMessageList));
            }

            /**
             * 事前检查
             */
            @Override
            public void doCheck(ModelMap context, WebRequest aus3LegacyRequest, ProdFactoryOperationContext ctx) {
            }
        });

        // The same template name is returned however execute dealt with the callback, so rendering
        // never depends on the callback's outcome.
        return PRODUCT_SCREEN_VM;
    }
}
