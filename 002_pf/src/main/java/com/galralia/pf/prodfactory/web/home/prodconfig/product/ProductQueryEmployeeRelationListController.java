/*
 * Serves GET requests for a product's employee relation list. The query parameters bind into a
 * ProductBaseQueryOrder, which the inherited execute receives together with the model, the request
 * and an anonymous callback. The callback's doOperation calls _callFacade, which asks the product
 * query facade for the relations, checks the core result and converts the whole list into one
 * ProductEmployeeRelationVO wrapped in a Result. The Result's success flag, object and error
 * context then go to responseCommonProcess, and the VO is stored under "responseMessage" only when
 * that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductEmployeeRelationVO;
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
 * 产品查询产品员工权限关系
 * 
 */
@Controller
@RequestMapping("/product/queryProductEmployeeRelationForList")
public class ProductQueryEmployeeRelationListController extends HttpInteractController {
    /**
     * Injected by Spring and called once per request inside _callFacade; it is the only backend
     * this controller uses.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    /* 
     * 查询员工权限服务
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProductBaseQueryOrder order) {
        execute(modelMap, 
                webRequest, 
                order, 
                new HttpInteractControllerCallback<ProductBaseQueryOrder>() {
            // No checks are made here, so the bound order reaches the facade exactly as received.
            @Override
            public void doCheck(ModelMap modelMap, ProductBaseQueryOrder order, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductBaseQueryOrder order, ProdFactoryOperationContext context) {
                // _callFacade does not throw for facade failures; it reports them through the
                // returned Result's success flag and error context.
                Result<ProductEmployeeRelationVO> result = _callFacade(order, context);
                // On a failed Result the object is still null, so the error context is the only
                // useful content passed here.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            @SuppressWarnings("unchecked")
            private Result<ProductEmployeeRelationVO> _callFacade(ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
                // Success starts as true so that the normal path needs no further flag change;
                // each catch sets it back to false.
                Result<ProductEmployeeRelationVO> result = new Result<ProductEmployeeRelationVO>();
                result.setSuccess(true);
                Result<List<ProductEmployeeRelation>> coreResult = null;
                try {
                    coreResult = productQueryFacade.queryProductEmployeeRelationForList(in);
                    // The checked result replaces the raw one, so the converter reads what
                    // checkProdcoreServiceResult returned; a ProdFactoryException raised there is
                    // handled by the first catch.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The whole relation list becomes a single VO. For example, three relation
                    // rows from the facade come back as one ProductEmployeeRelationVO.
                    result.setResultObj(ProductConvertor.convertProductEmployeeRelationToRelationVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    // Pairs the exception's error code with the prodcore message held in the
                    // context, not a message from the exception itself.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                                                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // This block also runs after either catch returns, so failed results are
                    // logged as well.
                    if (logger.isInfoEnabled())
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                }
                return result;
            }
        }
        );
    }

    /**
     * Lets the facade be assigned directly instead of through field injection.
     */
    public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }

}
