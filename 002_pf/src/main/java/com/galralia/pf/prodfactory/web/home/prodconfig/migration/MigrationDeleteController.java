/*
 * Deletes a migration configuration described by a POST body and reports the facade's Boolean
 * outcome. The inherited execute receives the raw body with MigrationWrapVO.class, and the
 * callback's doOperation receives the resulting MigrationWrapVO. doOperation converts it to a
 * MigrationWrap, derives a ProductOperationContext from the request context, and calls
 * deleteMigrationInfo. The Boolean is forwarded without any conversion. Exceptions are logged as
 * warnings and mapped to error contexts, and the Result is then logged and handed to
 * responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.migration;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.migration.MigrationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.migration.MigrationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationWrapVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/migration/deleteMigrationInfo.json")
public class MigrationDeleteController extends HttpInteractController {

    /**
     * Static business service logger used for the warnings in both catch blocks and for the final
     * result line.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private MigrationConfigFacade migrationConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        execute(modelMap, webRequest, message, MigrationWrapVO.class, new HttpInteractControllerCallback<MigrationWrapVO>() {
            @Override
            public void doCheck(ModelMap modelMap, MigrationWrapVO infoVo, ProdFactoryOperationContext operationContext) {
                // ignore
            }

            @Override
            public void doOperation(ModelMap modelMap, MigrationWrapVO infoVo, ProdFactoryOperationContext operationContext) {
                // The result holds the facade's Boolean, starts as successful, and is set false
                // only by the catch blocks below.
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);

                // This conversion and the context conversion after it run outside the try, so
                // their exceptions bypass the error mapping and the result log.
                MigrationWrap info = MigrationFactoryConverter.convertMigrationWrapVOToMigrationWrap(infoVo);
                // The delete call takes a prodcore ProductOperationContext, built here from the
                // web-side operation context.
                ProductOperationContext judgeOperationContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);
                Result<Boolean> existResult = null;
                try {
                    existResult = migrationConfigFacade.deleteMigrationInfo(info, judgeOperationContext);
                    // The code continues with the Result that checkProdcoreServiceResult returns,
                    // and a ProdFactoryException from the facade or the check reaches the first
                    // catch.
                    existResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, existResult);
                    // The Boolean is copied as is; a null from the facade stays null in the
                    // response data.
                    result.setResultObj(existResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    // The exception is logged with its stack, then its error code is paired with
                    // the prodcore message stored on operationContext.
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any non-business Throwable becomes SYSTEM_ERROR, described in the request's
                    // language type, and resultObj stays null.
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                } finally {
                    // This runs once per request whatever the outcome, logging the Result's string
                    // form at info level.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                // The Boolean is written as responseMessage only when responseCommonProcess
                // returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }
}
