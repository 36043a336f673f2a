/*
 * Serves GET /benefit/index.htm by running a callback through the inherited execute and then
 * returning the view path /common/index.vm. The callback's doOperation reads the language type
 * from the request, builds two code-enum messages in that language, and stores them as one JSON
 * string under codeMessage for the template.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.benefit;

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
 * 利益组操作入口
 */
@Controller
@RequestMapping(value = "/benefit/index.htm")
public class BenefitGroupIndexController extends IndexController {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * View path returned by service once execute has returned.
     */
    private static final String PRODUCT_SCREEN_VM = "/common/index.vm";

    @RequestMapping(method = {RequestMethod.GET})
    public String service(final ModelMap modelMap, final WebRequest webRequest) {
        execute(modelMap, webRequest, new IndexTemplateControllerCallback() {
            @Override
            public void doOperation(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext context) {
                // The language comes from the request, so both enum lists below are localized the
                // same way.
                String languageType = ParameterUtil.getLanguageType(webRequest);
                List<EnumCodeMessage> list = new ArrayList<>();
                // The JSON array keeps insertion order: the getBenefitAplyRuleDistinctionCodeEnum
                // entry first and the group-type entry second.
                list.add(EnumCodeUtil.getBenefitAplyRuleDistinctionCodeEnum(languageType));
                list.add(EnumCodeUtil.getBenefitGroupTypeDistinctionCodeEnum(languageType));
                // fastjson turns the list into a single string, so the template receives text, not
                // Java objects.
                modelMap.put("codeMessage", JSON.toJSONString(list));
            }

            @Override
            public void doCheck(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext context) {
            }
        });
        return PRODUCT_SCREEN_VM;
    }
}
