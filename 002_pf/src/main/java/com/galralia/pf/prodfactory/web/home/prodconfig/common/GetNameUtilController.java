/*
 * Serves GET requests that resolve a name. Request parameters bind to a NameUtilVO, which
 * NameUtilConvertor turns into a NameUtilModel for CommonQueryFacade.getNameUtil. The single
 * returned model is converted back into a NameUtilVO. The callback passed to the inherited execute
 * does no checks, turns failures into an error context, logs the outcome, and stores the VO under
 * responseMessage only when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.NameUtilModel;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.NameUtilConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.NameUtilVO;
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
@RequestMapping("/common/getNameUtil.json")
public class GetNameUtilController extends HttpInteractController {

    /**
     * Filled by Spring field autowiring; setCommonQueryFacade at the bottom can assign it too.
     */
    @Autowired
    private CommonQueryFacade commonQueryFacade;

    /**
     * GET only, with a void return; output depends on model entries and on the inherited execute.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute NameUtilVO nameUtil) {
        execute(modelMap, webRequest, nameUtil, new HttpInteractControllerCallback<NameUtilVO>() {

            // Empty, so the bound NameUtilVO reaches the facade unvalidated.
            @Override
            public void doCheck(ModelMap modelMap, NameUtilVO nameUtil,
                                ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, NameUtilVO nameUtil,
                                    ProdFactoryOperationContext context) {
                // Assumed successful until a catch block says otherwise; a null converted VO is
                // still a success.
                Result<NameUtilVO> result = new Result<NameUtilVO>();
                result.setSuccess(true);
                // Converted before the try, so a failure here escapes this method without an error
                // context or the finally log.
                NameUtilModel model = NameUtilConvertor
                    .convertNameUtilVOToNameUtilModel(nameUtil);
                Result<NameUtilModel> coreResult = null;
                try {
                    coreResult = commonQueryFacade.getNameUtil(model);
                    // The check may throw ProdFactoryException, and its return value replaces the
                    // raw facade result.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,
                        coreResult);
                    // Runs only when the check passed; unlike the list controllers, the payload is
                    // one VO, not a list.
                    result.setResultObj(NameUtilConvertor
                            .convertNameUtilModelToNameUtilVO(coreResult.getResultObj()));

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Code from the exception's enum, text from context.getProdcoreMsg().
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
                            .getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Prints the stack trace to standard error before building the generic error;
                    // the logger in finally records only the result.
                    e.printStackTrace();
                    result.setSuccess(false);
                    // Any other Throwable becomes SYSTEM_ERROR with its description in the
                    // context's language.
                    result.setErrorContext(ErrorContextUtil
                            .genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Logs the result on every path through the try, at info level only.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // On false nothing more is put into the model by this method.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
        this.commonQueryFacade = commonQueryFacade;
    }
}
