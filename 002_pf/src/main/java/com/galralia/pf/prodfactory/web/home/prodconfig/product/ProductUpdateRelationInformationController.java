/*
 * Handles a POST that updates product relation information. doCheck is empty, and all the work is
 * done inline in doOperation. doOperation converts the VO with
 * PdRelationInfomationMasterFactoryConverter into a ProductRelationInformationSaveOrder, converts
 * the context, calls updatePdRelationInfomation and records the outcome in a Result<Boolean>.
 * Neither catch returns, so every path through the try ends at responseCommonProcess, which
 * decides whether the Boolean goes into "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductRelationInformationSaveOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.PdRelationInfomationMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductRelationInformationVO;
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
@RequestMapping("/product/updateProductRelationInfo.json")
public class ProductUpdateRelationInformationController extends HttpInteractController {

    @Autowired
    private ProductConfigFacade productConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        // The callback's doCheck has an empty body, so this update runs without any parameter
        // validation.
        execute(modelMap, webRequest, message, ProductRelationInformationVO.class, new HttpInteractControllerCallback<ProductRelationInformationVO>() {
            /**
             * 参数检查
             */
            @Override
            public void doCheck(ModelMap modelMap, ProductRelationInformationVO in, ProdFactoryOperationContext context) {
            }

            /**
             * 执行操作
             */
            @Override
            public void doOperation(ModelMap modelMap, ProductRelationInformationVO in, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<Boolean>();

                // Success is the default; only the two catch branches set it to false.
                result.setSuccess(true);
                // Conversion and context building run before the try, so an exception from them
                // skips the catches, the finally log and the response step.
                ProductRelationInformationSaveOrder relationInfo = PdRelationInfomationMasterFactoryConverter
                        .convertPdRelationInfomationVOToProductRelationInformationSaveOrder(in);

                ProductOperationContext productContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);

                Result<Boolean> prodcoreResult = null;
                try {
                    prodcoreResult = productConfigFacade.updatePdRelationInfomation(relationInfo, productContext);
                    // The check gets the same context that the ProdFactoryException branch reads
                    // the message from.
                    prodcoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, prodcoreResult);

                    // On the normal path, the facade's Boolean is copied into the local result,
                    // which is then handed to responseCommonProcess.
                    result.setResultObj(prodcoreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Example: a ProdFactoryException from the call or the check leaves success
                    // false, the enum's code and context.getProdcoreMsg() as the text, and
                    // resultObj null, then falls through to the response step.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable maps to SYSTEM_ERROR, described in the context's
                    // language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // The outcome is logged with a short "prodfactory:" prefix, only when info
                    // logging is on.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }

                // Success and failure both arrive here; responseCommonProcess gets the flag, the
                // value and the error context, and its return decides whether "responseMessage" is
                // set.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }
}
