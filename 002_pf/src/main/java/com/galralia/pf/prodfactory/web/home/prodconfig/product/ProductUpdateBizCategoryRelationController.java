/*
 * Saves a product's biz-category relation from a POST request. The raw request body goes to the
 * inherited execute together with ProductBizCategoryRelationVO.class and an anonymous callback.
 * The callback's doCheck refuses a VO whose tenant differs from the logged-in tenant. Its
 * doOperation converts the VO into a ProductBizCategoryRelationSaveOrder, converts the operation
 * context, and calls ProductConfigFacade.updateProductBizCategoryRelation. The outcome of that
 * call is folded into a Result<Boolean>, which is logged. The Boolean then goes into the model map
 * under responseMessage when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBizCategoryRelationSaveOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductBizCategoryRelationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBizCategoryRelationVO;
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
 *
 * 产品业务类别映射保存更新功能
 *
 */
@Controller
@RequestMapping("/product/updateProductBizCategoryRelation.json")

public class ProductUpdateBizCategoryRelationController extends HttpInteractController {

	/**
	 * 产品配置Facade
	 */
	@Autowired
	private ProductConfigFacade productConfigFacade;
	

	/**
	 * controller 方法业务入口
	 *
	 * @param modelMap modelMap
	 * @param webRequest webRequest
	 * @param message message
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		execute(modelMap, webRequest, message, ProductBizCategoryRelationVO.class, new HttpInteractControllerCallback<ProductBizCategoryRelationVO>() {

			@Override
			public void doCheck(ModelMap modelMap, ProductBizCategoryRelationVO relationVO, ProdFactoryOperationContext context) {
				// Compares the login tenant carried in the common header with the tenant stored on
				// the relation. For example, header tenant A with relation tenant B fails the
				// check and raises PROD_CANNOT_UPDATE_DIFF_TNT_INST instead of reaching the facade
				// path.
				if (!StringUtil.equals(relationVO.getCommonHeader().getLoginTntInstId(), relationVO.getTntInstId())) {
					throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);
				}

			}

			@Override
			public void doOperation(ModelMap modelMap, ProductBizCategoryRelationVO relationVO, ProdFactoryOperationContext context) {
				// 调用Facade更新产品映射
				Result<Boolean> result = _callFacade(relationVO, context);

				// 响应通用处理
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					// Only runs when responseCommonProcess returns true. On the failure paths of
					// _callFacade, resultObj is never set, so the caller sees the unset value
					// here.
					modelMap.put("responseMessage", result.getResultObj());
				}
			}


			/**
			 * 调用Facade，更新产品映射
			 *
			 * @param in ProductBizCategoryRelationVO
			 * @param context ProdFactoryOperationContext
			 * @return Result<Boolean>
			 */
			private Result<Boolean> _callFacade(ProductBizCategoryRelationVO in, ProdFactoryOperationContext context) {
				// Starts with success set to true. Only the two catch blocks switch it to false,
				// so a normal pass through the try returns success with the facade payload copied
				// in.
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);
				// 1.参数转换
				ProductBizCategoryRelationSaveOrder model = ProductBizCategoryRelationFactoryConverter
						.convertProductBizCategoryRelationVOToProductBizCategoryRelationSaveOrder(in);

				// 2.转换上下文
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				Result<Boolean> coreResult = null;

				// The order and context conversions happen before this try. An exception thrown by
				// either of them is therefore not turned into an error Result by the catches
				// below.
				try {
					// 3.调用Facade
					coreResult = productConfigFacade.updateProductBizCategoryRelation(model, prodcoreContext);
					// 4.检查外部系统结果是否成功
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					// Only resultObj is taken from the checked core result. The success flag
					// returned to doOperation stays as set at creation unless a catch block runs.
					result.setResultObj(coreResult.getResultObj());

				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					// A ProdFactoryException raised inside the try becomes a failed Result. Its
					// code comes from the exception's enum and its message is the prodcore message
					// held on the operation context. This branch writes no log entry of its own.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));

					return result;
				} catch (Throwable e) {
					// Any other Throwable, Errors included, is logged at error level with its
					// stack trace. It is then mapped to SYSTEM_ERROR, with the description looked
					// up for the context's language type.
					logger.error("prodfactory:updateProductBizCategoryRelation failed", e);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					return result;
				} finally {
					// Runs after both early returns and the normal path, so each call logs its
					// final Result exactly once when info logging is enabled.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}

				// Reached only when the facade call and the result check both complete without
				// throwing.
				return result;
			}
		});
	}

	/**
	 * Replaces the autowired facade, so the controller can be wired by hand, for example with a
	 * stub facade.
	 */
	public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
		this.productConfigFacade = productConfigFacade;
	}
}
