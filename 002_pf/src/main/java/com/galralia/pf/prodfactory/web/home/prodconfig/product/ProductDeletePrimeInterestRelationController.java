/*
 * Handles a POST that deletes a product's prime interest relation in prodcore and returns the
 * facade's Boolean result as responseMessage. The callback given to the inherited execute has
 * doOperation call _callFacade, which converts the request VO to the prodcore relation model,
 * calls the delete facade and checks its result. Any exception becomes an unsuccessful Result with
 * an error context, and responseCommonProcess then decides whether responseMessage is put.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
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

/**
 * Bound to /product/deleteProductPrimeInterestRelation.json; the method-level mapping below
 * narrows it to POST.
 */
@Controller
@RequestMapping(value = "/product/deleteProductPrimeInterestRelation.json")
public class ProductDeletePrimeInterestRelationController extends
                                                          HttpInteractController {

    /**
     * Prodcore facade that performs the delete.
     */
    @Autowired
    private ProductConfigFacade productConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap,
                        WebRequest webRequest,
                        @RequestBody String message) {

        // The raw request body goes to the inherited execute together with the target type
        // ProductPrimeInterestRelationSubVO and the callback.
        execute(modelMap,
            webRequest,
            message,
            ProductPrimeInterestRelationSubVO.class,
            new HttpInteractControllerCallback<ProductPrimeInterestRelationSubVO>() {

                @Override
                public void doCheck(ModelMap modelMap,
                                    ProductPrimeInterestRelationSubVO in,
                                    ProdFactoryOperationContext context) {
                }

                @Override
                public void doOperation(ModelMap modelMap,
                                        ProductPrimeInterestRelationSubVO in,
                                        ProdFactoryOperationContext context) {
                    // The Boolean from prodcore is put unchanged, and only when
                    // responseCommonProcess accepts the result; on failure responseMessage is not
                    // put.
                    Result<Boolean> result = _callFacade(in, context);
                    if (responseCommonProcess(modelMap,
                                              result.isSuccess(),
                                              result.getResultObj(),
                                              result.getErrorContext()))
                        modelMap.put("responseMessage", result.getResultObj());
                }

                /**
                 * 调用prodcore的facade层方法
                 * 
                 * @param in 请求报文内容
                 * @param context prodfactory内部操作上下文
                 * @return 返回结果对象
                 */
                private Result<Boolean> _callFacade(ProductPrimeInterestRelationSubVO in,
                                                    ProdFactoryOperationContext context) {
                    // Success is assumed up front and cleared only in the catch blocks.
                    Result<Boolean> result = new Result<Boolean>();
                    result.setSuccess(true);
                    // The conversion and the context translation run before the try, so an
                    // exception from either of them is not caught here.
                    ProductPrimeInterestRelation relation = ProductConvertor
                                                                            .convertPdPirtRelSubVOToPdPirtRel(in);
                    ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);
                    Result<Boolean> coreResult = null;
                    try {
                        coreResult = productConfigFacade
                            .deleteProductPrimeInterestRelation(relation,
                                prodcoreContext);
                        // The checked result replaces the raw one; a ProdFactoryException from the
                        // delete or from this check lands in the first catch.
                        coreResult = ProdcoreServiceIntegrationUtil
                            .checkProdcoreServiceResult(context, coreResult);
                        result.setResultObj(coreResult.getResultObj());
                    } catch (ProdFactoryException pfe) {
                        LogUtils.warn(logger, "处理异常:", pfe);
                        result.setSuccess(false);
                        // The error code comes from the exception, and the message from the
                        // prodcore message stored in the context.
                        result.setErrorContext(ErrorContextUtil
                                                   .genErrorContext(pfe
                                                       .getErrorCodeEnum()
                                                       .getCode(), context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        LogUtils.warn(logger, "系统异常:", e);
                        result.setSuccess(false);
                        // Any other throwable becomes SYSTEM_ERROR, described in the context's
                        // language.
                        result.setErrorContext(ErrorContextUtil
                                                   .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
                                                                        .getCode(), ErrorCodeEnum.SYSTEM_ERROR
                                                       .getDesc(context.getLanguageType())));
                    } finally {
                        // Logs the final Result on every path, whether success or failure.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                        }
                    }
                    return result;
                }
            });
    }

    /**
     * Setter that lets the facade be wired without field injection.
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }

}
