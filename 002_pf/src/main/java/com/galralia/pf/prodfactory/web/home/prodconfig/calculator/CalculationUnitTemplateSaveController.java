/*
 * Saves a calculation unit template sent as a POST body and returns the saved template. The raw
 * body and the VO class go to the base class's execute, whose callback receives a
 * CalculationUnitTemplateVO. _callFacade converts that VO and the prodfactory context into their
 * prodcore forms and calls the config facade. It then converts the saved model back to a VO, which
 * is put in "responseMessage" when responseCommonProcess accepts the result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 功能：保存计算单元模板
 *
 */
@Controller
@RequestMapping(value = {"/calculator/saveCalculationUnitTemplate.json"})
public class CalculationUnitTemplateSaveController extends HttpInteractController {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    // Config facade that does the actual save; this controller uses only
    // saveCalculationUnitTemplate.
    @Autowired
    private CalculationUnitTemplateConfigFacade calculationUnitTemplateConfigFacade;

    // POST only; the whole request body comes in as a String rather than as bound parameters.
    @RequestMapping(method = {RequestMethod.POST})
    public void service(final ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // This execute overload is given the message plus CalculationUnitTemplateVO.class, so the
        // callback is typed on the VO rather than on a query order.
        this.execute(modelMap, webRequest, message, CalculationUnitTemplateVO.class, new HttpInteractControllerCallback<CalculationUnitTemplateVO>() {

            public void doCheck(ModelMap modelMap, CalculationUnitTemplateVO out, ProdFactoryOperationContext context) {
                LogUtils.debug(LOGGER, "CalculationUnitTemplateSaveController: " + out);
            }

            public void doOperation(ModelMap modelMap, CalculationUnitTemplateVO out, ProdFactoryOperationContext context) {
                Result<CalculationUnitTemplateVO> result = _callFacade(out, context);
                // Replies with the VO converted back from the facade's returned model, not the VO
                // that came in with the request.
                if (CalculationUnitTemplateSaveController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<CalculationUnitTemplateVO> _callFacade(CalculationUnitTemplateVO out, ProdFactoryOperationContext context) {
                // 初始化返回结果
                Result<CalculationUnitTemplateVO> result = new Result();
                result.setSuccess(Boolean.valueOf(true));
                
                // 调用服务
                Result<CalculationUnitTemplate> coreResult = null;
                // The VO-to-model conversion and the context conversion both sit before the try,
                // so exceptions from them leave _callFacade instead of becoming a failed Result.
                CalculationUnitTemplate calculationUnitTemplate = CalculationUnitTemplateConvertor.convertCalculationUnitTemplateVOToModel(out);

                // 将prodfactory上下文对象转换为prodcore上下文对象
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                try {
                    // The prodcore context built above is passed with the model; the prodfactory
                    // context is still kept for the check and the error message.
                    coreResult = calculationUnitTemplateConfigFacade.saveCalculationUnitTemplate(calculationUnitTemplate, prodcoreContext);
                    // If the check throws, the conversion and setResultObj are skipped, and the
                    // Result carries only the failure.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    CalculationUnitTemplateVO resultObj = CalculationUnitTemplateConvertor.convertCalculationUnitTemplateModelToVO(coreResult.getResultObj());
                    result.setResultObj(resultObj);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(Boolean.valueOf(false));
                    // Uses the exception's code and the message that the context holds from
                    // prodcore.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                } catch (Throwable e) {
                    result.setSuccess(Boolean.valueOf(false));
                    // Any other Throwable becomes SYSTEM_ERROR, localized by the context's
                    // language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // Logs the outcome of each save attempt at info level.
                    if (LOGGER.isInfoEnabled())
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                }
                return result;
            }
        });
    }
}
