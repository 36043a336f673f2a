/*
 * Handles GET requests that list a product's customer relations. Spring binds the parameters into
 * a ProductBaseQueryOrder. The inherited execute method receives the order and a callback whose
 * doCheck is empty and whose doOperation runs _callFacade. _callFacade queries
 * queryProductCustomerRelationForList, passes the core result and the shared
 * ProdFactoryOperationContext to checkProdcoreServiceResult, and converts the list into a single
 * ProductCustomerRelationVO. Any exception is logged and folded into a failed Result. The VO is
 * written under "responseMessage" only when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCustomerRelationVO;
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
 * 查询产品用户关联关系列表
 * <p/>
 */
@Controller
@RequestMapping(value = "/product/queryProductCustomerRelationForList")
public class ProductQueryCustomerRelationListController extends HttpInteractController {
    /**
     * Set by Spring field injection, or through the setter below.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final ProductBaseQueryOrder order) {
        this.execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductBaseQueryOrder>() {
            // Nothing is validated here, so the facade sees the order exactly as bound.
            @Override
            public void doCheck(ModelMap modelMap, ProductBaseQueryOrder request, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProductBaseQueryOrder request, ProdFactoryOperationContext context) {
                Result<ProductCustomerRelationVO> result = _callFacade(request, context);
                // responseCommonProcess decides from the success flag, VO and error context
                // whether the VO is also stored as "responseMessage".
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
	                modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Always returns a Result rather than throwing. A clean run gives success true with
            // the converted VO; a failure gives success false with an error context and no VO set.
            private Result<ProductCustomerRelationVO> _callFacade(ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
                Result<ProductCustomerRelationVO> result = new Result<>();
                // Default for the happy path; the catch blocks flip it.
                result.setSuccess(true);
                try {
                    Result<List<ProductCustomerRelation>> coreResult = productQueryFacade.queryProductCustomerRelationForList(in);
	                // The check shares the context that the ProdFactoryException branch reads back
	                // through getProdcoreMsg. Its returned Result is the one whose list is
	                // converted.
	                coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Runs only after the check returns normally, and turns the entire list into
                    // one VO.
                    result.setResultObj(ProductConvertor.convertProductCustomerRelationToRelationVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // Domain failures keep the exception's error code but take their message from
                    // the context.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Everything else, Errors included, reports SYSTEM_ERROR with a description in
                    // the context's language.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Logs the final Result at info level whether the query succeeded or failed.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }

	/**
	 * Lets the facade be set without Spring's field injection.
	 */
	public void setProductQueryFacade(final ProductQueryFacade productQueryFacade){
		this.productQueryFacade = productQueryFacade;
	}
}
