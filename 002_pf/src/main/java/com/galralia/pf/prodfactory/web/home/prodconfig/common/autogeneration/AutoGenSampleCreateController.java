package com.galralia.pf.prodfactory.web.home.prodconfig.common.autogeneration;

import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.autogeneration.AutoGenSampleVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 保存自动生成信息
 * DEMO
 */
@Controller
@RequestMapping("")
public class AutoGenSampleCreateController extends HttpInteractController {

    /**
     * The class-level mapping is an empty path, so this handler is selected by the POST method set
     * in its own annotation.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        // The body arrives as plain text through @RequestBody, and the target type is passed
        // alongside it instead of a bound object.
        execute(modelMap, webRequest, message, AutoGenSampleVO.class,
            new HttpInteractControllerCallback<AutoGenSampleVO>() {

                // Empty, so no field of the sample VO is checked here.
                @Override
                public void doCheck(ModelMap modelMap, AutoGenSampleVO object,
                                    ProdFactoryOperationContext context) {
                    //TODO 校验逻辑

                }

                // Empty, so no response data is produced by the callback.
                @Override
                public void doOperation(ModelMap modelMap, AutoGenSampleVO object,
                                        ProdFactoryOperationContext context) {
                    //TODO 操作逻辑

                }
            });

    }
}
