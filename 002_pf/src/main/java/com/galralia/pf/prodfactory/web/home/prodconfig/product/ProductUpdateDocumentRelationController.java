/*
 * Handles POST requests to /product/updateProductDocumentRelation.json, which update a product's
 * document relation. The raw request body, the ProductDocumentRelationVO class and an anonymous
 * callback are handed to the inherited execute. In the callback, doCheck rejects a VO whose tenant
 * institution differs from the login tenant institution in its common header. doOperation converts
 * the VO to a save order, calls ProductConfigFacade.updateProductDocumentRelation and folds the
 * outcome into a Result<Boolean>. That Result then decides, through responseCommonProcess, whether
 * its Boolean is written to the model as responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductDocumentRelationSaveOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductDocumentRelationVO;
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
 * 产品-凭证单据产品影响关系表关联controller
 * 
 */
@Controller
@RequestMapping(value = "/product/updateProductDocumentRelation.json")
public class ProductUpdateDocumentRelationController extends HttpInteractController {
    @Autowired
    private ProductConfigFacade productConfigFacade;

    /**
     * 更新产品-凭证单据关联关系
     * @param modelMap
     * @param webRequest
     * @param message
     */
    @RequestMapping(method = { RequestMethod.POST })
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // The VO class tells execute what type to build from the message. Both callback methods
        // then receive that typed VO together with a ProdFactoryOperationContext.
        execute(modelMap, webRequest, message, ProductDocumentRelationVO.class,
            new HttpInteractControllerCallback<ProductDocumentRelationVO>() {
                @Override
                public void doCheck(ModelMap modelMap, ProductDocumentRelationVO relationVO,
                                    ProdFactoryOperationContext context) {
                    // 判断更新操作是否自己的机构
                    if (!StringUtil.equals(relationVO.getCommonHeader().getLoginTntInstId(),
                        relationVO.getTntInstId())) {
                        // Example: a login tenant institution T1 and a VO tenant institution T2
                        // are not equal, so this throws a ProdcoreException carrying
                        // PROD_CANNOT_UPDATE_DIFF_TNT_INST. Only matching values, such as T1 and
                        // T1, let doCheck return normally.
                        throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);
                    }
                }

                @Override
                public void doOperation(ModelMap modelMap, ProductDocumentRelationVO relationVO,
                                        ProdFactoryOperationContext context) {
                    // Failures inside the facade call come back as isSuccess false with an error
                    // context rather than as an exception, so doOperation only branches on the
                    // returned Result.
                    Result<Boolean> result = _callFacade(relationVO, context);
                    // responseMessage is set only when responseCommonProcess returns true. For
                    // example, a successful update whose core result object is true leaves
                    // responseMessage = true in the model.
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                        // 设置出参
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                }

                private Result<Boolean> _callFacade(ProductDocumentRelationVO in, ProdFactoryOperationContext context) {
                    Result<Boolean> result = new Result<Boolean>();
                    // The Result starts as successful, and only the two catch blocks below set it
                    // to false. A try block that completes normally therefore always yields
                    // success.
                    result.setSuccess(true);
                    // The VO conversion and the context mapping run before the try. An exception
                    // thrown here is not turned into an error Result; it propagates out of
                    // _callFacade.
                    ProductDocumentRelationSaveOrder relation = ProductConvertor
                        .convertProductDocumentRelationVOToRelation(in);
                    // 调用外部引擎接口,请求时会从上下文对象中取出当前的操作人信息
                    ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);
                    // coreResult stays null until the facade returns, and it is only read inside
                    // the try.
                    Result<Boolean> coreResult = null;
                    try {
                        coreResult = productConfigFacade.updateProductDocumentRelation(relation, prodcoreContext);
                        // 检查结果
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                        // The Result returned by checkProdcoreServiceResult replaces coreResult,
                        // and only its resultObj is copied. result keeps its own success flag and
                        // error context.
                        result.setResultObj(coreResult.getResultObj());
                    } catch (ProdFactoryException pfe) {
                        // A ProdFactoryException keeps its own error code, but the message is
                        // taken from context.getProdcoreMsg(), not from the exception.
                        LogUtils.warn(logger, "\u5904\u7406\u5f02\u5e38:", pfe);
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Any other Throwable, including a ProdcoreException, maps to SYSTEM_ERROR
                        // from the prodcore ErrorCodeEnum imported here. The description text
                        // follows the context's language type.
                        LogUtils.warn(logger, "\u7cfb\u7edf\u5f02\u5e38:", e);
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    } finally {
                        // Runs on every path through the try, so the final Result is logged once
                        // its success flag and error context are settled.
                        if (logger.isInfoEnabled()) {
                            LogUtils.info(logger, "prodfactory\u5f15\u64ce\u5904\u7406\u7ed3\u679c\uff1a" + result);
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
        // Replaces the injected facade, for example when the controller is wired by hand.
        this.productConfigFacade = productConfigFacade;
    }
}
