/*
 * Runs a migration described by a POST body and returns the facade's Boolean outcome. The raw body
 * goes to the inherited execute with MigrationWrapVO.class, and the callback's doOperation
 * receives the parsed VO. doOperation converts it to a MigrationWrap, builds a
 * ProductOperationContext from the request context, and calls MigrationConfigFacade.migration.
 * Business and system exceptions are logged through the inherited logger and turned into error
 * contexts, and the Result is logged and passed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.migration;

import com.galralia.common.error.Result;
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
@RequestMapping(value = "/migration/doMigration.json")
public class MigrationDoController extends HttpInteractController {

    /**
     * Injected by Spring, and it can also be replaced through the setter at the end of the class.
     */
    @Autowired
    private MigrationConfigFacade migrationConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        execute(modelMap, webRequest, message, MigrationWrapVO.class, new HttpInteractControllerCallback<MigrationWrapVO>() {
            @Override
            public void doCheck(ModelMap modelMap, MigrationWrapVO infoVo, ProdFactoryOperationContext operationContext) {
                // ignore do nothing
            }

            @Override
            public void doOperation(ModelMap modelMap, MigrationWrapVO infoVo, ProdFactoryOperationContext operationContext) {
                // The result starts as successful and carries the facade's Boolean only when every
                // step in the try completes.
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);
                // The two conversions are outside the try, so their exceptions skip the catch
                // blocks and the finally log.
                MigrationWrap info = MigrationFactoryConverter.convertMigrationWrapVOToMigrationWrap(infoVo);
                // The migration call needs a prodcore ProductOperationContext, derived here from
                // the web ProdFactoryOperationContext.
                ProductOperationContext jduageOperationContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);
                Result<Boolean> migrationResult = null;
                try {
                    migrationResult =
                            migrationConfigFacade.migration(info, jduageOperationContext);
                    // Processing continues with the Result that checkProdcoreServiceResult
                    // returns; a ProdFactoryException from the facade or the check is handled by
                    // the first catch.
                    migrationResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, migrationResult);
                    result.setResultObj(migrationResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    // Unlike the create and delete controllers, warnings here go to the inherited
                    // logger; the error code comes from the exception and the text from
                    // getProdcoreMsg().
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    // All other Throwables map to SYSTEM_ERROR with a description in the request's
                    // language type, after a warning with the stack.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                } finally {
                    // This runs on every outcome and logs the Result's string form once at info
                    // level.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // responseMessage receives the Boolean only when responseCommonProcess returns
                // true; on failure resultObj is null.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * Setter that overwrites the autowired facade, allowing it to be wired by hand.
     */
    public void setMigrationConfigFacade(MigrationConfigFacade migrationConfigFacade) {
        this.migrationConfigFacade = migrationConfigFacade;
    }
}
