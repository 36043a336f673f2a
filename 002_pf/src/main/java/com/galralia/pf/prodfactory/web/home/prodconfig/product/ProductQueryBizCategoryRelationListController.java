/*
 * Serves GET requests that list a product's business-category relations. Spring binds the request
 * parameters into a ProductBaseQueryOrder, and the order is passed with a callback to the
 * inherited execute method. The callback's doCheck does nothing. Its doOperation calls
 * _callFacade, which queries ProductQueryFacade, passes the core result and the shared
 * ProdFactoryOperationContext to checkProdcoreServiceResult, and converts the returned list into a
 * single ProductBizCategoryRelationVO. Failures are caught and turned into a Result with success
 * false and an error context. doOperation hands that Result to responseCommonProcess and writes
 * the VO under "responseMessage" only when that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBizCategoryRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductBizCategoryRelationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBizCategoryRelationVO;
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
 * 查询产品业务分类关联关系LIST
 * <p/>
 */
@Controller
@RequestMapping(value = "/product/getListProductBizCategoryRelation.json")
public class ProductQueryBizCategoryRelationListController extends HttpInteractController {
    /**
     * Filled by Spring field injection, or by setProductQueryFacade.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final ProductBaseQueryOrder vo) {
        this.execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<ProductBaseQueryOrder>() {
            // No validation happens, so the order reaches the facade exactly as bound, with any
            // unsent fields left unset.
            @Override
            public void doCheck(ModelMap modelMap, ProductBaseQueryOrder request, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProductBaseQueryOrder request, ProdFactoryOperationContext context) {
                Result<ProductBizCategoryRelationVO> result = _callFacade(request, context);
                // The success flag, VO and error context go to the inherited
                // responseCommonProcess. The VO is written under "responseMessage" only when that
                // call returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
	                modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Exceptions from the facade, the check or the converter are caught here and never
            // escape. The caller always gets a Result whose success flag tells which path ran.
            private Result<ProductBizCategoryRelationVO> _callFacade(ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
                Result<ProductBizCategoryRelationVO> result = new Result<ProductBizCategoryRelationVO>();
                // Success starts true; only the catch blocks below set it back to false.
                result.setSuccess(true);
                try {
                    Result<List<ProductBizCategoryRelation>> coreResult = productQueryFacade.getListProductBizCategoryRelation(in);
	                // The check gets the same context that the ProdFactoryException branch later
	                // reads with getProdcoreMsg. The Result it returns replaces the raw one before
	                // the list is converted.
	                coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The whole list becomes one VO. resultObj is set only when the query, the
                    // check and the conversion all finish without throwing; on failure this method
                    // never sets it.
                    result.setResultObj(ProductBizCategoryRelationFactoryConverter
                                               .convertProductBizCategoryRelationListToProductBizCategoryRelationVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // A ProdFactoryException keeps its own error code, but the message comes from
                    // the operation context, not from the exception.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other Throwable, including Errors, maps to SYSTEM_ERROR, with its
                    // description in the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Runs on every path, so both successful and failed Results are logged at info
                    // level. This is the method's only logging; the caught exception itself is not
                    // logged.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }
                return result;
            }
        });
    }

	/**
	 * Lets a caller supply the facade directly instead of through field injection.
	 */
	public void setProductQueryFacade(final ProductQueryFacade productQueryFacade){
		this.productQueryFacade = productQueryFacade;
	}
}
