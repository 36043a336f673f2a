/*
 * Serves the point-template page on GET by building a callback that collects localized code lists
 * and handing it to the inherited execute together with the model and request. When the callback
 * runs, it reads the language from the request, gathers eight code lists, and stores them as one
 * JSON string under "codeMessage". service then returns the .vm view name for rendering. The view
 * therefore receives a string and never list objects.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.point;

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
@RequestMapping(value = "/point_template/index.htm")
public class PointTemplateIndexController extends IndexController {

    /**
     * Returned after execute without checking what execute did, so the same view is named even if
     * the callback never filled "codeMessage".
     */
    private static final String PRODUCT_SCREEN_VM = "point_template/index.vm";

    @RequestMapping(method = { RequestMethod.GET })
    public String service(ModelMap modelMap, WebRequest request) {
        IndexTemplateControllerCallback callback = new IndexTemplateControllerCallback() {

            @Override
            public void doCheck(ModelMap modelMap, WebRequest webRequest  ,ProdFactoryOperationContext context  ) {
            }

            @Override
            public void doOperation(ModelMap modelMap, WebRequest webRequest  ,ProdFactoryOperationContext context  ) {
                // Each lookup below is given this language, so changing it changes the labels of
                // the lists, not which eight lists are sent.
                String languageType = ParameterUtil.getLanguageType(webRequest);
                // Insertion order is kept in the serialized JSON array: eight entries, from
                // product category level one through to the template active flag.
                List<EnumCodeMessage> enumCodeMessageList = new ArrayList<EnumCodeMessage>();
                enumCodeMessageList.add(EnumCodeUtil.getProductCategoryLevelOneEnum(languageType));
                enumCodeMessageList.add(EnumCodeUtil.getProductCategoryLevelTwoEnum(languageType));
                enumCodeMessageList.add(EnumCodeUtil.getProductStatusEnum(languageType));
                enumCodeMessageList.add(EnumCodeUtil.getProductConditionTypeEnum(languageType));
                enumCodeMessageList.add(EnumCodeUtil.getProductConditionAgreeLevelEnum(languageType));
                // The one point-specific list; without it this set equals the seven lists the
                // product template page sends.
                enumCodeMessageList.add(EnumCodeUtil.getPointCategoryLevelOneEnum(languageType));
                enumCodeMessageList.add(EnumCodeUtil.getConditionGroupTemplateTypeEnum(languageType));
                enumCodeMessageList.add(EnumCodeUtil.getTemplateActiveYnEnum(languageType));
                // fastjson turns the list into a JSON array string, e.g. eight lists become an
                // array of eight objects in the order added above.
                modelMap.put("codeMessage", JSON.toJSONString(enumCodeMessageList));
            }
        };
        execute(modelMap, request, callback);
        return PRODUCT_SCREEN_VM;
    }
}
