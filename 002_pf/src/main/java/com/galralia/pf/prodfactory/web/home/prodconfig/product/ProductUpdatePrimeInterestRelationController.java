/*
 * Handles a POST that updates one product's prime-interest relation. The raw body and the target
 * VO class go to the inherited execute, together with a callback whose doCheck is empty and whose
 * doOperation does the work. doOperation calls _callFacade, which converts the VO into a
 * ProductPrimeInterestRelation, converts the operation context, calls the product-config facade
 * and folds either success or any exception into one Result<Boolean>. responseCommonProcess then
 * receives that Result's parts, and only when it returns true is the facade's Boolean put under
 * "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductPrimeInterestRelationSubVO;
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
@RequestMapping("/product/updateProductPrimeInterestRelation.json")
public class ProductUpdatePrimeInterestRelationController extends HttpInteractController {
    /**
     * Static business-service logger shared by all instances; it carries the debug dumps of the
     * input and the converted relation, and the info-level result line.
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProductConfigFacade productConfigFacade;

    /**
     * Only POST is mapped on this path; the body arrives as a plain string and is passed to
     * execute without being parsed here.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        execute(modelMap, webRequest, message, ProductPrimeInterestRelationSubVO.class, new HttpInteractControllerCallback<ProductPrimeInterestRelationSubVO>() {

            // No validation is done for this update; the interface requires the method, so it is
            // left empty.
            @Override
            public void doCheck(ModelMap modelMap, ProductPrimeInterestRelationSubVO in, ProdFactoryOperationContext context) {
                // do nothing
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductPrimeInterestRelationSubVO in, ProdFactoryOperationContext context) {
                Result<Boolean> result = _callFacade(in, context);

                // Whether the Boolean is written to "responseMessage" depends only on the flag
                // that responseCommonProcess returns.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<Boolean> _callFacade(ProductPrimeInterestRelationSubVO in, ProdFactoryOperationContext context) {
                // The result starts as success and is set to false only in the catch branches, so
                // a normal facade path keeps success true and copies over the facade's result
                // object.
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);

                logger.debug("==================================");
                logger.debug(in);

                // Conversion and context building run before the try, so an exception from either
                // leaves _callFacade without reaching the catch blocks or the finally log.
                ProductPrimeInterestRelation relation = ProductConvertor.convertPdPirtRelSubVOToPdPirtRel(in);
                logger.debug(relation);

                ProductOperationContext productContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                Result<Boolean> prodcoreResult = null;
                try {
                    prodcoreResult = productConfigFacade.updateProductPrimeInterestRelation(relation, productContext);
                    // The check receives the same context that the ProdFactoryException branch
                    // later reads getProdcoreMsg from.
                    prodcoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, prodcoreResult);

                    result.setResultObj(prodcoreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Example: a ProdFactoryException from the facade call or the check gives
                    // success false, the exception's enum code and the message from
                    // context.getProdcoreMsg(); resultObj stays null.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    e.printStackTrace();
                    result.setSuccess(false);
                    // Any other Throwable, errors included, maps to the SYSTEM_ERROR code with its
                    // description in the context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // The finally block also runs after either catch returns, so every outcome
                    // that reaches the try is logged; the guard skips building the string when
                    // info is off.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                return result;
            }
        });
    }

    /**
     * Setter next to the field injection, so the facade can also be supplied directly.
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }
}
