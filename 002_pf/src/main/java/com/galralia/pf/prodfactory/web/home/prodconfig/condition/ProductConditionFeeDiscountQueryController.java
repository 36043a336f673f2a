/*
 * Answers GET requests for one fee-discount table of a product condition. Request parameters are
 * bound into a ProductConditionFeeDiscountQueryOrder, passed as-is to the product query facade,
 * and the returned ProductFeeDiscount is converted to a ProductFeeDiscountVO. The work sits in a
 * callback handed to the inherited execute. Every outcome is collected in one Result, logged, and
 * then given to responseCommonProcess, which decides whether the VO goes into the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductFeeDiscountVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 
 * 获取计费方式折扣表
 *
 */
@Controller
@RequestMapping("/product_condition/getProductConditionFeeDiscount.json")
public class ProductConditionFeeDiscountQueryController extends HttpInteractController {

    /** 产品信息查询门面 */
    @Autowired
    private ProductQueryFacade productQueryFacade;
    
    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, WebRequest webRequest, @ModelAttribute final ProductConditionFeeDiscountQueryOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductConditionFeeDiscountQueryOrder>(){

            // No validation happens here, so an order with missing fields reaches the facade
            // exactly as Spring bound it.
            @Override
            public void doCheck(ModelMap modelMap, ProductConditionFeeDiscountQueryOrder t, ProdFactoryOperationContext context) {
                
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductConditionFeeDiscountQueryOrder order, ProdFactoryOperationContext context) {
                // Success starts as true and only the catch blocks below switch it to false.
                Result<ProductFeeDiscountVO> result = new Result<ProductFeeDiscountVO>();
                result.setSuccess(true);
                Result<ProductFeeDiscount> coreResult = null;
                try {
                    coreResult = productQueryFacade.getProductConditionFeeDiscount(order);
                    // The facade's Result is checked against the context, and the returned value
                    // replaces coreResult. If it came back null, the getResultObj call on the next
                    // line would throw and end in the Throwable branch as a system error.
                    coreResult = ProdcoreServiceIntegrationUtil.<ProductFeeDiscount>checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(ProductConditionConvertor.convertProductFeeDiscount2ProductFeeDiscountVO(coreResult.getResultObj()));
                }catch(ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    // Business failures keep the exception's error code but take the message from
                    // the context that was passed to the check above.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                }catch(Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    // Any other throwable, including one thrown during conversion, becomes the
                    // generic system error, described in the caller's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }finally {
                    // This runs on both success and failure; the guard avoids building the log
                    // string when info logging is off.
                    if(logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // responseMessage is set only when responseCommonProcess returns true for this
                // success flag, payload and error context.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
                
            }});
        
    }
    
    
    
    /**
     * @param productQueryFacade the productQueryFacade to set
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        // Lets the facade be supplied directly instead of through the autowired field.
        this.productQueryFacade = productQueryFacade;
    }

}
