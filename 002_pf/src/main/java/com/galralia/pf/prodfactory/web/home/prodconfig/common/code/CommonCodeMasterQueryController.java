/*
 * Handles a GET that looks up one common code master record. Spring binds the query parameters
 * into a CommonCodeMasterVO, which goes to the inherited execute together with a callback. The
 * callback's doOperation converts the VO into a prodcore CommonCodeMaster, passes it to the query
 * facade, checks the result and converts the returned record back into a VO. Any exception becomes
 * an error context on the Result. The Result is logged, and responseCommonProcess decides whether
 * the VO is written under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.code;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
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
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/commonCode/getCommonCodeMaster.json")
public class CommonCodeMasterQueryController extends HttpInteractController {

    /**
     * Query facade. Unlike the config facade in the delete and update controllers, it is called
     * without an operation context.
     */
    @Autowired
    private CommonQueryFacade commonQueryFacade;

    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute CommonCodeMasterVO requestMessage) {

        // Spring has already bound the VO through @ModelAttribute, so execute receives the object
        // itself and needs no body string or target class.
        execute(modelMap, webRequest, requestMessage, new HttpInteractControllerCallback<CommonCodeMasterVO>() {
            @Override
            public void doCheck(ModelMap modelMap, CommonCodeMasterVO requestMessage, ProdFactoryOperationContext prodFactoryOperationContext) {
                // 可以做一些基本的参数检查
            }

            @Override
            public void doOperation(ModelMap modelMap, CommonCodeMasterVO requestMessage, ProdFactoryOperationContext prodFactoryOperationContext) {
                // Success starts as true and only the catch blocks below set it to false.
                Result<CommonCodeMasterVO> prodFactoryResult = new Result<CommonCodeMasterVO>();
                prodFactoryResult.setSuccess(true);
                CommonCodeMaster commonCodeMaster = CommonCodeMasterFactoryConverter.convertCommonCodeMasterVOToCommonCodeMaster(requestMessage);
                Result<CommonCodeMaster> prodcoreResult = null;
                try {
                    // The converted request is the only argument passed to the lookup.
                    prodcoreResult = commonQueryFacade.getCommonCodeMaster(commonCodeMaster);
                    prodcoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, prodcoreResult);
                    // Conversion runs on the checked result. If the check throws, setResultObj is
                    // never reached, and the error path below fills in the error context instead.
                    prodFactoryResult.setResultObj(CommonCodeMasterFactoryConverter.convertCommonCodeMasterToCommonCodeMasterVO(prodcoreResult.getResultObj()));
                } catch (ProdFactoryException e) {
                    prodFactoryResult.setSuccess(false);
                    // The error code comes from the exception, and the message comes from the
                    // operation context's getProdcoreMsg.
                    prodFactoryResult.setErrorContext(ErrorContextUtil.genErrorContext(e.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
                } catch (Throwable t) {
                    // Any other Throwable, including one thrown during conversion, is reported as
                    // SYSTEM_ERROR in the context's language.
                    prodFactoryResult.setSuccess(false);
                    prodFactoryResult.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                } finally {
                    // Logs the Result after success and failure alike.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + prodFactoryResult);
                    }
                }

                // The VO goes into the model under "responseMessage" only when
                // responseCommonProcess returns true.
                if (responseCommonProcess(modelMap, prodFactoryResult.isSuccess(), prodFactoryResult.getResultObj(), prodFactoryResult.getErrorContext())) {
                    modelMap.put("responseMessage", prodFactoryResult.getResultObj());
                }
            }
        });
    }

    /**
     * Replaces the injected facade, so the field can be set without autowiring.
     */
    public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
        this.commonQueryFacade = commonQueryFacade;
    }
}
