/*
 * Serves a GET lookup of the merchants related to a merchant group. Request parameters bound into
 * a MerchantGroupMerchantRelVO are converted to the core MerchantGroupMerchantRel model, passed to
 * MerchantQueryFacade, checked, and the returned list is converted back to view objects. Any
 * exception is turned into an unsuccessful Result with an error context and logged. The converted
 * list is placed under responseMessage only when responseCommonProcess accepts the outcome. Unlike
 * the merchant group list, no per-item project lookup follows.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.merchant;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.merchant.MerchantQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRel;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.merchant.MerchantGroupMerchantRelFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.merchant.MerchantGroupMerchantRelVO;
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

/**********************************
* 商户管理- 商户组关联商户列表查询
***********************************/
@Controller
@RequestMapping("merchant/getListMerchantGroupMerchantRel.json")
public class MerchantGroupMerchantRelQueryListController extends HttpInteractController {

	/**
	 * Queried once per request; it can also be set through setMerchantQueryFacade.
	 */
	@Autowired
	private MerchantQueryFacade merchantQueryFacade;
	
	
	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@ModelAttribute MerchantGroupMerchantRelVO vo) {
		execute(modelMap, webRequest, vo,
				new HttpInteractControllerCallback<MerchantGroupMerchantRelVO>() {

					// Left empty, so the controller adds no checks of its own before doOperation.
					@Override
					public void doCheck(ModelMap modelMap,
							MerchantGroupMerchantRelVO vo,
							ProdFactoryOperationContext context) {

					}

					@Override
					public void doOperation(ModelMap modelMap,
							MerchantGroupMerchantRelVO vo,
							ProdFactoryOperationContext context) {
						// success starts true and is set false only in the catch blocks below.
						Result<List<MerchantGroupMerchantRelVO>> result = new Result<List<MerchantGroupMerchantRelVO>>();
						result.setSuccess(true);
						// 调用产品工厂服务接口就需要转换
						MerchantGroupMerchantRel model = MerchantGroupMerchantRelFactoryConverter.convertMerchantGroupMerchantRelVOToMerchantGroupMerchantRel(vo);
						Result<List<MerchantGroupMerchantRel>> coreResult = null;
						try {
							coreResult = merchantQueryFacade.getListMerchantGroupMerchantRel(model);
							// A ProdFactoryException from the query, this check or the conversion
							// keeps its own error code with context.getProdcoreMsg(). Any other
							// Throwable is reported as SYSTEM_ERROR in the request's language
							// type.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);
							
							result.setResultObj(MerchantGroupMerchantRelFactoryConverter.convertMerchantGroupMerchantRelListToMerchantGroupMerchantRelVOList(coreResult.getResultObj()));

						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
						} catch ( Throwable e) {
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Logs the final Result on success and on failure alike.
							if(logger.isInfoEnabled())
							LogUtils.info(logger,  "prodfactory:" + result);
						}

						// The same Result fields decide the response. On failure nothing is stored
						// under responseMessage by this method.
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}
				});

	}

	/**
	 * @param merchantQueryFacade the merchantQueryFacade to set
	 */
	public void setMerchantQueryFacade(MerchantQueryFacade merchantQueryFacade) {
		// Lets the query facade be supplied directly instead of through field autowiring.
		this.merchantQueryFacade = merchantQueryFacade;
	}
	
	

}
