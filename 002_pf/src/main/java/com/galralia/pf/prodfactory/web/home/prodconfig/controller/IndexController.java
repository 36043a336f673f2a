/*
 * Builds an operation context with a fixed operator id and name, and runs the index template with
 * it. Tenant, sequence and business number are left unset here.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.controller;

import com.galralia.common.logging.Logger;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;

import org.springframework.ui.ModelMap;
import org.springframework.web.context.request.WebRequest;

/**
 * Declares its own LOGGER, which hides the identically named field of the parent class.
 */
public class IndexController extends IndexTemplateController {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    private ProdFactoryOperationContext getProdFactoryOperationContextInfo() {
        ProdFactoryOperationContext out = new ProdFactoryOperationContext();
        out.setOperatorId("20150302160310391877");
        out.setOperatorName("wb-operator");
        return out;
    }

    /**
     * A new context is created on each call before delegating to the parent template.
     */
    public void execute(ModelMap modelMap, WebRequest webRequest, IndexTemplateControllerCallback action) {
        ProdFactoryOperationContext prodFactoryContext = getProdFactoryOperationContextInfo();

        super.execute(modelMap, webRequest, prodFactoryContext, action);
    }
}
