/*
 * Serves GET /product/queryProductAdditionInfoForList by handing the bound ProductBaseQueryOrder
 * to the inherited execute flow with an anonymous callback. In doOperation, _callFacade asks
 * ProductQueryFacade for a list of ProductAdditionInfo and passes that reply through
 * ProdcoreServiceIntegrationUtil. ProductConvertor then turns the whole list into one
 * ProductAdditionInfoVO. Exceptions are caught and turned into a failed Result with an error
 * context, so doOperation always gets a Result back. It then either stops after
 * responseCommonProcess or places the VO in the model under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAdditionInfoVO;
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
 * 查询附加信息类列表接口
 */
@Controller
@RequestMapping(value = "/product/queryProductAdditionInfoForList")
public class ProductQueryAdditionInfoListController extends HttpInteractController {

    /**
     * 产品类查询Facade
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProductBaseQueryOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductBaseQueryOrder>() {

            // Empty body: this endpoint performs no validation of its own on the order.
            @Override
            public void doCheck(ModelMap modelMap, ProductBaseQueryOrder in, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
                Result<ProductAdditionInfoVO> result = _callFacade(in, context);
                // A false return from responseCommonProcess ends the method early, leaving
                // responseMessage unset; only a true return lets the VO be stored.
                if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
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
            private Result<ProductAdditionInfoVO> _callFacade(ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
                // Created as successful; either catch block marks it failed, so callers must test
                // isSuccess before trusting getResultObj, which stays null on failure.
                Result<ProductAdditionInfoVO> result = new Result<ProductAdditionInfoVO>();
                result.setSuccess(true);
                Result<List<ProductAdditionInfo>> coreResult = null;
                try {
                    coreResult = productQueryFacade.queryProductAdditionInfoForList(in);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The converter receives the entire list and yields a single VO, so list-to-VO
                    // shaping lives in ProductConvertor, not here.
                    result.setResultObj(ProductConvertor.convertProductAdditionToAdditionVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:",pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil
                            .genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:",e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // Executes on success and on both catch returns alike, after the returned
                    // object is fixed, so the log line shows exactly what the caller receives.
                    if (logger.isInfoEnabled()){
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result); //$NON-NLS-1$
                    }
                }
                // Reached only when the try block finished without throwing, because each catch
                // block returns on its own.
                return result;
            }
        });
	}
	
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }
}
