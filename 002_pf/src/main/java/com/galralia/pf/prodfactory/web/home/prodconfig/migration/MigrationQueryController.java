/*
 * Answers a GET request for one migration configuration's details. Query-string fields are bound
 * into a MigrationQueryOrderVO and handed, with a callback, to the inherited execute. doOperation
 * converts the order VO to a MigrationQueryOrder, calls MigrationQueryFacade.getMigrationInfo, and
 * converts the returned MigrationWrap to a MigrationWrapVO. Unlike the migration write endpoints,
 * no ProductOperationContext is built and failures are not logged as warnings. Only the final
 * Result is logged before responseCommonProcess decides whether the VO is written under
 * responseMessage.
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/migration/getMigrationDetailInfo.json")
public class MigrationQueryController extends HttpInteractController {

    /**
     * A separate query facade is used here, not the MigrationConfigFacade that the write
     * controllers use.
     */
    @Autowired
    private MigrationQueryFacade migrationQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute MigrationQueryOrderVO migrationQueryOrderVO) {
        execute(modelMap, webRequest, migrationQueryOrderVO, new HttpInteractControllerCallback<MigrationQueryOrderVO>() {
            // No checks are made, so the bound order goes to the facade as given.
            @Override
            public void doCheck(ModelMap modelMap, MigrationQueryOrderVO queryOrderVO, ProdFactoryOperationContext operationContext) {
                // ignore do nothing
            }

            @Override
            public void doOperation(ModelMap modelMap, MigrationQueryOrderVO queryOrderVO, ProdFactoryOperationContext operationContext) {
                // The result starts as successful and becomes false only in the catch blocks, so
                // on failure resultObj remains null.
                Result<MigrationWrapVO> result = new Result<MigrationWrapVO>();
                result.setSuccess(true);
                // The conversion runs outside the try, so its exceptions are not mapped to an
                // error Result and skip the finally log.
                MigrationQueryOrder param = MigrationFactoryConverter.convertMigrationVOToMigration(queryOrderVO);
                Result<MigrationWrap> migrationResult = null;
                try {
                    migrationResult =
                            migrationQueryFacade.getMigrationInfo(param);
                    // The Result returned by checkProdcoreServiceResult replaces the facade's one,
                    // and a ProdFactoryException from either call goes to the first catch.
                    migrationResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, migrationResult);
                    result.setResultObj(MigrationFactoryConverter.convertMigrationWrapToMigrationWrapVO(migrationResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // The error context takes the exception's code and the message stored on
                    // operationContext, and nothing is logged at warn level.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other Throwable becomes SYSTEM_ERROR, described in the request's
                    // language type; the exception itself is discarded.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                } finally {
                    // This is the only log line in this controller, written once per request with
                    // the Result's string form.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }
                // The detail VO is written as responseMessage only when responseCommonProcess
                // returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }
}
