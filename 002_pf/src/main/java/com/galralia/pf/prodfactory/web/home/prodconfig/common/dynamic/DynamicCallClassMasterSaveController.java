/*
 * Handles POST requests that save a dynamic call class. The raw request body and
 * DynamicCallClassMasterWrapVO.class go to the inherited execute, which hands the callback a VO of
 * that type. doOperation converts the wrap VO to the core model and turns the prodfactory
 * operation context into a ProductOperationContext for the core service. It then calls
 * CommonConfigFacade.saveDynamicCallClassMaster and carries the returned Boolean in a Result.
 * Errors are caught and mapped to error codes, the result is logged, and responseCommonProcess
 * decides whether the Boolean is also placed under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.dynamic;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMasterWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.DynamicCallClassMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.DynamicCallClassMasterWrapVO;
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
 * 保存动态调用类<br/>
 * 
 */
@Controller
@RequestMapping("/common/dynamic/saveDynamicCallClass.json")
public class DynamicCallClassMasterSaveController extends HttpInteractController {
    /**
     * Facade that performs the save, set by field injection or by the setter below.
     */
    @Autowired
    private CommonConfigFacade commonConfigFacade;
    /**
     * 保存动态调用类
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {
        // The body arrives as a plain string. This execute overload receives the class to build
        // the VO from that string.
        execute(modelMap, request, message, DynamicCallClassMasterWrapVO.class, new HttpInteractControllerCallback<DynamicCallClassMasterWrapVO>() {
            // doCheck is empty, so the callback does no validation of the wrap VO.
            @Override
            public void doCheck(ModelMap modelMap, DynamicCallClassMasterWrapVO vo, ProdFactoryOperationContext context) {
            }
            @Override
            public void doOperation(ModelMap modelMap, DynamicCallClassMasterWrapVO vo, ProdFactoryOperationContext context) {
                // Success stays true unless a catch block runs, and the object stays null in that
                // case.
                Result<Boolean> result      = new Result<Boolean>();
                result.setSuccess(true);
                // Both this conversion and the context conversion below run before the try, so
                // exceptions from them escape doOperation rather than becoming error results.
                DynamicCallClassMasterWrap model    = DynamicCallClassMasterFactoryConverter.convertDynamicCallClassMasterWrapVOToDynamicCallClassMasterWrap(vo);
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try {
                    // The core call needs the converted operation context as well as the model,
                    // unlike the list query, which takes only the model.
                    coreResult = commonConfigFacade.saveDynamicCallClassMaster(model, prodcoreContext);
                    // The checked result replaces the raw one. A ProdFactoryException from either
                    // step is reported with its error code and the message stored in
                    // context.getProdcoreMsg().
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The Boolean from the core service is passed through unchanged.
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other Throwable is reported as SYSTEM_ERROR, with a description in the
                    // request's language.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally{
                    // The log is written in finally, after any catch has updated the result, so
                    // failed saves are logged with their error context.
                    if(logger.isInfoEnabled()){
                        LogUtils.info(logger, "prodfactory:" + result);
                    }
                }
                // The Boolean goes under "responseMessage" only when responseCommonProcess returns
                // true.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }
    /**
     * @param commonConfigFacade the commonConfigFacade used for set
     */
    public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade) {
        // Allows the facade to be supplied directly instead of injected.
        this.commonConfigFacade = commonConfigFacade;
    }
}
