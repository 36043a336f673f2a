/*
 * Handles a POST that creates the base part of a product template, with the inherited execute
 * given the raw JSON body and ProductTemplateBaseVO.class so the callback receives a typed view
 * object. doOperation converts that VO into the core ProductTemplateBase and calls the facade's
 * create method. It runs the core result through ProdcoreServiceIntegrationUtil, then converts the
 * created base back to a VO. Errors from the call chain are caught into a local Result with an
 * error context. Each outcome is logged at info level if enabled before responseCommonProcess
 * decides whether "responseMessage" is set.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.product;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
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
@RequestMapping(value = { "/product/template/createProductTemplateBase.json" })
public class ProductTemplateCreateBaseController extends HttpInteractController {

    // Static logger read in the finally block so both success and failure results are recorded.
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    // Injected by Spring; the setter below can assign the same facade without the container.
    @Autowired
    private ProductTemplateConfigFacade productTemplateConfigFacade;

    public void setProductTemplateConfigFacade(ProductTemplateConfigFacade productTemplateConfigFacade) {
        this.productTemplateConfigFacade = productTemplateConfigFacade;
    }

    @RequestMapping(method = { RequestMethod.POST })
    public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {
        // The same VO type is used for the request and, after the round trip, for the response
        // object.
        execute(modelMap, request, message, ProductTemplateBaseVO.class,
                new HttpInteractControllerCallback<ProductTemplateBaseVO>() {

                    @Override
                    public void doCheck(ModelMap modelMap, ProductTemplateBaseVO baseVO, ProdFactoryOperationContext context  ) {
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProductTemplateBaseVO baseVO, ProdFactoryOperationContext context  ) {
                        // Marked success first; only the catch blocks turn it false.
                        Result<ProductTemplateBaseVO> result = new Result<ProductTemplateBaseVO>();
                        result.setSuccess(true);
                        // Both conversions here run before the try, so an exception from either
                        // escapes doOperation instead of becoming an error context.
                        ProductTemplateBase base = ProductTemplateConvertor.convertProductTemplateBaseVOToBase(baseVO);
                        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(context);
                        Result<ProductTemplateBase> coreResult = null;
                        try {
                            // The facade receives the core model, not the request VO, along with
                            // the converted operation context.
                            coreResult = productTemplateConfigFacade.createProductTemplateBase(base, prodcoreContext);
                            // Its return value replaces the raw facade result, and only that
                            // checked result is converted back below.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            // Converting the core base back to a VO means the response carries
                            // what the core returned, such as values it filled in, not a copy of
                            // the request.
                            ProductTemplateBaseVO resultVo = ProductTemplateConvertor
                                    .convertProductTemplateBaseToBaseVO(coreResult.getResultObj());
                            result.setResultObj(resultVo);
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                        } finally {
                            // In finally, so the log line is written whether the call succeeded or
                            // either catch ran.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        // Only when this returns true is the created base VO put in the model; a
                        // failure leaves resultObj null and success false.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                                result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }
                });
    }
}
