/*
 * Handles POST /merchant/createMerchantGroupMaster.json: the inherited execute receives the body
 * with MerchantGroupMasterVO.class and a callback. doOperation converts the VO to a
 * MerchantGroupMaster, builds a ProductOperationContext from the prodfactory context, and calls
 * MerchantConfigFacade.createMerchantGroupMaster. The checked reply is converted back into a VO
 * inside a Result that starts as success. Exceptions become error contexts rather than being
 * thrown, and the Result is logged. responseCommonProcess then decides whether the created VO is
 * placed under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.merchant;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.merchant.MerchantConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.merchant.MerchantGroupMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.merchant.MerchantGroupMasterVO;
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
 * 功能描述: MerchantGroupMasterCreateController<br>
 * 系统名称: MerchantGroupMasterCreateController<br>
 * 功能说明: 商户组配置新增<br>
 */
@Controller
@RequestMapping(value = "/merchant/createMerchantGroupMaster.json")
public class MerchantGroupMasterCreateController extends HttpInteractController {

    /**
     * Injected by Spring; the setter below lets it be set by hand.
     */
    @Autowired
    private MerchantConfigFacade merchantConfigFacade;

    public void setMerchantConfigFacade(MerchantConfigFacade merchantConfigFacade) {
		this.merchantConfigFacade = merchantConfigFacade;
	}

	@RequestMapping(method = { RequestMethod.POST })
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody String requestMessage) {
        this.execute(modelMap, webRequest, requestMessage, MerchantGroupMasterVO.class,
            new HttpInteractControllerCallback<MerchantGroupMasterVO>() {

                // No extra validation is done before the create call.
                @Override
                public void doCheck(ModelMap modelMap, MerchantGroupMasterVO modelRequestObject,
                                    ProdFactoryOperationContext prodFactoryOperationContext) {
                }

                @Override
                public void doOperation(ModelMap modelMap, MerchantGroupMasterVO requestModelObject,
                                        ProdFactoryOperationContext prodFactoryOperationContext) {
                    // Starts as success and is switched to false only in the catch blocks, so the
                    // later responseCommonProcess call sees the real outcome.
                    Result<MerchantGroupMasterVO> result = new Result<MerchantGroupMasterVO>();
                    result.setSuccess(true);
                    MerchantGroupMaster input = MerchantGroupMasterFactoryConverter
                        .convertMerchantGroupMasterVOToMerchantGroupMaster(requestModelObject);
                    // The facade takes its own context type, so the prodfactory context is
                    // converted once here and passed along with the input.
                    ProductOperationContext context = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(prodFactoryOperationContext);
                    MerchantGroupMaster masterGrop = null;
                    Result<MerchantGroupMaster> coreResult = null;
                    try {
                        coreResult = merchantConfigFacade
                            .createMerchantGroupMaster(input,context);
                        // The raw facade result is replaced by the one checkProdcoreServiceResult
                        // returns. Only that checked result's object is converted and sent back.
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(
                            prodFactoryOperationContext, coreResult);
                        masterGrop = coreResult.getResultObj();
                        MerchantGroupMasterVO resVo = MerchantGroupMasterFactoryConverter
                            .convertMerchantGroupMasterToMerchantGroupMasterVO(masterGrop);
                        // resultObj is set only on this path; the failure paths never set it and
                        // carry the code in errorContext instead.
                        result.setResultObj(resVo);
                    } catch (ProdFactoryException e) {
                        // Keeps the exception's error code but uses the message held in
                        // prodFactoryOperationContext.getProdcoreMsg().
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(e.getErrorCodeEnum().getCode(),
                            prodFactoryOperationContext.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Anything else, including a failure converting the reply, becomes
                        // SYSTEM_ERROR with text in the request's language.
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                    } finally {
                        // Logs the final Result, success or failure, before the response is built.
                        if (MerchantGroupMasterCreateController.this.logger.isInfoEnabled()) {
                       	 LogUtils.info(MerchantGroupMasterCreateController.this.logger,"prodfactory:" + result);
                       }
                    }
                    // The success flag, object and error context are all passed in;
                    // responseMessage is added only when the call returns true.
                    if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                    		result.getErrorContext())) {
	                    modelMap.put("responseMessage", result.getResultObj());
	                    
                    }
                }
            });
    }
}
