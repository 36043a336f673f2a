/*
 * Serves GET requests that query product relations with a ProductBaseQueryOrder bound from the
 * request parameters. The inherited execute runs the callback. Its _callFacade passes the order
 * straight to ProductQueryFacade without conversion, checks the core result and converts the list
 * of ProductRelation into one ProductRelationVO. Failures become a failed Result with an error
 * code and message, and doOperation publishes the VO under responseMessage only when
 * responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationVO;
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
 * Mapped without a .json suffix, unlike the other product query controllers here.
 */
@Controller
@RequestMapping(value = "/product/queryProductRelationForList")
public class ProductQueryRelationListController extends HttpInteractController {    
    
    @Autowired
    private ProductQueryFacade productQueryFacade;

    /**
     * The query order itself is the bound model attribute, so request parameters map directly onto
     * its fields.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
			@ModelAttribute ProductBaseQueryOrder order) {

        execute(modelMap, webRequest, order,
                new HttpInteractControllerCallback<ProductBaseQueryOrder>() {

                    // Empty check step, so no order is rejected before the facade call.
                    @Override
                    public void doCheck(ModelMap modelMap,
                            ProductBaseQueryOrder order, ProdFactoryOperationContext context) {

                    }

                    @Override
                    public void doOperation(ModelMap modelMap,
                            ProductBaseQueryOrder order,ProdFactoryOperationContext context) {
                        Result<ProductRelationVO> result = this._callFacade(order,context);
                        // responseMessage is written only when responseCommonProcess returns true
                        // for the Result's flag, object and error context.
                        if (responseCommonProcess(modelMap, result.isSuccess(),
                                result.getResultObj(), result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }

                    }

                    // Every step runs inside the try, so any failure while querying or converting
                    // comes back as a failed Result rather than an exception.
                    private Result<ProductRelationVO> _callFacade(
                            ProductBaseQueryOrder in,ProdFactoryOperationContext context) {
                        Result<ProductRelationVO> result = new Result<ProductRelationVO>();
                        result.setSuccess(true);
						// -- 调用核心接口
						Result<List<ProductRelation>> coreResult = null;
						try {
							// The order goes to the facade as received, with no converter step.
							coreResult = productQueryFacade.queryProductRelationForList(in);
							// The checked result replaces coreResult; a ProdFactoryException from
							// here is caught by the first catch.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							// Condenses the list of ProductRelation into a single
							// ProductRelationVO.
							result.setResultObj(ProductConvertor.convertProductRelationToRelationVO(coreResult.getResultObj()));
						} catch (ProdFactoryException pfe) {
							LogUtils.warn(logger,"处理异常:",pfe);
							result.setSuccess(false);
							// Failure code from the exception's ErrorCodeEnum, message from
							// context.getProdcoreMsg().
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
						} catch (Throwable e) {
							LogUtils.warn(logger,"系统异常:",e);
							// For example, a facade RuntimeException is logged as a warning and
							// reported with SYSTEM_ERROR's code and localised description.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Logged in finally, so each request records its final Result once.
							if(logger.isInfoEnabled()){
								LogUtils.info(logger,"prodfactory引擎处理结果："+ result);
							}
						}
						return result;
					}
				});
	}

    /**
     * @param productQueryFacade the productQueryFacade to set
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }
    
}
