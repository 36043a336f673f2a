/*
 * Handles POST requests that delete a catalog node. The inherited execute method receives the
 * body, CatalogDeleteOrder.class and a callback. doCheck is empty, and doOperation runs
 * _callFacade. _callFacade sets a common header on the order and calls deleteCatalog with a
 * converted ProductOperationContext. It copies the checked core result's Boolean into a local
 * Result. Exceptions become an error context, and the result is logged at info level on every
 * exit. The Boolean goes under responseMessage when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.catalog;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.catalog.CatalogConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogDeleteOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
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
@RequestMapping(value = "/catalog/deleteCatalog.json")
public class CatalogDeleteCatalogController extends HttpInteractController {

	/**
	 * Core catalog facade, read by the callback at call time, so the setter below can replace it
	 * for later requests.
	 */
	@Autowired
	private CatalogConfigFacade catalogConfigFacade;

	@RequestMapping(method = { RequestMethod.POST })
	public void service(ModelMap modelMap, WebRequest webRequest,@RequestBody String message) {
		execute(modelMap, webRequest, message, CatalogDeleteOrder.class, new HttpInteractControllerCallback<CatalogDeleteOrder>() {
			@Override
			public void doCheck(ModelMap modelMap, CatalogDeleteOrder order,ProdFactoryOperationContext context) {
			}
			@Override
			public void doOperation(ModelMap modelMap, CatalogDeleteOrder order, ProdFactoryOperationContext context) {
				Result<Boolean> result = _callFacade(order, context);
				
				// The Boolean outcome is published as responseMessage only when
				// responseCommonProcess returns true for this result.
				if(responseCommonProcess(modelMap,result.isSuccess(),result.getResultObj(),result.getErrorContext())){
					modelMap.put("responseMessage", result.getResultObj());
				}
				
			}
			
			// The order arrives already bound and is passed to the facade directly, with no VO
			// conversion. The Result is preset to success and switched to failure in either catch.
			private Result<Boolean> _callFacade(CatalogDeleteOrder in,ProdFactoryOperationContext context) {

				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);

				// The header must be on the order before deleteCatalog is called; this runs
				// outside the try, so a failure here is not turned into an error result.
				in.setCommonHeader(CommonFactoryArguments.setCommonHeader(in));
				
				Result<Boolean> coreResult = null;
				try {
					coreResult = catalogConfigFacade.deleteCatalog(in, ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context));
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);
					
					// Only the Boolean from the checked core result is forwarded; the local Result
					// keeps its own success flag.
					result.setResultObj(coreResult.getResultObj());

				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					// A ProdFactoryException supplies its error code, and the message comes from
					// the prodfactory context.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),context.getProdcoreMsg()));
					return result;
				} catch (Throwable e) {
					result.setSuccess(false);
					// All other Throwables map to SYSTEM_ERROR, with the description in the
					// context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					return result;
				} finally {
					// Runs after both the normal path and the early returns, so every outcome is
					// logged.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}
				
				return result;
			}
		});
	}

	/**
	 * Replaces the autowired facade instance.
	 */
	public void setCatalogConfigFacade(CatalogConfigFacade catalogConfigFacade) {
		this.catalogConfigFacade = catalogConfigFacade;
	}

	

}
