/*
 * Serves GET requests for a product's passbook info list, which the class comment describes as
 * time-deposit-certificate products. Query parameters bind into a ProductBaseQueryOrder, which the
 * inherited execute runs through an anonymous callback. Its doOperation calls _callFacade, which
 * gets the passbook entries from the query facade, checks the core result and converts the list
 * into one ProductPassbookInfoVO inside a Result. Only when responseCommonProcess returns true for
 * that Result's success flag, object and error context is the VO stored under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductPassbookInfoVO;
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
 * 查询产品定期存单类产品
 * 
 */
@Controller
@RequestMapping("/product/queryProductPassbookInfoForList")
public class ProductQueryPassbookInfoListController extends HttpInteractController {
    /**
     * Injected by Spring; _callFacade calls it once per request.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    /* 
     * 查询产品定期存单类产品服务
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProductBaseQueryOrder order) {
        execute(modelMap, 
                webRequest, 
                order, 
                new HttpInteractControllerCallback<ProductBaseQueryOrder>() {
            // No checks are made, so the bound order goes to the facade as received.
            @Override
            public void doCheck(ModelMap modelMap, ProductBaseQueryOrder order, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductBaseQueryOrder order, ProdFactoryOperationContext context) {
                // _callFacade turns every failure into a Result with success false, so nothing
                // propagates from here.
                Result<ProductPassbookInfoVO> result = _callFacade(order, context);
                // When the Result has failed, its object is null and the error context carries the
                // outcome.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            @SuppressWarnings("unchecked")
            private Result<ProductPassbookInfoVO> _callFacade(ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
                // Success defaults to true, so the normal path sets only the object; each catch
                // resets the flag.
                Result<ProductPassbookInfoVO> result = new Result<ProductPassbookInfoVO>();
                result.setSuccess(true);
                Result<List<ProductPassbookInfo>> coreResult = null;
                try {
                    coreResult = productQueryFacade.queryProductPassbookInfoForList(in);
                    // Later steps use the checked result, and a ProdFactoryException thrown here
                    // goes to the first catch.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Converts the list as a whole; for example, two passbook entries from the
                    // facade come back as one ProductPassbookInfoVO.
                    result.setResultObj(ProductConvertor.convertModelToPassbookVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    // The code comes from the exception and the message from the prodcore message
                    // stored in the context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                                                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // The finally block also runs after the catches return, so failure results are
                    // logged too.
                    if (logger.isInfoEnabled())
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                }
                return result;
            }
        }
        );
    }

    /**
     * Lets the facade be assigned directly instead of through field injection.
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }
}
