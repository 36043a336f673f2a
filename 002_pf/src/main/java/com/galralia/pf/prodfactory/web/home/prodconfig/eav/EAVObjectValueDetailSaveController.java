/*
 * Handles POST requests that save an EAV object's value details sent as a JSON body. execute
 * receives the body together with EAVValueWrapVO.class and hands the callback a typed VO.
 * doOperation converts the VO and the context into prodcore types and saves them through the
 * config facade in a single call, without querying stored values first. The outcome is collected
 * into a Result, logged, and passed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 保存eav表单到后台数据库中
 *
 */
@Controller
@RequestMapping("/eav/saveEAVObjectValueDetail.json")
public class EAVObjectValueDetailSaveController extends HttpInteractController {
	
	/**
	 * Config facade that performs the save; this class has no setter for it.
	 */
	@Autowired
    private EntityAttributeValueConfigFacade entityAttributeValueConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap,final WebRequest webRequest, @RequestBody final String message) {
    	// The raw body and the target class go to execute together, so the callback works with a
    	// typed VO.
    	this.execute(modelMap, webRequest, message, EAVValueWrapVO.class,
    			new HttpInteractControllerCallback<EAVValueWrapVO>() {

					@Override
					public void doCheck(ModelMap modelMap, EAVValueWrapVO vo,
							ProdFactoryOperationContext context) {
					}

					@Override
					public void doOperation(ModelMap modelMap,
							EAVValueWrapVO vo, ProdFactoryOperationContext context) {
						// Success by default; only the catches below set it to false.
						Result<Boolean>	result = new Result<Boolean>();
						// 初始化
						result.setSuccess(true);
						// The two conversions run outside the try, so a failure in them is not
						// turned into an error Result.
						EAVValueWrap model = EAVValueFactoryConverter.convertEAVValueWrapVOToEAVValueWrap(vo);
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
						Result<Boolean> coreResult = null;
						try {
							coreResult = entityAttributeValueConfigFacade.saveEAVValueDetail(model, prodcoreContext);
							// A ProdFactoryException raised by the call or by this check lands in
							// the first catch and skips setting resultObj.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							result.setResultObj(coreResult.getResultObj());
						} catch (ProdFactoryException pfe) {
							// The error code comes from the exception and the message from
							// context.getProdcoreMsg().
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									pfe.getErrorCodeEnum().getCode(),
									context.getProdcoreMsg()));
						} catch (Throwable e) {
							// Any other Throwable maps to SYSTEM_ERROR, described in the context's
							// language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Runs on both paths, after the catches have fixed the final state.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory:" + result);
							}
						}
						// The facade's Boolean is put under responseMessage only when
						// responseCommonProcess returns true.
						if (responseCommonProcess(modelMap, result.isSuccess(),
								result.getResultObj(), result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}
		});
    }

}
