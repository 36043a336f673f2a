/*
 * Handles POST requests that create a catalog node. The inherited execute method receives the
 * body, CatalogVO.class and a callback; doCheck does nothing, and doOperation runs _callFacade.
 * _callFacade converts the CatalogVO to a core Catalog and calls createCatalog. It converts the
 * checked response back to a VO, then rewrites the id of the first child when that child is a
 * product-detail node. Both exception paths return a failed Result. The finally block logs the
 * result on every exit. The VO reaches responseMessage only when responseCommonProcess returns
 * true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.catalog;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.catalog.CatalogConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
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
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/catalog/createCatalog.json")
public class CatalogCreateCatalogController extends HttpInteractController {
	
	/**
	 * Core catalog facade. The callback reads this field at call time, so a value set through the
	 * setter below applies to later requests.
	 */
	@Autowired
    private CatalogConfigFacade catalogConfigFacade;
	
	@RequestMapping(method = { RequestMethod.POST })
	public void service(ModelMap modelMap, WebRequest webRequest,@RequestBody String message) {

		execute(modelMap, webRequest, message, CatalogVO.class, new HttpInteractControllerCallback<CatalogVO>() {

			@Override
			public void doCheck(final ModelMap modelMap, final CatalogVO in,final ProdFactoryOperationContext context) {
				
			}

			@Override
			public void doOperation(final ModelMap modelMap, final CatalogVO in, final ProdFactoryOperationContext context) {

				Result<CatalogVO> result = _callFacade(in, context);
				
				// The created catalog VO is stored as responseMessage only when
				// responseCommonProcess returns true for the result's flag, payload and error
				// context.
				if(responseCommonProcess(modelMap,result.isSuccess(),result.getResultObj(),result.getErrorContext())){
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
			
			// The Result starts as successful and is replaced by an error context in either catch.
			// Conversion of the input and the context happens before the try, so failures there
			// are not caught by this method.
			private Result<CatalogVO> _callFacade(CatalogVO in,ProdFactoryOperationContext context) {

				Result<CatalogVO> result = new Result<CatalogVO>();
				result.setSuccess(true);
				
				Catalog catalog = CatalogConvertor.convertCatalogVoToCatalog(in);
				
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				
				Result<Catalog> coreResult = null;
				try {
					coreResult = catalogConfigFacade.createCatalog(catalog, prodcoreContext);
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);
					CatalogVO handleResult = CatalogConvertor.convertCatalogToCatalogVO(coreResult.getResultObj());

					// Only the first child is examined; catalogs with no children, or a null child
					// list, skip the id rewrite.
					if(!CollectionUtils.isEmpty(handleResult.getChildCatalogs())){
						CatalogVO catalogVO = handleResult.getChildCatalogs().get(0);
						// The rewrite applies only to a child whose type equals the
						// PRODUCT_DETAIL_TYPE code and whose id is not blank.
						if(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(catalogVO.getType()) && StringUtil.isNotBlank(catalogVO.getId())){
							// Keeps the segment after the last dot. For example, child id
							// "root.sub.leaf" gives "leaf", and input id "root.new" then yields
							// "root.new.leaf". An id with no dot is kept whole, because
							// lastIndexOf returns -1 and substring starts at 0. A null input id
							// throws NullPointerException, which the Throwable catch turns into
							// SYSTEM_ERROR.
							String myId = catalogVO.getId().substring(catalogVO.getId().lastIndexOf(".") + 1);
							//用传入的in中的id作为前缀，重新拼接子节点id
							catalogVO.setId(in.getId().concat(".").concat(myId));
						}
					}

					result.setResultObj(handleResult);

				} catch (ProdFactoryException pfe) {
					// A ProdFactoryException keeps its error code and uses the message stored in
					// the prodfactory context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),context.getProdcoreMsg()));
					return result;
				} catch (Throwable e) {
					// Any other Throwable, including errors and runtime exceptions, is reported as
					// SYSTEM_ERROR in the context's language type.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					return result;
				} finally {
					// Runs on every exit, including the early returns in both catches, so success
					// and failure results are both logged at info level.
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
