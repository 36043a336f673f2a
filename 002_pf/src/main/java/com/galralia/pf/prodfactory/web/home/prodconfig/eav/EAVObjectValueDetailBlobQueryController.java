/*
 * Answers GET requests for an EAV object's value details, with the request parameters bound into
 * an EAVValueWrapVO. The VO is converted to the prodcore model and passed to the query facade's
 * getListEAVValueDetail. The returned wrap is converted back into a VO for the response. Failures
 * are folded into the same Result as successes, logged, and then handed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVValueFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVValueWrapVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 获取eavObjectValueDetail的信息
 *
 */
@Controller
@RequestMapping("/eav/getEAVObjectValueDetailBlobInfo.json")
public class EAVObjectValueDetailBlobQueryController extends HttpInteractController {

	/**
	 * Query facade; this class offers no setter for it, so it comes from injection.
	 */
	@Autowired
	private EntityAttributeValueQueryFacade entityAttributeValueQueryFacade;
	
	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest, 
			final @ModelAttribute EAVValueWrapVO vo) {
		// The bound VO itself is passed to execute, with no message string or target class.
		this.execute(modelMap, webRequest, vo,
				new HttpInteractControllerCallback<EAVValueWrapVO>() {


					public void doCheck(ModelMap modelMap, EAVValueWrapVO vo,
							ProdFactoryOperationContext context) {
					}

					@Override
					public void doOperation(ModelMap modelMap,
							EAVValueWrapVO vo, ProdFactoryOperationContext context) {
						// The Result is typed with the VO rather than the prodcore model, so the
						// response holds the converted form.
						Result<EAVValueWrapVO> result = new Result<EAVValueWrapVO>();
						result.setSuccess(true);
						EAVValueWrap model = EAVValueFactoryConverter.convertEAVValueWrapVOToEAVValueWrap(vo);
						Result<EAVValueWrap> coreResult = null;
						try {
							coreResult = entityAttributeValueQueryFacade.getListEAVValueDetail(model);
							// A ProdFactoryException from the facade call or this check ends in
							// the first catch, which skips the back-conversion on the next line,
							// so resultObj stays null.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							result.setResultObj(EAVValueFactoryConverter.convertEAVValueWrapToEAVValueWrapVO(coreResult.getResultObj()));
						} catch (ProdFactoryException pfe) {
							// The trace is printed to standard error; the error code then comes
							// from the exception and the message from context.getProdcoreMsg().
							pfe.printStackTrace();
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe.getErrorCodeEnum()
											.getCode(), context
											.getProdcoreMsg()));
						} catch (Throwable e) {
							// Any other Throwable, Errors included, maps to SYSTEM_ERROR described
							// in the context's language type.
							e.printStackTrace();
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR
											.getDesc(context.getLanguageType())));
						} finally {

							// Logged on every path, after the catches have set the final state.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory:" + result);
							}
						}
						// After a failed query resultObj is null, so if responseCommonProcess
						// returns true the stored responseMessage is null.
						if (responseCommonProcess(modelMap, result.isSuccess(),
								result.getResultObj(), result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}
				});
	}

	
}
