/*
 * Serves GET requests on /numbering/getListNumbering.json as a batch query. Spring binds the query
 * parameters into a NumberingManagementMasterVO, which service passes, with an anonymous callback,
 * to the inherited execute method. The callback's doCheck leaves the VO unchecked. Its doOperation
 * converts the VO to the prodcore NumberingManagementMaster model, calls
 * getListNumberingManagementMaster on the query facade, runs the reply through
 * ProdcoreServiceIntegrationUtil and converts the resulting list back to VOs. The local Result
 * carrying the list or an error context is logged and handed to responseCommonProcess, and the
 * list is written to responseMessage only on a true return.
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
 * 分号批量查询
 * 
 */
@Controller
@RequestMapping("/numbering/getListNumbering.json")
public class NumberingManagementMasterQueryListController extends HttpInteractController {

    /**
     * Query facade supplied by Spring or by setCommonQueryFacade, and used by every request's
     * doOperation.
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

                    // Performs no checks, so the query criteria in the bound VO reach the facade
                    // exactly as the request supplied them.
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
                        // Web-layer envelope whose payload is a list of VOs; it is what the
                        // response step below receives.
                        Result<List<com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO>> result = new Result<List<com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO>>();
                        // Success begins true and is cleared only inside the catch blocks, so a
                        // completed try means success.
                        result.setSuccess(true);

                        // 模型转换prodcore
                        NumberingManagementMaster model = NumberingManagementMasterFactoryConverter
                                .convertNumberingManagementMasterVOToNumberingManagementMaster(requestVo);
                        // Null until the facade call returns, and used only after the check has
                        // passed.
                        Result<List<NumberingManagementMaster>> coreResult = null;
                        // The conversion above is outside the try, so a failure there is not
                        // handled by these catches and leaves doOperation.
                        try {
                            // facade call
                            coreResult = commonQueryFacade.getListNumberingManagementMaster(model);
                            // The checked Result replaces the raw one; a ProdFactoryException from
                            // this step sends control to the first catch without converting
                            // anything.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(opContext, coreResult);
                            // Example: a checked reply listing five masters produces five VOs, and
                            // the result keeps success true.
                            result.setResultObj(NumberingManagementMasterFactoryConverter
                                    .convertNumberingManagementMasterListToNumberingManagementMasterVOList(coreResult.getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            // Reports the exception's error code, with the text read from
                            // opContext.getProdcoreMsg() rather than from the exception; resultObj
                            // remains null.
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum().getCode(), opContext.getProdcoreMsg()));
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            // Any other throwable becomes SYSTEM_ERROR, with its description
                            // localised by the language type stored in opContext.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(opContext.getLanguageType())));
                        } finally {
                            // Logs the outcome for both success and failure, building the string
                            // only when info logging is enabled.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory:" + result);
                            }
                        }
                        // The inherited responseCommonProcess receives the flag, the list and the
                        // error context; responseMessage is added only when it returns true.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }

                });
    }

    public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
        this.commonQueryFacade = commonQueryFacade;
    }
}
