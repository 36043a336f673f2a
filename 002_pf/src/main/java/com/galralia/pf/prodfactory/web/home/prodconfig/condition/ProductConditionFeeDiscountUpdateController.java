/*
 * Updates a product condition's fee-discount table from a JSON POST body. The raw body and the
 * target class ProductFeeDiscountVO go to the inherited execute. A check step then demands a
 * discount value for simple conditions, and an operation step converts the VO and builds a
 * prodcore operation context from the prodfactory one. It then calls the config facade's update.
 * The Boolean answer from prodcore becomes the response payload, and failures are turned into an
 * error context rather than propagated.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.FeeTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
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
 * 商品カスタマイズオプションサービス画面_計費方式折扣表を更新するController
 *
 */
@Controller
@RequestMapping("/product_condition/updateProductConditionFeeDiscount.json")
public class ProductConditionFeeDiscountUpdateController extends HttpInteractController{

    /** 产品配置门面 */
    @Autowired
    private ProductConfigFacade productConfigFacade;
    
    /**
     * The request body arrives as an unparsed String; it is not bound by Spring as the query
     * controllers' parameters are.
     */
    @RequestMapping(method = { RequestMethod.POST })
    public void service(final ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // The VO class is passed alongside the message so the callbacks receive a typed
        // ProductFeeDiscountVO.
        execute(modelMap, webRequest, message, ProductFeeDiscountVO.class, new HttpInteractControllerCallback<ProductFeeDiscountVO>() {

            // It rejects a simple condition that names a fee type but gives no matching discount
            // value. It does so by throwing ProdcoreException with
            // PD_CND_FEE_DC_FEE_DC_VALUE_EMPTY.
            @Override
            public void doCheck(ModelMap modelMap, ProductFeeDiscountVO vo, ProdFactoryOperationContext context) {
                 
                // The rule applies only when complexConditionYn equals the NO code and a
                // rate/amount distinction code is present. A null or other complexConditionYn, or
                // an empty distinction code, skips validation entirely.
                if(StringUtil.equals(vo.getComplexConditionYn(), ProductBooleanEnum.NO.getCode()) 
                        && StringUtil.isNotEmpty(vo.getFeeRateAmountDistinctionCode()) ) {
                    
                    // Example: with the NO code and the FEE_RATIO code, an empty feeDiscountRate
                    // throws, even if feeDiscountAmount is filled. Any other non-empty distinction
                    // code instead requires feeDiscountAmount.
                    if(StringUtil.equals(vo.getFeeRateAmountDistinctionCode(), FeeTypeCodeEnum.FEE_RATIO.getCode())){
                        if(StringUtil.isEmpty(vo.getFeeDiscountRate())) {
                            throw new ProdcoreException(ErrorCodeEnum.PD_CND_FEE_DC_FEE_DC_VALUE_EMPTY);
                        }                        
                    }else {                        
                        if(StringUtil.isEmpty(vo.getFeeDiscountAmount())) {
                            throw new ProdcoreException(ErrorCodeEnum.PD_CND_FEE_DC_FEE_DC_VALUE_EMPTY);
                        }
                    }
                }                  
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductFeeDiscountVO vo, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);
                // The VO is converted to the prodcore model, and the prodfactory context is mapped
                // to a ProductOperationContext. Both happen outside the try, so their exceptions
                // are not caught by the handlers below.
                ProductFeeDiscount pdFeeDc = ProductConditionConvertor.convertProductFeeDiscountVO2ProductFeeDiscountVO(vo);
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                
                Result<Boolean> coreResult = null;
                try {
                    coreResult = productConfigFacade.updateProductConditionFeeDiscount(pdFeeDc, prodcoreContext);
                    // The checked Result replaces the facade's one. Its Boolean, possibly null, is
                    // copied straight into the response payload.
                    coreResult = ProdcoreServiceIntegrationUtil.<Boolean>checkProdcoreServiceResult(context, coreResult);
                    
                    result.setResultObj(coreResult.getResultObj());
                }catch(ProdFactoryException pfe) {
                    // A ProdFactoryException keeps its own error code, and its message is read
                    // from the context used by the check above.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                }catch(Throwable e) {
                    // SYSTEM_ERROR here comes from the prodcore error enum imported by this file,
                    // and its description is chosen by the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }finally {
                    if(logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // The Boolean outcome is put under responseMessage only when responseCommonProcess
                // returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

        });
    }
    
    
    /**
     * @param productConfigFacade the productConfigFacade to set
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        // Lets the config facade be provided without relying on field autowiring.
        this.productConfigFacade = productConfigFacade;
    }
}
