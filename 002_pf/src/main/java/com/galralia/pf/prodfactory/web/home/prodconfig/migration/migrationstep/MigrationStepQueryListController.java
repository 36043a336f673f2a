/*
 * Handles GET requests for a list of migration steps. Query parameters are bound into a
 * MigrationStepQueryOrderVO and sent through the inherited execute. The callback converts the
 * order for prodcore and calls MigrationQueryFacade.getListMigrationStepInfo. The returned list is
 * checked and converted element type by element type into MigrationStepVOs inside a local Result.
 * Any exception marks that Result as failed with an error context. The Result is then logged and
 * handed to responseCommonProcess, which decides whether the list is exposed as responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.migration.migrationstep;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.migration.MigrationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.migration.MigrationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationStepQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationStepVO;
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
 * 
 * 查询操作步骤列表实现类
 *
 */
@Controller
@RequestMapping("/migrationstep/getListMigrationStep.json")
public class MigrationStepQueryListController extends HttpInteractController // NOPMD
{
    /**
     * Facade for the list query; only the converted order is passed, with no
     * ProductOperationContext.
     */
    @Autowired
    private MigrationQueryFacade migrationQueryFacade;

    /**
     * <p>
     * web端request入口
     * </p>
     * 
     * @param modelMap
     *            modelMap
     * @param webRequest
     *            webRequest
     * @param migrationStepQueryOrderVO
     *            migrationStepQueryOrderVO
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute
    MigrationStepQueryOrderVO migrationStepQueryOrderVO)
    {
        // The VO is already bound from request parameters, so execute gets it directly; doCheck is
        // empty, so no extra validation runs here.
        execute(modelMap, webRequest, migrationStepQueryOrderVO, new HttpInteractControllerCallback<MigrationStepQueryOrderVO>() {
            @Override
            public void doCheck(ModelMap modelMap, MigrationStepQueryOrderVO commandVo, ProdFactoryOperationContext prodFactoryOperationContext)
            {

            }

            @Override
            public void doOperation(ModelMap modelMap, MigrationStepQueryOrderVO migrationStepQueryOrderVO, ProdFactoryOperationContext prodFactoryOperationContext)
            {
                Result<List<MigrationStepVO>> result = new Result<List<MigrationStepVO>>();
                // Success is assumed, and only one of the catch branches below sets it back to
                // false.
                result.setSuccess(true);
                // prodfactory-VO转换
                MigrationStepQueryOrder queryOrder = MigrationFactoryConverter.convertMigrationStepQueryOrderVOToMigrationStepQueryOrder(migrationStepQueryOrderVO);
                // The converter call above runs before the try, so an exception from it is not
                // handled by these catch branches.
                Result<List<MigrationStep>> serviceResult = null;

                try {
                    // 调用引擎服务
                    serviceResult = migrationQueryFacade.getListMigrationStepInfo(queryOrder);

                    // The checked result replaces the raw one; the list inside it is what gets
                    // converted to VOs.
                    serviceResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, serviceResult);

                    // 处理prodcore返回结果
                    result.setResultObj(MigrationFactoryConverter.convertListMigrationStepToListMigrationStepVO(serviceResult.getResultObj()));
                }
                catch (ProdFactoryException pe) {
                    result.setSuccess(false);
                    // The error code comes from the exception's enum, and the message from the
                    // prodcore text held in the operation context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pe.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
                }
                catch (Throwable t) {
                    result.setSuccess(false);
                    // Any other Throwable, including a NullPointerException from a null checked
                    // result, becomes SYSTEM_ERROR described in the context's language.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                }
                finally {
                    // Logs on every outcome, through the logger field this class does not declare;
                    // the guard skips building the string when info logging is off.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }

                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // The converted list goes into the model as responseMessage only when
                    // responseCommonProcess returns true.
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }

        });

    }

}
