/*
 * Serves GET requests for a JSON list of code entries. Request parameters bind to a
 * CommonCodeMasterVO, which is converted to the core CommonCodeMaster model and sent to
 * CommonQueryFacade.getAllCommonCodeListMaster. The returned list is then converted to
 * EnumCodeMessage items. The work runs in an anonymous HttpInteractControllerCallback handed to
 * the inherited execute method, and its doCheck does nothing, so no validation happens here.
 * Failures become an error context instead of escaping, and the list is stored under
 * responseMessage only when the inherited responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common;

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
import com.galralia.pf.prodfactory.web.home.prodconfig.model.EnumCodeMessage;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 根据不同的索引类型查询所有需要展现的内容
 * 
 */

@Controller
@RequestMapping("/common/getListAllIndex.json")
public class AllIndexQueryListController extends HttpInteractController {

    /**
     * Filled by Spring field autowiring; setCommonQueryFacade at the bottom offers a second way to
     * assign the same facade.
     */
    @Autowired
    private CommonQueryFacade commonQueryFacade;

    /**
     * Bound to GET only and returns void, so what the client receives depends on the model entries
     * set below and on the inherited execute.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
            @ModelAttribute CommonCodeMasterVO vo) {
        // The bound VO and the callback go to execute together; the callback gets the same VO plus
        // a ProdFactoryOperationContext, whose language type and core message are read when
        // building errors.
        execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<CommonCodeMasterVO>() {

            // Empty, so no field of the VO is checked before the facade is called.
            @Override
            public void doCheck(ModelMap modelMap, CommonCodeMasterVO vo,
                    ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, CommonCodeMasterVO vo,
                    ProdFactoryOperationContext context) {
               // Starts as success so that only the catch blocks can flip it; a null result object
               // still counts as success if nothing throws.
               Result<List<EnumCodeMessage>> result = new Result<List<EnumCodeMessage>>();
                result.setSuccess(true);
                // The conversion sits before the try, so an exception thrown here is not handled
                // by the catch blocks below and no error context is built for it.
                CommonCodeMaster model = CommonCodeMasterFactoryConverter
                        .convertCommonCodeMasterVOToCommonCodeMaster(vo);
                Result<List<CommonCodeMaster>> coreResult = null;
                try {
                    // The facade result is not used directly; it first passes through the check on
                    // the next line.
                    coreResult = commonQueryFacade.getAllCommonCodeListMaster(model);
                    // checkProdcoreServiceResult may throw ProdFactoryException, which lands in
                    // the first catch; its return value replaces coreResult for the conversion
                    // below.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,
                            coreResult);
                    // Reached only after the check passed; the converted EnumCodeMessage list
                    // becomes the payload sent back.
                    result.setResultObj(CommonCodeMasterFactoryConverter
                            .convertCommonCodeMasterToCommonEnumCodeMessage(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The code comes from the exception's enum, but the text comes from
                    // context.getProdcoreMsg() rather than from the enum.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
                            .getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable, including Errors and conversion failures, maps to the
                    // generic SYSTEM_ERROR code with its description in the request's language.
                    result.setErrorContext(ErrorContextUtil
                            .genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Runs on success and failure alike, so every outcome is logged at info level
                    // when that level is on.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // On false this method adds nothing to the model; on true the list itself,
                // possibly null, is stored.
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
