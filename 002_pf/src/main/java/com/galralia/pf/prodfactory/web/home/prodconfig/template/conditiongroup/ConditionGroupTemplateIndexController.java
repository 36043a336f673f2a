/*
 * Serves the GET entry page for condition group templates. The callback collects nine enum code
 * lists, each localised to the request's language type, and serialises them with fastjson into the
 * model under codeMessage. The handler then returns the view path
 * condition_group_template/index.vm, and the page reads those codes from the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.conditiongroup;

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
 * @description 入口，页面渲染
 */
@Controller
@RequestMapping("/condition_group_template/index.htm")
public class ConditionGroupTemplateIndexController extends IndexController {

    /**
     * Shared business-service logger; this class never writes to it.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** 页面路径 **/
    private static final String PRODUCT_SCREEN_VM = "condition_group_template/index.vm";

    /**
     * The view name is returned once execute completes, independent of anything the callback put
     * in the model.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String service(ModelMap modelMap, WebRequest webRequest) {
        execute(modelMap, webRequest, new IndexTemplateControllerCallback() {

            @Override
            public void doCheck(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext prodFactoryOperationContext) {

            }

            @Override
            public void doOperation(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext prodFactoryOperationContext) {
                // All nine lookups below use this language type, so the labels in codeMessage
                // follow the request's language.
                String languageType = ParameterUtil.getLanguageType(webRequest);

                // The order of additions is the order of the JSON array the page receives; the
                // nine entries are appended one after another with no filtering.
                List<EnumCodeMessage> list = new ArrayList<EnumCodeMessage>();

                list.add(EnumCodeUtil.getProductMeasurementUnitEnum(languageType));

                list.add(EnumCodeUtil.getConditionGroupTemplateTypeEnum(languageType));

                list.add(EnumCodeUtil.getBetweenConditionRelationTypeEnum(languageType));

                list.add(EnumCodeUtil.getTemplateActiveYnEnum(languageType));

                list.add(EnumCodeUtil.getProductConditionTypeEnum(languageType));

                list.add(EnumCodeUtil.getProductConditionDetailTypeEnum(languageType));

                list.add(EnumCodeUtil.getProductConditionAgreeLevelEnum(languageType));

                list.add(EnumCodeUtil.getCurrencyEnum(languageType));

                list.add(EnumCodeUtil.getConditionValueBtweenTypeCodeEnum(languageType));

                // The list is stored as a JSON string rather than as a list, so the view receives
                // text instead of objects.
                modelMap.put("codeMessage", JSON.toJSONString(list));
            }
        });
        return PRODUCT_SCREEN_VM;
    }
}
