/*
 * Renders the condition template index page for GET requests. Inside the inherited execute, the
 * callback gathers eight enum code lists in the request's language, serialises them to a JSON
 * string under codeMessage in the model, and the method returns the index view path.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.condition;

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
@RequestMapping(value = { "/condition_template/index.htm" })
public class ConditionTemplateIndexController extends IndexController {
    // View template path returned by service.
    private static final String PRODUCT_SCREEN_VM = "/condition_template/index.vm";

    @RequestMapping(method = RequestMethod.GET)
    public String service(ModelMap modelMap, WebRequest webRequest) {
        // The view path is returned after execute finishes, regardless of what the callback did.
        execute(modelMap, webRequest, new IndexTemplateControllerCallback() {

            // Empty, so the page loads without extra checks from this controller.
            @Override
            public void doCheck(ModelMap modelMap, WebRequest webRequest,
                                ProdFactoryOperationContext operationContext) {

            }

            @Override
            public void doOperation(ModelMap modelMap, WebRequest webRequest,
                                    ProdFactoryOperationContext operationContext) {

                // The language is read from the request itself rather than from the operation
                // context, and every enum lookup below uses it.
                String lang = ParameterUtil.getLanguageType(webRequest);
                // Entries are serialised in the order they are added here, from condition type
                // through amount type code, eight in total.
                List<EnumCodeMessage> listModel = new ArrayList<EnumCodeMessage>();
                listModel.add(EnumCodeUtil.getProductConditionTypeEnum(lang));
                listModel.add(EnumCodeUtil.getProductConditionDetailTypeEnum(lang));
                listModel.add(EnumCodeUtil.getProductBooleanEnum(lang));
                listModel.add(EnumCodeUtil.getFeeChargeObjectEnum(lang));
                listModel.add(EnumCodeUtil.getProductConditionInterestDetailTypeEnum(lang));
                listModel.add(EnumCodeUtil.getProductConditionFeeDetailTypeEnum(lang));
                listModel.add(EnumCodeUtil.getTemplateActiveYnEnum(lang));
                listModel.add(EnumCodeUtil.getProductAmountTypeCodeEnum(lang));
                
                // Stored as a JSON string rather than as objects, so the page receives the enum
                // data in its text form.
                modelMap.put("codeMessage", JSON.toJSONString(listModel));
            }
        });
        return PRODUCT_SCREEN_VM;
    }
}
