/*
 * Handles a GET that reads the view attributes of a product condition snapshot. Spring binds the
 * query order from request parameters, and the order goes to the inherited execute without a
 * target class. doOperation delegates to the private _callFacade, which calls getViewInformation
 * and checks the reply. It then converts the core ViewAttribute list into ViewAttributeVO objects,
 * so the response carries VOs rather than core models. The converted list is then passed through
 * responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ProductConditionSnapshotQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.system.ViewAttribute;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.system.ViewAttributeConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.system.ViewAttributeVO;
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

@Controller
@RequestMapping("/condition/getProductConditionSnapshotViewAttribute.json")
public class ProductConditionSnapshotViewQueryController extends HttpInteractController {
	
	/**
	 * Static business-service logger shared by every instance, used for the debug trace and the
	 * result log.
	 */
	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private ProductConditionSnapshotQueryFacade productConditionSnapshotQueryFacade;
	
	@RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute ProductConditionSnapshotQueryOrder order) {
        execute(modelMap,
                webRequest,
                order,
                new HttpInteractControllerCallback<ProductConditionSnapshotQueryOrder>() {

					public void doCheck(final ModelMap modelMap,
                                        final ProductConditionSnapshotQueryOrder order,
										final ProdFactoryOperationContext context) {
						// Only traces the bound order at debug level; nothing is rejected here.
						LogUtils.debug(LOGGER, "ProductConditionSnapshotViewQueryController: " + order);
					}

					public void doOperation(final ModelMap modelMap,
                                            final ProductConditionSnapshotQueryOrder order,
											final ProdFactoryOperationContext context) {
						// Failures of the query, check or conversion come back inside this Result
						// with success false, not as exceptions.
						Result<List<ViewAttributeVO>> result = _callFacade(order, context);
						
						if (responseCommonProcess(modelMap,
                                                  result.isSuccess(),
                                                  result.getResultObj(),
												  result.getErrorContext()))
							modelMap.put("responseMessage", result.getResultObj());
					}

					private Result<List<ViewAttributeVO>> _callFacade(
							final ProductConditionSnapshotQueryOrder order,
							final ProdFactoryOperationContext context) {
						Result<List<ViewAttributeVO>> result = new Result<List<ViewAttributeVO>>();
						// Starts as success so only the payload needs setting on the normal path.
						result.setSuccess(true);
						
						Result<List<ViewAttribute>> coreResult = null;
						
						try {
							// Only the order is sent to the facade. The operation context is used
							// here solely for the result check and for the error text.
							coreResult = productConditionSnapshotQueryFacade.getViewInformation(order);
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							
							// Conversion sits inside the try, so an exception from it falls to the
							// Throwable branch and is reported as SYSTEM_ERROR.
							List<ViewAttributeVO> queryResult = ViewAttributeConvertor.convertListModelToVO(coreResult.getResultObj());
							result.setResultObj(queryResult);
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// Keeps the exception's error code and pairs it with the message from
							// context.getProdcoreMsg().
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));							
							
							pfe.printStackTrace();
							
							// The finally block still runs before this return, so the failed
							// Result is logged.
							return result;
						} catch (Throwable e) {
							result.setSuccess(false);
							// Any other failure becomes SYSTEM_ERROR, with a description chosen by
							// the context's language type.
							result.setErrorContext(ErrorContextUtil.genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
							
							e.printStackTrace();
							
							return result;
						} finally {
							// Logs the final Result on every path, including both early returns.
							if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
						}
						return result;
					}
                });

    }

}
