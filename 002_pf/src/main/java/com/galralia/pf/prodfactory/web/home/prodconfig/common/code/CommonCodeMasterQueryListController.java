/*
 * Handles a GET that lists the common code master records matching the bound query parameters.
 * Spring binds the parameters into a CommonCodeMasterVO, which goes to the inherited execute
 * together with a callback. doOperation converts the VO into a prodcore CommonCodeMaster, passes
 * it to the query facade's list call, checks the result and converts the returned list into a list
 * of VOs. Any exception becomes an error context on the Result. The Result is logged, and
 * responseCommonProcess decides whether the list is written under "responseMessage".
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/commonCode/getCommonCodeMasterList.json")
public class CommonCodeMasterQueryListController extends HttpInteractController {

    /**
     * Query facade. Its list call, like the single-record lookup, takes no operation context.
     */
    @Autowired
    private CommonQueryFacade commonQueryFacade;

    @SuppressWarnings("unchecked")
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute CommonCodeMasterVO requestMessage) {

        // The VO is already bound by @ModelAttribute, so it is handed over directly with no target
        // class.
        execute(modelMap, webRequest, requestMessage, new HttpInteractControllerCallback<CommonCodeMasterVO>() {
            // No checks run on the criteria, so a VO with no fields set is passed to the list call
            // as it is.
            @Override
            public void doCheck(ModelMap modelMap, CommonCodeMasterVO requestMessage, ProdFactoryOperationContext prodFactoryOperationContext) {
            }

            @Override
            public void doOperation(ModelMap modelMap, CommonCodeMasterVO requestMessage, ProdFactoryOperationContext prodFactoryOperationContext) {
                // The Result holds the VO list. Success starts as true and only the catch blocks
                // below set it to false.
                Result<List<CommonCodeMasterVO>> prodFactoryResult = new Result<List<CommonCodeMasterVO>>();
                prodFactoryResult.setSuccess(true);
                CommonCodeMaster commonCodeMaster = CommonCodeMasterFactoryConverter.convertCommonCodeMasterVOToCommonCodeMaster(requestMessage);
                Result<List<CommonCodeMaster>> prodcoreResult = null;
                try {
                    prodcoreResult = commonQueryFacade.getListCommonCodeMaster(commonCodeMaster);
                    prodcoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, prodcoreResult);
                    // The whole list is converted in one call on the checked result. A failure
                    // inside that conversion lands in the Throwable handler as SYSTEM_ERROR.
                    prodFactoryResult.setResultObj(CommonCodeMasterFactoryConverter.convertCommonCodeMasterListToCommonCodeMasterVOList(prodcoreResult.getResultObj()));
                } catch (ProdFactoryException e) {
                    prodFactoryResult.setSuccess(false);
                    // The error code comes from the exception, and the message comes from the
                    // operation context's getProdcoreMsg.
                    prodFactoryResult.setErrorContext(ErrorContextUtil.genErrorContext(e.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
                } catch (Throwable t) {
                    // Any other Throwable is reported as SYSTEM_ERROR, with its description in the
                    // context's language.
                    prodFactoryResult.setSuccess(false);
                    prodFactoryResult.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                } finally {
                    // Logs the Result after success and failure alike.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + prodFactoryResult);
                    }
                }

                // The list goes under "responseMessage" only when responseCommonProcess returns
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
    public void setCommonQueryFacade(CommonQueryFacade commonQueryFacade) {
        this.commonQueryFacade = commonQueryFacade;
    }
}
