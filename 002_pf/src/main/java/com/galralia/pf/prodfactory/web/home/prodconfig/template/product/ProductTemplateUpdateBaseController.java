/*
 * Handles the POST request that updates a product template's base data and reports the Boolean the
 * update returns. The raw request body and ProductTemplateBaseVO.class go to the inherited
 * execute, so the callback receives a ProductTemplateBaseVO. doOperation converts that object to
 * the core model, converts the request's context into a ProductOperationContext, then calls
 * ProductTemplateConfigFacade.updateProductTemplateBase. The Boolean goes under responseMessage
 * once responseCommonProcess accepts the result. Failures become error contexts rather than
 * exceptions, and doCheck adds no validation.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.template.product.ProductTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.template.product.ProductTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.product.ProductTemplateBaseVO;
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
@RequestMapping(value = "/product/template/updateProductTemplateBase.json")
public class ProductTemplateUpdateBaseController extends HttpInteractController {
    /** product service Facade */
    @Autowired
    private ProductTemplateConfigFacade productTemplateConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody final String message) {
        // 设置ioc传参实例
        HttpInteractControllerCallback<ProductTemplateBaseVO> callback = new HttpInteractControllerCallback<ProductTemplateBaseVO>() {

            @Override
            public void doOperation(ModelMap modelMap, ProductTemplateBaseVO baseVO, ProdFactoryOperationContext context) {
                // The result starts as successful, and only the catch blocks below turn it into a
                // failure.
                Result<java.lang.Boolean> result = new Result<java.lang.Boolean>();
                result.setSuccess(true);

                // convert
                ProductTemplateBase base = ProductTemplateConvertor.convertProductTemplateBaseVOToBase(baseVO);
                //获取operation context
                ProductOperationContext prodcoreContext =        ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try {
                    // facade invoke and convert to vo
                    coreResult = productTemplateConfigFacade.updateProductTemplateBase(base, prodcoreContext);
                    // A ProdFactoryException from the update or this check is reported with its
                    // own code and context.getProdcoreMsg(). Anything else becomes SYSTEM_ERROR
                    // with a description in the request's language.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // 引擎处理错误时错误码和错误信息需要从产品中心返回的错误信息解析
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                        context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    if (logger.isDebugEnabled()) {
                        LogUtils.debug(logger, "ProductTemplateUpdateBaseController End");
                    }
                }

                // 处理调用接口的返回
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // The stored value is the Boolean from the facade, not the updated template.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Empty, so every parsed body goes straight to the update.
            @Override
            public void doCheck(ModelMap modelMap, ProductTemplateBaseVO baseVO, ProdFactoryOperationContext context) {

            }
        };

        // Passes the raw body and the target class together, so that execute can produce the
        // ProductTemplateBaseVO the callback methods receive.
        execute(modelMap, webRequest, message, ProductTemplateBaseVO.class,callback);

    }

    /**
     * Setter that can be used instead of field injection.
     */
    public void setProductTemplateConfigFacade(ProductTemplateConfigFacade productTemplateConfigFacade) {
        this.productTemplateConfigFacade = productTemplateConfigFacade;
    }

}
