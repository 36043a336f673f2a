/*
 * Serves a GET request that looks up a single tenant institution from the fields bound from the
 * request and returns it as a view object. The bound object is converted to the core model and
 * passed to the facade's single-record lookup. The integration utility checks the core result, and
 * the returned model is converted back. Success or failure is recorded in one Result, which is
 * logged and then given to the inherited response processing; that step decides whether the object
 * goes into the model map.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.tenantinstitution;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.tenantinstitution.TenantInstitutionManagementMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.tenantinstitution.TenantInstitutionManagementMasterVO;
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
* <p>Description: 查询单个的租户孵化机构</p>
*/
@Controller
@RequestMapping(value = "/tenantinstitution/getTenantInstitution.json")
public class TenantInstitutionManagementMasterQueryController extends HttpInteractController {
	
	/**
	 * Core query service used for the lookup; the setter lets it be set without autowiring.
	 */
	@Autowired
	private CommonQueryFacade commonQueryFacade;
	
	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest,
			@ModelAttribute final TenantInstitutionManagementMasterVO vo) {
		// Delegates to the inherited execute with an anonymous callback that does the lookup for
		// this request.
		execute(modelMap, webRequest, vo,
				new HttpInteractControllerCallback<TenantInstitutionManagementMasterVO>() {
					@Override
					public void doCheck(ModelMap modelMap,
							TenantInstitutionManagementMasterVO vo, ProdFactoryOperationContext context) {
					}

					@Override
					public void doOperation(ModelMap modelMap,
							TenantInstitutionManagementMasterVO vo, ProdFactoryOperationContext context) {
						// The result holds a single view object rather than a list. It starts as a
						// success, and its result object stays null whenever the lookup or the
						// check fails.
						Result<TenantInstitutionManagementMasterVO> result = new Result<TenantInstitutionManagementMasterVO>();
						result.setSuccess(true);
						TenantInstitutionManagementMaster model = TenantInstitutionManagementMasterFactoryConverter.convertTenantInstitutionManagementMasterVOToTenantInstitutionManagementMaster(vo);
						Result<TenantInstitutionManagementMaster> coreResult = null;
						try {
							coreResult = commonQueryFacade.getTenantInstitutionManagementMaster(model);
							// Reassigning to the checked result means the conversion below only
							// sees a result that passed the check.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							result.setResultObj(TenantInstitutionManagementMasterFactoryConverter.convertTenantInstitutionManagementMasterToTenantInstitutionManagementMasterVO(coreResult.getResultObj()));
						} catch (ProdFactoryException pfe) {
							// A ProdFactoryException from the try block keeps its error code, but
							// its message is taken from the operation context's getProdcoreMsg.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
									.getCode(), context.getProdcoreMsg()));
						} catch (Throwable e) {
							// Every other Throwable maps to the SYSTEM_ERROR code, with its
							// description in the context's language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Runs on every path, so the final Result is logged whether the lookup
							// succeeded or failed.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory:" + result);
							}

						}
						// The view object is placed under responseMessage only when
						// responseCommonProcess returns true.
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
								result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}

					}

				});
	}

	public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
		this.commonQueryFacade = commonQueryFacade;
	}

}
