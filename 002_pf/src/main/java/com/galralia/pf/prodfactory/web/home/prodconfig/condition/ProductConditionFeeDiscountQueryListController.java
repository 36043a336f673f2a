/*
 * Lists fee-discount tables for a GET request, using the same bind, convert, query, convert-back
 * sequence as the by-name lookup but calling the facade's plain list query. Request parameters
 * become a ProductFeeDiscountVO, which is turned into a prodcore ProductFeeDiscount for the
 * facade. The returned list is checked against the operation context and converted back into VOs.
 * Both exception branches log a warning, and the outcome is always logged before
 * responseCommonProcess decides what reaches the model.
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
 * 商品カスタマイズオプションサービス画面_計費方式折扣表の一覧検索処理
 *
 */
@Controller
@RequestMapping("/product_condition/getListProductConditionFeeDiscount.json")
public class ProductConditionFeeDiscountQueryListController extends HttpInteractController {
    /** 产品信息查询门面 */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    /**
     * Spring fills the VO from request parameters; any property not supplied stays at its default.
     */
    @RequestMapping(method = { RequestMethod.GET })
    public void service(final ModelMap modelMap, WebRequest webRequest, @ModelAttribute final ProductFeeDiscountVO order) {

        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductFeeDiscountVO>() {

            // No checks are made, so any combination of bound fields is forwarded as the filter.
            @Override
            public void doCheck(ModelMap modelMap, ProductFeeDiscountVO t, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProductFeeDiscountVO order, ProdFactoryOperationContext context) {
                // The Result is created as successful, and only an exception in the try block
                // marks it as failed.
                Result<List<ProductFeeDiscountVO>> result = new Result<List<ProductFeeDiscountVO>>();
                result.setSuccess(true);

                // The VO-to-model conversion runs outside the try, so a failure here is not turned
                // into an error result by the catches below.
                ProductFeeDiscount pdFeeDc = ProductConditionConvertor.convertProductFeeDiscountVO2ProductFeeDiscountVO(order);
                Result<List<ProductFeeDiscount>> coreResult = null;
                try {
                    // The converted model acts as the filter for the list query.
                    coreResult = productQueryFacade.getListProductConditionFeeDiscount(pdFeeDc);
                    coreResult = ProdcoreServiceIntegrationUtil.<List<ProductFeeDiscount>>checkProdcoreServiceResult(context, coreResult);
                    List<ProductFeeDiscount> prodcorereturn = coreResult.getResultObj();
                    // If the checked result or its list is null, the behaviour follows from the
                    // convertor and from the catch blocks below.
                    result.setResultObj(ProductConditionConvertor.convertProductFeeDiscountList2ProductFeeDiscountVOList(prodcorereturn));

                } catch (ProdFactoryException pfe) {
                    // Known business failures are logged with their stack trace, then answered
                    // with the exception's code and the prodcore message held in the context.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other throwable, including Errors, is logged and answered with the
                    // system error code and a description in the caller's language.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // The finally block records the result after either branch, but only when info
                    // logging is enabled.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // The list is exposed as responseMessage only if responseCommonProcess accepts the
                // success flag, payload and error context.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // forward contents if no error
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }
        });
    }

    /**
     * @param productQueryFacade the productQueryFacade to set
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        // Allows the query facade to be set directly in place of autowiring.
        this.productQueryFacade = productQueryFacade;
    }

}
