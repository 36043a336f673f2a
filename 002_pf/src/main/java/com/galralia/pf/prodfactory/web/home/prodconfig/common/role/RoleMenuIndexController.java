/*
 * Renders the role-menu configuration page for GET /role_menu/index.htm. service runs the
 * inherited execute with a callback whose doOperation puts a JSON string of code messages into the
 * model under codeMessage. It then returns the template path /role_menu/index.vm as the view name.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.role;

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
 * @功能描述：角色菜单配置
 **/
@Controller
@RequestMapping(value = "/role_menu/index.htm")
public class RoleMenuIndexController extends IndexController {

    /**
     * Static logger bound to the shared business-service logger from LogUtils.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    private static final String PRODUCT_SCREEN_VM = "/role_menu/index.vm";

    @RequestMapping(method = RequestMethod.GET)
    public String service(ModelMap modelMap, WebRequest webRequest) {
        // execute is called with an anonymous callback; the model it fills is the one the returned
        // view is rendered with.
        execute(modelMap, webRequest, new IndexTemplateControllerCallback() {

            @Override
            public void doOperation(ModelMap controllerModel, WebRequest webRequest,
                                    ProdFactoryOperationContext operationContext) {
                // The language type is read from the request, so the status labels follow the
                // caller's language.
                String languageType = ParameterUtil.getLanguageType(webRequest);
                // The list holds a single entry, the product status codes. fastjson serialises it,
                // so the page receives a one-element JSON array as a string.
                List<EnumCodeMessage> codeMessageList = new ArrayList<EnumCodeMessage>();
                //产品状态
                codeMessageList.add(EnumCodeUtil.getProductStatusEnum(languageType));


                controllerModel.put("codeMessage", JSON.toJSONString(codeMessageList));
            }

            // doCheck does nothing, so this page has no preconditions of its own.
            @Override
            public void doCheck(ModelMap controllerModel, WebRequest webRequest,
                                ProdFactoryOperationContext operationContext) {

            }
        });
        // The view name is returned whatever execute did with the callback.
        return PRODUCT_SCREEN_VM;
    }
}
