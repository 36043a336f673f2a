/*
 * Handles POST requests that rename a product, with no request validation. doOperation runs one
 * helper that reads the stored product base and rejects a login tenant that differs from the
 * stored one. It then copies only the name, project id, last modifier and a rebuilt common header
 * onto the stored copy and saves that whole record, so other request fields have no effect. Every
 * outcome, including a tenant mismatch, comes back as a Result rather than an exception, and the
 * response message is set only on success.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBaseVO;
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
 * 产品名称更新
 */
@Controller
@RequestMapping(value = "/product/updateProductBaseName.json")
public class ProductUpdateBaseNameController extends HttpInteractController {

    /**
     * Write side: saves the modified product base.
     */
    @Autowired
    private ProductConfigFacade productConfigFacade;

    /**
     * Read side: fetches the stored product base before it is changed.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    /**
     * 更新产品名称
     *
     * @param modelMap
     * @param webRequest
     * @param message
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        execute(modelMap, webRequest, message, ProductBaseVO.class, new HttpInteractControllerCallback<ProductBaseVO>() {

            @Override
            public void doCheck(ModelMap modelMap, ProductBaseVO vo, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductBaseVO vo, ProdFactoryOperationContext context) {
                Result<Boolean> result = _callFacade(vo, context);
                // The response message is written only when the shared response handling accepts
                // the result.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<Boolean> _callFacade(ProductBaseVO in, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<>();
                result.setSuccess(true);
                // Looks the product up by tenant, industry, code and information code taken
                // straight from the request.
                ProductBaseQueryOrder order = new ProductBaseQueryOrder();
                order.setTntInstId(in.getTntInstId());
                order.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                order.setCode(in.getCode());
                order.setPdInfoDscd(in.getPdInfoDscd());
                Result<ProductBase> coreResult = null;
                try {
                    coreResult = productQueryFacade.getProductBase(order);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    ProductBaseVO queryResult = ProductConvertor.convertProductBaseToBaseVO(coreResult.getResultObj());
                    // A tenant mismatch does not throw here: it returns a failed result carrying
                    // the prodcore error code and a description in the request's language, and the
                    // finally block still logs it.
                    if (!StringUtil.equals(in.getCommonHeader().getLoginTntInstId(), queryResult.getTntInstId())) {
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                                com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST.getCode(),
                                com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST.getDesc(context.getLanguageType())));
                        return result;
                    }
                    // Only these fields come from the request; everything else is saved with its
                    // stored value.
                    queryResult.setName(in.getName());
                    queryResult.setProjectId( in.getProjectId() );
                    queryResult.setLastModifier( in.getLastModifier() );
                    // The common header is rebuilt from the request, so the save carries the
                    // caller's shared arguments.
                    queryResult.setCommonHeader(CommonFactoryArguments.setCommonHeader(in));
                    ProductBase base = ProductConvertor.convertProductBaseVOToBase(queryResult);

                    ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                    Result<Boolean> updateResult = productConfigFacade.updateProductBase(base, prodcoreContext);
                    updateResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, updateResult);
                    result.setResultObj(updateResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    // Both catch blocks log the exception at warn level before turning it into an
                    // error context; this one keeps the ProdFactoryException's own code.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    // SYSTEM_ERROR here comes from the prodfactory enum that this file imports.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }

        });

    }

    /**
     * These setters let the facades be supplied directly instead of through field injection.
     */
    public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
        this.productConfigFacade = productConfigFacade;
    }

    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }

}
