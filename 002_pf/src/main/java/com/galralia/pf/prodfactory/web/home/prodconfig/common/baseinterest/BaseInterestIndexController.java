/*
 * Serves the base interest page. A GET returns the view name base_interest/index.vm, and the
 * callback that service passes to execute puts a JSON array under codeMessage. The array holds the
 * code lists the page needs, with labels built for the request's language.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.baseinterest;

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
 * 基准利率的首页加载
 */
@Controller
@RequestMapping("/base_interest/index.htm")
public class BaseInterestIndexController extends IndexController {
    /**
     * 基准利率库调用到这个index。vm
     */
    private static final String PRODUCT_SCREEN_VM = "base_interest/index.vm";
    @RequestMapping(method = RequestMethod.GET)
    public String service(ModelMap modelMap, WebRequest webRequest) {

        execute(modelMap, webRequest, new IndexTemplateControllerCallback() {
            @Override
            public void doOperation(ModelMap modelMap, WebRequest webRequest,
                                    ProdFactoryOperationContext context) {
                // Read once and used for both lists, so their labels share one language.
                String languageType = ParameterUtil.getLanguageType(webRequest);

                // The array order follows the adds: currency codes at index 0, base interest rate
                // kind codes at index 1.
                List<EnumCodeMessage> list = new ArrayList<EnumCodeMessage>();
                list.add(EnumCodeUtil.getCurrencyEnum(languageType));
                list.add(EnumCodeUtil.getBaseIntRtKndCodeEnum(languageType));
                // Serialized with fastjson so the template receives one JSON string rather than
                // Java objects.
                modelMap.put("codeMessage", JSON.toJSONString(list));
            }

            // Empty: this page makes no request checks.
            @Override
            public void doCheck(ModelMap modelMap, WebRequest webRequest,
                                ProdFactoryOperationContext context) {

            }
        });
        // The view name is returned no matter what execute did with the callback.
        return PRODUCT_SCREEN_VM;
    }
}
