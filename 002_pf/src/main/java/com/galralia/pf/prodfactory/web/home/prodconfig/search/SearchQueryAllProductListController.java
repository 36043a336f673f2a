/*
 * Answers POST /search/queryAllProductList with a product list. The raw JSON body and the
 * ProductSearchUsingConditionQueryListOrder class go to the inherited execute, whose callback
 * receives the order. doOperation hands the order to _callFacade, which queries
 * ProductQueryFacade, checks the core result and converts the ProductBase items to ProductBaseVO.
 * Exceptions inside that call are not propagated; they become a Result with success false and an
 * error context. responseCommonProcess then decides from that Result whether to go on, and only
 * when it returns true is the list placed in the model as "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.search;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchUsingConditionQueryListOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBaseVO;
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
 * 产品搜索 产品查询All接口控制器
 */
@Controller
@RequestMapping("/search/queryAllProductList")
public class SearchQueryAllProductListController extends HttpInteractController {
    /**
     * Injected by Spring; setProductQueryFacade can also replace it.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    /**
     * Returns void, so the only output of this method is what ends up in modelMap.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, WebRequest webRequest, @RequestBody String jsonRequestParam) {

        // The class argument tells execute which type to read the body into; it is the type both
        // callback methods receive.
        this.execute(modelMap, webRequest, jsonRequestParam,
                ProductSearchUsingConditionQueryListOrder.class, new
                HttpInteractControllerCallback<ProductSearchUsingConditionQueryListOrder>() {
                    // No checks are made, so any order execute produces reaches the facade
                    // unchanged.
                    @Override
                    public void doCheck(ModelMap modelMap, ProductSearchUsingConditionQueryListOrder
                            productSearchUsingConditionQueryListOrder, ProdFactoryOperationContext operationContext) {
                        //do nothing
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProductSearchUsingConditionQueryListOrder
                            productSearchUsingConditionQueryListOrder, ProdFactoryOperationContext operationContext) {

                        Result<List<ProductBaseVO>> result = _callFacade(productSearchUsingConditionQueryListOrder,
                                operationContext);
                        // On a false return the method stops here and "responseMessage" is never
                        // set. On the failure paths of _callFacade, setResultObj was never called.
                        if (!SearchQueryAllProductListController.this.responseCommonProcess(modelMap, result
                                        .isSuccess(),
                                result.getResultObj(), result.getErrorContext())) {
                            return;
                        }
                        modelMap.put("responseMessage", result.getResultObj());

                    }

                    // Returns the local Result whether the facade call succeeds or throws, so
                    // doOperation only ever sees a success flag and an error context.
                    private Result<List<ProductBaseVO>> _callFacade(ProductSearchUsingConditionQueryListOrder in,
                                                                    ProdFactoryOperationContext context) {
                        Result<List<ProductBaseVO>> result = new Result<List<ProductBaseVO>>();
                        // Set to true up front; only the two catch blocks set it to false.
                        result.setSuccess(true);
                        Result<List<ProductBase>> coreResult = null;
                        try {
                            coreResult = productQueryFacade.queryProductSearchAllProductJoinConditionForList(in);
                            // Reassigned to the checked result; the list converted next is read
                            // from it, not from the raw facade reply.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                            result.setResultObj(ProductConvertor.convertProductBaseListToBaseListVO(coreResult.getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            LogUtils.warn(logger, "处理异常:", pfe);
                            result.setSuccess(false);
                            // A ProdFactoryException keeps its own error code, but the message
                            // comes from context.getProdcoreMsg(), not from the exception.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                            return result;
                        } catch (Throwable e) {
                            LogUtils.warn(logger, "系统异常:", e);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
                                    .getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            return result;
                        } finally {
                            // finally also runs before the returns in both catches, so successful
                            // and failed results are both logged at info level.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        return result;
                    }

                });
    }


    /**
     * Setter for the facade, usable instead of field injection.
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }

}
