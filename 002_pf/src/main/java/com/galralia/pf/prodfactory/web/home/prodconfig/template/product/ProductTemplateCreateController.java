/*
 * Handles a POST that saves a whole product template, with the inherited execute given the raw
 * JSON body and ProductTemplateVO.class so the callback receives a typed template VO. doOperation
 * converts that VO into the core ProductTemplate and calls the facade's save method. It runs the
 * result through ProdcoreServiceIntegrationUtil and copies the Boolean it carries into a local
 * Result. Exceptions from the call chain become an error context on that Result. Each outcome is
 * logged at info level if enabled, and responseCommonProcess decides whether the Boolean is
 * written as "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.template.product.ProductTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.template.product.ProductTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.product.ProductTemplateVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = { "/product/template/saveProductTemplate.json" })
public class ProductTemplateCreateController extends HttpInteractController {

    // Spring-injected facade; the setter below assigns the same field by hand.
    @Autowired
    private ProductTemplateConfigFacade productTemplateConfigFacade;

    public void setProductTemplateConfigFacade(ProductTemplateConfigFacade productTemplateConfigFacade) {
        this.productTemplateConfigFacade = productTemplateConfigFacade;
    }

    @RequestMapping(method = { RequestMethod.POST })
    public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {
        // The body must deserialize into a full template VO, not just its base part.
        execute(modelMap, request, message, ProductTemplateVO.class,
                new HttpInteractControllerCallback<ProductTemplateVO>() {

                    @Override
                    public void doCheck(ModelMap modelMap, ProductTemplateVO templateVO, ProdFactoryOperationContext context  ) {
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProductTemplateVO templateVO, ProdFactoryOperationContext context  ) {
                        // The response carries only a Boolean from the core, not a template
                        // object; it starts as success until a catch block says otherwise.
                        Result<Boolean> result = new Result<Boolean>();
                        result.setSuccess(true);
                        // Despite its name, this variable holds the full core template; the
                        // conversion is outside the try, so its exceptions are not caught here.
                        ProductTemplate base = ProductTemplateConvertor.convertProductTemplateVOToTemplate(templateVO);
                        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(context);
                        Result<Boolean> coreResult = null;
                        try {
                            // The save call gets the converted template and the operation context
                            // converted just above, also outside the try.
                            coreResult = productTemplateConfigFacade.saveProductTemplate(base, prodcoreContext);
                            // The checked result replaces the raw one, and its Boolean is passed
                            // through unchanged on the next line.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            result.setResultObj(coreResult.getResultObj());
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                        } finally {
                            // This uses logger, not a LOGGER field declared in this class; it logs
                            // in finally, so every path is recorded.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        // Only when this returns true is the Boolean stored, e.g. a failure leaves
                        // it null with success false.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                                result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }
                });
    }
}
