/*
 * Renders the activity definition page. The GET handler passes an anonymous callback to the
 * inherited execute method and then returns the Velocity template path as the view name. The
 * callback puts one JSON-serialized list into the model under "codeMessage". That list holds the
 * product boolean enum messages for the request's language, and the callback performs no checks.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.activity;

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

/**
 * 活动定义化页面访问
 *
 */
@Controller
@RequestMapping(value = "/activity/index.htm")
public class ActivityIndexController extends IndexController {

    /** 活动定义化页面 vm文件地址 */
    private static final String PRODUCT_SCREEN_VM = "activity/index.vm";

    @RequestMapping(method = RequestMethod.GET)
    public String service(final ModelMap modelMap, final WebRequest webRequest) {

        execute(modelMap, webRequest, new IndexTemplateControllerCallback() {
            @Override
            public void doOperation(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext operationContext) {
                // The language type read from the request decides which localized labels the
                // boolean enum message carries.
                String languageType = ParameterUtil.getLanguageType(webRequest);
                List<EnumCodeMessage> codeMessages = new ArrayList<>();
                EnumCodeMessage booleanMessage = EnumCodeUtil.getProductBooleanEnum(languageType);
                codeMessages.add(booleanMessage);
                // The list is serialized with fastjson, so the template receives a JSON string for
                // a one-element array rather than Java objects.
                modelMap.put("codeMessage", JSON.toJSONString(codeMessages));
            }

            // Left empty, so this page adds no precondition before doOperation.
            @Override
            public void doCheck(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext operationContext) {

            }
        });
        // "activity/index.vm" is returned as the view name once execute has returned.
        return PRODUCT_SCREEN_VM;
    }

}
