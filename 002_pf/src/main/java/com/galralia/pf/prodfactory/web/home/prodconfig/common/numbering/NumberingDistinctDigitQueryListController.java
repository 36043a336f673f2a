/*
 * Serves GET requests on /numbering/getListNumberingDistinctDigit.json by binding the query
 * parameters into a NumberingManagementMasterVO and passing it, with an anonymous callback, to the
 * inherited execute method. The callback's doCheck does nothing. Its doOperation converts the VO
 * to the prodcore NumberingManagementMaster model, calls getListDistinctNumberingDigitByTntInstId
 * on the query facade and runs the reply through ProdcoreServiceIntegrationUtil. It then maps the
 * returned list back to VOs. A local Result gathers the list or an error context, is logged, and
 * is handed to responseCommonProcess, whose true return alone places the list under
 * responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.numbering;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.numbering.NumberingManagementMasterFactoryConverter;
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
 * 根据租户ID去重查询分号流水长度列表
 * 
 */
@Controller
@RequestMapping("/numbering/getListNumberingDistinctDigit.json")
public class NumberingDistinctDigitQueryListController extends HttpInteractController {

    /**
     * Query facade set by Spring injection or by setCommonQueryFacade, and read by doOperation on
     * each request.
     */
    @Autowired
    private CommonQueryFacade commonQueryFacade;

    /**
     * web请求处理逻辑业务方法
     * 
     * @param modelMap
     * @param webRequest
     * @param requestVo
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @ModelAttribute final com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO requestVo) {

        // -------------------- execute procedure --------------------
        execute(modelMap, webRequest, requestVo,
                new HttpInteractControllerCallback<com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO>() {

                    // Accepts every bound VO; no field is required or range-checked at this layer
                    // before the facade is called.
                    @Override
                    public void doCheck(ModelMap modelMap,
                            com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO requestVo,
                            ProdFactoryOperationContext opContext) {
                        // web 层不做任何校验
                    }

                    @Override
                    public void doOperation(ModelMap modelMap,
                            com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO requestVo,
                            ProdFactoryOperationContext opContext) {
                        // Envelope for the reply, holding VOs rather than prodcore models so that
                        // the response never exposes the core types.
                        Result<List<com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO>> result = new Result<List<com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO>>();
                        // Preset to true; only the catch blocks below flip it, so reaching the end
                        // of the try means a successful reply.
                        result.setSuccess(true);

                        // 模型转换prodcore
                        NumberingManagementMaster model = NumberingManagementMasterFactoryConverter
                                .convertNumberingManagementMasterVOToNumberingManagementMaster(requestVo);
                        // Null until the facade returns, and dereferenced only after the check
                        // succeeds.
                        Result<List<NumberingManagementMaster>> coreResult = null;
                        // The conversion just above sits outside the try, so a failure while
                        // converting is not caught here and propagates out of doOperation.
                        try {
                            // facade call
                            coreResult = commonQueryFacade.getListDistinctNumberingDigitByTntInstId(model);
                            // The checked Result replaces the facade's reply; when a
                            // ProdFactoryException is raised here, control goes to the first catch
                            // and nothing is converted.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(opContext, coreResult);
                            // Example: if the checked reply holds three entries, three VOs are
                            // produced in the same order the converter returns them, and success
                            // remains true.
                            result.setResultObj(NumberingManagementMasterFactoryConverter
                                    .convertNumberingManagementMasterListToNumberingManagementMasterVOList(coreResult.getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            // The error code comes from the exception, while the text comes from
                            // opContext.getProdcoreMsg(); the result object stays null.
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum().getCode(), opContext.getProdcoreMsg()));
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            // Every other throwable maps to SYSTEM_ERROR, described in the
                            // language type recorded in opContext, so callers see one generic
                            // failure code.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(opContext.getLanguageType())));
                        } finally {
                            // Logs the final Result whether the call succeeded or failed; string
                            // building is skipped unless info logging is enabled.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory:" + result);
                            }
                        }
                        // Delegates the response handling to the inherited responseCommonProcess,
                        // and adds responseMessage only when that method returns true.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }

                });
    }

    /**
     * Setter for the same injected field, allowing the facade to be assigned without field
     * injection.
     */
    public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
        this.commonQueryFacade = commonQueryFacade;
    }
}
