/*
 * Serves GET requests for the product merchant relation list. Query parameters bind into a
 * ProductBaseQueryOrder, which the inherited execute handles through an anonymous callback. Its
 * doOperation calls _callFacade, which gets the merchant relations from the query facade, checks
 * the core result and converts the whole list into one ProductMerchantRelationVO. The VO is stored
 * under "responseMessage" only when responseCommonProcess returns true for the Result's success
 * flag, object and error context.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductMerchantRelationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductMerchantRelationVO;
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
 * 产品查询产品商户关系
 * 
 */
@Controller
@RequestMapping("/product/getListProductMerchantRelation.json")
public class ProductQueryMerchantRelationListController extends HttpInteractController {
	/**
	 * Spring-injected facade, used once per request inside _callFacade.
	 */
	@Autowired
	private ProductQueryFacade productQueryFacade;
	
	/*
	 * 查询产品商户关系服务
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,@ModelAttribute ProductBaseQueryOrder order) {

	
		execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductBaseQueryOrder>() {

			@Override
			public void doOperation(ModelMap modelMap, ProductBaseQueryOrder order, ProdFactoryOperationContext context) {
				// Facade failures come back as a Result with success false rather than as
				// exceptions.
				Result<ProductMerchantRelationVO> result = _callFacade(order, context);
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
		
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

			// No checks are made, so the order reaches the facade unchanged.
			@Override
			public void doCheck(ModelMap modelMap, ProductBaseQueryOrder order, ProdFactoryOperationContext context) {
			}
			
			@SuppressWarnings("unchecked")
			private Result<ProductMerchantRelationVO> _callFacade(ProductBaseQueryOrder in, ProdFactoryOperationContext context) {

				Result<ProductMerchantRelationVO> result = new Result<ProductMerchantRelationVO>();
				// Success is set up front, so only the catch branches need to clear it.
				result.setSuccess(true);
				Result<List<ProductMerchantRelation>> coreResult = null;
				try {
					coreResult = productQueryFacade.getProductMerchantRelationForList(in);
					// The checked result replaces the raw one, and a ProdFactoryException raised
					// here is caught below.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					// Collapses the relation list into a single VO; for example, four merchant
					// relation rows become one ProductMerchantRelationVO.
					result.setResultObj(ProductMerchantRelationFactoryConverter.convertProductMerchantRelationListToProductMerchantRelationVO(coreResult.getResultObj()));
				}  catch (ProdFactoryException pfe) {
					// Records the failure in the returned error context, using the exception's
					// code and the prodcore message held in the context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					return result;
				} catch (Throwable e) {
					// Any other throwable is logged at error level with the facade method's name,
					// then mapped to the generic system error in the context's language type.
					logger.error("prodfactory:getProductMerchantRelationForList failed", e);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					return result;
				} finally {
					// This runs on every exit, including the catches' returns, so failed results
					// are logged with the "prodfactory:" prefix.
					if (logger.isInfoEnabled()) LogUtils.info(logger, "prodfactory:" + result);
				}
				return result;
			}

		});
	}

	/**
	 * Lets the facade be assigned directly rather than by field injection.
	 */
	public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
		this.productQueryFacade = productQueryFacade;
	}

}
