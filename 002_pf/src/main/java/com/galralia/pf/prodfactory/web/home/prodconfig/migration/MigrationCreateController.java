/*
 * Creates a migration configuration from a POST body and replies with the created record. The raw
 * body and MigrationWrapVO.class go to the inherited execute, whose callback receives a
 * MigrationWrapVO. doOperation converts that VO to a MigrationWrap and derives a prodcore
 * ProductOperationContext from the web operation context. It then calls createMigrationInfo and
 * converts the facade's MigrationWrap back to a VO. Failures are logged as warnings and turned
 * into error contexts; the final Result is logged and passed to responseCommonProcess.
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
@RequestMapping(value = "/migration/createMigrationInfo.json")
public class MigrationCreateController extends HttpInteractController {

    /**
     * The business service logger, shared by every request to this controller, is used for both
     * catch-block warnings and the result line.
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
                // Success is assumed until a catch block sets it false, so resultObj is null
                // whenever success is false.
                Result<MigrationWrapVO> result = new Result<MigrationWrapVO>();
                result.setSuccess(true);
                // Both conversions run before the try, so an exception in either escapes
                // doOperation without an error Result or the result log.
                MigrationWrap info = MigrationFactoryConverter.convertMigrationWrapVOToMigrationWrap(infoVo);
                // createMigrationInfo needs a ProductOperationContext, so the request's
                // ProdFactoryOperationContext is converted into one here.
                ProductOperationContext judgeOperationContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);

                Result<MigrationWrap> existResult = null;
                try {
                    existResult = migrationConfigFacade.createMigrationInfo(info, judgeOperationContext);
                    // The Result returned by checkProdcoreServiceResult is the one that gets
                    // converted, and a ProdFactoryException from it goes to the first catch.
                    existResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, existResult);
                    result.setResultObj(MigrationFactoryConverter.convertMigrationWrapToMigrationWrapVO(existResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // The warning includes the exception, and the error context pairs the
                    // exception's code with operationContext.getProdcoreMsg().
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Every other Throwable is logged with its stack and reported as SYSTEM_ERROR,
                    // with a description picked by the request's language type.
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                } finally {
                    // This runs on success and failure alike, writing the Result's string form
                    // once at info level.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                // The created VO is written as responseMessage only when responseCommonProcess
                // returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }
}
