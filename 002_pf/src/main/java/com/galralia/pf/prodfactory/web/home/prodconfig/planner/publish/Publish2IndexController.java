/*
 * Renders the publish2 page template for GET requests. Before the template name is returned, the
 * callback passed to the inherited execute gives the page the publish status enum codes, localised
 * by the request's language type. The codes go into the model as a JSON string under
 * "codeMessage", so the page receives them as text rather than as objects.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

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
 * template画面表示。
 * 
 */
@Controller
@RequestMapping(value = { "/publish2/index.htm" })
public class Publish2IndexController extends IndexController {

    /** 日志 */
    protected static final Logger  LOGGER               = LogUtils.BIZ_SERVICE_LOGGER;

    /** 画面テンプレート */
    private static final String    PUBLISH_SCREEN_VM = "/publish2/index.vm";

    /**
     * @param modelMap
     *            FW
     * @param webRequest
     *            FW
     * @return PUBLISH_SCREEN_VM
     */
    @RequestMapping(method = { RequestMethod.GET })
    public String service(final ModelMap modelMap, final WebRequest webRequest) {
        // The callback's work is done before the view name below is returned, so the model is
        // filled by the time the template is resolved.
        execute(modelMap, webRequest, new IndexTemplateControllerCallback() {

            // No checks are needed because the page takes no input parameters.
            @Override
            public void doCheck(final ModelMap modelMap, final WebRequest webRequest,
                    final ProdFactoryOperationContext context) {
            }

            // Builds a one-element list holding the publish status enum for the request's language
            // type and stores it serialized as JSON.
            @Override
            public void doOperation(final ModelMap modelMap, final WebRequest webRequest,
                    final ProdFactoryOperationContext context) {
                // Kept as a list, so the page receives a JSON array even though it holds a single
                // enum entry.
                List<EnumCodeMessage> list = new ArrayList<EnumCodeMessage>();
                // 添加项目发布状态Enum
                list.add(EnumCodeUtil.getPublishStatusEnum(ParameterUtil.getLanguageType(webRequest)));
                // 以JSON形式放入画面
                modelMap.put("codeMessage", JSON.toJSONString(list));
            }
        });
        // The template path is returned on every call, whatever happened in the callback.
        return PUBLISH_SCREEN_VM;
    }
}
