/*
 * Saves a product's branch relation from a POST request. The inherited execute receives the body,
 * ProductBranchRelationVO.class and a callback. The callback's doCheck enforces that the relation
 * belongs to the logged-in tenant. Its doOperation converts the VO with ProductConvertor into a
 * ProductBranchRelationSaveOrder and calls ProductConfigFacade.updateProductBranchRelation with a
 * converted ProductOperationContext. Failures are turned into an error Result rather than
 * propagated. The Boolean payload reaches the model map under responseMessage only when
 * responseCommonProcess accepts the result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBranchRelationSaveOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBranchRelationVO;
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
 * 特定分行产品映射保存更新功能
 *
 *  [产品 - 特定分行映射 - 保存更新功能]
 *
 */
@Controller
@RequestMapping("/product/updateProductBranchRelation.json")

public class ProductUpdateBranchRelationController extends HttpInteractController {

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
		execute(modelMap, webRequest, message, ProductBranchRelationVO.class,
				new HttpInteractControllerCallback<ProductBranchRelationVO>() {

					@Override
					public void doCheck(ModelMap modelMap, ProductBranchRelationVO relationVO,
							ProdFactoryOperationContext context) {
						// A relation whose tntInstId differs from the header's login tenant raises
						// PROD_CANNOT_UPDATE_DIFF_TNT_INST. For instance, a user logged into
						// tenant A cannot change a branch relation recorded for tenant B.
						if (!StringUtil.equals(relationVO.getCommonHeader().getLoginTntInstId(), relationVO.getTntInstId())) {
							throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);
						}
					}

					@Override
					public void doOperation(ModelMap modelMap, ProductBranchRelationVO relationVO,
							ProdFactoryOperationContext context) {
						// 调用Facade更新产品映射
						Result<Boolean> result = _callFacade(relationVO, context);
						// 响应通用处理
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
								result.getErrorContext())) {
							// The facade's Boolean is published only after responseCommonProcess
							// returns true for this result's success flag, payload and error
							// context.
							modelMap.put("responseMessage", result.getResultObj());
						}
					}

					/**
					 * 调用Facade，更新产品映射
					 *
					 * @param in ProductBranchRelationVO
					 * @param context ProdFactoryOperationContext
					 * @return  Result<Boolean>
					 */
					private Result<Boolean> _callFacade(ProductBranchRelationVO in, ProdFactoryOperationContext context) {
						// The Result is optimistic from the start. Success flips to false only
						// inside a catch, and a completed try leaves it true with the facade
						// payload attached.
						Result<Boolean> result = new Result<Boolean>();
						result.setSuccess(true);
						// 1.参数转换
						ProductBranchRelationSaveOrder relation = ProductConvertor.convertProductBranchRelationVOToRelation(in);

						// 2.转换上下文
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
						Result<Boolean> coreResult = null;

						// The conversions above sit outside this try, so their exceptions escape
						// _callFacade instead of becoming an error Result.
						try {
							// 3.调用Facade
							coreResult = productConfigFacade.updateProductBranchRelation(relation, prodcoreContext);
							// 4.检查外部系统结果是否成功
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							// Takes only the payload from the checked core result; the checked
							// result's own success flag is not copied.
							result.setResultObj(coreResult.getResultObj());
						} catch (ProdFactoryException pfe) {
							// Unlike the biz-category controller, this branch logs the
							// ProdFactoryException at warn level. It then builds the error context
							// from the exception's code and the context's prodcore message.
							LogUtils.warn(logger, "\u5904\u7406\u5f02\u5e38:", pfe);
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
									context.getProdcoreMsg()));
							return result;
						} catch (Throwable e) {
							// Every other Throwable is logged at warn level and reported as
							// SYSTEM_ERROR. The description is localized by the context's language
							// type.
							LogUtils.warn(logger, "\u7cfb\u7edf\u5f02\u5e38:", e);
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
							return result;
						} finally {
							// Executes on every exit from the try, including the two early
							// returns, so success and failure results alike are logged at info
							// level.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory\u5f15\u64ce\u5904\u7406\u7ed3\u679c\uff1a" + result);
							}
						}

						// Only reached when no exception was thrown inside the try.
						return result;
					}
				});
	}

	/**
	 * Allows the autowired facade to be replaced directly, for example when wiring the controller
	 * manually.
	 */
	public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
		this.productConfigFacade = productConfigFacade;
	}
}
