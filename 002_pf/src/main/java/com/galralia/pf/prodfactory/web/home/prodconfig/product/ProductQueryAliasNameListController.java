/*
 * Serves GET /product/queryProductAliasNameForList by running the bound ProductBaseQueryOrder
 * through the inherited execute flow with an anonymous callback. _callFacade requests a list of
 * ProductAliasName from ProductQueryFacade and checks the reply with
 * ProdcoreServiceIntegrationUtil. ProductConvertor then condenses that list into one
 * ProductAliasNameVO. Any thrown failure is absorbed into a failed Result carrying an error
 * context. doOperation then lets responseCommonProcess decide whether to go on, and on success
 * stores the VO under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAliasNameVO;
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
 * 查询产品别名列表接口
 */
@Controller
@RequestMapping(value = "/product/queryProductAliasNameForList")
public class ProductQueryAliasNameListController extends HttpInteractController {

    /**
     * 产品类查询Facade
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProductBaseQueryOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductBaseQueryOrder>() {

            // No checks are defined here, so the order reaches doOperation exactly as bound.
            @Override
            public void doCheck(ModelMap modelMap, ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
                Result<ProductAliasNameVO> result = _callFacade(in, context);
                // The success flag, payload and error context are all handed to
                // responseCommonProcess; if it returns false, the method exits and responseMessage
                // stays unset.
                if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    return;
                }
                modelMap.put("responseMessage", result.getResultObj());
            }

            /**
             * 调用Facade
             * @param in
             * @param context
             */
            @SuppressWarnings("rawtypes")
            private Result<ProductAliasNameVO> _callFacade(ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
                // Begins as successful and becomes failed only inside a catch block; on failure
                // its resultObj is never set and stays null.
                Result<ProductAliasNameVO> result = new Result<ProductAliasNameVO>();
                result.setSuccess(true);
                Result<List<ProductAliasName>> coreResult = null;
                try {
                    coreResult = productQueryFacade.queryProductAliasNameForList(in);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The full alias list goes to the converter, which returns one VO rather than
                    // a list, so any change to the output shape belongs in ProductConvertor.
                    result.setResultObj(ProductConvertor.convertProductAliasNameToNameVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);//$NON-NLS-1$
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil
                            .genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);//$NON-NLS-1$
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // The finally block sees the same object on every path, after success or
                    // failure has been set, so the info log records the final outcome.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result); //$NON-NLS-1$
                    }
                }
                // Only the normal path gets here; both catch blocks have already returned.
                return result;
            }
        });
	}
	
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }
}
