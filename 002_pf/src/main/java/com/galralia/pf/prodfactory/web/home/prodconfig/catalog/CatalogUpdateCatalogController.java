/*
 * Serves POST /catalog/updateCatalog.json by turning the request body into a CatalogVO, converting
 * it to a core Catalog and passing it with a prodcore operation context to
 * CatalogConfigFacade.updateCatalog. The Boolean from the facade is placed under responseMessage
 * when responseCommonProcess accepts the outcome. Facade failures are caught in _callFacade and
 * become a failed Result with an error context. Conversion runs before the try block, so
 * conversion errors are not caught there.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.catalog;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.catalog.CatalogConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.catalog.CatalogConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.catalog.CatalogVO;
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
@RequestMapping("/catalog/updateCatalog.json")
public class CatalogUpdateCatalogController extends HttpInteractController {

	/**
	 * Remote facade that writes catalog changes; injected by Spring or set through the setter.
	 */
	@Autowired
	private CatalogConfigFacade catalogConfigFacade;
	
	@RequestMapping(method = { RequestMethod.POST })
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		// The raw body is handed to execute together with CatalogVO.class, and the callback below
		// receives a CatalogVO.
		execute(modelMap, webRequest, message, CatalogVO.class, new HttpInteractControllerCallback<CatalogVO>() {
			public void doCheck(ModelMap modelMap, CatalogVO catalogVO, ProdFactoryOperationContext context) {
			}

			public void doOperation(ModelMap modelMap, CatalogVO catalogVO, ProdFactoryOperationContext context) {
				Result<Boolean> result = _callFacade(catalogVO, context);
				if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
			
			// Success is preset to true and cleared only in the catch blocks, so the Boolean is
			// set only when the facade call and the result check both complete.
			private Result<Boolean> _callFacade(CatalogVO in, ProdFactoryOperationContext context) {
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);
				
				// Both conversions happen outside the try, so an exception here leaves _callFacade
				// and doOperation instead of becoming an error Result.
				Catalog catalog = CatalogConvertor.convertCatalogVoToCatalog(in);
				// The prodcore facade takes its own context type, built here from the prodfactory
				// context.
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				
				try {
					Result<Boolean> coreResult = catalogConfigFacade.updateCatalog(catalog, prodcoreContext);
					// The checked result replaces the raw one, and its object becomes the response
					// payload.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					result.setResultObj(coreResult.getResultObj());
				} catch(ProdFactoryException pfe) {
					// The error code comes from the exception, but the message text is taken from
					// the operation context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other Throwable is reported as the generic SYSTEM_ERROR, localized by
					// the context's language type.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Logs the final Result, whether it succeeded or failed, only when info
					// logging is on.
					if(logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}
				return result;
			}
		});
	}

	public void setCatalogConfigFacade(CatalogConfigFacade catalogConfigFacade) {
		this.catalogConfigFacade = catalogConfigFacade;
	}
	
}
