/*
 * Handles POST requests that delete a migration step. The raw request body and
 * MigrationStepVO.class go to the inherited execute, whose callback turns the VO into a prodcore
 * MigrationStep, builds a ProductOperationContext and calls
 * MigrationConfigFacade.deleteMigrationStepInfo. The facade's result is checked, and its Boolean
 * is copied into a local Result; any exception turns that Result into an error instead of
 * propagating. The Result is logged, then passed to responseCommonProcess, which decides whether
 * the Boolean reaches the model as responseMessage.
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
 * 删除迁移步骤定义controller
 *
 */
@Controller
@RequestMapping("/migrationstep/deleteMigrationStepInfo.json")
public class MigrationStepDeleteController extends HttpInteractController // NOPMD
{
    /**
     * Business-service logger used by both catch branches and by the finally block of doOperation.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Facade that performs the deletion; Spring injects it, and it is the only outside service
     * this controller calls.
     */
    @Autowired
    private MigrationConfigFacade migrationConfigFacade; // NOPMD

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
        // The callback is typed to MigrationStepVO, so execute gets the body string plus the class
        // it should yield; doCheck below adds no checks of its own.
        execute(modelMap, webRequest, message, MigrationStepVO.class, new HttpInteractControllerCallback<MigrationStepVO>() {

            @Override
            public void doCheck(ModelMap modelMap, MigrationStepVO commandVo, ProdFactoryOperationContext prodFactoryOperationContext)
            {

            }

            @Override
            public void doOperation(ModelMap modelMap, MigrationStepVO migrationStepVO, ProdFactoryOperationContext prodFactoryOperationContext)
            {
                // 定义web端返回参数实体
                Result<Boolean> result = new Result<Boolean>();

                // Success starts as true and only a catch branch sets it to false, so a normal
                // facade return keeps it true.
                result.setSuccess(true);
                // prodcore-vo对象转换
                MigrationStep info = MigrationFactoryConverter.convertMigrationStepVOToMigrationStep(migrationStepVO);
                // 上下文参数设置
                ProductOperationContext productOperationContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(prodFactoryOperationContext);
                // The two conversions above run outside the try, so an exception from them
                // bypasses both catch branches below.
                Result<Boolean> resultBoolean = null;

                try {
                    // 调用引擎服务
                    resultBoolean = migrationConfigFacade.deleteMigrationStepInfo(info, productOperationContext);
                    // The checked result replaces the raw one; if it were null, getResultObj would
                    // throw a NullPointerException, which the Throwable branch reports as
                    // SYSTEM_ERROR.
                    resultBoolean = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext,
                            resultBoolean);
                    // 处理prodcore返回结果
                    result.setResultObj(resultBoolean.getResultObj());

                }
                catch (ProdFactoryException pfe) {
                    // The error code comes from the exception's enum, but the text comes from the
                    // prodcore message held in the operation context.
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
                }
                catch (Throwable t) {
                    // Any other failure, including Errors, maps to SYSTEM_ERROR, with its
                    // description taken in the context's language type.
                    LogUtils.warn(LOGGER, "系统异常:", t);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                }
                finally {
                    // Runs on success and failure alike; the guard skips building the concatenated
                    // string when info logging is off.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                // responseMessage is put into the model only when responseCommonProcess returns
                // true, and it carries the same Boolean.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }

        });

    }

}
