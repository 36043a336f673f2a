/*
 * Serves a POST request that saves a tenant institution record sent as the raw request body. The
 * body string and the wrap VO class are passed to the inherited execute, and its callback receives
 * a wrap VO. The callback converts the VO to the core wrap model and converts the operation
 * context into a prodcore context. Both are sent to the config facade's save call. The Boolean
 * from the checked core result is passed through unchanged, and failures are folded into one
 * Result that is logged and given to the inherited response processing.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.tenantinstitution;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMasterWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.tenantinstitution.TenantInstitutionManagementMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.tenantinstitution.TenantInstitutionManagementMasterWrapVO;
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
* <p>Description: 租户孵化机构信息保存</p>
*/
@Controller
@RequestMapping(value = "/tenantinstitution/saveTenantInstitution.json")
public class TenantInstitutionManagementMasterSaveController extends HttpInteractController {
	
	/**
	 * Core configuration service that performs the save; the setter lets it be supplied without
	 * autowiring.
	 */
	@Autowired
	private CommonConfigFacade commonConfigFacade;
	
	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, final WebRequest webRequest,
			@RequestBody final String message) {
		// This execute overload takes the body string and the target class, instead of an object
		// already bound from request parameters as in the GET handlers.
		execute(modelMap, webRequest, message,TenantInstitutionManagementMasterWrapVO.class,
				new HttpInteractControllerCallback<TenantInstitutionManagementMasterWrapVO>() {
					@Override
					public void doCheck(ModelMap modelMap,
							TenantInstitutionManagementMasterWrapVO vo, ProdFactoryOperationContext context) {
					}

					@Override
					public void doOperation(ModelMap modelMap,
							TenantInstitutionManagementMasterWrapVO vo, ProdFactoryOperationContext context) {
						// Starts as a success. When the save or the check fails, the Boolean
						// result object stays null rather than false.
						Result<Boolean> result = new Result<Boolean>();
						result.setSuccess(true);
						TenantInstitutionManagementMasterWrap model = TenantInstitutionManagementMasterFactoryConverter.convertTenantInstitutionManagementMasterWrapVOToconvertTenantInstitutionManagementMasterWrap(vo);
						// The core save needs its own context type, so the factory operation
						// context is converted once, before the call.
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
						Result<Boolean> coreResult = null;
						try {
							coreResult = commonConfigFacade.saveTenantInstitutionManagementMaster(model, prodcoreContext);
							// Reassigning to the checked result means only a result that passed
							// the check supplies the Boolean.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							result.setResultObj(coreResult.getResultObj());
						} catch (ProdFactoryException pfe) {
							// A ProdFactoryException keeps its error code, but its message comes
							// from the operation context's getProdcoreMsg.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
									.getCode(), context.getProdcoreMsg()));
						} catch (Throwable e) {
							// Any other Throwable, for example from the facade call, becomes the
							// SYSTEM_ERROR code with its description in the context's language
							// type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Runs on every path, so the save outcome is logged whether it
							// succeeded or not.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory:" + result);
							}

						}
						// The Boolean is stored under responseMessage only when
						// responseCommonProcess returns true.
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
								result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}

					}

				});
	}

	public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade) {
		this.commonConfigFacade = commonConfigFacade;
	}

}
