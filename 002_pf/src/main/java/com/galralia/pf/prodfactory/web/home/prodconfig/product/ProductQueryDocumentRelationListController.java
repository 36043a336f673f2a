/*
 * Handles GET requests that list a product's document relations. The ProductBaseQueryOrder bound
 * from the request and an anonymous callback are passed to the inherited execute method. The
 * callback's doCheck does nothing, and its doOperation calls _callFacade. _callFacade queries
 * queryProductDocumentRelationForList, runs the core result through checkProdcoreServiceResult
 * with the shared ProdFactoryOperationContext, and converts the list into one
 * ProductDocumentRelationVO. Failures are logged and turned into a Result with success false and
 * an error context. doOperation writes the VO under "responseMessage" only when
 * responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductDocumentRelationVO;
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
 * 查询产品资料关联关系列表
 * <p/>
 */
@Controller
@RequestMapping(value = "/product/queryProductDocumentRelationForList")
public class ProductQueryDocumentRelationListController extends HttpInteractController {
    /**
     * Injected by Spring; the setter at the end can also supply it.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final ProductBaseQueryOrder order) {
        this.execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductBaseQueryOrder>() {
            // Empty: the order is not checked before it is sent to the facade.
            @Override
            public void doCheck(ModelMap modelMap, ProductBaseQueryOrder request, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProductBaseQueryOrder request, ProdFactoryOperationContext context) {
                Result<ProductDocumentRelationVO> result = _callFacade(request, context);
                // responseCommonProcess receives the success flag, VO and error context, and its
                // boolean result decides whether the VO is added as "responseMessage".
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
	                modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Converts the facade call into a Result that never propagates an exception. A
            // successful run holds the converted VO; a failed run holds success false and an error
            // context.
            private Result<ProductDocumentRelationVO> _callFacade(ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
                Result<ProductDocumentRelationVO> result = new Result<>();
                // Assumed true until a catch block sets it to false.
                result.setSuccess(true);
                try {
                    Result<List<ProductDocumentRelation>> coreResult = productQueryFacade.queryProductDocumentRelationForList(in);
	                // Shares the context that the ProdFactoryException branch later reads with
	                // getProdcoreMsg. The checked Result replaces the raw one before its list is
	                // used.
	                coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Reached only when the query and check did not throw. The whole list is
                    // turned into a single VO here.
                    result.setResultObj(ProductConvertor.convertProductDocumentRelationToRelationVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // Logs at warn, then uses the exception's error code with the context's
                    // message text.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Catches all other Throwables, Errors included, and reports SYSTEM_ERROR
                    // localised to the context's language type.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Runs after either outcome, logging the final Result at info level.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }

	/**
	 * Allows the facade to be set directly rather than through field injection.
	 */
	public void setProductQueryFacade(final ProductQueryFacade productQueryFacade){
		this.productQueryFacade = productQueryFacade;
	}
}
