/*
 * Serves GET requests for screen configuration entries of object attributes, matched against a
 * query condition. Query parameters bind to an EAVObjectAttributeScreenConfigVO, which is
 * converted to the prodcore EAVObjectAttributeScreenConfig model and passed to
 * EntityAttributeValueQueryFacade.getListEAVObjectAttributeScreenConfig. The returned models are
 * converted back into a VO list. The inherited execute method runs the callback, which records
 * success or error in a Result, logs it in a finally block, and gives it to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfig;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVObjectAttributeScreenConfigFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVObjectAttributeScreenConfigVO;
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

/**
 * Get the list of screen config info by query condition.
 */
@Controller
@RequestMapping(value = "/eav/getEAVScreenConfigInfoList.json")
public class EAVObjectAttributeScreenConfigQueryListController extends HttpInteractController {
	/**
	 * Query facade used by doOperation; the setter at the end of the class can replace it.
	 */
	@Autowired
	private EntityAttributeValueQueryFacade entityAttributeValueQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@ModelAttribute EAVObjectAttributeScreenConfigVO vo) {
		// The VO is already bound from request parameters, so execute receives it directly rather
		// than a body string and a class.
		execute(modelMap, webRequest, vo,
				new HttpInteractControllerCallback<EAVObjectAttributeScreenConfigVO>() {
					@Override
					public void doCheck(ModelMap modelMap, EAVObjectAttributeScreenConfigVO vo,
							ProdFactoryOperationContext context) {
					}

					@Override
					public void doOperation(ModelMap modelMap, EAVObjectAttributeScreenConfigVO vo,
							ProdFactoryOperationContext context) {
						// Starts as a success; the flag is cleared only by the catch branches.
						Result<List<EAVObjectAttributeScreenConfigVO>> result = new Result<List<EAVObjectAttributeScreenConfigVO>>();
						result.setSuccess(true);

						// Vo to Model
						EAVObjectAttributeScreenConfig model = EAVObjectAttributeScreenConfigFactoryConverter
								.convertEAVObjectAttributeScreenConfigVOToEAVObjectAttributeScreenConfig(vo);

						// The VO-to-model conversion above is outside the try, so an exception
						// from it is not handled by these catches.
						Result<List<EAVObjectAttributeScreenConfig>> coreResult = null;
						try {
							// invoking the method of
							// EntityAttributeValueQueryFacade
							coreResult = entityAttributeValueQueryFacade
									.getListEAVObjectAttributeScreenConfig(model);

							// check results
							coreResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context, coreResult);

							// Model to VO
							result.setResultObj(EAVObjectAttributeScreenConfigFactoryConverter
									.convertEAVObjectAttributeScreenConfigListToEAVObjectAttributeScreenConfigVOList(coreResult
											.getResultObj()));

						} catch (ProdFactoryException pfe) {
							// For a ProdFactoryException the exception's code is used, with the
							// message held in context.getProdcoreMsg().
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
									.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
						} catch (Throwable e) {
							// Any other Throwable, including a failure while converting the
							// returned list, yields SYSTEM_ERROR in the context's language.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Logged after both success and failure, through the Result's string
							// form.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory:" + result);
							}
						}
						// set responseMsg
						if (responseCommonProcess(modelMap, result.isSuccess(),
								result.getResultObj(), result.getErrorContext())) {
							// The converted list is exposed under responseMessage only when
							// responseCommonProcess returns true.
							modelMap.put("responseMessage", result.getResultObj());
						}
					}
				});
	}

	/**
	 * Assigns the query facade directly instead of relying on autowiring.
	 */
	public void setEntityAttributeValueQueryFacade(
			EntityAttributeValueQueryFacade entityAttributeValueQueryFacade) {
		this.entityAttributeValueQueryFacade = entityAttributeValueQueryFacade;
	}
	
}
