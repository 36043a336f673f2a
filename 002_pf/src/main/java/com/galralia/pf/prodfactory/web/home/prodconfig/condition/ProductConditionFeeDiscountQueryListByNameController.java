/*
 * Looks up fee-discount tables by name for a GET request and returns them as a list of
 * ProductFeeDiscountVO. The bound VO is first converted to the prodcore ProductFeeDiscount model,
 * which is the query argument the facade takes. The facade's list result is checked against the
 * operation context and then converted element by element into VOs. Failures are turned into an
 * error context instead of being propagated, and responseCommonProcess decides whether the list is
 * placed in the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 商品カスタマイズオプションサービス画面_計費方式折扣表を名称で検索する処理
 *
 */
@Controller
@RequestMapping("/product_condition/getListProductConditionFeeDiscountByName.json")
public class ProductConditionFeeDiscountQueryListByNameController extends HttpInteractController {
    /** 产品信息查询门面 */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    /**
     * The search criteria arrive as request parameters bound onto a ProductFeeDiscountVO, the same
     * type the response list is built from.
     */
    @RequestMapping(method = { RequestMethod.GET })
    public void service(final ModelMap modelMap, WebRequest webRequest, @ModelAttribute final ProductFeeDiscountVO order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductFeeDiscountVO>(){

            // This check is empty, so blank or missing name criteria are passed through to the
            // facade unchanged.
            @Override
            public void doCheck(ModelMap modelMap, ProductFeeDiscountVO t, ProdFactoryOperationContext context) {
                
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductFeeDiscountVO order, ProdFactoryOperationContext context) {
                // The result holds a list of VOs; success is true unless a catch block below
                // clears it.
                Result<List<ProductFeeDiscountVO>> result = new Result<List<ProductFeeDiscountVO>>();
                result.setSuccess(true);
                
                // Conversion happens before the try block, so an exception thrown here is not
                // turned into an error result by the catches below.
                ProductFeeDiscount pdFeeDc = ProductConditionConvertor.convertProductFeeDiscountVO2ProductFeeDiscountVO(order);
                Result<List<ProductFeeDiscount>> coreResult = null;
                try {
                    coreResult = productQueryFacade.getListProductConditionFeeDiscountByName(pdFeeDc);
                    // The checked Result replaces the raw one; a null return would make the next
                    // line throw, which the Throwable branch reports as a system error.
                    coreResult = ProdcoreServiceIntegrationUtil.<List<ProductFeeDiscount>>checkProdcoreServiceResult(context, coreResult);
                    List<ProductFeeDiscount> prodcorereturn = coreResult.getResultObj();
                    // The whole prodcore list is converted in one call; its handling of an empty
                    // or null list is decided by the convertor.
                    result.setResultObj(ProductConditionConvertor.convertProductFeeDiscountList2ProductFeeDiscountVOList(prodcorereturn));
                    
                }catch(ProdFactoryException pfe) {
                    // Unlike the other branch, this one writes no log entry; only the finally
                    // block records the failed result.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                }catch(Throwable e) {
                    // The stack trace goes to standard error instead of the class logger, and the
                    // client only sees the generic system error code.
                    e.printStackTrace();
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                }finally {
                    // The final Result is logged whether the call succeeded or failed, but only
                    // when info logging is enabled.
                    if(logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // forward contents if no error
                    modelMap.put("responseMessage", result.getResultObj());
                }
                
            }});
        
    }
    
    /**
     * @param productQueryFacade the productQueryFacade to set
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        // Setter injection alternative to the autowired facade field.
        this.productQueryFacade = productQueryFacade;
    }
    
}
