/*
 * Handles POST requests to /product/updateProductAdditionInfo.json, which update a product's
 * addition info through ProductConfigFacade. The inherited execute method receives the raw body,
 * the ProductAdditionInfoVO class and an anonymous callback. The callback's doCheck rejects a VO
 * whose tenant instance id differs from the login tenant in its common header, and doOperation
 * performs the update. doOperation delegates to _callFacade, which converts the VO into a save
 * order, calls the facade, and turns any exception thrown inside its try block into a failed
 * Result<Boolean>.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAdditionInfoRelationSaveOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAdditionInfoVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/product/updateProductAdditionInfo.json")
public class ProductUpdateAdditionInfoController extends HttpInteractController {

    /**
     * Prodcore service that performs the actual update; the setter at the end of the class can
     * replace it.
     */
    @Autowired
    private ProductConfigFacade productConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        execute(modelMap, webRequest, message, ProductAdditionInfoVO.class,
            new HttpInteractControllerCallback<ProductAdditionInfoVO>() {

                @Override
                public void doCheck(ModelMap modelMap, ProductAdditionInfoVO in,
                                    ProdFactoryOperationContext operationContext) {
                    // Updates are limited to the tenant instance the caller is logged into, so a
                    // VO naming a different tntInstId fails here with
                    // PROD_CANNOT_UPDATE_DIFF_TNT_INST.
                    if (!StringUtil.equals(in.getCommonHeader().getLoginTntInstId(), in.getTntInstId())) {
                        throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);
                    }
                }

                @Override
                public void doOperation(ModelMap modelMap, ProductAdditionInfoVO in,
                                    ProdFactoryOperationContext operationContext) {
                    Result<Boolean> result = _callFacade(in, operationContext);
                    // responseCommonProcess receives the success flag, the Boolean payload and the
                    // error context, and the payload is also stored under responseMessage only
                    // when it returns true.
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                }

                private Result<Boolean> _callFacade(ProductAdditionInfoVO in,
                                                    ProdFactoryOperationContext operationContext) {
                    // Success starts as true, and each catch block below sets it to false with an
                    // error context, so it stays true only when the facade call and the result
                    // check finish without throwing.
                    Result<Boolean> result = new Result<Boolean>();
                    result.setSuccess(true);
                    ProductAdditionInfoRelationSaveOrder relation = null;
                    // Conversion and context building run outside the try block, so an exception
                    // from either one propagates out of doOperation instead of becoming a failed
                    // Result.
                    relation = ProductConvertor.convertProductAdditionVOToAddition(in);

                    ProductOperationContext context = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);
                    Result<Boolean> updateProductAdditionInfoResult = null;
                    try {
                        updateProductAdditionInfoResult = productConfigFacade.updateProductAdditionInfo(
                            (relation), context);
                        // 检测返回结果
                        updateProductAdditionInfoResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext,updateProductAdditionInfoResult);
                        // Only the Boolean payload is copied from the checked result; its success
                        // flag and error context are not carried over.
                        result.setResultObj(updateProductAdditionInfoResult.getResultObj());
                    } catch (ProdFactoryException pfe) {
                        LogUtils.warn(logger, "处理异常:", pfe);
                        result.setSuccess(false);
                        // This catch comes before Throwable so that a business failure keeps its
                        // own error code, while the message is taken from
                        // operationContext.getProdcoreMsg() rather than from the exception.
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), operationContext.getProdcoreMsg()));
                        return result;
                    } catch (Throwable e) {
                        LogUtils.warn(logger, "系统异常:", e);
                        result.setSuccess(false);
                        // Any other failure is reported as SYSTEM_ERROR, with the description
                        // chosen for the operation context's language type.
                        result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                        return result;
                    } finally {
                        // The finally block runs before each return, so failed results from the
                        // catch blocks are logged as well as successful ones.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                        }
                    }

                    return result;

                }
            });

    }

    /**
     * Lets the facade be set directly instead of through autowiring.
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }

}
