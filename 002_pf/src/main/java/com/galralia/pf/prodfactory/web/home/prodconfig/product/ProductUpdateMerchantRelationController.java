/*
 * Handles POST requests to /product/saveProductMerchantRelation.json. The handler itself calls
 * updateProductMerchantRelation on the product core facade. The raw body, the
 * ProductMerchantRelationVO class and an anonymous callback go to the inherited execute. The
 * callback's doCheck throws when the VO's tenant institution differs from the login tenant
 * institution. doOperation converts the VO with ProductMerchantRelationFactoryConverter, calls the
 * facade, and turns the outcome into a Result<Boolean>. responseCommonProcess then controls
 * whether that Boolean is exposed as responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductMerchantRelationSaveOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductMerchantRelationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductMerchantRelationVO;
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
 * 产品—特色商户关联controller
 * 
 */
@Controller
@RequestMapping(value = "/product/saveProductMerchantRelation.json")
public class ProductUpdateMerchantRelationController extends HttpInteractController {
    /**
     * Injected product core facade, reached only from _callFacade. setProductConfigFacade can also
     * set it.
     */
    @Autowired
    private ProductConfigFacade productConfigFacade;

    /**
     * 更新产品-商户关联关系
     * @param modelMap
     * @param webRequest
     * @param message
     */
    @RequestMapping(method = { RequestMethod.POST })
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // The VO class lets execute build a typed ProductMerchantRelationVO from the message for
        // both callback methods.
        execute(modelMap, webRequest, message, ProductMerchantRelationVO.class,
            new HttpInteractControllerCallback<ProductMerchantRelationVO>() {
                @Override
                public void doCheck(ModelMap modelMap, ProductMerchantRelationVO relationVO,
                                    ProdFactoryOperationContext context) {
                    // 判断更新操作是否自己的机构
                    if (!StringUtil.equals(relationVO.getCommonHeader().getLoginTntInstId(),
                        relationVO.getTntInstId())) {
                        // A ProdcoreException from the prodcore error enum. Example: a header
                        // tenant institution A with a VO tenant institution B triggers it, while A
                        // with A passes.
                        throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);
                    }
                }

                @Override
                public void doOperation(ModelMap modelMap, ProductMerchantRelationVO relationVO,
                                        ProdFactoryOperationContext context) {
                    // _callFacade returns a Result for failures raised inside its try rather than
                    // throwing, so this method needs no try block of its own.
                    Result<Boolean> result = _callFacade(relationVO, context);
                    // responseMessage is written only when responseCommonProcess returns true. A
                    // successful call with core result true yields responseMessage = true.
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                        // 设置出参
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                }

                private Result<Boolean> _callFacade(ProductMerchantRelationVO in, ProdFactoryOperationContext context) {
                    Result<Boolean> result = new Result<Boolean>();
                    // Defaults to success. Only the catch blocks below set it to false.
                    result.setSuccess(true);
                    // This converter is called before the try, as is the context conversion. An
                    // exception from either leaves _callFacade uncaught by the blocks below.
                    ProductMerchantRelationSaveOrder model = ProductMerchantRelationFactoryConverter
                        .convertProductMerchantRelationWrapVOToProductMerchantRelationSaveOrder(in);
                    // 调用外部引擎接口,请求时会从上下文对象中取出当前的操作人信息
                    ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);
                    Result<Boolean> coreResult = null;
                    try {
                        // Sends the converted save order and the mapped core operation context to
                        // the facade.
                        coreResult = productConfigFacade.updateProductMerchantRelation(model, prodcoreContext);
                        // 检查结果
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                        // Only the checked core result's resultObj is copied into result.
                        result.setResultObj(coreResult.getResultObj());
                    } catch (ProdFactoryException pfe) {
                        // Unlike the other catch blocks of this kind, the exception is not logged
                        // here. Only the final Result is logged, in finally.
                        result.setSuccess(false);
                        // The exception's enum supplies the code, while the message comes from
                        // context.getProdcoreMsg.
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Every other Throwable, including a ProdcoreException, becomes
                        // SYSTEM_ERROR from the prodcore ErrorCodeEnum. Its description is
                        // localized by the context's language type.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    } finally {
                        // Logs the final Result with a plain prodfactory prefix on every path
                        // through the try.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory:" + result);
                        }
                    }
                    return result;
                }
            });
    }

    /**
     * @param productConfigFacade the productConfigFacade to set
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        // Lets the facade be set directly instead of through @Autowired injection.
        this.productConfigFacade = productConfigFacade;
    }
}
