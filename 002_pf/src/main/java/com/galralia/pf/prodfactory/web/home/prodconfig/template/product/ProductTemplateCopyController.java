/*
 * Handles a POST whose JSON body describes a product-template copy, with the inherited execute
 * given the raw body and ProductTemplateCopyOrder.class so the callback receives a typed order.
 * doOperation forwards that order to the product-template facade and runs the core result through
 * ProdcoreServiceIntegrationUtil. It then converts the copied template into a view object.
 * Failures are caught and folded into a local Result carrying an error context instead of being
 * rethrown. The outcome is always logged at info level if enabled, and responseCommonProcess
 * decides whether the copy is written to the model as "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.product;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.product.ProductTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateCopyOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.template.product.ProductTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.product.ProductTemplateBaseVO;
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
@RequestMapping(value = "/product/template/copyProductTemplate.json")
public class ProductTemplateCopyController extends HttpInteractController {

    /**
     * Static logger for this controller, used only in the finally block to record each outcome.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Filled by Spring injection; the setter below allows the same field to be assigned without
     * the container.
     */
    @Autowired
    private ProductTemplateConfigFacade productTemplateConfigFacade;

    public void setProductTemplateConfigFacade(ProductTemplateConfigFacade productTemplateConfigFacade) {
        this.productTemplateConfigFacade = productTemplateConfigFacade;
    }

    @RequestMapping(method = { RequestMethod.POST })
    public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {
        // The body string and target class go to execute together, so the callback's order
        // parameter is of exactly this order type.
        execute(modelMap, request, message, ProductTemplateCopyOrder.class,
                new HttpInteractControllerCallback<ProductTemplateCopyOrder>() {

                    @Override
                    public void doCheck(ModelMap modelMap, ProductTemplateCopyOrder baseVO, ProdFactoryOperationContext context  ) {
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProductTemplateCopyOrder baseVO, ProdFactoryOperationContext context  ) {
                        // Starts as success; only the two catch blocks set it to false, so leaving
                        // the try normally reports success.
                        Result<ProductTemplateBaseVO> result = new Result<ProductTemplateBaseVO>();
                        result.setSuccess(true);
                        // This conversion sits outside the try, so an exception from it is not
                        // turned into an error context here and leaves doOperation.
                        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(context);
                        Result<ProductTemplate> coreResult = null;
                        try {
                            // The order received from the request is passed to the facade as is,
                            // with no conversion to a core model.
                            coreResult = productTemplateConfigFacade.copyProductTemplate(baseVO, prodcoreContext);
                            // Its return value replaces the raw facade result and is what the
                            // conversion below reads.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            // The result is declared over ProductTemplateBaseVO yet holds this
                            // ProductTemplateVO, which compiles only because the VO is assignable
                            // to the base type.
                            ProductTemplateVO resultVo = ProductTemplateConvertor
                                    .convertProductTemplateToTemplateVO(coreResult.getResultObj());
                            result.setResultObj(resultVo);
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                        } finally {
                            // Runs on success and on both failure paths, so every call logs the
                            // result, relying on Result's string form.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        
                        // Gets the success flag, object and error context; only if it returns true
                        // is the copied VO stored, e.g. after a failure the object is null and the
                        // flag false.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                                result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }
                });
    }
}
