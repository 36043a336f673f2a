/*
 * Serves the project-type home page on GET. The inherited execute runs a callback whose
 * doOperation reads the request's language type, builds a list of enum code messages, and stores
 * it in the model as a JSON string under codeMessage. The method then returns the view path, so
 * the page renders with that model entry.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.projecttype;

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
 * 主页
 */
@Controller
@RequestMapping("/projecttype/index.htm")
public class ProjectTypeIndexController extends IndexController {

    /** 页面路径 **/
    private static final String PRODUCT_SCREEN_VM = "projecttype/index.vm";

    @RequestMapping(method = RequestMethod.GET)
    public String service(ModelMap modelMap, WebRequest webRequest) {
        execute(modelMap, webRequest, new IndexTemplateControllerCallback() {

            @Override
            public void doOperation(ModelMap modelMap, WebRequest webRequest,
                    ProdFactoryOperationContext operationContext) {
                // 语言类型
                String languageType = ParameterUtil.getLanguageType(webRequest);
                // codeMessage
                List<EnumCodeMessage> codeMessageList = new ArrayList<>();
                // The list gets a single entry, the boolean enum's codes with messages in the
                // request's language, so the page receives a one-element JSON array.
                codeMessageList.add(EnumCodeUtil.getProductBooleanEnum(languageType));
                // Serialized with fastjson so the template receives a string rather than a Java
                // list.
                modelMap.put("codeMessage", JSON.toJSONString(codeMessageList));
            }

            // Empty: this page adds no checks of its own.
            @Override
            public void doCheck(ModelMap modelMap, WebRequest webRequest,
                    ProdFactoryOperationContext operationContext) {

            }
        });
        // Returned after execute finishes, so the same view name is used whatever the callback
        // did.
        return PRODUCT_SCREEN_VM;
    }
}
