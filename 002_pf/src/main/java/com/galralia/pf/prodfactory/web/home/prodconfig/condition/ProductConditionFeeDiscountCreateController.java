/*
 * Handles a POST that creates a fee discount definition for a product condition. The body is
 * handed to the inherited execute method together with a callback. In that callback doCheck is
 * empty, and doOperation converts the VO to the prodcore model, calls productConfigFacade and
 * converts the saved model back. Every outcome is folded into one Result and logged, then passed
 * to responseCommonProcess, whose answer decides whether the created object is also put in the
 * model under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 产品配置--费用收取策略定义 新增controller.
 * 
 */
@Controller
@RequestMapping(value = "/product_condition/createProductConditionFeeDiscount.json")
public class ProductConditionFeeDiscountCreateController extends HttpInteractController {

    @Autowired
    private ProductConfigFacade productConfigFacade;
    
    /**
     * Returns nothing directly; the response content comes from modelMap as filled by execute and
     * the callback.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // The class argument matches the callback's type parameter, so the callback receives the
        // body as a ProductFeeDiscountVO.
        execute(modelMap, webRequest, message, ProductFeeDiscountVO.class, new HttpInteractControllerCallback<ProductFeeDiscountVO>() {

            // No extra validation runs before the create call.
            @Override
            public void doCheck(ModelMap modelMap, ProductFeeDiscountVO vo, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductFeeDiscountVO vo, ProdFactoryOperationContext context) {
                // Starts as success; only the catch blocks below turn it into a failure with an
                // error context.
                Result<ProductFeeDiscountVO> result = new Result<ProductFeeDiscountVO>();
                result.setSuccess(Boolean.TRUE);
                ProductFeeDiscount pdFeeDc = ProductConditionConvertor.convertProductFeeDiscountVO2ProductFeeDiscountVO(vo);
                // The prodfactory context is translated into the prodcore context the facade
                // expects.
                ProductOperationContext prodcoreContext =ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<ProductFeeDiscount> coreResult = null;
                try {
                    coreResult = productConfigFacade.createProductConditionFeeDiscount(pdFeeDc, prodcoreContext);
                    // The checked result replaces the raw one; a ProdFactoryException raised by
                    // the check lands in the first handler.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(ProductConditionConvertor.convertProductFeeDiscount2ProductFeeDiscountVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(Boolean.FALSE);
                    // Unlike the system error branch, this one sends the error code with the
                    // prodcore message and no localized description.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(Boolean.FALSE);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    //响应数据
                    if (logger.isInfoEnabled()) {
                        // Runs on every path, so both successful and failed results are logged
                        // when info logging is enabled.
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                //通用响应处理
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // The created fee discount, converted back to a VO, is added only when
                    // responseCommonProcess returns true; on a failure path the result object is
                    // still null.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * Setter method for property <tt>productConfigFacade</tt>.
     * 
     * @param productConfigFacade value to be assigned to property productConfigFacade
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }
    
}
