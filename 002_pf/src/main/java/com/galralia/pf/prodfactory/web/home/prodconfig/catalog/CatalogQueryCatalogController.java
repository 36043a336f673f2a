/*
 * Serves GET /catalog/getCatalog.json by binding the query parameters into a CatalogQueryOrder,
 * loading a Catalog through CatalogQueryFacade and returning it as a CatalogVO under the
 * responseMessage model key. The anonymous callback passed to execute does the work: doOperation
 * calls _callFacade, which turns success or any Throwable into a Result, so no facade exception
 * escapes doOperation. For product-detail queries that carry a tree type, child catalog ids are
 * rebuilt under the requested id before the result is returned.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.catalog;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.catalog.CatalogQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.CatalogIdTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryOrder;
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

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/catalog/getCatalog.json")
public class CatalogQueryCatalogController extends HttpInteractController {

	/**
	 * Remote facade that reads catalogs; injected by Spring, or set through the setter below.
	 */
	@Autowired
	private CatalogQueryFacade catalogQueryFacade;

	@RequestMapping(method = {RequestMethod.GET})
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute final CatalogQueryOrder order) {
		execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CatalogQueryOrder>() {
			public void doCheck(ModelMap modelMap, CatalogQueryOrder order, ProdFactoryOperationContext context) {
			}

			public void doOperation(ModelMap modelMap, CatalogQueryOrder order, ProdFactoryOperationContext context) {
				Result<CatalogVO> result = _callFacade(order, context);
				// The payload is written only when responseCommonProcess returns true for this
				// success flag, object and error context.
				if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}


			// The Result starts as successful and only the catch blocks mark it failed, so callers
			// get either the converted catalog or an error context.
			private Result<CatalogVO> _callFacade(CatalogQueryOrder in, ProdFactoryOperationContext context) {
				Result<CatalogVO> result = new Result<CatalogVO>();
				result.setSuccess(true);
				try {
					Result<Catalog> coreResult = catalogQueryFacade.getCatalog(in);
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					CatalogVO queryResult = CatalogConvertor.convertCatalogToCatalogVO(coreResult.getResultObj());

					// Rewrites child ids only when idType matches PRODUCT_DETAIL_TYPE's code and
					// treeType is not blank; other queries return the converted catalog unchanged.
					if(CatalogIdTypeEnum.PRODUCT_DETAIL_TYPE.getCode().equals(in.getIdType())
							&& StringUtils.isNotBlank(in.getTreeType())) {
						if(!CollectionUtils.isEmpty(queryResult.getChildCatalogs())) {
							for(CatalogVO catalogVOItem : queryResult.getChildCatalogs()) {
								if(StringUtil.isNotBlank(catalogVOItem.getId())) {
									// Keeps the text after the last dot, for example "X.Y.Z" gives
									// "Z", and a child id "Z" with no dot stays "Z" because
									// lastIndexOf returns -1; with a request id "A" the child
									// becomes "A.Z".
									String myId = catalogVOItem.getId().substring(catalogVOItem.getId().lastIndexOf(".")+1);
									catalogVOItem.setId(in.getId().concat(".").concat(myId));
								}

							}
						}
					}
					result.setResultObj(queryResult);
				} catch(ProdFactoryException pfe) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Runs on success and failure alike; the isInfoEnabled check skips building
					// the message string when info logging is off.
					if(logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}
				return result;
			}
		});
	}

	public void setCatalogQueryFacade(CatalogQueryFacade catalogQueryFacade) {
		this.catalogQueryFacade = catalogQueryFacade;
	}


}
