/*
 * Callback pair for IndexTemplateController: doCheck validates the request, then doOperation fills
 * the model. Both receive the raw WebRequest instead of a parsed service object.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.controller;

import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;

import org.springframework.ui.ModelMap;
import org.springframework.web.context.request.WebRequest;

/**
 * @className IndexTemplateControllerCallback
 */
public interface IndexTemplateControllerCallback {

    void doCheck(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext prodFactoryContext);

    void doOperation(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext prodFactoryContext);
}
