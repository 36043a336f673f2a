/*
 * Serves a GET request that lists merchant master records. Request parameters are bound into a
 * MerchantMasterVO and handed, with a callback, to the inherited execute. The callback's
 * doOperation converts the VO to a MerchantMaster query and calls
 * MerchantQueryFacade.getListMerchantMaster. It converts the returned list back to view objects,
 * maps any exception to an error context, logs the Result, and lets responseCommonProcess decide
 * whether the list is written under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.merchant;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.merchant.MerchantQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.merchant.MerchantMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.merchant.MerchantMasterVO;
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
@RequestMapping(value = "/merchant/getListMerchantMaster.json")
public class MerchantMasterQueryListController extends HttpInteractController {

    @Autowired
    private MerchantQueryFacade merchantQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute MerchantMasterVO merchantVO) {
        execute(modelMap, webRequest, merchantVO, new HttpInteractControllerCallback<MerchantMasterVO>() {
            // No validation happens here, so whatever fields were bound reach the facade as given.
            @Override
            public void doCheck(ModelMap modelMap, MerchantMasterVO params, ProdFactoryOperationContext operationContext) {
                // ignore do nothing
            }

            @Override
            public void doOperation(ModelMap modelMap, MerchantMasterVO params, ProdFactoryOperationContext operationContext) {
                // The result starts as successful, and only the catch blocks below flip it to
                // false; resultObj is set only after the facade call and conversion succeed, so it
                // stays null on failure.
                Result<List<MerchantMasterVO>> result = new Result<List<MerchantMasterVO>>();
                result.setSuccess(true);
                // This conversion sits outside the try, so an exception thrown here is not turned
                // into an error Result and skips the log line in finally.
                MerchantMaster param = MerchantMasterFactoryConverter
                        .convertMerchantMasterVOToMerchantMaster(params);
                Result<List<MerchantMaster>> merchantResult = null;
                try {
                    merchantResult =
                            merchantQueryFacade.getListMerchantMaster(param);
                    // The code carries on with whatever Result checkProdcoreServiceResult returns,
                    // and a ProdFactoryException raised by it or by the facade lands in the first
                    // catch.
                    merchantResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, merchantResult);
                    result.setResultObj(MerchantMasterFactoryConverter.convertMerchantMasterListToMerchantMasterVOList(merchantResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // For business failures the error code comes from the exception, but the
                    // message text comes from operationContext.getProdcoreMsg() rather than from
                    // the exception.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other Throwable, Errors included, becomes SYSTEM_ERROR with a
                    // description chosen by the request's language type; only the Result is
                    // logged, not the cause.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                } finally {
                    // This runs on every outcome and writes the Result's string form once at info
                    // level through the inherited logger.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }
                // responseCommonProcess receives the flag, data and error context, and
                // responseMessage is written only when it returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    public void setMerchantQueryFacade(MerchantQueryFacade merchantQueryFacade) {
        this.merchantQueryFacade = merchantQueryFacade;
    }
}
