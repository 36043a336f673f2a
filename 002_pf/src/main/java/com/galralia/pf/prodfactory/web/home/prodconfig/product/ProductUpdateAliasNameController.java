/*
 * Handles POST requests to /product/updateProductAliasName.json, which change a product's alias
 * name through ProductConfigFacade. The body goes to the inherited execute method together with
 * the ProductAliasNameVO class and an anonymous callback. The callback's doCheck only accepts VOs
 * whose tenant instance id matches the login tenant from the common header, and doOperation hands
 * the VO to _callFacade. _callFacade builds a ProductAliasNameRelationSaveOrder and a
 * ProductOperationContext, invokes updateProductAliasName, and reports the outcome as a
 * Result<Boolean> rather than throwing from the facade call.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAliasNameRelationSaveOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAliasNameVO;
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
@RequestMapping(value = "/product/updateProductAliasName.json")
public class ProductUpdateAliasNameController extends HttpInteractController {

    /**
     * Prodcore service that performs the alias name update; setProductConfigFacade can also assign
     * it.
     */
    @Autowired
    private ProductConfigFacade  productConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap,
        WebRequest webRequest,@RequestBody String message) {
        execute(modelMap, webRequest, message,ProductAliasNameVO.class,
                new HttpInteractControllerCallback<ProductAliasNameVO>() {

                    @Override
                    public void doCheck(ModelMap modelMap, ProductAliasNameVO in,
                                        ProdFactoryOperationContext operationContext) {
                        // Renaming a product of another tenant instance is refused: a mismatch
                        // between the login tenant and the VO's tntInstId throws
                        // PROD_CANNOT_UPDATE_DIFF_TNT_INST.
                        if (!StringUtil.equals(in.getCommonHeader().getLoginTntInstId(), in.getTntInstId())) {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);
                        }
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProductAliasNameVO in,
                                        ProdFactoryOperationContext operationContext) {
                        Result<Boolean> result = _callFacade(in, operationContext);
                        // The Boolean payload goes under responseMessage only when
                        // responseCommonProcess, given the flag, payload and error context,
                        // returns true.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }

                    private Result<Boolean> _callFacade(ProductAliasNameVO in,
                                                        ProdFactoryOperationContext operationContext) {
                        // Success is preset to true and only the catch blocks clear it, so a call
                        // that returns normally from the facade and the result check counts as a
                        // success.
                        Result<Boolean> result = new Result<Boolean>();
                        result.setSuccess(true);
                        ProductAliasNameRelationSaveOrder relation = null;

                        // This conversion, like the context conversion after it, sits outside the
                        // try block, so its exceptions are not caught by the handlers below.
                        relation = ProductConvertor.convertProductAliasNameVOToName(in);

                        ProductOperationContext context = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);
                        Result<Boolean> updateProductAliasNameResult = null;
                        try {
                            updateProductAliasNameResult = productConfigFacade.updateProductAliasName(
                                    (relation), context);
                            // 检测返回结果
                            updateProductAliasNameResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext,updateProductAliasNameResult);
                            // Only the payload of the checked facade result is kept; the outer
                            // Result keeps its own success flag.
                            result.setResultObj(updateProductAliasNameResult.getResultObj());
                        } catch (ProdFactoryException pfe) {
                            LogUtils.warn(logger, "处理异常:", pfe);
                            result.setSuccess(false);
                            // A ProdFactoryException keeps its own error code, but its text comes
                            // from the message stored in operationContext, not from the exception
                            // itself.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), operationContext.getProdcoreMsg()));
                            return result;
                        } catch (Throwable e) {
                            LogUtils.warn(logger, "系统异常:", e);
                            result.setSuccess(false);
                            // Every other Throwable, including runtime errors from the facade,
                            // maps to SYSTEM_ERROR with a description localized by the operation
                            // context's language type.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                            return result;
                        } finally {
                            // Because finally runs before the early returns in the catch blocks,
                            // the final result is logged on every path through the try block when
                            // info logging is on.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                            }
                        }

                        return result;

                    }
                });

    }

    /**
     * Assigns the facade directly, as an alternative to field autowiring.
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }
}
