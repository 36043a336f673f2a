/*
 * Serves a GET request that returns the full list of tenant institutions matching the fields bound
 * from the request. The bound object is converted to the core model. If its tenant institution id
 * is the literal TNT_INST_ALL_QUERY, the id is replaced with an empty string before the query. The
 * facade's list result is checked by the integration utility and converted to view objects.
 * Success or failure is gathered into one Result, which is logged and given to the inherited
 * response processing; that step decides whether the list goes into the model map.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.tenantinstitution;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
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
* <p>Description: 查询全量的租户孵化机构</p>
*/
@Controller
@RequestMapping(value = "/tenantinstitution/getListTenantInstitution.json")
public class TenantInstitutionManagementMasterQueryListController extends HttpInteractController {

	/**
	 * Core query service used for the list lookup; the setter allows it to be supplied without
	 * autowiring.
	 */
	@Autowired
	private CommonQueryFacade commonQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest,
			@ModelAttribute final TenantInstitutionManagementMasterVO vo) {
		// Passes the request to the inherited execute with an anonymous callback that does the
		// list query.
		execute(modelMap, webRequest, vo,
				new HttpInteractControllerCallback<TenantInstitutionManagementMasterVO>() {
					@Override
					public void doCheck(ModelMap modelMap,
							TenantInstitutionManagementMasterVO vo, ProdFactoryOperationContext context) {
					}

					@Override
					public void doOperation(ModelMap modelMap,
							TenantInstitutionManagementMasterVO vo, ProdFactoryOperationContext context) {
						// The result starts as a success; its result object stays null whenever
						// the query or the check fails.
						Result<List<TenantInstitutionManagementMasterVO>> result = new Result<List<TenantInstitutionManagementMasterVO>>();
						result.setSuccess(true);
						TenantInstitutionManagementMaster model = TenantInstitutionManagementMasterFactoryConverter.convertTenantInstitutionManagementMasterVOToTenantInstitutionManagementMaster(vo);
						Result<List<TenantInstitutionManagementMaster>> coreResult = null;
						// For example, an id of TNT_INST_ALL_QUERY reaches the facade as an empty
						// string, while any other id is sent unchanged.
						if(StringUtil.equals("TNT_INST_ALL_QUERY", model.getTntInstId())){
							model.setTntInstId("");
						}
						// The id replacement and the conversion happen before this try, so
						// anything they throw skips the error handling below.
						try {
							coreResult = commonQueryFacade.getListTenantInstitutionManagementMaster(model);
							// The checked result replaces the raw one, so the list conversion on
							// the next line only reads a result that passed the check.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							result.setResultObj(TenantInstitutionManagementMasterFactoryConverter.convertTenantInstitutionManagementMasterListToTenantInstitutionManagementMasterVOList(coreResult.getResultObj()));
						} catch (ProdFactoryException pfe) {
							// A ProdFactoryException keeps its error code, but its message comes
							// from the operation context's getProdcoreMsg.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
									.getCode(), context.getProdcoreMsg()));
						} catch (Throwable e) {
							// Any other Throwable becomes the SYSTEM_ERROR code, with its
							// description in the context's language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Runs on every path, so both outcomes are logged before the response
							// step.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory:" + result);
							}

						}
						// The list is stored under responseMessage only when responseCommonProcess
						// returns true.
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
