/*
 * Serves GET requests for a single calculation unit template. The bound query order goes to the
 * shared execute flow of HttpInteractController, which drives the anonymous callback. doCheck only
 * logs the order. doOperation fetches and converts the template through _callFacade and puts it in
 * "responseMessage" when responseCommonProcess accepts the result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationUnitTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationUnitTemplateVO;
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
 * 功能：获取计算单元模板
 *
 */
@Controller
@RequestMapping(value = {"/calculator/getCalculationUnitTemplate.json"})
public class CalculationUnitTemplateQueryController extends HttpInteractController {

    // Shared business-service logger used for the debug trace and for the info-level result line.
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationUnitTemplateQueryFacade calculationUnitTemplateQueryFacade;

    // GET only; the query parameters are bound into the order through @ModelAttribute.
    @RequestMapping(method = {RequestMethod.GET})
    public void service(final ModelMap modelMap, WebRequest webRequest, @ModelAttribute CalculationUnitTemplateQueryOrder order) {
        this.execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationUnitTemplateQueryOrder>() {
            public void doCheck(ModelMap modelMap, CalculationUnitTemplateQueryOrder out, ProdFactoryOperationContext context) {
                LogUtils.debug(LOGGER, "CalculationUnitTemplateQueryController: " + out);
            }

            public void doOperation(ModelMap modelMap, CalculationUnitTemplateQueryOrder out, ProdFactoryOperationContext context) {
                Result<CalculationUnitTemplateVO> result = _callFacade(out, context);
                // The template goes into the model map only when responseCommonProcess returns
                // true; otherwise "responseMessage" is not set here.
                if (CalculationUnitTemplateQueryController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Calls the single-template query, checks the prodcore result and converts the model
            // to a VO, all inside one try, so any Throwable becomes a failed Result.
            private Result<CalculationUnitTemplateVO> _callFacade(CalculationUnitTemplateQueryOrder out, ProdFactoryOperationContext context) {
                // 初始化返回结果
                Result<CalculationUnitTemplateVO> result = new Result();
                result.setSuccess(Boolean.valueOf(true));
                
                // 调用服务
                Result<CalculationUnitTemplate> coreResult = null;
                try {
                    coreResult = calculationUnitTemplateQueryFacade.queryCalculationUnitTemplate(out);
                    // The integration check is given the operation context, and it is from that
                    // context that the catch block below reads the prodcore message.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // Runs only if the call and the check did not throw, so a failed Result never
                    // carries a converted object.
                    CalculationUnitTemplateVO queryResult = CalculationUnitTemplateConvertor.convertCalculationUnitTemplateModelToVO(coreResult.getResultObj());
                    result.setResultObj(queryResult);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(Boolean.valueOf(false));
                    // Keeps the exception's error code but takes the user-facing message from the
                    // context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                } catch (Throwable e) {
                    result.setSuccess(Boolean.valueOf(false));
                    // Any other Throwable, such as a runtime error in conversion, maps to
                    // SYSTEM_ERROR in the context's language.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // Logs the final Result whether the query succeeded or failed.
                    if (LOGGER.isInfoEnabled())
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                }
                return result;
            }
        });
    }
}
