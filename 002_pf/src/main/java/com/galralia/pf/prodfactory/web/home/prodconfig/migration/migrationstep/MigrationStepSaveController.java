/*
 * Handles POST requests that save a migration step. The request body and MigrationStepVO.class go
 * to the inherited execute, whose callback converts the VO to a prodcore MigrationStep and builds
 * a ProductOperationContext from the prodfactory context. It then calls
 * MigrationConfigFacade.saveMigrationStepInfo. The checked MigrationStep is converted back into a
 * VO inside a local Result, and exceptions turn that Result into an error instead of propagating.
 * The Result is logged, then given to responseCommonProcess, whose return decides whether the
 * saved VO is placed in the model as responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.migration.migrationstep;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.migration.MigrationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.migration.MigrationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationStepVO;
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
 * 
 * 保存迁移步骤
 *
 */
@Controller
@RequestMapping("/migrationstep/saveMigrationStepInfo.json")
public class MigrationStepSaveController extends HttpInteractController
{
    /**
     * LOGGER 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Facade that stores the step; Spring injects it, and it is the only outside service called
     * here.
     */
    @Autowired
    private MigrationConfigFacade migrationConfigFacade;

    /**
     * <p>
     * web端request入口
     * </p>
     * 
     * @param modelMap
     *            modelMap
     * @param webRequest
     *            webRequest
     * @param message
     *            message
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody
    String message)
    {
        // The callback is typed to MigrationStepVO, so execute receives the body string together
        // with that class; doCheck adds no validation of its own.
        execute(modelMap, webRequest, message, MigrationStepVO.class, new HttpInteractControllerCallback<MigrationStepVO>() {

            @Override
            public void doCheck(ModelMap modelMap, MigrationStepVO commandVo, ProdFactoryOperationContext prodFactoryOperationContext)
            {

            }

            @Override
            public void doOperation(ModelMap modelMap, MigrationStepVO migrationStepVO, ProdFactoryOperationContext prodFactoryOperationContext)
            {
                // 定义web端返回参数实体
                Result<MigrationStepVO> result = new Result<MigrationStepVO>();

                // Starts as success; only the catch branches below flip it to false.
                result.setSuccess(true);
                // prodfactory--prodcore--请求参数转换
                MigrationStep info = MigrationFactoryConverter.convertMigrationStepVOToMigrationStep(migrationStepVO);
                // Both conversions, this one and the VO-to-MigrationStep one above, run before the
                // try, so an exception from either skips the catch branches.
                ProductOperationContext productOperationContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(prodFactoryOperationContext);
                // This holds the saved MigrationStep, which is converted back
                // and returned to the caller.
                Result<MigrationStep> serviceResult = null;

                // The facade gets the converted step and the operation context. Its result is
                // checked and replaces the raw one, and only the checked value is converted back.
                try {
                    // 调用引擎服务
                    serviceResult = migrationConfigFacade.saveMigrationStepInfo(info, productOperationContext);
                    serviceResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, serviceResult);
                    // 处理prodcore返回结果
                    result.setResultObj(MigrationFactoryConverter.convertMigrationStepToMigrationStepVO(serviceResult.getResultObj()));

                }
                catch (ProdFactoryException pfe) {
                    // Logs a warning, then builds the error from the exception's code and the
                    // prodcore message held in the operation context.
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
                }
                catch (Throwable t) {
                    // Any other failure, such as a NullPointerException from a null checked
                    // result, is reported as SYSTEM_ERROR in the context's language type.
                    LogUtils.warn(LOGGER, "系统异常:", t);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                }
                finally {
                    // Runs whether the save succeeded or failed; the guard avoids string
                    // concatenation when info logging is disabled.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                // The saved VO is added as responseMessage only when responseCommonProcess returns
                // true; on failure the result object is still null.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }

        });

    }

}
