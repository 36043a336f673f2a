/*
 * Serves GET requests for the product hashtag list. Request parameters are bound into a
 * ProductHashtagQueryOrder and handed to the inherited execute template along with an anonymous
 * callback. Its doOperation queries ProductQueryFacade, passes the result through the prodcore
 * check, converts the hashtag models to view objects and stores them in the model under
 * responseMessage. A failure inside the facade call is caught and turned into a failed Result with
 * an error context, and responseCommonProcess receives that Result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductHashtag;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductHashtagVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 产品标签（product hashtag）列表查询
 * 
 */
@Controller
@RequestMapping(value = "/product/queryProductHashtagForList")
public class ProductHashtagListQueryController extends HttpInteractController {

    /**
     * 产品查询Facade
     */
    @Autowired
    private ProductQueryFacade  productQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @ModelAttribute ProductHashtagQueryOrder message) {
        execute(modelMap, webRequest, message,
                new HttpInteractControllerCallback<ProductHashtagQueryOrder>() {
                    // No validation happens here, so the order goes to the facade with whatever
                    // values were bound.
                    @Override
                    public void doCheck(ModelMap modelMap, ProductHashtagQueryOrder message,
                            ProdFactoryOperationContext context) {

                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProductHashtagQueryOrder message,
                            ProdFactoryOperationContext context) {
                        Result<List<ProductHashtagVO>> response = _callFacade(message, context);
                        // The converted list is put under responseMessage only when
                        // responseCommonProcess returns true; when it returns false, this method
                        // leaves that model key alone.
                        if (responseCommonProcess(modelMap, response.isSuccess(),
                                response.getResultObj(), response.getErrorContext())) {
                            modelMap.put("responseMessage",
                                    response.getResultObj());
                        }
                    }

                    /**
                     * 调用外部服务
                     */
                    private Result<List<ProductHashtagVO>> _callFacade(
                            ProductHashtagQueryOrder message, ProdFactoryOperationContext context) {
                        // The Result starts as a success, so the normal path only has to fill
                        // resultObj; each catch below sets it to false and returns without setting
                        // resultObj.
                        Result<List<ProductHashtagVO>> result = new Result<List<ProductHashtagVO>>();
                        result.setSuccess(true);

                        Result<List<ProductHashtag>> resultProxy = null;

                        try {
                            resultProxy = productQueryFacade.queryProductHashtag(message);
                            // The checked Result replaces the raw one, and the conversion on the
                            // next line reads resultObj from the checked Result rather than from
                            // the raw one.
                            resultProxy = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(context, resultProxy);
                            result.setResultObj(ProductConvertor
                                    .convertProductHashtagListModelToVO(resultProxy.getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            // A ProdFactoryException thrown from any call in the try keeps its own
                            // error code, but the message text comes from
                            // context.getProdcoreMsg(), not from the exception.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
                                    .getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                            return result;
                        } catch (Throwable e) {
                            // Any other Throwable, Errors included, becomes SYSTEM_ERROR, with its
                            // description in the language type held by the context.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            return result;
                        } finally {
                            // The finally block runs on every path, including both early returns,
                            // so the logged Result is exactly the one returned; the isInfoEnabled
                            // guard skips building the string when info logging is off.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                            }
                        }

                        // Reached only when the try block completes without throwing.
                        return result;
                    }
                });
    }
}
