/*
 * Serves GET /product/peekProductNameForList by passing the bound ProductSearchOrder to the
 * inherited execute flow with an anonymous callback. The callback's doOperation calls _callFacade.
 * _callFacade fetches a list of product name strings from ProductQueryFacade, runs the reply
 * through ProdcoreServiceIntegrationUtil, and wraps the outcome in a local Result. Thrown failures
 * become an error context rather than propagating, so doOperation either stops after
 * responseCommonProcess or puts the list into the model under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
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
 * 选择产品时,预览下拉选择产品窗体
 */
@Controller
@RequestMapping(value = "/product/peekProductNameForList")
public class ProductPeekController extends HttpInteractController {

    /**
     * 产品类查询Facade
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;
    
    @RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProductSearchOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductSearchOrder>() {

            // Left empty, so this endpoint adds no request checks of its own.
            @Override
            public void doCheck(ModelMap modelMap, ProductSearchOrder in, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProductSearchOrder in, ProdFactoryOperationContext context) {
                Result<List<String>> result = _callFacade(in, context);
                // Only when responseCommonProcess returns true is the name list stored; on false
                // the method returns and responseMessage is never set.
                if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    return;
                }
                modelMap.put("responseMessage", result.getResultObj());
            }

            private Result<List<String>> _callFacade(ProductSearchOrder in, ProdFactoryOperationContext context) {
                // Starts as successful and only a catch block sets it false, so success means both
                // the facade call and the check finished without throwing.
                Result<List<String>> result = new Result<List<String>>();
                result.setSuccess(true);
                Result<List<String>> coreResult = null;
                try {
                    coreResult = productQueryFacade.peekProductNameForList(in);
                    // The checked result replaces the raw one, and its list of names is copied
                    // across as is, with no conversion step.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(coreResult.getResultObj());
                    return result;
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil
                            .genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    logger.error("prodfactory引擎处理异常", e); //$NON-NLS-1$
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // Runs on every exit after the return value is picked, so the logged object
                    // shows the final success flag and error context.
                    if (logger.isInfoEnabled()){
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result); //$NON-NLS-1$
                    }
                }
            }
        });
	}
}
