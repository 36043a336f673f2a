/*
 * Serves a GET request that returns the de-duplicated list of tenant institutions matching the
 * fields bound from the request. The bound object is converted to the core model and sent to the
 * query facade's distinct lookup. The core result is then checked by the integration utility and
 * converted back into a list of view objects. Every outcome is gathered into one Result, which is
 * logged and passed to the inherited response processing; that step decides whether the list goes
 * into the model map.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/** 
* <p>Description: 查询全量的租户孵化机构信息（去重）</p>
*/
@Controller
@RequestMapping(value = "/tenantinstitution/getListDistinctTenantInstitution.json")
public class TenantInstitutionDistinctQueryController extends HttpInteractController {

	/**
	 * Core query service used for the lookup; the public setter below lets it be supplied without
	 * autowiring.
	 */
	@Autowired
	private CommonQueryFacade commonQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest,
			@ModelAttribute final TenantInstitutionManagementMasterVO vo) {
		// Hands the model map, the request and the bound object to the inherited execute, together
		// with an anonymous callback that holds the per-request work.
		execute(modelMap, webRequest, vo,
				new HttpInteractControllerCallback<TenantInstitutionManagementMasterVO>() {
					@Override
					public void doCheck(ModelMap modelMap,
							TenantInstitutionManagementMasterVO vo, ProdFactoryOperationContext context) {
					}

					@Override
					public void doOperation(ModelMap modelMap,
							TenantInstitutionManagementMasterVO vo, ProdFactoryOperationContext context) {
						// The result starts as a success; only the catch blocks set it to false.
						// Whenever the call or the check fails, the result object stays null.
						Result<List<TenantInstitutionManagementMasterVO>> result = new Result<List<TenantInstitutionManagementMasterVO>>();
						result.setSuccess(true);
						TenantInstitutionManagementMaster model = TenantInstitutionManagementMasterFactoryConverter.convertTenantInstitutionManagementMasterVOToTenantInstitutionManagementMaster(vo);
						Result<List<TenantInstitutionManagementMaster>> coreResult = null;
						try {
							coreResult = commonQueryFacade.getListDistinctTenantInstitution(model);
							// The checked result replaces the raw one, so the conversion on the
							// next line only reads a result that has passed the check.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							result.setResultObj(TenantInstitutionManagementMasterFactoryConverter.convertTenantInstitutionManagementMasterListToTenantInstitutionManagementMasterVOList(coreResult.getResultObj()));
						} catch (ProdFactoryException pfe) {
							// A ProdFactoryException thrown in the try block keeps its own error
							// code, but its message comes from the operation context's
							// getProdcoreMsg.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
									.getCode(), context.getProdcoreMsg()));
						} catch (Throwable e) {
							// Any other failure, for example a runtime exception from the facade,
							// sets success to false with the SYSTEM_ERROR code and its description
							// in the context's language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// This runs on every path, so successes and failures are both logged
							// before the response step.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory:" + result);
							}

						}
						// The converted list is stored under responseMessage only when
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
