/*
 * Answers GET requests that list a product's customer-segment relations. Request parameters are
 * bound into a ProductBaseQueryOrder, which goes with a callback to the inherited execute method.
 * The callback's doCheck is empty. Its doOperation calls _callFacade, which queries
 * queryProductCustomerSegmentRelationForList, validates the core result through
 * checkProdcoreServiceResult using the shared ProdFactoryOperationContext, and converts the list
 * into one ProductCustomerSegmentRelationVO. Exceptions become a failed Result carrying an error
 * code and message. The VO reaches the model under "responseMessage" only when
 * responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCustomerSegmentRelationVO;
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
 * 查询产品客层关联关系列表
 * <p/>
 */
@Controller
@RequestMapping(value = "/product/queryProductCustomerSegmentRelationForList")
public class ProductQueryCustomerSegmentRelationListController extends HttpInteractController {
    /**
     * Spring injects this facade; setProductQueryFacade can also set it.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final ProductBaseQueryOrder order) {
        this.execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductBaseQueryOrder>() {
            // No checks, so an order with missing fields is passed to the facade as is.
            @Override
            public void doCheck(ModelMap modelMap, ProductBaseQueryOrder request, ProdFactoryOperationContext context) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProductBaseQueryOrder request, ProdFactoryOperationContext context) {
                Result<ProductCustomerSegmentRelationVO> result = _callFacade(request, context);
                // The VO is put into the model only when responseCommonProcess returns true for
                // this success flag, VO and error context.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
	                modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Catches every failure from the facade, the check and the converter, and returns it
            // as data. The Result's success flag is false exactly when one of the catch blocks
            // ran.
            private Result<ProductCustomerSegmentRelationVO> _callFacade(ProductBaseQueryOrder in, ProdFactoryOperationContext context) {
                Result<ProductCustomerSegmentRelationVO> result = new Result<>();
                // Starts as success; each catch sets it to false.
                result.setSuccess(true);
                try {
                    Result<List<ProductCustomerSegmentRelation>> coreResult = productQueryFacade.queryProductCustomerSegmentRelationForList(in);
	                // The same context is later read by getProdcoreMsg on a ProdFactoryException.
	                // The checked Result overwrites the raw one before conversion.
	                coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The list is converted into a single VO. A throw anywhere above skips this
                    // line, leaving resultObj unset by this method.
                    result.setResultObj(ProductConvertor.convertProductCustomerSegmentRelationToRelationVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // Warns with the exception, then reports its error code with the message taken
                    // from the operation context.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other Throwable, including Errors, yields SYSTEM_ERROR, worded for the
                    // context's language type.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // The finally block logs the outcome at info level on every path.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }

	/**
	 * Alternative to field injection for providing the facade.
	 */
	public void setProductQueryFacade(final ProductQueryFacade productQueryFacade){
		this.productQueryFacade = productQueryFacade;
	}
}
