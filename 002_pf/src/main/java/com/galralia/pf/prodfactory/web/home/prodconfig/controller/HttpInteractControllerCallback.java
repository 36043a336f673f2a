/*
 * Callback pair run by HttpInteractTemplateController: doCheck validates the typed service object,
 * then doOperation does the work and writes results into the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.controller;

import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;

import org.springframework.ui.ModelMap;

/**
 * @className HttpInteractControllerCallback
 */
public interface HttpInteractControllerCallback<T> {

    void doCheck(ModelMap modelMap, T serviceObject, ProdFactoryOperationContext pfc);

    void doOperation(ModelMap modelMap, T serviceObject, ProdFactoryOperationContext pfc);
}
