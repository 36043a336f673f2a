/*
 * Handles a POST that deletes one common code master record. The raw request body, the class
 * CommonCodeMasterVO and a callback go to the inherited execute. The callback's doCheck does
 * nothing, and its doOperation does the work. doOperation converts the VO into the prodcore
 * CommonCodeMaster model and the prodfactory operation context into a ProductOperationContext,
 * then calls the config facade's delete. Any exception from the call is folded into a Result with
 * an error context. The Boolean outcome is logged and passed to responseCommonProcess, which
 * decides whether it is written to the model under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.code;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.CommonCodeMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.code.CommonCodeMasterVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/commonCode/deleteCommonCodeMaster.json")
public class CommonCodeMasterDeleteController extends HttpInteractController {

    /**
     * Config facade that performs the delete; it is injected by Spring or set through the setter
     * at the end of the class.
     */
    @Autowired
    private CommonConfigFacade commonConfigFacade;

    /**
     * 删除commonCodeMaster记录
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        // The body arrives as a String together with the target class, so turning the JSON text
        // into a CommonCodeMasterVO is left to execute. The GET controllers instead receive an
        // object that Spring has already bound.
        execute(modelMap, webRequest, message, CommonCodeMasterVO.class, new HttpInteractControllerCallback<CommonCodeMasterVO>() {
            // No validation runs before the delete, so the fields the VO carries reach the facade
            // unchanged.
            @Override
            public void doCheck(ModelMap modelMap, CommonCodeMasterVO requestMessage, ProdFactoryOperationContext prodFactoryOperationContext) {
            }

            @Override
            public void doOperation(ModelMap modelMap, CommonCodeMasterVO requestMessage, ProdFactoryOperationContext prodFactoryOperationContext) {
                // Success starts as true and only the catch blocks below set it to false, so a
                // call that ends without an exception counts as successful.
                Result<Boolean> prodFactoryResult = new Result<Boolean>();
                prodFactoryResult.setSuccess(true);
                CommonCodeMaster commonCodeMaster = CommonCodeMasterFactoryConverter.convertCommonCodeMasterVOToCommonCodeMaster(requestMessage);
                // The delete needs the prodcore-side context, so the prodfactory context is
                // translated here. This runs before the try, so a failure in the translation does
                // not reach the error handlers below.
                ProductOperationContext productOperationContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(prodFactoryOperationContext);
                Result<Boolean> prodcoreResult = null;
                try {
                    prodcoreResult = commonConfigFacade.deleteCommonCodeMaster(commonCodeMaster, productOperationContext);
                    // The checked result replaces the raw one. A ProdFactoryException raised
                    // anywhere in this try is reported with the exception's own error code and the
                    // message held on the operation context.
                    prodcoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, prodcoreResult);
                    prodFactoryResult.setResultObj(prodcoreResult.getResultObj());
                } catch (ProdFactoryException e) {
                    prodFactoryResult.setSuccess(false);
                    prodFactoryResult.setErrorContext(ErrorContextUtil.genErrorContext(e.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
                } catch (Throwable t) {
                    prodFactoryResult.setSuccess(false);
                    prodFactoryResult.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                } finally {
                    // Runs after success and failure alike, so every outcome of the try is logged.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + prodFactoryResult);
                    }
                }

                // The Boolean goes under "responseMessage" only when responseCommonProcess returns
                // true.
                if (responseCommonProcess(modelMap, prodFactoryResult.isSuccess(), prodFactoryResult.getResultObj(), prodFactoryResult.getErrorContext())) {
                    modelMap.put("responseMessage", prodFactoryResult.getResultObj());
                }
            }
        });

    }

    /**
     * Replaces the injected facade, so the field can be set without autowiring.
     */
    public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade) {
        this.commonConfigFacade = commonConfigFacade;
    }
}
