/*
 * Serves GET requests on /migration/getFinalMigration.json by asking the migration query facade
 * for final migration info and writing the converted list into the model. Request parameters bind
 * to a MigrationQueryOrderVO, which service hands to the inherited execute together with an
 * anonymous callback. Inside doOperation the VO becomes a facade order, the facade result passes
 * through the prodcore check and is mapped to view objects, and any failure is recorded as an
 * error context on the same Result instead of propagating.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.migration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.migration.MigrationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.migration.MigrationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationWrapVO;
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
 * Migration select Action
 */
@Controller
@RequestMapping(value = "/migration/getFinalMigration.json")
public class MigrationQueryFinalInfoController extends HttpInteractController {
    /**
     * Injected by Spring and shared by all requests; this controller calls only
     * getFinalMigrationInfo on it.
     */
    @Autowired
    private MigrationQueryFacade migrationQueryFacade;

	@RequestMapping(method= RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest request, @ModelAttribute MigrationQueryOrderVO MigrationVO) {
		HttpInteractControllerCallback<MigrationQueryOrderVO> callback = new HttpInteractControllerCallback<MigrationQueryOrderVO>() {

			public void doCheck(ModelMap modelMap, MigrationQueryOrderVO MigrationVO,
					ProdFactoryOperationContext operationContext) {

			}

			@SuppressWarnings("unchecked")
			public void doOperation(ModelMap modelMap,
					MigrationQueryOrderVO MigrationVO,
					ProdFactoryOperationContext operationContext) {

				// Starts as a success so that only the two catch blocks can turn it into a
				// failure.
				Result<List<MigrationWrapVO>> ret = new Result<List<MigrationWrapVO>>();
				ret.setSuccess(true);
				MigrationQueryOrder queryOrder = MigrationFactoryConverter.convertMigrationVOToMigration(MigrationVO);
				
				Result<List<MigrationWrap>> res = null;
				try {
					res= migrationQueryFacade.getFinalMigrationInfo(queryOrder);
					// Reassigns res to what the prodcore check returns; a ProdFactoryException
					// raised here goes to the first catch, which reads the message stored on the
					// operation context.
					res = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, res);
					ret.setResultObj(MigrationFactoryConverter.convertListMigrationWrapToListMigrationWrapVO(res.getResultObj()));
				} catch (ProdFactoryException pfe) {
					ret.setSuccess(false);
					ret.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),operationContext.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other Throwable, Errors included, is reported as SYSTEM_ERROR with a
					// description in the context's language, and is neither rethrown nor logged
					// itself.
					ret.setSuccess(false);
					ret.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
				} finally {
					// Runs on every path, so the log shows either the converted list or the error
					// context.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + ret);
					}
				}
				// resultObj is set only when conversion finished, so on failure only the flag and
				// error context carry information; responseMessage is filled only when
				// responseCommonProcess returns true.
				if (responseCommonProcess(modelMap, ret.isSuccess(),
						ret.getResultObj(), ret.getErrorContext())) {
					modelMap.put("responseMessage",
							ret.getResultObj());
				}
				
			}
		};

		execute(modelMap, request, MigrationVO, callback);
	}

}
