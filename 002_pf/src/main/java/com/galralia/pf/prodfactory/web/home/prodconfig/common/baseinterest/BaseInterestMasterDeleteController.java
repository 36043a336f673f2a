/*
 * Handles POST requests that delete a base interest master record. The raw body and
 * BaseInterestMasterWrapVO.class go to the inherited execute with a callback, and its doOperation
 * delegates to the private _callFacade. That method converts the VO to the core wrap model and the
 * operation context to the core ProductOperationContext. It calls
 * CommonConfigFacade.deleteBaseInterestMaster and passes the reply through
 * ProdcoreServiceIntegrationUtil. The resulting Result<Boolean> goes to responseCommonProcess, and
 * the Boolean lands under responseMessage only when that method returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.baseinterest;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMasterWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.BaseInterestFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.baseinterest.BaseInterestMasterWrapVO;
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
 *  删除基准利率的删除
 */
@Controller
@RequestMapping("/baseInterest/deleteBaseInterestMaster.json")
public class BaseInterestMasterDeleteController extends HttpInteractController {

    /**
     * Core config service used for the delete; filled by Spring, or replaced through the setter at
     * the end of the class.
     */
    @Autowired
    CommonConfigFacade commonConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        execute(modelMap, webRequest, message, BaseInterestMasterWrapVO.class,
                new HttpInteractControllerCallback<BaseInterestMasterWrapVO>() {

                    // Empty, so a body that binds to the VO reaches the delete call without any
                    // check here.
                    @Override
                    public void doCheck(ModelMap modelMap, BaseInterestMasterWrapVO object,
                                        ProdFactoryOperationContext context) {
                        //TODO 校验逻辑

                    }

                    @Override
                    public void doOperation(ModelMap modelMap, BaseInterestMasterWrapVO object,
                                            ProdFactoryOperationContext context) {

                        // All facade work and error mapping happen in _callFacade; doOperation
                        // only turns its Result into the response.
                        Result<Boolean> result = _callFacade(object, context);

                        // The success flag, payload and error context all go to
                        // responseCommonProcess; the model entry is written only on a true return.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                                result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }

                    // Private to the anonymous callback, so only doOperation calls it. Success is
                    // false only when the facade call or the result check threw.
                    private Result<Boolean> _callFacade(BaseInterestMasterWrapVO parameter, ProdFactoryOperationContext context) {
                        Result<Boolean> result = new Result<Boolean>();
                        // Default is success; only the catch blocks flip it.
                        result.setSuccess(true);
                        // This conversion and the context conversion below sit outside the try, so
                        // an exception from either is not turned into a failed Result and
                        // propagates out of _callFacade instead.
                        BaseInterestMasterWrap model = BaseInterestFactoryConverter
                                .convertBaseInterestMasterWrapVOToBaseInterestMasterWrap(parameter);

                        ProductOperationContext productOperationContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(context);
                        Result<Boolean> coreResult = null;
                        try {
                            //调用接口
                            coreResult = commonConfigFacade.deleteBaseInterestMaster(model, productOperationContext);
                            // The checked reply replaces the raw one, and its Boolean payload is
                            // what gets copied below.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                            // The Boolean is copied as is, and the outer success flag stays true
                            // on this path.
                            result.setResultObj(coreResult.getResultObj());
                        } catch (ProdFactoryException pfe) {
                            // For a ProdFactoryException, the code comes from its enum and the
                            // message comes from the context's prodcore message.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                            // Returning from the catch still runs the finally block first, so the
                            // failed Result is logged.
                            return result;
                        } catch (Throwable e) {
                            // Any other Throwable maps to SYSTEM_ERROR, described in the request's
                            // language; the exception itself is dropped.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            return result;
                        }finally {
                            // Logs on every path through the try, with whatever state the Result
                            // reached.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                            }
                        }

                        return result;
                    }
                });
    }

    public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade) {
        this.commonConfigFacade = commonConfigFacade;
    }
}
