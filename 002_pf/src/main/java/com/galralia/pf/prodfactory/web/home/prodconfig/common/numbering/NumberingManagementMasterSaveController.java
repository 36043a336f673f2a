/*
 * Serves POST requests on /numbering/saveNumbering.json, the only write endpoint among these
 * numbering controllers. service passes the raw request body text and the
 * NumberingManagementMasterWrapVO class to the inherited execute method, whose callback receives a
 * NumberingManagementMasterWrapVO. doCheck is empty. doOperation converts the wrap VO to the
 * prodcore NumberingManagementMasterWrap, derives a ProductOperationContext from the factory
 * operation context, and calls saveNumberingManagementMaster on the config facade with both. The
 * Boolean it returns passes through ProdcoreServiceIntegrationUtil into a local Result, which is
 * logged and handed to responseCommonProcess before being stored under responseMessage on a true
 * return.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.numbering;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMasterWrap;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 分号保存
 * 
 */
@Controller
@RequestMapping("/numbering/saveNumbering.json")
public class NumberingManagementMasterSaveController extends HttpInteractController {

    /**
     * Config facade for write operations, injected by Spring or set through setCommonConfigFacade,
     * and read by each request's doOperation.
     */
    @Autowired
    private CommonConfigFacade commonConfigFacade;

    /**
     * web请求处理逻辑业务方法
     * 
     * @param modelMap
     * @param webRequest
     * @param message
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        // -------------------- execute procedure --------------------
            execute(modelMap, webRequest, message,
                    com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterWrapVO.class,
                    new HttpInteractControllerCallback<com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterWrapVO>() {

                        // Leaves the parsed wrap VO unchecked, so it goes straight to conversion
                        // and saving.
                        @Override
                        public void doCheck(ModelMap modelMap,
                                com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterWrapVO vo,
                                ProdFactoryOperationContext opContext) {

                        }

                        // Unlike the query controllers, this operation also needs a prodcore
                        // operation context, built from opContext before the facade call.
                        @Override
                        public void doOperation(ModelMap modelMap,
                                com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterWrapVO requestVo,
                                ProdFactoryOperationContext opContext) {
                            // Holds the facade's Boolean as-is; the web layer does no conversion
                            // on the save outcome.
                            Result<Boolean> result = new Result<Boolean>();
                            // Set true up front, and only the catch blocks below change it.
                            result.setSuccess(true);

                            // 模型转换prodcore
                            NumberingManagementMasterWrap model = NumberingManagementMasterFactoryConverter
                                    .convertNumberingManagementMasterWrapVOToconvertNumberingManagementMasterWrap(requestVo);
                            // Built outside the try, like the model conversion, so an exception in
                            // either step is not caught below and leaves doOperation.
                            ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                                    .convertProdfactory2ProductOperationContext(opContext);

                            // Null until the save call returns; read only after the check.
                            Result<Boolean> coreResult = null;
                            try {
                                // facade call
                                coreResult = commonConfigFacade.saveNumberingManagementMaster(model, prodcoreContext);
                                // The checked Result replaces the raw reply; a
                                // ProdFactoryException from the check lands in the first catch,
                                // leaving resultObj null.
                                coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(opContext, coreResult);
                                // Copies the Boolean straight through; for example, a checked
                                // reply of true yields a result of true with success true.
                                result.setResultObj(coreResult.getResultObj());
                            } catch (ProdFactoryException pfe) {
                                result.setSuccess(false);
                                // Uses the exception's error code, with the message taken from
                                // opContext.getProdcoreMsg().
                                result.setErrorContext(ErrorContextUtil
                                        .genErrorContext(pfe.getErrorCodeEnum().getCode(), opContext.getProdcoreMsg()));
                            } catch (Throwable e) {
                                result.setSuccess(false);
                                // Any other throwable is reported as SYSTEM_ERROR, described in
                                // the language type held in opContext.
                                result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(opContext.getLanguageType())));
                            } finally {
                                // Logs the final Result after success or failure, building the
                                // string only when info logging is on.
                                if (logger.isInfoEnabled()) {
                                    LogUtils.info(logger, "prodfactory:" + result);
                                }
                            }
                            // Gives the flag, the Boolean and the error context to the inherited
                            // responseCommonProcess; responseMessage is set only when it returns
                            // true.
                            if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                                modelMap.put("responseMessage", result.getResultObj());
                            }
                        }
                    });
    }

    /**
     * Assigns the same config facade field that injection fills, so it can be set explicitly.
     */
    public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade) {
        this.commonConfigFacade = commonConfigFacade;
    }
}
