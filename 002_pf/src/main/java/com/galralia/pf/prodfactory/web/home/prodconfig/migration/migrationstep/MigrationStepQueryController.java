/*
 * Handles GET requests for one migration step. Request parameters are bound into a
 * MigrationStepQueryOrderVO and passed to the inherited execute. Its callback converts the order
 * to a prodcore MigrationStepQueryOrder and calls MigrationQueryFacade.getMigrationStepInfo. The
 * returned MigrationStep is checked, converted back to a MigrationStepVO and stored in a local
 * Result, and exceptions turn that Result into an error instead. The Result is logged when info is
 * enabled and then given to responseCommonProcess, whose answer decides whether the VO is put into
 * the model as responseMessage.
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 
 * 查询单个操作步骤实现类
 *
 */
@Controller
@RequestMapping("/migrationstep/getMigrationStep.json")
public class MigrationStepQueryController extends HttpInteractController
{

    /**
     * Facade for the lookup; the call passes only the converted order, with no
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
     * @param queryOrderVO
     *            获取参数对象
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute
    MigrationStepQueryOrderVO queryOrderVO)
    {
        // The bound VO is passed in directly, so no body string or target class is needed, and
        // doCheck adds no validation.
        execute(modelMap, webRequest, queryOrderVO, new HttpInteractControllerCallback<MigrationStepQueryOrderVO>() {
            @Override
            public void doCheck(ModelMap modelMap, MigrationStepQueryOrderVO commandVo, ProdFactoryOperationContext prodFactoryOperationContext)
            {
            }

            @Override
            public void doOperation(ModelMap modelMap, MigrationStepQueryOrderVO migrationStepQueryOrderVO, ProdFactoryOperationContext prodFactoryOperationContext)
            {
                Result<MigrationStepVO> result = new Result<MigrationStepVO>();
                // Stays true unless a catch branch runs.
                result.setSuccess(true);
                // prodfactory-voc模型转换
                MigrationStepQueryOrder queryOrder = MigrationFactoryConverter.convertMigrationStepQueryOrderVOToMigrationStepQueryOrder(migrationStepQueryOrderVO);
                // The order conversion above sits outside the try, so an exception thrown there
                // escapes both catch branches.
                Result<MigrationStep> serviceResult = null;

                try {
                    // 调用引擎服务
                    serviceResult = migrationQueryFacade.getMigrationStepInfo(queryOrder);

                    // The checked result replaces the raw one before its MigrationStep is
                    // converted into the VO that is sent back.
                    serviceResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, serviceResult);

                    // 处理prodcore返回结果
                    result.setResultObj(MigrationFactoryConverter.convertMigrationStepToMigrationStepVO(serviceResult.getResultObj()));
                }
                catch (ProdFactoryException pfe)

                {
                    // The error code comes from the exception, and the message comes from the
                    // prodcore text kept in the operation context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));

                }
                catch (Throwable t)

                {
                    // Any other Throwable is reported as SYSTEM_ERROR, with its description in the
                    // context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));

                }
                finally {
                    // Uses logger, which this class does not declare itself; the guard avoids
                    // building the string when info logging is off.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }

                // responseMessage holds the converted VO and is added only when
                // responseCommonProcess returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }
        });

    }

}
