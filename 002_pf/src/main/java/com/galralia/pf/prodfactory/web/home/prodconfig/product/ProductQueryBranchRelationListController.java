/*
 * Serves GET requests that list a product's branch relations. The bound ProductBaseQueryOrder and
 * an anonymous callback are handed to the inherited execute method. The callback's doCheck is
 * empty. Its doOperation delegates to _callFacade, which calls queryProductBranchRelationForList,
 * runs the core result through checkProdcoreServiceResult with the shared operation context, and
 * converts the list into one ProductBranchRelationVO with ProductConvertor. Errors are logged and
 * turned into a failed Result. doOperation then asks responseCommonProcess whether to write the VO
 * under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBranchRelationVO;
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
 * 查询发布机构LIST
 * <p/>
 */
@Controller
@RequestMapping(value = "/product/queryProductBranchRelationForList")
public class ProductQueryBranchRelationListController extends HttpInteractController {
    /**
     * Injected by Spring, or replaced through setProductQueryFacade.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final ProductBaseQueryOrder order) {
        this.execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductBaseQueryOrder>() {
            // Empty check, so missing or blank fields in the order are passed on unchanged.
            @Override
            public void doCheck(ModelMap modelMap, ProductBaseQueryOrder request, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProductBaseQueryOrder request, ProdFactoryOperationContext context) {
                Result<ProductBranchRelationVO> result = _callFacade(request, context);
                // The VO is added to the model only when responseCommonProcess returns true for
                // this success flag, VO and error context.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
	                modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Wraps the whole query in a Result that is always returned rather than thrown:
            // facade, check and conversion errors become a false success flag plus an error
            // context.
            private Result<ProductBranchRelationVO> _callFacade(ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
                Result<ProductBranchRelationVO> result = new Result<ProductBranchRelationVO>();
                // Optimistic start; only a catch block turns this false.
                result.setSuccess(true);
                try {
                    Result<List<ProductBranchRelation>> coreResult = productQueryFacade.queryProductBranchRelationForList(in);
	                // The returned Result replaces the raw one, and its list is what gets
	                // converted. The context passed here is the one read by getProdcoreMsg in the
	                // first catch.
	                coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Reached only if the query and the check did not throw, so on failure
                    // resultObj is never set by this method.
                    result.setResultObj(ProductConvertor.convertProductBranchRelationToRelationVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // Logged at warn with the exception. The error code comes from the exception,
                    // while the message text comes from context.getProdcoreMsg().
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Catching Throwable also covers Errors. All of these become SYSTEM_ERROR,
                    // with its description localised by the context's language type.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // The finally block logs the final Result at info level on success and on
                    // failure alike.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }

	/**
	 * Setter alternative to field injection for supplying the facade.
	 */
	public void setProductQueryFacade(final ProductQueryFacade productQueryFacade){
		this.productQueryFacade = productQueryFacade;
	}

}
