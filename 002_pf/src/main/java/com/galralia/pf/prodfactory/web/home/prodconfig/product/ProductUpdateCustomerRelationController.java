/*
 * Saves a product's customer relation from a POST request. The body is handed to the inherited
 * execute with ProductCustomerRelationVO.class and a callback. In that callback, doCheck performs
 * no validation. doOperation converts the VO into a ProductCustomerRelationSaveOrder, converts the
 * context, and calls ProductConfigFacade.updateProductCustomerRelation. Error codes here come from
 * the prodfactory ErrorCodeEnum, not the prodcore one. The call's outcome is wrapped in a
 * Result<Boolean> and logged. The payload is exposed as responseMessage when responseCommonProcess
 * returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerRelationSaveOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCustomerRelationVO;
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
 * 特定客户级别产品映射保存更新功能
 *
 */
@Controller
@RequestMapping("/product/updateProductCustomerRelation.json")

public class ProductUpdateCustomerRelationController extends HttpInteractController {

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
		execute(modelMap, webRequest, message, ProductCustomerRelationVO.class,
				new HttpInteractControllerCallback<ProductCustomerRelationVO>() {

					// Empty, so no tenant comparison is made for this request, unlike the branch
					// and biz-category controllers.
					@Override
					public void doCheck(ModelMap modelMap, ProductCustomerRelationVO relationVO,
							ProdFactoryOperationContext context) {
					}

					@Override
					public void doOperation(ModelMap modelMap, ProductCustomerRelationVO relationVO,
							ProdFactoryOperationContext context) {
						// 调用Facade更新产品映射
						Result<Boolean> result = _callFacade(relationVO, context);
						// 响应通用处理
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
								result.getErrorContext())) {
							// Puts the facade's Boolean under responseMessage, but only once
							// responseCommonProcess has returned true for this result.
							modelMap.put("responseMessage", result.getResultObj());
						}
					}
					/**
					 * 调用Facade，更新产品映射
					 *
					 * @param in ProductCustomerRelationVO
					 * @param context ProdFactoryOperationContext
					 * @return Result<Boolean>
					 */
					private Result<Boolean> _callFacade(ProductCustomerRelationVO in, ProdFactoryOperationContext context) {
						// Success begins as true and is cleared only by the catch blocks, so a
						// normal return carries success plus the copied payload.
						Result<Boolean> result = new Result<Boolean>();
						result.setSuccess(true);
						// 1.参数转换
						ProductCustomerRelationSaveOrder relation = ProductConvertor.convertProductCustomerRelationVOToRelation(in);

						// 2.转换上下文
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
						Result<Boolean> coreResult = null;

						// Exceptions from the VO conversion or the context conversion above are
						// outside this try and are not converted into an error Result.
						try {
							// 3.调用Facade
							coreResult = productConfigFacade.updateProductCustomerRelation(relation, prodcoreContext);
							// 4.检查外部系统结果是否成功
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							result.setResultObj(coreResult.getResultObj());
						} catch (ProdFactoryException pfe) {
							// A ProdFactoryException from the facade call or the check is logged
							// at warn level. It then yields a failed Result coded from the
							// exception, with the prodcore message taken from the operation
							// context.
							LogUtils.warn(logger, "\u5904\u7406\u5f02\u5e38:", pfe);
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
									context.getProdcoreMsg()));
							return result;
						} catch (Throwable e) {
							// Any other Throwable is logged at warn level. It becomes a failed
							// Result with SYSTEM_ERROR's code and its description for the
							// context's language type.
							LogUtils.warn(logger, "\u7cfb\u7edf\u5f02\u5e38:", e);
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
							return result;
						} finally {
							// Because this is a finally block, the result is logged on the normal
							// path and after both catch returns.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory\u5f15\u64ce\u5904\u7406\u7ed3\u679c\uff1a" + result);
							}
						}

						return result;
					}
				});
	}

	/**
	 * Sets the facade directly, overriding whatever was autowired, for instance in manual wiring.
	 */
	public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
		this.productConfigFacade = productConfigFacade;
	}
}
