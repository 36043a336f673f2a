/*
 * Serves GET requests on /numbering/getNumbering.json and returns a single record rather than a
 * list. Spring binds the query parameters into a NumberingManagementMasterVO, and service passes
 * it, with an anonymous callback, to the inherited execute method. The callback's doCheck is a
 * no-op. Its doOperation converts the VO to the prodcore NumberingManagementMaster, calls
 * getNumberingManagementMaster on the query facade, checks the reply through
 * ProdcoreServiceIntegrationUtil and converts the single result back to a VO. The outcome or error
 * context is kept in a local Result, logged, and given to responseCommonProcess, and the VO goes
 * into responseMessage only when that call returns true.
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 查询分号管理单信息
 * 
 */
@Controller
@RequestMapping("/numbering/getNumbering.json")
public class NumberingManagementMasterQueryController extends HttpInteractController {

    /**
     * Query facade injected by Spring or assigned through setCommonQueryFacade; doOperation reads
     * it on every request.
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

                    // No validation happens here, so the bound VO goes to the converter unchanged
                    // whatever fields are present.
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
                        // Single-VO envelope, in contrast with the list envelopes used by the
                        // batch query endpoints.
                        Result<com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO> result = new Result<com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterVO>();
                        // Only the catch blocks set success to false; a call that passes the check
                        // keeps it true.
                        result.setSuccess(true);

                        // 模型转换prodcore
                        NumberingManagementMaster model = NumberingManagementMasterFactoryConverter
                                .convertNumberingManagementMasterVOToNumberingManagementMaster(requestVo);
                        // Holds one NumberingManagementMaster rather than a list; it stays null if
                        // the facade call throws.
                        Result<NumberingManagementMaster> coreResult = null;
                        // The VO-to-model conversion runs before this try, so an exception from it
                        // escapes doOperation instead of becoming an error context.
                        try {
                            // facade call
                            coreResult = commonQueryFacade.getNumberingManagementMaster(model);
                            // The check's return value replaces the raw reply; a
                            // ProdFactoryException thrown on this path skips the conversion below
                            // and lands in the first catch.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(opContext, coreResult);
                            // Example: a checked reply holding one master record yields one VO as
                            // the result, with success still true.
                            result.setResultObj(NumberingManagementMasterFactoryConverter
                                    .convertNumberingManagementMasterToNumberingManagementMasterVO(coreResult.getResultObj()));
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            // Combines the exception's error code with the message held in
                            // opContext.getProdcoreMsg(); no VO is set.
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum().getCode(), opContext.getProdcoreMsg()));
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            // All remaining throwables report SYSTEM_ERROR, with a description in
                            // the language type taken from opContext.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(opContext.getLanguageType())));
                        } finally {
                            // Executes after either outcome; the guard prevents string
                            // concatenation when info logging is disabled.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory:" + result);
                            }
                        }
                        // Passes the flag, the VO and the error context to the inherited
                        // responseCommonProcess; on a false return, responseMessage is not set
                        // here.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }

                });
    }

    /**
     * Writes the same facade field that injection fills, so it can be set explicitly.
     */
    public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
        this.commonQueryFacade = commonQueryFacade;
    }
}
