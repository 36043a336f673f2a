/*
 * Handles a POST that updates a product relation and refuses any request whose VO tenant differs
 * from the logged-in tenant. The callback's doCheck compares the two tenant ids and throws a
 * ProdcoreException when they differ. doOperation calls _callFacade, which converts the VO to a
 * ProductRelationSaveOrder, converts the context, calls updateProductRelation and folds success or
 * any exception into a Result<Boolean>. responseCommonProcess then decides whether the facade's
 * Boolean is placed under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductRelationSaveOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationVO;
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
@RequestMapping("/product/updateProductRelation.json")
public class ProductUpdateRelationController extends HttpInteractController {

    @Autowired
    private ProductConfigFacade productConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        execute(modelMap, webRequest, message, ProductRelationVO.class, new HttpInteractControllerCallback<ProductRelationVO>() {
            /**
             * 参数检查
             */
            @Override
            public void doCheck(ModelMap modelMap, ProductRelationVO in, ProdFactoryOperationContext context) {
                // Tenant guard: the login tenant from the request's common header must equal the
                // VO's tntInstId. Example: a login of "T1" with a target of "T2" fails the
                // equality and throws; matching values pass, and nothing else is checked.
                if (!StringUtil.equals(in.getCommonHeader().getLoginTntInstId(), in.getTntInstId())) {
                    // ErrorCodeEnum here is the prodcore enum imported by this file, so both this
                    // code and SYSTEM_ERROR below come from it.
                    throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);
                }
            }

            /**
             * 执行操作
             */
            @Override
            public void doOperation(ModelMap modelMap, ProductRelationVO in, ProdFactoryOperationContext context) {
                Result<Boolean> result = _callFacade(in, context);

                // The Boolean reaches "responseMessage" only when responseCommonProcess returns
                // true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<Boolean> _callFacade(ProductRelationVO in, ProdFactoryOperationContext context) {
                // The result starts as success and becomes false only in a catch branch; on the
                // normal path the facade's result object is copied in.
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);

                // Conversion and context building run outside the try, so their exceptions bypass
                // both catch blocks and the finally log.
                ProductRelationSaveOrder relation = ProductConvertor.convertProductRelationVOToRelation(in);
                ProductOperationContext productContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                Result<Boolean> prodcoreResult = null;
                try {
                    prodcoreResult = productConfigFacade.updateProductRelation(relation, productContext);
                    // The prodfactory context is passed to the check and is later read by the
                    // ProdFactoryException branch for its message.
                    prodcoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, prodcoreResult);

                    result.setResultObj(prodcoreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Example: a ProdFactoryException gives success false, the exception's enum
                    // code and context.getProdcoreMsg() as the text, and returns at once with
                    // resultObj null.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable maps to SYSTEM_ERROR, with its description in the
                    // context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // The finally block also runs after each catch's return, so every outcome from
                    // the try is logged at info level when info is on.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                return result;
            }
        });
    }

    /**
     * Setter next to field injection, so the facade can be set directly.
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }
}
