/*
 * Serves GET requests for the list of a product's history versions. Query parameters bind into a
 * ProductHistoryQueryListOrder, which the inherited execute runs through an anonymous callback.
 * Its doOperation calls _callFacade, which queries the facade, checks the core result and converts
 * each ProductBase into a ProductBaseVO. When responseCommonProcess accepts the Result, each
 * version gets a display name for its last modifier, looked up from its tenant instance id and
 * last modifier id. The list is then stored under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHistoryQueryListOrder;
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

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 产品查询产品历史版本列表
 * 
 */
@Controller
@RequestMapping("/product/getProductHistoryForList")
public class ProductQueryHistoryListController extends HttpInteractController {
	/**
	 * Spring-injected query facade, called once per request from _callFacade.
	 */
	@Autowired
	private ProductQueryFacade productQueryFacade;

	/* 
	 * 产品查询产品历史版本列表服务
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@ModelAttribute ProductHistoryQueryListOrder order) {
		execute(modelMap, webRequest, order,
				new HttpInteractControllerCallback<ProductHistoryQueryListOrder>() {
					// The order is not checked before the facade call.
					@Override
					public void doCheck(ModelMap modelMap,
							ProductHistoryQueryListOrder order,
							ProdFactoryOperationContext context) {
					}

					@Override
					public void doOperation(ModelMap modelMap,
							ProductHistoryQueryListOrder order,
							ProdFactoryOperationContext context) {							
						Result<List<ProductBaseVO>> result = _callFacade(order,
								context);
						// Modifier names are filled in only when this returns true, so failed or
						// rejected results skip the lookups entirely.
						if (responseCommonProcess(modelMap, result.isSuccess(),
								result.getResultObj(), result.getErrorContext())) {
							// Skips the loop for a null or empty list. The list is still stored
							// under "responseMessage" below, even when it is empty or null.
							if (CollectionUtils.isNotEmpty(result.getResultObj())) {
							for (ProductBaseVO pdBaseVO : result.getResultObj()) {
								// Makes one lookup per version. For example, a history of five
								// versions makes five getUserNameByUserId calls, each with that
								// version's own tenant instance id.
								pdBaseVO.setLastModifierName(getUserNameByUserId(pdBaseVO.getTntInstId(), pdBaseVO.getLastModifier()));
								}
							}
							modelMap.put("responseMessage", result.getResultObj());
						}

					}

					private Result<List<ProductBaseVO>> _callFacade(ProductHistoryQueryListOrder in, ProdFactoryOperationContext context) {
						Result<List<ProductBaseVO>> result = new Result<List<ProductBaseVO>>();
						// Success is the default, so only the catches need to change the flag.
						result.setSuccess(true);
						Result<List<ProductBase>> coreResult = null;
						try {
							coreResult = productQueryFacade.getProductHistoryForList(in);						
							// Later steps use the checked result; a ProdFactoryException thrown
							// here goes to the first catch.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							// Unlike the single-VO lookups, this result stays a list, with one
							// ProductBaseVO per history entry.
							result.setResultObj(ProductConvertor.convertProductBaseListToBaseListVO(coreResult.getResultObj()));
						} catch (ProdFactoryException pfe) {
							LogUtils.warn(logger, "处理异常:", pfe);
							result.setSuccess(false);
							// Uses the exception's error code with the prodcore message stored in
							// the context.
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									pfe.getErrorCodeEnum().getCode(),
									context.getProdcoreMsg()));
							return result;
						} catch (Throwable e) {
							LogUtils.warn(logger, "系统异常:", e);
							result.setSuccess(false);
							// All other throwables, conversion errors included, become the generic
							// system error, described in the context's language type.
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
							return result;
						} finally {
							// Runs after the early returns in the catches too, so failed results
							// are logged.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
							}
						}
						return result;
					}
				}
		);
	}

	/**
	 * Allows direct assignment of the facade in place of field injection.
	 */
	public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
		this.productQueryFacade = productQueryFacade;
	}

}
