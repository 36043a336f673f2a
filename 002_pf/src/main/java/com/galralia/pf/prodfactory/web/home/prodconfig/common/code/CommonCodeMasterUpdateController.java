/*
 * Handles a POST that updates one common code master record. The raw body, the class
 * CommonCodeMasterVO and a callback go to the inherited execute. The callback's doCheck rejects a
 * request whose domainCode is empty by throwing ProdcoreException. Its doOperation converts the VO
 * and the operation context into their prodcore forms, calls the config facade's update and folds
 * any exception into a Result. The Boolean outcome is logged and passed to responseCommonProcess.
 * ErrorCodeEnum in this file is the imported prodcore enum, not the prodfactory one the other
 * controllers use.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.code;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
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
@RequestMapping("/commonCode/updateCommonCodeMaster.json")
public class CommonCodeMasterUpdateController extends HttpInteractController {
    /**
     * Config facade that applies the update; it is injected by Spring or set through the setter at
     * the end of the class.
     */
    @Autowired
    private CommonConfigFacade commonConfigFacade;

    /**
     * 更新commonCodeMaster记录
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        // The body arrives as a String together with the target class, so execute produces the
        // CommonCodeMasterVO that doCheck and doOperation receive.
        execute(modelMap, webRequest, message, CommonCodeMasterVO.class, new HttpInteractControllerCallback<CommonCodeMasterVO>() {
            @Override
            public void doCheck(ModelMap modelMap, CommonCodeMasterVO requestMessage, ProdFactoryOperationContext prodFactoryOperationContext) {
                // domainCode不能为空
                if (StringUtil.isEmpty(requestMessage.getDomainCode())) {
                    // This is thrown from doCheck, outside doOperation's try, so the catch blocks
                    // below do not handle it.
                    throw new ProdcoreException(ErrorCodeEnum.CMN_CMN_CD_UPDATE_DOMAIN_CD_EMPTY);
                }

            }

            @Override
            public void doOperation(ModelMap modelMap, CommonCodeMasterVO requestMessage, ProdFactoryOperationContext prodFactoryOperationContext) {
                // Success starts as true and only the catch blocks below set it to false.
                Result<Boolean> prodFactoryResult = new Result<Boolean>();
                prodFactoryResult.setSuccess(true);
                CommonCodeMaster commonCodeMaster = CommonCodeMasterFactoryConverter.convertCommonCodeMasterVOToCommonCodeMaster(requestMessage);
                // The context is translated before the try, so a failure here does not reach the
                // error handlers below.
                ProductOperationContext productOperationContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(prodFactoryOperationContext);
                Result<Boolean> prodcoreResult = null;
                try {
                    prodcoreResult = commonConfigFacade.updateCommonCodeMaster(commonCodeMaster, productOperationContext);
                    // The checked result replaces the raw one. A ProdFactoryException raised in
                    // this try is reported below with its own code and the context's prodcore
                    // message.
                    prodcoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, prodcoreResult);
                    prodFactoryResult.setResultObj(prodcoreResult.getResultObj());
                } catch (ProdFactoryException e) {
                    prodFactoryResult.setSuccess(false);
                    prodFactoryResult.setErrorContext(ErrorContextUtil.genErrorContext(e.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
                } catch (Throwable t) {
                    // SYSTEM_ERROR and its language-specific description come from the prodcore
                    // ErrorCodeEnum imported in this file.
                    prodFactoryResult.setSuccess(false);
                    prodFactoryResult.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                } finally {
                    // Logs the Result after success and failure alike.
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
