/*
 * Handles a POST that creates a product condition snapshot view. The raw body goes to the
 * inherited execute with ProductConditionSnapshotViewCreateOrder.class, and the resulting order is
 * sent to the core facade with no VO conversion step. doOperation delegates to the private
 * _callFacade, which converts the operation context, calls createView, checks the core reply and
 * returns a Result<Boolean>. doOperation then hands that Result to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ProductConditionSnapshotConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotViewCreateOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/condition/createProductConditionSnapshotView.json")
public class ProductConditionSnapshotViewCreateController extends HttpInteractController {
	
	/**
	 * Static business-service logger shared by every instance; it is used for the debug trace and
	 * the result log below.
	 */
	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private ProductConditionSnapshotConfigFacade productConditionSnapshotConfigFacade;
	
	@RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, final @RequestBody String message) {

        execute(modelMap,
                webRequest,
                message,
                ProductConditionSnapshotViewCreateOrder.class,
				new HttpInteractControllerCallback<ProductConditionSnapshotViewCreateOrder>() {

					public void doCheck(final ModelMap modelMap,
                                        final ProductConditionSnapshotViewCreateOrder order,
										final ProdFactoryOperationContext context) {
						// Only traces the incoming order at debug level; nothing is rejected here.
						LogUtils.debug(LOGGER, "ProductConditionSnapshotViewCreateController: " + order);
					}

					public void doOperation(final ModelMap modelMap,
                                            final ProductConditionSnapshotViewCreateOrder order,
											final ProdFactoryOperationContext context) {
						// Failures of the facade call and of the result check come back inside
						// this Result, with success false and an error context, rather than as
						// exceptions.
						Result<Boolean> result = _callFacade(order, context);
						
						// Only when responseCommonProcess returns true is the Boolean payload also
						// put under responseMessage.
						if (responseCommonProcess(modelMap,
                                                  result.isSuccess(),
                                                  result.getResultObj(),
												  result.getErrorContext()))
							modelMap.put("responseMessage", result.getResultObj());
					}

					private Result<Boolean> _callFacade(
							final ProductConditionSnapshotViewCreateOrder order,
							final ProdFactoryOperationContext context) {
						Result<Boolean> result = new Result<Boolean>();
						// Starts as success so the normal path only copies the payload; both catch
						// branches flip it.
						result.setSuccess(true);
						
						Result<Boolean> coreResult = null;
                        // Converted outside the try, so an exception here propagates instead of
                        // becoming an error Result.
                        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(context);
						
						try {
							coreResult = productConditionSnapshotConfigFacade.createView(order, prodcoreContext);
							// The checked Result replaces the raw one, and its resultObj is what
							// the caller receives.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							
							result.setResultObj(coreResult.getResultObj());
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// The error code comes from the exception; the text comes from
							// context.getProdcoreMsg().
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));	
							
							pfe.printStackTrace();
							
							// The early return still runs the finally block, so the failed Result
							// is logged before it is returned.
							return result;
						} catch (Throwable e) {
							result.setSuccess(false);
							// Unexpected throwables map to SYSTEM_ERROR, with a description in the
							// context's language type.
							result.setErrorContext(ErrorContextUtil.genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
							e.printStackTrace();
							
							return result;
						} finally {
							// Logs the same Result object the method returns, on every path
							// including both early returns.
							if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
						}
						return result;
					}
                });

    }

}
