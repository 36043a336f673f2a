/*
 * Handles a POST that compares products: the JSON body goes to the inherited execute with the
 * ProductCompareInVO class and a callback, and doOperation converts that object to the core
 * compare request, calls the product query facade, and converts the returned product list back to
 * view objects. Failures from the facade call or its result check become an error context on a
 * local Result instead of propagating. responseCommonProcess then decides whether the converted
 * list is also stored under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCompareIn;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAllInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCompareInVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * <pre>
 *  产品对比查询
 * </pre>
 * 
 */
@Controller
@RequestMapping(value = "/product/compareProduct")
public class ProductCompareQueryController extends HttpInteractController {

    /**
     * Core product query service whose comparePd produces the comparison list; set by Spring or
     * through the setter below.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @RequestBody String message) {
        // execute receives the raw body text and the target class, and the callback methods are
        // typed to ProductCompareInVO.
        execute(modelMap, webRequest, message, ProductCompareInVO.class,
                new HttpInteractControllerCallback<ProductCompareInVO>() {

                    // Adds no checks on the compare input.
                    public void doCheck(ModelMap modelMap,
                            ProductCompareInVO object,
                            ProdFactoryOperationContext context) {

                    }

                    public void doOperation(ModelMap modelMap,
                            ProductCompareInVO inVO,
                            ProdFactoryOperationContext context) {
                        // Starts as success; only the catch blocks below flip it, so a call that
                        // returns normally stays successful even if the converted list is empty.
                        Result<List<ProductAllInfoVO>> result = new Result<List<ProductAllInfoVO>>();
                        result.setSuccess(true);
                        ProductCompareIn inModel = ProductConvertor
                        .convertProductCompareInVOToProductCompareIn(inVO);
                        Result<List<ProductAllInfo>> coreResult = null;

                        try {
                            coreResult = productQueryFacade
                                    .comparePd(inModel);
                            // A ProdFactoryException from the facade call or from this result
                            // check is caught below and reported with context.getProdcoreMsg() as
                            // the message.
                            coreResult = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(context,
                                            coreResult);
                            result.setResultObj(ProductConvertor.convertProductAllInfoListToProductAllInfoVOList(coreResult.getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            // The error code comes from the exception's enum, but the message text
                            // is read from the context rather than from the exception.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum()
                                            .getCode(), context.getProdcoreMsg()));
                        } catch (Throwable e) {
                            // Catching Throwable means errors as well as runtime exceptions,
                            // including failures in the list conversion, end up as SYSTEM_ERROR
                            // with a description in the request's language.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
                                            .getCode(), ErrorCodeEnum.SYSTEM_ERROR
                                            .getDesc(context.getLanguageType())));
                        } finally {
                            // Runs on success and failure alike, marking the end of the facade
                            // call in the info log.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(
                                        logger,
                                        ProductCompareQueryController.class
                                                .getSimpleName() + " End");
                            }
                        }
                        // On false the method returns without setting responseMessage; true lets
                        // the list be stored below.
                        if (!responseCommonProcess(modelMap,
                                result.isSuccess(), result.getResultObj(),
                                result.getErrorContext())) {
                            return;
                        }

                        // Stores the converted view list as the response payload.
                        modelMap.put("responseMessage", result.getResultObj());

                    }

                });
    }

    /**
     * Setter alternative to field injection; replaces the autowired facade.
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }

}
